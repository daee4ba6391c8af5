/*
 * Shows the saved bookmarks in a searchable, pull-to-refresh list and opens the chosen file in the
 * document reader screen, sometimes after an interstitial ad. The view model loads bookmarks
 * through the database handler and publishes them as live data. The observer keeps the full list
 * in `list`, pushes it into the adapter and reapplies the current search text. Typing in the
 * search box is debounced with a timer and then runs `filter` on the UI thread, which resets the
 * adapter to the full list before narrowing it. Deleting an item through the adapter only sets a
 * flag, so the next search refetches from the database.
 */
package com.dordezo.pdfreader.view.fragment;

import android.app.Activity;
import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Toast;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.ads.control.admob.AppOpenManager;
import com.ads.control.ads.AperoAd;
import com.ads.control.ads.AperoAdCallback;
import com.ads.control.billing.AppPurchase;
import com.dordezo.pdfreader.App;
import com.dordezo.pdfreader.R;
import com.dordezo.pdfreader.data.DatabaseHandler;
import com.dordezo.pdfreader.databinding.FragmentBookmarkBinding;
import com.dordezo.pdfreader.model.Bookmark;
import com.dordezo.pdfreader.utils.LanguageUtils;
import com.dordezo.pdfreader.utils.SharePreferenceUtils;
import com.dordezo.pdfreader.view.activity.docreader.ExcelReaderActivity;
import com.dordezo.pdfreader.view.adapter.BookmarkListAdapter;
import com.dordezo.pdfreader.view.base.BaseFragment;
import com.dordezo.pdfreader.viewmodel.BookmarkViewModel;

import java.io.File;
import java.util.ArrayList;
import java.util.Timer;
import java.util.TimerTask;

public class BookmarkFragment extends BaseFragment<FragmentBookmarkBinding, BookmarkViewModel> implements BookmarkListAdapter.OnCallbackItemListener {
    public static String TAG = "com.dordezo.pdfreader.view.fragment.BookmarkFragment";
    private BookmarkListAdapter adapter;
    /**
     * Set by onDeleteItem and consumed by filter, which refetches from the database once and then
     * clears it.
     */
    private boolean isDeleteBookmark = false;
    public DatabaseHandler db;
    private boolean isDisableAdsResume = false;
    /**
     * Latest unfiltered bookmarks from the view model; filter restores the adapter from it so each
     * search starts from the full list rather than an already-narrowed one. It is null until the
     * first emission.
     */
    private ArrayList<Bookmark> list;
    /**
     * Trimmed search text last applied; the data observer reapplies it so a refresh or refetch
     * keeps the current filter.
     */
    private String textSearch = "";
    /**
     * Debounce timer for the search box; a new one is created on each edit, and it is cancelled on
     * every text change and when the view is destroyed.
     */
    Timer timer;
    /**
     * Initialised at construction, so a click within the first second after the fragment is
     * created is also ignored.
     */
    private long mLastClickTime = System.currentTimeMillis();
    private final long CLICK_TIME_INTERVAL = 1000;

    @Override
    protected int getBindingVariable() {
        return 0;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_bookmark;
    }

    @Override
    protected BookmarkViewModel getViewModel() {
        mViewModel = new ViewModelProvider(this).get(BookmarkViewModel.class);
        return mViewModel;
    }

    @Override
    protected void initView() {
        LanguageUtils.loadLocale(getContext());
        // An interstitial is preloaded only when none is cached, the user has not purchased, and
        // the remote setting allows it; the ad is kept in app-wide storage, where openPdfIntent
        // looks for it.
        if (!App.getInstance().getStorageCommon().isInterstitialAdFileReady()
                && !AppPurchase.getInstance().isPurchased(myActivity)
                && SharePreferenceUtils.getRemoteInterstitialFile(myActivity)) {
            App.getInstance().getStorageCommon().setInterstitialAdFile(
                    AperoAd.getInstance().getInterstitialAds(getContext(), "ca-app-pub-0000000000000000/0000000000")
            );
        }
        init();
        // Returning false leaves the touch unconsumed after the keyboard is hidden.
        mViewDataBinding.viewParent.setOnTouchListener((v, event) -> {
            hiddenKeyboard(requireActivity());
            return false;
        });
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Dropping focus on pause stops the search box from keeping focus when the user returns.
        mViewDataBinding.viewTopMenu.edtSearch.clearFocus();
    }

    @Override
    public void onDestroyView() {
        // Cancels any pending debounce task before the binding goes away.
        if (timer != null) {
            timer.cancel();
        }
        super.onDestroyView();
    }

    private void init() {
        // The adapter starts empty; rows arrive through the live-data observer below.
        ArrayList<Object> fileBeans = new ArrayList<>();
        db = new DatabaseHandler(getContext());
        mViewDataBinding.listBookmark.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new BookmarkListAdapter(getContext(), fileBeans);
        adapter.setOnCallbackItemListener(this);
        mViewDataBinding.listBookmark.setAdapter(adapter);
        adapter.setCallback((name, item) -> {
            Bookmark bookmark = (Bookmark) item;
            openPdfIntent(bookmark);
        });

        // Fetching before observing loses nothing, because live data hands its current value to an
        // observer when it becomes active.
        mViewModel.fetchBookmarks(db);

        mViewModel.getData().observe(this, files -> {
            mViewDataBinding.swRefresh.setRefreshing(false);
            list = files;
            adapter.setDataFiles(files);
            if (!textSearch.isEmpty()) {
                adapter.filter(textSearch);
            }
            // Checked after filtering, so the empty layout also appears when the search matches
            // nothing.
            if (adapter.getItemCount() == 0) {
                mViewDataBinding.lytNoItemBookmark.setVisibility(View.VISIBLE);
            } else {
                mViewDataBinding.lytNoItemBookmark.setVisibility(View.GONE);
            }

        });

        mViewDataBinding.viewTopMenu.btnSoft.setVisibility(View.GONE);
        mViewDataBinding.viewTopMenu.textView2.setText(getString(R.string.bookmark));

        mViewDataBinding.viewTopMenu.edtSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Each change cancels the pending task, so only an edit followed by a 100 ms pause
                // reaches the filter.
                if (timer != null) {
                    timer.cancel();
                }
            }

            @Override
            public void afterTextChanged(final Editable s) {
                // Debounce the search so filtering runs once typing pauses
                timer = new Timer();
                timer.schedule(new TimerTask() {
                    @Override
                    public void run() {
                        // The timer task runs on a background thread; if the fragment is detached
                        // it stops here, otherwise UI work is posted to the main thread.
                        Activity activity = getActivity();
                        if (activity == null) {
                            return;
                        }
                        activity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                if (s.toString().length() > 0) {
                                    mViewDataBinding.viewTopMenu.btnClear.setVisibility(View.VISIBLE);
                                } else {
                                    mViewDataBinding.viewTopMenu.btnClear.setVisibility(View.GONE);
                                }
                                filter(s.toString().trim());
                                // Stored after filtering so later data emissions reapply the same
                                // text.
                                textSearch = s.toString().trim();
                            }
                        });
                    }
                }, 100);

            }
        });

        mViewDataBinding.swRefresh.setOnRefreshListener(() -> mViewModel.fetchBookmarks(db));

        // Setting empty text fires the watcher, which hides this button and restores the full
        // list.
        mViewDataBinding.viewTopMenu.btnClear.setOnClickListener(view -> {
            mViewDataBinding.viewTopMenu.edtSearch.setText("");
        });
    }

    private void filter(String charText) {
        // The refetched data arrives later through the observer, which then reapplies the search
        // text.
        if (isDeleteBookmark) {
            mViewModel.fetchBookmarks(db);
            isDeleteBookmark = false;
        }
        if (list != null) {
            adapter.setDataFiles(list);
        }
        if (!charText.isEmpty()) {
            adapter.filter(charText);
        }
        if (adapter.getItemCount() == 0) {
            mViewDataBinding.lytNoItemBookmark.setVisibility(View.VISIBLE);
        } else {
            mViewDataBinding.lytNoItemBookmark.setVisibility(View.GONE);
        }
    }

    /**
     * Clicks closer together than CLICK_TIME_INTERVAL are dropped, measured from the last accepted
     * click: a click at 5000 ms opens, one at 5600 ms is ignored (600 < 1000), one at 6100 ms
     * opens (1100 ms after 5000).
     */
    private void openPdfIntent(Bookmark bookmark) {

        // Ignore repeated clicks inside the interval
        long currentClickTime = System.currentTimeMillis();
        long elapsedTime = currentClickTime - mLastClickTime;
        if (elapsedTime < CLICK_TIME_INTERVAL) {
            return;
        }
        mLastClickTime = currentClickTime;

        final File file = new File(bookmark.getPath());
        if (file.exists()) {
            // With no cached ad the reader opens at once; otherwise the ad is shown and the same
            // intent is started from onNextAction. Both paths pass the path, file name and
            // "normal" source.
            if (!App.getInstance().getStorageCommon().isInterstitialAdFileReady()) {
                Intent intent = new Intent(getContext(), ExcelReaderActivity.class);
                intent.putExtra("filePath", bookmark.getPath());
                intent.putExtra("fileName", file.getName());
                intent.putExtra("src", "normal");
                startActivity(intent);
            } else {
                AperoAd.getInstance().forceShowInterstitial(getContext(), App.getInstance().getStorageCommon().getInterstitialAdFile(), new AperoAdCallback() {
                    @Override
                    public void onNextAction() {
                        super.onNextAction();
                        Intent intent = new Intent(getContext(), ExcelReaderActivity.class);
                        intent.putExtra("filePath", bookmark.getPath());
                        intent.putExtra("fileName", file.getName());
                        intent.putExtra("src", "normal");
                        startActivity(intent);
                    }

                    @Override
                    public void onAdClosed() {

                    }
                }, true);
            }


        } else {
            // When the bookmarked path no longer exists on disk, only a toast is shown.
            Toast.makeText(getContext(), getString(R.string.file_not_exits), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onDeleteItem() {
        // The database refetch is deferred to the next search; the empty layout is updated now
        // from the adapter's current count.
        isDeleteBookmark = true;
        if (adapter.getItemCount() == 0) {
            mViewDataBinding.lytNoItemBookmark.setVisibility(View.VISIBLE);
        } else {
            mViewDataBinding.lytNoItemBookmark.setVisibility(View.GONE);
        }
    }

    @Override
    public void onShareFile() {
        // Disables the app-open ad on resume so returning from the share sheet does not show it.
        isDisableAdsResume = true;
        AppOpenManager.getInstance().disableAppResume();
    }
}

/*
 * Shows the device's document files in a searchable, sortable list and opens a chosen file in
 * ExcelReaderActivity, first showing an interstitial ad when one is loaded. initView may request
 * that ad and then calls iniComponent, which reads bookmarks and history from DatabaseHandler,
 * wires the adapter and observes the view model's file list; each emission replaces list and
 * reapplies the saved sort. Search text is debounced with a Timer and passed to filter, which
 * always restarts from list, so list stays the unfiltered source. Open, bookmark, share and delete
 * actions reach this fragment through the adapter's two listener interfaces.
 */
package com.dordezo.pdfreader.view.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.widget.SearchView;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.ads.control.admob.AppOpenManager;
import com.ads.control.ads.AperoAd;
import com.ads.control.ads.AperoAdCallback;
import com.ads.control.billing.AppPurchase;
import com.dordezo.pdfreader.App;
import com.dordezo.pdfreader.R;
import com.dordezo.pdfreader.data.DatabaseHandler;
import com.dordezo.pdfreader.databinding.FragmentPdfFilesBinding;
import com.dordezo.pdfreader.model.Bookmark;
import com.dordezo.pdfreader.model.FilePdf;
import com.dordezo.pdfreader.utils.FileUtils;
import com.dordezo.pdfreader.utils.FirebaseAnalyticsUtils;
import com.dordezo.pdfreader.utils.LanguageUtils;
import com.dordezo.pdfreader.utils.SharePreferenceUtils;
import com.dordezo.pdfreader.view.activity.docreader.ExcelReaderActivity;
import com.dordezo.pdfreader.view.adapter.PdfFileListAdapter;
import com.dordezo.pdfreader.view.base.BaseFragment;
import com.dordezo.pdfreader.view.dialog.DeleteDialog;
import com.dordezo.pdfreader.viewmodel.LoadFilesViewModel;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public class AllFileFragment extends BaseFragment<FragmentPdfFilesBinding, LoadFilesViewModel> implements PdfFileListAdapter.OptionFileListener, PdfFileListAdapter.PdfFileCallback {

    public static String TAG = "com.dordezo.pdfreader.view.fragment.AllFileFragment";
    public static int RESULT_CREATE_PDF = 69;
    private PdfFileListAdapter adapter;
    /**
     * Sort type handed to the adapter and the order dialog; 10 is used only until iniComponent
     * replaces it with the saved preference.
     */
    private int softCurrent = 10;
    private SearchView mSearchView;
    public DatabaseHandler db;
    /**
     * Full, unfiltered result of the latest load; filtering and sorting always start from this
     * list.
     */
    private List<FilePdf> list = new ArrayList<>();
    private ArrayList<Bookmark> arrHistory;
    private ArrayList<Bookmark> arrBookmark;
    /**
     * Backing list given to the adapter when it is built; cleared on reload and trimmed when a
     * file is deleted.
     */
    private List<Object> dataFiles;
    /**
     * Last trimmed query applied by filter; empty means no filtering. It is reused after a sort
     * change and decides whether an open is counted in analytics.
     */
    private String textSearch = "";
    /**
     * Pending debounce task for the search field; cancelled on every text change and when the view
     * is destroyed.
     */
    Timer timer;
    private boolean isDisableAdsResume = false;

    /**
     * Starts at construction time, so a tap within the first second after the fragment is created
     * is ignored as well.
     */
    private long mLastClickTime = System.currentTimeMillis();
    private final long CLICK_TIME_INTERVAL = 1000;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_pdf_files;
    }

    @Override
    protected int getBindingVariable() {
        return 0;
    }

    @Override
    protected LoadFilesViewModel getViewModel() {
        mViewModel = new ViewModelProvider(this).get(LoadFilesViewModel.class);
        return mViewModel;
    }

    @Override
    protected void initView() {

        LanguageUtils.loadLocale(getContext());

        // An interstitial is requested only when none is cached, the user has not purchased, and
        // the remote setting allows it; it is kept in shared storage so openPdfIntent can show it
        // later.
        if (!App.getInstance().getStorageCommon().isInterstitialAdFileReady() && !AppPurchase.getInstance().isPurchased(myActivity) && SharePreferenceUtils.getRemoteInterstitialFile(myActivity)) {
            App.getInstance().getStorageCommon().setInterstitialAdFile(AperoAd.getInstance().getInterstitialAds(getContext(), "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX"));
        }
        iniComponent();
        ((FragmentPdfFilesBinding)mViewDataBinding).viewParent.setOnTouchListener((view, event) -> {
            hiddenKeyboard(requireActivity());
            // Returning false lets the touch continue to the views below once the keyboard is
            // hidden.
            return false;
        });
    }

    /**
     * Resets the adapter to the full list before narrowing it, so each query starts from all
     * files: typing "ab" and then deleting back to "a" brings back the files that "ab" removed. An
     * empty query leaves the full list, and the empty-state layout follows the adapter's count
     * after filtering.
     */
    private void filter(String textSearch) {
        AllFileFragment.this.textSearch = textSearch;
        adapter.setDataFiles(list);
        adapter.notifyDataSetChanged();
        if(!textSearch.isEmpty()) {
            adapter.filter(textSearch);
        }

        if (adapter.getItemCount() == 0) {
            ((FragmentPdfFilesBinding)mViewDataBinding).lytNoItemPdf.setVisibility(View.VISIBLE);
        } else {
            ((FragmentPdfFilesBinding)mViewDataBinding).lytNoItemPdf.setVisibility(View.GONE);
        }
    }

    /**
     * Clearing focus on pause keeps the search field from holding focus and the keyboard while the
     * fragment is not active.
     */
    @Override
    public void onPause() {
        super.onPause();
        ((FragmentPdfFilesBinding)mViewDataBinding).viewTopMenu.edtSearch.clearFocus();
    }

    @Override
    public void onDestroyView() {
        // Cancels any pending search task so it cannot run against the binding after the view is
        // gone.
        if (timer != null) timer.cancel();
        super.onDestroyView();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        setHasOptionsMenu(true);
    }

    private void iniComponent() {
        dataFiles = new ArrayList<>();
        arrBookmark = new ArrayList<>();
        arrHistory = new ArrayList<>();
        db = new DatabaseHandler(getContext());
        // Bookmarks and history are read before the first load because loadAllPdfFiles receives
        // these lists.
        arrBookmark.addAll(db.getAllBookmark());
        arrHistory.addAll(db.getAllHistory());

        ((FragmentPdfFilesBinding)mViewDataBinding).listMain.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new PdfFileListAdapter(getContext(), dataFiles);
        ((FragmentPdfFilesBinding)mViewDataBinding).listMain.setAdapter(adapter);
        adapter.setCallback(this);
        adapter.setOptionFileListener(this);
        // Restores the sort order the user last picked in the order dialog.
        softCurrent = SharePreferenceUtils.getType(getContext());
        // Observed with the fragment's view as lifecycle owner, so the observer lives as long as
        // this fragment's view.
        mViewModel.getPdfFileListLiveData().observe(getViewLifecycleOwner(), list -> {
            ((FragmentPdfFilesBinding)mViewDataBinding).progressCircular.setVisibility(View.GONE);
            // An empty result shows the empty-state layout; a non-empty one also makes the list
            // visible.
            if (list.size() == 0) {
                ((FragmentPdfFilesBinding)mViewDataBinding).lytNoItemPdf.setVisibility(View.VISIBLE);
            } else {
                ((FragmentPdfFilesBinding)mViewDataBinding).listMain.setVisibility(View.VISIBLE);
                ((FragmentPdfFilesBinding)mViewDataBinding).lytNoItemPdf.setVisibility(View.GONE);
            }
            ((FragmentPdfFilesBinding)mViewDataBinding).refresh.setRefreshing(false);
            if (mSearchView != null) {
                mSearchView.setQuery("", false);
            }

            // The new result becomes the source for later filters, and setSortBy orders it with
            // the current sort type.
            this.list = list;
            adapter.setDataFiles(list);
            adapter.setSortBy(softCurrent, this.list);
        });
        // Starts the first load; the result arrives through the observer above.
        mViewModel.loadAllPdfFiles(arrBookmark, arrHistory, false);
        ((FragmentPdfFilesBinding)mViewDataBinding).refresh.setOnRefreshListener(this::reloadFile);
        ((FragmentPdfFilesBinding)mViewDataBinding).viewTopMenu.edtSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Each edit cancels the pending task, so only the last edit in a burst of typing
                // reaches filter.
                if (timer != null) timer.cancel();
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Debounce: filter only after typing pauses for 100 ms
                timer = new Timer();
                TimerTask timerTask = new TimerTask() {
                    @Override
                    public void run() {
                        // TimerTask runs on a background thread, so the view changes and filtering
                        // are posted to the main thread.
                        getActivity().runOnUiThread(() -> {
                                if (s.toString().length() > 0) {
                                    ((FragmentPdfFilesBinding)mViewDataBinding).viewTopMenu.btnClear.setVisibility(View.VISIBLE);
                                }else {
                                    ((FragmentPdfFilesBinding)mViewDataBinding).viewTopMenu.btnClear.setVisibility(View.GONE);
                                }
                                // The query is trimmed, so "  " filters nothing even though the
                                // clear button is shown for it.
                                filter(s.toString().trim());
                        });
                    }
                };

                timer.schedule(timerTask, 100);
            }
        });
        ((FragmentPdfFilesBinding)mViewDataBinding).viewTopMenu.btnSoft.setOnClickListener(view -> {
            // On a new choice the sort is stored, list is re-sorted, the current query is
            // reapplied so the visible rows stay filtered, and the choice is saved for the next
            // launch.
            FileUtils.INSTANCE.createOrderDialog(getActivity(), true, softCurrent, newSort -> {
                softCurrent = newSort;
                adapter.setSortBy(newSort, list);
                adapter.setSortFile(true);
                filter(textSearch);
                SharePreferenceUtils.setType(getContext(), newSort);
            }).show();
        });

        ((FragmentPdfFilesBinding)mViewDataBinding).viewTopMenu.btnClear.setOnClickListener(view -> ((FragmentPdfFilesBinding)mViewDataBinding).viewTopMenu.edtSearch.setText(""));
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    /**
     * Clears every cached list, rereads bookmarks and history, and reloads. Clearing the search
     * text fires the TextWatcher, so the full list is filtered again after 100 ms.
     */
    public void reloadFile() {
        list.clear();
        dataFiles.clear();
        arrBookmark.clear();
        arrHistory.clear();
        arrHistory.addAll(db.getAllHistory());
        arrBookmark.addAll(db.getAllBookmark());
        mViewModel.loadAllPdfFiles(arrBookmark, arrHistory, false);
        ((FragmentPdfFilesBinding)mViewDataBinding).viewTopMenu.edtSearch.setText("");
    }

    /**
     * Ignores taps that come within CLICK_TIME_INTERVAL of the last accepted one: a tap at 5000 ms
     * followed by one at 5600 ms gives 600 < 1000, so the second returns early. mLastClickTime
     * moves only when a tap is accepted.
     */
    private void openPdfIntent(String path) {
        long currentClickTime= System.currentTimeMillis();
        long elapsedTime=currentClickTime-mLastClickTime;
        if(elapsedTime<CLICK_TIME_INTERVAL){
            return;
        }
        mLastClickTime=currentClickTime;
        File file = new File(path);
        if (file.exists()) {
            // With an ad ready, the reader starts in onNextAction after the ad; otherwise it
            // starts at once. Both branches pass the same path, name and "normal" source extras.
            if (App.getInstance().getStorageCommon().isInterstitialAdFileReady()) {
                AperoAd.getInstance().forceShowInterstitial(getContext(), App.getInstance().getStorageCommon().getInterstitialAdFile(), new AperoAdCallback() {
                    @Override
                    public void onNextAction() {
                        super.onNextAction();
                        Intent intent = new Intent(getContext(), ExcelReaderActivity.class);
                        intent.putExtra("filePath", path);
                        intent.putExtra("fileName", file.getName());
                        intent.putExtra("src", "normal");
                        startActivity(intent);
                    }

                    @Override
                    public void onAdClosed() {
                    }

                }, true);
            } else {
                Intent intent = new Intent(getContext(), ExcelReaderActivity.class);
                intent.putExtra("filePath", path);
                intent.putExtra("fileName", file.getName());
                intent.putExtra("src", "normal");
                startActivity(intent);
            }

        } else {
            // A path that no longer exists on disk only shows a message.
            Toast.makeText(getContext(), getString(R.string.file_not_exits), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onSelectFile(FilePdf filePdf) {
        try {
            // Registers this fragment again as the adapter's callback two seconds later, on the
            // looper of the calling thread.
            new Handler().postDelayed(() -> {
                adapter.setCallback(AllFileFragment.this);
            }, 2000);
        }catch (Exception exception) {
            exception.printStackTrace();
        }
        // Opens are counted in analytics only when no search query is active.
        if (TextUtils.isEmpty(textSearch)) {
            FirebaseAnalyticsUtils.INSTANCE.eventCoutOpenFilePDF();
        }
        // Stamps the file with the current time before opening it.
        filePdf.setTimeHistory(Calendar.getInstance().getTimeInMillis());
        openPdfIntent(filePdf.getPath());
    }

    @Override
    public void onAddBookmark(FilePdf pdfFile, boolean isDelete) {
        // One Bookmark is built with the current time, and isDelete chooses whether it is added or
        // removed.
        Bookmark bookmark = new Bookmark(pdfFile.getName(), pdfFile.getPath(), 0, String.valueOf(Calendar.getInstance().getTimeInMillis()));
        if (!isDelete) {
            mViewModel.addBookmark(db, bookmark);
            Toast.makeText(getContext(), getString(R.string.add_to_bookmark), Toast.LENGTH_SHORT).show();
        } else {
            mViewModel.deleteBookmark(db, bookmark);
            Toast.makeText(getContext(), getString(R.string.remove_from_bookmark), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void updateBookmark(FilePdf oldPdf) {
        // Unlike onAddBookmark, this path only adds a bookmark and never removes one.
        Bookmark bookmark = new Bookmark(oldPdf.getName(), oldPdf.getPath(), 0, String.valueOf(Calendar.getInstance().getTimeInMillis()));

        mViewModel.addBookmark(db, bookmark);

    }

    @Override
    public void onDismissDialog() {
        hiddenKeyboard(requireActivity());
    }

    @Override
    public void onShareFile() {
        isDisableAdsResume = true;
        // Turns off the app-open ad on resume, so returning from the share target does not show
        // one.
        AppOpenManager.getInstance().disableAppResume();
    }

    @Override
    public void onDeleteFile(FilePdf pdfFile) {
        DeleteDialog deleteDialog= new DeleteDialog(getContext());
        // The file is deleted only after the user confirms; the callback's own arguments are
        // ignored in favour of the captured pdfFile. If the delete fails, the list is left
        // unchanged and no message is shown.
        deleteDialog.setCallback((pdf, i) -> {
            File file= new File(pdfFile.getPath());
            if (file.delete()) {
                // Removing the file from both lists keeps a later filter or sort from bringing it
                // back.
                dataFiles.remove(pdfFile);
                list.remove(pdfFile);
                adapter.notifyDataSetChanged();
            }
        });
        deleteDialog.show();
    }


}

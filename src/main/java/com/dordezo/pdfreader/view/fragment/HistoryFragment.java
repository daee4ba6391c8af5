/*
 * Lists previously opened documents from the database history in a RecyclerView and shows an
 * empty-state layout when there are none. initView creates the database handler and the adapter
 * and observes the view model's LiveData. onStart asks the view model to re-read the history each
 * time the fragment starts, and the observer hands the posted list to the adapter. onStart relies
 * on the db and adapter that initView sets. Tapping an item opens its path in PdfReaderActivity
 * after an interstitial ad step, or shows a toast if the file is gone.
 */
package com.dordezo.pdfreader.view.fragment;

import android.view.View;
import android.widget.Toast;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.dordezo.pdfreader.InterAdUtils;
import com.dordezo.pdfreader.R;
import com.dordezo.pdfreader.data.DatabaseHandler;
import com.dordezo.pdfreader.databinding.FragmentHistoryBinding;
import com.dordezo.pdfreader.model.Bookmark;
import com.dordezo.pdfreader.view.activity.PdfReaderActivity;
import com.dordezo.pdfreader.view.adapter.HistoryListAdapter;
import com.dordezo.pdfreader.view.base.BaseFragment;
import com.dordezo.pdfreader.viewmodel.HistoryViewModel;

import java.io.File;
import java.util.ArrayList;

public class HistoryFragment extends BaseFragment<FragmentHistoryBinding, HistoryViewModel> {

    public static String TAG = HistoryFragment.class.getName();

    public DatabaseHandler db;
    /**
     * Starts empty; the observer later replaces the adapter's contents through
     * setItemDetailsrrayList.
     */
    private final ArrayList<Bookmark> bookmarks = new ArrayList<>();
    private HistoryListAdapter adapter;

    @Override
    protected HistoryViewModel getViewModel() {
        mViewModel = new ViewModelProvider(this).get(HistoryViewModel.class);
        return (HistoryViewModel) mViewModel;
    }

    @Override
    protected void initView() {
        db = new DatabaseHandler(getActivity());
        mViewDataBinding.listBookmark.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new HistoryListAdapter(HistoryFragment.this, bookmarks);
        mViewDataBinding.listBookmark.setAdapter(adapter);
        // The lambda parameter shadows the bookmarks field and holds the newly posted list.
        mViewModel.getData().observe(this, bookmarks -> {
            adapter.setItemDetailsrrayList(bookmarks);
            if (bookmarks.size() == 0) {
                mViewDataBinding.lytNoItemBookmark.setVisibility(View.VISIBLE);
            } else {
                mViewDataBinding.lytNoItemBookmark.setVisibility(View.GONE);
            }
            adapter.notifyDataSetChanged();
        });
    }

    @Override
    protected int getBindingVariable() {
        return 0;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_history;
    }

    @Override
    public void onStart() {
        super.onStart();
        mViewModel.fetchHistory(db);
        // The callback is set again on every start, and each item's data is cast to Bookmark.
        adapter.setCallback((key, data) -> openPdfIntent((Bookmark) data));
    }

    private void openPdfIntent(Bookmark bookmark) {
        if (!new File(bookmark.getPath()).exists()) {
            Toast.makeText(getActivity(), getString(R.string.file_not_exits), Toast.LENGTH_SHORT).show();
        } else {
            try {
                // PdfReaderActivity starts inside the first lambda, and the second lambda does
                // nothing; returning null satisfies the Kotlin function types.
                InterAdUtils.Companion.showInterFile(myActivity, () -> {
                    PdfReaderActivity.start(getContext(), bookmark.getPath(), "normal", false);
                    return null;
                }, () -> null, getChildFragmentManager());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}

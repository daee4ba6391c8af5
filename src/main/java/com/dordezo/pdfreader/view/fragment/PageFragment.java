package com.dordezo.pdfreader.view.fragment;

import androidx.recyclerview.widget.GridLayoutManager;

import com.dordezo.pdfreader.R;
import com.dordezo.pdfreader.databinding.FragmentPageBinding;
import com.dordezo.pdfreader.model.DocumentData;
import com.dordezo.pdfreader.view.OnActionCallback;
import com.dordezo.pdfreader.view.adapter.DocumentPageAdapter;
import com.dordezo.pdfreader.view.base.BaseFragment;
import com.dordezo.pdfreader.viewmodel.PageViewModel;

import java.util.List;

/**
 * Three-column grid of document pages; list and callback are set at construction or through
 * setOnActionCallback and passed to
 * the adapter in initView.
 */
public class PageFragment extends BaseFragment<FragmentPageBinding, PageViewModel> {


    private DocumentPageAdapter adapter;
    private List<DocumentData> list;

    private OnActionCallback mCallback;

    public PageFragment() {
    }

    public PageFragment(List<DocumentData> list, OnActionCallback mCallback) {
        this.list = list;
        this.mCallback = mCallback;
    }

    public void setOnActionCallback(List<DocumentData> list, OnActionCallback mCallback) {
        // Stores the list and the callback for use by the adapter in initView.
        this.list = list;
        this.mCallback = mCallback;
    }

    @Override
    protected void initView() {
        mViewDataBinding.recycleView.setLayoutManager(new GridLayoutManager(getContext(), 3));
        adapter = new DocumentPageAdapter(list, getContext());
        adapter.setCallback(mCallback);
        mViewDataBinding.recycleView.setAdapter(adapter);
    }

    @Override
    protected int getBindingVariable() {
        return 0;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_page;
    }

    @Override
    protected PageViewModel getViewModel() {
        // Returns no view model, so this fragment cannot rely on mViewModel.
        return null;
    }
}

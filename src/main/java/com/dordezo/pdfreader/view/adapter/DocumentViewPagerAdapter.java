/*
 * Splits a document list across a fixed three pages of PageFragment, with three items per page.
 * Each fragment that getItem creates is kept in listPage. setCallbackAll can then push the current
 * callback, together with the fragment's slice of items, to every fragment made so far.
 */
package com.dordezo.pdfreader.view.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.dordezo.pdfreader.model.DocumentData;
import com.dordezo.pdfreader.view.OnActionCallback;
import com.dordezo.pdfreader.view.fragment.PageFragment;

import java.util.ArrayList;
import java.util.List;

public class DocumentViewPagerAdapter extends FragmentPagerAdapter {

    private List<DocumentData> list;
    private OnActionCallback callback;
    private List<PageFragment> listPage;

    public void setCallback(OnActionCallback callback) {
        this.callback = callback;
    }

    public void setCallbackAll() {
        // Only fragments already created receive the callback here; pages created later get it
        // through getItem from the callback field.
        for (int i = 0; i < listPage.size(); i++) {
            listPage.get(i).setOnActionCallback(getList(i), callback);
        }
    }

    public DocumentViewPagerAdapter(@NonNull FragmentManager fm, ArrayList<DocumentData> list) {
        super(fm);
        this.list = list;
        listPage = new ArrayList<>();
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        PageFragment fragment = new PageFragment(getList(position), callback);
        listPage.add(fragment);
        return fragment;
    }

    private List<DocumentData> getList(int position) {
        // Page p covers items 3p up to 3p+3, clamped to the list size. With 7 items, page 2 is
        // item 6 alone; with fewer than 7 items, page 2 is empty.
        int start = Math.min(position * 3, list.size());
        // subList returns a view backed by the full list rather than a copy, so each page reads
        // from the same items.
        return list.subList(start, Math.min((position * 3) + 3, list.size()));
    }

    @Override
    public int getCount() {
        return 3;
    }
}

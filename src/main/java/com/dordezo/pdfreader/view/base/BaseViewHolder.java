/*
 * Base RecyclerView holder that keeps the item's root view, runs the subclass's initView hook from
 * its constructor, and offers typed view lookups that can attach a click listener in the same
 * call.
 */
package com.dordezo.pdfreader.view.base;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.dordezo.pdfreader.App;
import com.dordezo.pdfreader.StorageCommon;

public abstract class BaseViewHolder extends RecyclerView.ViewHolder {

    private View rootView;

    public BaseViewHolder(View itemView) {
        super(itemView);

        rootView = itemView;
        // initView runs inside the superclass constructor, before any subclass field initializers,
        // so subclass fields assigned at their declaration are still unset when initView reads
        // them.
        initView();
    }

    @SuppressWarnings("unchecked")
    public <T extends View> T findViewById(int id) {
        return (T) findViewById(id, null);
    }

    public <T extends View> T findViewById(int id, View.OnClickListener onClickListener) {
        View v = rootView.findViewById(id);
        // Passing null skips listener setup, which is how the one-argument overload does a plain
        // lookup.
        if (onClickListener != null) {
            v.setOnClickListener(onClickListener);
        }
        return (T) v;
    }

    protected abstract void initView();

    protected StorageCommon getStorageCommon() {
        return App.getInstance().getStorageCommon();
    }
}

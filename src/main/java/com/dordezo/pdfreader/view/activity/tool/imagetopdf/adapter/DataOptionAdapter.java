/*
 * Shows one row per option string through DataOptionViewHolder, marking the row whose index equals
 * mSelectedIndex and handing each row the listener. clickItem changes the marked row and rebinds
 * only the rows that changed.
 */
package com.dordezo.pdfreader.view.activity.tool.imagetopdf.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dordezo.pdfreader.R;
import com.dordezo.pdfreader.view.activity.tool.imagetopdf.listener.OnDataOptionClickListener;

/**
 * Lists the options of one setting with a radio button each; exactly one row is selected, and
 * clickItem moves the selection.
 */
public class DataOptionAdapter extends RecyclerView.Adapter<DataOptionViewHolder> {

    private final OnDataOptionClickListener mListener;
    private final String[] mOptions;
    /**
     * Index into mOptions, taken as given; a value outside 0 to length minus 1 marks no row.
     */
    private int mSelectedIndex;

    public DataOptionAdapter(OnDataOptionClickListener listener, String[] options, int selectedIndex,
                             Context context) {
        mListener = listener;
        mOptions = options;
        mSelectedIndex = selectedIndex;
    }

    public void clickItem(int position) {
        int old = mSelectedIndex;
        mSelectedIndex = position;
        // Both rows are rebound: the old one to clear its mark, the new one to set it. For
        // example, selection 2 followed by clickItem(0) rebinds rows 2 and 0.
        notifyItemChanged(old);
        notifyItemChanged(position);
    }

    @NonNull
    @Override
    public DataOptionViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_data_option, parent, false);
        return new DataOptionViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull DataOptionViewHolder holder, int position) {
        // The checked state is worked out at bind time from mSelectedIndex, so it always follows
        // the latest clickItem.
        holder.bindView(position, mOptions[position], position == mSelectedIndex, mListener);
    }

    @Override
    public int getItemCount() {
        return mOptions.length;
    }
}

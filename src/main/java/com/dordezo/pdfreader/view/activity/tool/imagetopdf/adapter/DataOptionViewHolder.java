/*
 * Binds one row of a single-choice option list: a name label and a radio button whose checked
 * state comes only from isSelected on each bind. Names that match either scale-type constant,
 * compared case-insensitively, show a localized string resource; any other name is shown as given.
 * Taps on both the row and the radio button report the same position to the listener, which
 * decides the selection.
 */
package com.dordezo.pdfreader.view.activity.tool.imagetopdf.adapter;

import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.dordezo.pdfreader.R;
import com.dordezo.pdfreader.utils.PagesConfigurationFactory;
import com.dordezo.pdfreader.view.activity.tool.imagetopdf.listener.OnDataOptionClickListener;

public class DataOptionViewHolder extends RecyclerView.ViewHolder {

    public RadioButton mCheckBoxView;
    private ConstraintLayout mContentView;
    private TextView mNameView;

    public DataOptionViewHolder(View itemView) {
        super(itemView);
        initView();
    }

    private void initView() {
        mContentView = itemView.findViewById(R.id.clItemContent);
        mNameView = itemView.findViewById(R.id.txtItemName);
        mCheckBoxView = itemView.findViewById(R.id.rbItemCheck);
    }

    public void bindView(int position, String name,
                         boolean isSelected, OnDataOptionClickListener listener) {
        // Both constants are looked up again on every bind, using the row's context.
        String aspectRatio = PagesConfigurationFactory.findScaleTypeByConstant(mContentView.getContext(), "Aspect ratio");
        String stretchImage = PagesConfigurationFactory.findScaleTypeByConstant(mContentView.getContext(), "Stretch image");

        if (name.equalsIgnoreCase(aspectRatio)) {
            mNameView.setText(R.string.scale_type_aspect_ratio);
        } else if (name.equalsIgnoreCase(stretchImage)) {
            mNameView.setText(R.string.scale_type_stretch_image);
        } else {
            mNameView.setText(name);
        }

        mCheckBoxView.setChecked(isSelected);
        // The lambdas capture position at bind time, so the row reports that position until it is
        // bound again.
        mContentView.setOnClickListener(v -> listener.onClickItem(position));
        mCheckBoxView.setOnClickListener(v -> listener.onClickItem(position));
    }
}

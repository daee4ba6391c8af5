/*
 * Shows document templates as thumbnails loaded from the app's assets, each with a title, tinted
 * red when selected and gray otherwise. Selection is only read from each DocumentData. The list is
 * held by reference, so the caller changes selection there and refreshes the adapter. A tap logs
 * an analytics event and then passes the tapped item to the OnActionCallback.
 */
package com.dordezo.pdfreader.view.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.dordezo.pdfreader.databinding.ItemPagerBinding;
import com.dordezo.pdfreader.model.DocumentData;
import com.dordezo.pdfreader.utils.FirebaseAnalyticsUtils;
import com.dordezo.pdfreader.view.OnActionCallback;

import java.util.List;

public class DocumentPageAdapter extends RecyclerView.Adapter {

    private Context context;
    private List<DocumentData> list;

    private OnActionCallback callback;

    public void setCallback(OnActionCallback callback) {
        this.callback = callback;
    }

    public DocumentPageAdapter(List<DocumentData> list, Context context) {
        this.list = list;
        this.context = context;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(ItemPagerBinding.inflate(LayoutInflater.from(context), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        final DocumentData data = list.get(position);
        Glide.with(context).load("file:///android_asset/" + data.getPath()).into(viewHolder.binding.ivPager);
        viewHolder.binding.tvTitle.setText(data.getTitle());
        if (data.isSelected()) {
            // SCREEN blending lightens the thumbnail toward the tint color rather than painting
            // over it.
            viewHolder.binding.ivPager.setColorFilter(Color.RED, PorterDuff.Mode.SCREEN);
            viewHolder.binding.tvTitle.setTextColor(Color.RED);
        } else {
            viewHolder.binding.ivPager.setColorFilter(Color.GRAY, PorterDuff.Mode.SCREEN);
            viewHolder.binding.tvTitle.setTextColor(Color.GRAY);
        }
        viewHolder.binding.ivPager.setOnClickListener(v -> {
            // Exceptions are caught and printed, so with no callback set a tap still logs the
            // event and then does nothing more.
            try {
                FirebaseAnalyticsUtils.INSTANCE.eventCreateBlankPDF(1, "", data.getTitle());
                callback.callback(null, data);
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * This is an inner (non-static) class, so each holder keeps a reference to its adapter.
     */
    class ViewHolder extends RecyclerView.ViewHolder {

        private ItemPagerBinding binding;

        public ViewHolder(ItemPagerBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}

/*
 * Shows a list of Store entries, each row with a title, a content text, an image and a button. The
 * image is loaded with Glide and falls back to a drawable read from assets. The button opens the
 * entry's store link and logs an analytics event. setList swaps the whole list and rebinds every
 * row. Each ViewHolder keeps a copy of its row's inflated layout params, so a row that one bind
 * collapsed can be restored when the holder is reused for another position.
 */
package com.dordezo.pdfreader.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.dordezo.pdfreader.databinding.ItemNewsBinding;
import com.dordezo.pdfreader.model.Store;
import com.dordezo.pdfreader.utils.CommonUtils;
import com.dordezo.pdfreader.utils.DrawableUtil;
import com.dordezo.pdfreader.utils.FirebaseAnalyticsUtils;
import com.dordezo.pdfreader.utils.GlideApp;
import com.dordezo.pdfreader.view.OnActionCallback;

import java.util.ArrayList;

public class NewstAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    /**
     * The list is shared with the caller rather than copied. getItemCount calls size() on it
     * directly, so it must be non-null once the adapter is attached.
     */
    private ArrayList<Store> list;
    private OnActionCallback callback;

    public void setCallback(OnActionCallback callback) {
        this.callback = callback;
    }

    /**
     * Keeps the caller's list reference as is, then rebinds every visible row because no finer
     * change information is available.
     */
    public void setList(ArrayList<Store> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    public NewstAdapter(Context context, ArrayList<Store> list) {
        this.context = context;
        this.list = list;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Passing false for attachToParent lets RecyclerView add the row itself; the parent still
        // supplies the layout params that the ViewHolder copies.
        return new ViewHolder(ItemNewsBinding.inflate(LayoutInflater.from(context), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        Store store = list.get(position);
        // Holders are reused across positions, so a row that an earlier bind collapsed must be
        // reopened before this entry is shown.
        if (viewHolder.itemView.getVisibility() == View.GONE) {
            viewHolder.itemView.setVisibility(View.VISIBLE);
            viewHolder.itemView.setLayoutParams(new RecyclerView.LayoutParams(viewHolder.defaultParams));
        }
        viewHolder.binding.tvTitle.setText(store.getTitle());
        viewHolder.binding.tvContent.setText(store.getContent());
        try {
            // Only exceptions thrown while the request is built reach the catch, for example from
            // reading the asset drawable. A download that fails later shows the error drawable
            // instead.
            GlideApp.with(context).load(store.getUrlImage())
                    .error(DrawableUtil.getDrawableFromAssets(context, store.getImage_local()))
                    .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                    .into(viewHolder.binding.ivApp);
        } catch (Exception e) {
            e.printStackTrace();
            // Hiding is not enough inside a RecyclerView, because the row would still take its
            // measured space; zero layout params collapse it. A recycled holder is made visible
            // again with its inflated layout params at the start of the next bind.
            viewHolder.itemView.setVisibility(View.GONE);
            viewHolder.itemView.setLayoutParams(new RecyclerView.LayoutParams(0, 0));
        }
        // The listener is replaced on every bind, so it always captures the Store of the current
        // position.
        viewHolder.binding.tvGet.setOnClickListener(v -> {
            CommonUtils.getInstance().gotoApp(context, store.getUrlStore());
            FirebaseAnalyticsUtils.INSTANCE.eventOpenStore(store.getTitle());
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    @Override
    public long getItemId(int position) {
        // Uses the position as the id, so an id follows the slot rather than the Store it holds.
        return position;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        private final ItemNewsBinding binding;
        private final RecyclerView.LayoutParams defaultParams;

        public ViewHolder(@NonNull ItemNewsBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            // The inflated params are copied once at creation because a later bind may install
            // zero-size params. The copy keeps the original width and height.
            this.defaultParams = new RecyclerView.LayoutParams(
                    (RecyclerView.LayoutParams) binding.getRoot().getLayoutParams());
        }
    }
}

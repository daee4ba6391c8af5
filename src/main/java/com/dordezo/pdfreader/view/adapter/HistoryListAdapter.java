/*
 * Lists reading-history entries with their name and the page last read, tinted with the current
 * theme color when one is set. Rows reuse the bookmark item layout. The adapter is tied to a
 * HistoryFragment: it takes that fragment's application context for inflating, its activity for
 * the delete dialog, and its database handler for deletes. A row tap hands the entry to the
 * callback once and then clears it, so later taps do nothing until setCallback is called again.
 */
package com.dordezo.pdfreader.view.adapter;

import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.dordezo.pdfreader.R;
import com.dordezo.pdfreader.databinding.ItemBookmarkBinding;
import com.dordezo.pdfreader.model.Bookmark;
import com.dordezo.pdfreader.view.OnActionCallback;
import com.dordezo.pdfreader.view.activity.MainV1Activity;
import com.dordezo.pdfreader.view.fragment.HistoryFragment;

import java.util.ArrayList;

public class HistoryListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private OnActionCallback callback;
    private Context contex;
    private ArrayList<Bookmark> itemDetailsrrayList;
    private HistoryFragment bookmark;

    public void setCallback(OnActionCallback callback) {
        this.callback = callback;
    }

    /**
     * The fragment must already be attached to an activity, since getActivity is dereferenced
     * here.
     */
    public HistoryListAdapter(HistoryFragment bookmark, ArrayList<Bookmark> itemDetailsrrayList) {
        this.contex = bookmark.getActivity().getApplicationContext();
        this.itemDetailsrrayList = itemDetailsrrayList;
        this.bookmark = bookmark;
    }

    /**
     * Replaces the list by reference and redraws all rows; deletes then edit the caller's list in
     * place.
     */
    public void setItemDetailsrrayList(ArrayList<Bookmark> itemDetailsrrayList1) {
        this.itemDetailsrrayList = itemDetailsrrayList1;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(ItemBookmarkBinding.inflate(LayoutInflater.from(contex), parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        if (MainV1Activity.Companion.getColorTheme() != null) {
            viewHolder.binding.ivLogo.setColorFilter(MainV1Activity.Companion.getColorTheme().getColor());
            viewHolder.binding.ivDelete.setColorFilter(MainV1Activity.Companion.getColorTheme().getColor());
        }
        viewHolder.binding.pdfName.setText(itemDetailsrrayList.get(position).getName());
        // Pages are stored zero-based and shown one-based: a stored page 0 reads "Page : 1".
        viewHolder.binding.pdfPage.setText("Page : " + (itemDetailsrrayList.get(position).getPage() + 1));

        viewHolder.binding.ivDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position captured at bind time is used to look up the entry when the icon is
                // clicked.
                dialogDeleteConfirmation(itemDetailsrrayList.get(position));
            }
        });

        viewHolder.binding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (callback != null) {
                    callback.callback(null, itemDetailsrrayList.get(position));
                    callback = null;
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return itemDetailsrrayList.size();
    }

    private void dialogDeleteConfirmation(final Bookmark item) {
        // The dialog is built on the fragment's activity rather than on the stored application
        // context, since an AppCompat dialog needs an activity theme.
        AlertDialog.Builder builder = new AlertDialog.Builder(bookmark.getActivity());
        builder.setTitle(R.string.delete);
        builder.setMessage(R.string.confimr_delete_from_history);
        builder.setPositiveButton(R.string.cancel,
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
        // The negative button, labelled ok, deletes; the positive button, labelled cancel, only
        // closes the dialog.
        builder.setNegativeButton(R.string.ok,
                new DialogInterface.OnClickListener() {

                    public void onClick(DialogInterface dialog, int which) {
                        // The entry is removed from the fragment's history database and from the
                        // shared list by equals, and then all rows are redrawn.
                        bookmark.db.deleteHistory(item);
                        itemDetailsrrayList.remove(item);
                        notifyDataSetChanged();
                        dialog.dismiss();
                    }
                });

        builder.show();
    }

    /**
     * Ids equal positions, so an entry's id shifts when earlier entries are deleted.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        private final ItemBookmarkBinding binding;

        public ViewHolder(@NonNull ItemBookmarkBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}

/*
 * Backs a swipeable bookmark list that can mix native ads among the bookmarks. The adapter keeps
 * two lists. The bookmarks list holds every bookmark last supplied. The dataFiles list holds what
 * is shown, and it is rebuilt from bookmarks on each load or search, which also drops any ad
 * entries placed in it. Each row's type comes from the class of its entry, so one list drives both
 * bookmark rows and ad rows. Opening a bookmark goes to the OnActionCallback, while sharing and
 * deleting report to the OnCallbackItemListener, which must be set before either is used.
 */
package com.dordezo.pdfreader.view.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.dordezo.pdfreader.R;
import com.dordezo.pdfreader.data.DatabaseHandler;
import com.dordezo.pdfreader.databinding.CustomNativeAdsBinding;
import com.dordezo.pdfreader.databinding.ItemBookmarkBinding;
import com.dordezo.pdfreader.model.Bookmark;
import com.dordezo.pdfreader.utils.CommonUtils;
import com.dordezo.pdfreader.utils.LanguageUtils;
import com.dordezo.pdfreader.utils.SharePreferenceUtils;
import com.dordezo.pdfreader.view.OnActionCallback;
import com.dordezo.pdfreader.view.viewHolder.UnifiedNativeAdViewHolder;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

public class BookmarkListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static final int MENU_ITEM_VIEW_TYPE = 0;

    /**
     * View type for an ad row; it is also used for any entry that is neither a NativeAd nor a
     * Bookmark, and such an entry is bound as a loading placeholder.
     */
    private static final int UNIFIED_NATIVE_AD_VIEW_TYPE = 1;
    /**
     * The shown list, kept by reference, so the caller's list is edited in place; its entries are
     * Bookmark, NativeAd or the slot added by addItemNull.
     */
    private final List<Object> dataFiles;
    private final Context context;

    /**
     * Unfiltered copy of the last list given to setDataFiles; filter searches this copy, and
     * deletions remove from it too.
     */
    private final List<Bookmark> bookmarks;
    private final DatabaseHandler db;
    private OnActionCallback callback;
    private OnCallbackItemListener onCallbackItemListener;
    /**
     * Entry that addItemNull inserts as an ad slot; unless it is a NativeAd, it is bound as the
     * loading shimmer.
     */
    private Object object;

    public void setOnCallbackItemListener(OnCallbackItemListener onCallbackItemListener) {
        this.onCallbackItemListener = onCallbackItemListener;
    }

    public void setCallback(OnActionCallback callback) {
        this.callback = callback;
    }


    /**
     * Creates its own DatabaseHandler for deletes and applies the saved locale to the context
     * before any row is bound. Because bookmarks starts empty, filter finds nothing until
     * setDataFiles has been called.
     */
    public BookmarkListAdapter(Context context, List<Object> list) {
        this.context = context;
        this.dataFiles = list;
        bookmarks = new ArrayList<>();
        this.db = new DatabaseHandler(context);
        LanguageUtils.loadLocale(context);
    }

    /**
     * Puts the ad slot at index 3, the fourth row, when more than three items are shown, and
     * otherwise at the end: with 5 items it lands at index 3, with 2 items at index 2. It goes
     * into dataFiles only, so the next setDataFiles or filter removes it again.
     */
    public void addItemNull() {
        if (dataFiles.size() > 3) {
            dataFiles.add(3, object);
        } else {
            dataFiles.add(object);
        }

        notifyDataSetChanged();
    }


    /**
     * Copies the list into bookmarks before showing it, so the full set survives when showList
     * clears dataFiles.
     */
    public void setDataFiles(List<Bookmark> list) {
        bookmarks.clear();
        bookmarks.addAll(list);
        showList(list);
    }


    /**
     * An empty or null query restores every bookmark. Matching is a
     * case-insensitive substring test on trimmed name and query.
     */
    public void filter(String text) {
        ArrayList<Bookmark> filterList = new ArrayList<>();
        if (text == null || text.isEmpty()) {
            showList(bookmarks);
        } else {
            for (int i = 0; i < bookmarks.size(); i++) {
                Bookmark doc = null;
                if (i < bookmarks.size()) {
                    doc = bookmarks.get(i);
                }
                if (doc != null) {
                    if (doc.getName().toLowerCase().trim().contains(text.toLowerCase().trim()))
                        filterList.add(doc);
                }
            }
            // Filtering changes only the shown list; the unfiltered copy is kept for later
            // searches.
            showList(filterList);
        }
    }

    /**
     * Replaces the shown entries wholesale and redraws every row; this clearing step is what drops
     * ad slots.
     */
    @SuppressLint("NotifyDataSetChanged")
    private void showList(List<Bookmark> list) {
        dataFiles.clear();
        dataFiles.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        // A null entry or any other object falls through to the ad type, so it is shown as a
        // loading placeholder rather than failing.
        if ((dataFiles.get(position) instanceof NativeAd)) {
            return UNIFIED_NATIVE_AD_VIEW_TYPE;
        } else if (dataFiles.get(position) instanceof Bookmark) {
            return MENU_ITEM_VIEW_TYPE;
        }
        return UNIFIED_NATIVE_AD_VIEW_TYPE;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // getItemViewType only ever returns these two types, so the null return below is not
        // reached by this adapter.
        if (viewType == MENU_ITEM_VIEW_TYPE) {
            return new ViewHolder(
                    ItemBookmarkBinding.inflate(LayoutInflater.from(context), parent, false)
            );
        } else if (viewType == UNIFIED_NATIVE_AD_VIEW_TYPE) {
            return new UnifiedNativeAdViewHolder(
                    CustomNativeAdsBinding.inflate(LayoutInflater.from(context), parent, false)
            );
        }
        return null;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        int viewType = getItemViewType(position);
        if (viewType == MENU_ITEM_VIEW_TYPE) {
            ViewHolder simpleHolder = (ViewHolder) holder;
            Bookmark bookmark = (Bookmark) dataFiles.get(position);
            if (bookmark != null) {
                simpleHolder.binding.pdfName.setText(bookmark.getName());

                // The date shows as hour:minute, then day, abbreviated month and year, with the
                // saved language as the locale. File.lastModified returns 0 for a missing file,
                // which prints the start of the epoch.
                SimpleDateFormat formatter = new SimpleDateFormat("HH:mm, dd MMM yyyy", new Locale(SharePreferenceUtils.getLanguage(context)));
                String date = formatter.format(new File(bookmark.getPath()).lastModified());
                simpleHolder.binding.pdfPage.setText(date);

                // The swipe layout is closed before the confirm dialog opens, so the row does not
                // stay slid open behind the dialog.
                simpleHolder.binding.ivDelete.setOnClickListener(view -> {
                    simpleHolder.binding.swipeLayout.smoothClose();
                    dialogDeleteConfirmation(context, bookmark);
                });

                simpleHolder.binding.ivShare.setOnClickListener(view -> {
                    shareFile(bookmark);
                });
                // Tapping the row passes the bookmark as the second callback argument; the first
                // argument is null here.
                simpleHolder.binding.viewParrent.setOnClickListener(v -> {
                    if (callback != null) {
                        callback.callback(null, bookmark);
                    }
                });

                // Extension checks are case-sensitive and the first match wins; a path ending in
                // ".XLSX" or ".pdf" gets the generic file icon.
                if (bookmark.getPath().endsWith(".xlsx")) {
                    simpleHolder.binding.ivLogo.setImageResource(R.drawable.format_xlsx);
                } else if (bookmark.getPath().endsWith(".csv")) {
                    simpleHolder.binding.ivLogo.setImageResource(R.drawable.format_csv);
                } else if (bookmark.getPath().endsWith(".ods")) {
                    simpleHolder.binding.ivLogo.setImageResource(R.drawable.format_ods);
                } else if (bookmark.getPath().endsWith(".tsv")) {
                    simpleHolder.binding.ivLogo.setImageResource(R.drawable.format_tsv);
                } else {
                    simpleHolder.binding.ivLogo.setImageResource(R.drawable.ic_file);
                }
            }
        } else if (viewType == UNIFIED_NATIVE_AD_VIEW_TYPE) {
            UnifiedNativeAdViewHolder unifiedNativeAdViewHolder = (UnifiedNativeAdViewHolder) holder;
            // An ad row holds either a loaded NativeAd, which replaces the shimmer, or a
            // placeholder, which keeps the shimmer visible until the list changes.
            if ((dataFiles.get(position) instanceof NativeAd)) {
                Log.e("TAG", "onBindViewHolder: show native:" + dataFiles.size());
                unifiedNativeAdViewHolder.binding.include.shimmerContainerNative.setVisibility(View.GONE);
                unifiedNativeAdViewHolder.binding.adView.setVisibility(View.VISIBLE);
                NativeAd nativeAd = (NativeAd) dataFiles.get(position);
                populateUnifiedNativeAdView(nativeAd, unifiedNativeAdViewHolder.getAdView());
            } else {
                Log.e("TAG", "onBindViewHolder: show loading native:" + dataFiles.size());
                unifiedNativeAdViewHolder.binding.include.shimmerContainerNative.setVisibility(View.VISIBLE);
                unifiedNativeAdViewHolder.binding.adView.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Ids equal positions, so an item's id changes when entries before it are added or removed.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Registers the headline, body, call-to-action and icon subviews by id, then fills each asset
     * in its own try block, so a missing view or asset skips only that part. A null body or
     * call-to-action is made INVISIBLE, which keeps its space. A null icon is made GONE (8).
     * setNativeAd is called last, after the asset views are registered.
     */
    public void populateUnifiedNativeAdView(NativeAd nativeAd, NativeAdView adView) {
        NativeAdView adView1 = adView;
        adView1.setHeadlineView(adView.findViewById(R.id.ad_headline));
        adView1.setBodyView(adView.findViewById(R.id.ad_body));
        adView1.setCallToActionView(adView.findViewById(R.id.ad_call_to_action));
        adView1.setIconView(adView.findViewById(R.id.ad_app_icon));
        try {
            Objects.requireNonNull(adView1.getHeadlineView());
            ((TextView) adView1.getHeadlineView()).setText(nativeAd.getHeadline());
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            if (nativeAd.getBody() == null) {
                Objects.requireNonNull(adView1.getBodyView());
                adView1.getBodyView().setVisibility(View.INVISIBLE);
            } else {
                Objects.requireNonNull(adView1.getBodyView());
                adView1.getBodyView().setVisibility(View.VISIBLE);
                ((TextView) adView1.getBodyView()).setText(nativeAd.getBody());
            }
        } catch (Exception e2) {
            e2.printStackTrace();
        }
        try {
            if (nativeAd.getCallToAction() == null) {
                Objects.requireNonNull(adView1.getCallToActionView());
                adView1.getCallToActionView().setVisibility(View.INVISIBLE);
            } else {
                Objects.requireNonNull(adView1.getCallToActionView());
                adView1.getCallToActionView().setVisibility(View.VISIBLE);
                ((TextView) adView1.getCallToActionView()).setText(nativeAd.getCallToAction());
            }
        } catch (Exception e3) {
            e3.printStackTrace();
        }
        try {
            if (nativeAd.getIcon() == null) {
                Objects.requireNonNull(adView1.getIconView());
                adView1.getIconView().setVisibility(8);
            } else {
                Objects.requireNonNull(adView1.getIconView());
                ((ImageView) adView1.getIconView()).setImageDrawable(nativeAd.getIcon().getDrawable());
                adView1.getIconView().setVisibility(View.VISIBLE);
            }
        } catch (Exception e4) {
            e4.printStackTrace();
        }
        adView1.setNativeAd(nativeAd);
    }

    @Override
    public int getItemCount() {
        return dataFiles.size();
    }

    /**
     * Hands the file at the bookmark's path to the shared-file helper and then notifies the
     * listener; onCallbackItemListener must be non-null here or the call throws a
     * NullPointerException.
     */
    private void shareFile(Bookmark doc) {
        CommonUtils.getInstance().shareFile(context, new File(doc.getPath()));
        onCallbackItemListener.onShareFile();
    }

    /**
     * The positive button is labelled cancel and only dismisses; the negative button, labelled ok,
     * performs the delete.
     */
    private void dialogDeleteConfirmation(Context context, Bookmark doc) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle(R.string.delete);
        builder.setMessage(R.string.confimr_delete_from_bookmark);
        builder.setPositiveButton(R.string.cancel, (dialog, which) -> dialog.dismiss());
        builder.setNegativeButton(R.string.ok, (dialog, which) -> {
            // The bookmark is removed from the database, the shown list and the full list, so a
            // later filter does not bring it back; List.remove matches it by equals.
            db.deleteBookmark(doc);
            dataFiles.remove(doc);
            bookmarks.remove(doc);
            notifyDataSetChanged();
            onCallbackItemListener.onDeleteItem();
            dialog.dismiss();
        });

        builder.show();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        private final ItemBookmarkBinding binding;

        public ViewHolder(@NonNull ItemBookmarkBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    /**
     * Lets the host react after a delete or share has been carried out by this adapter.
     */
    public interface OnCallbackItemListener {
        void onDeleteItem();

        void onShareFile();
    }

}

/*
 * Shows a mixed list of file rows and native ad rows, with search, sorting, bookmarking, renaming,
 * sharing and deleting. Two lists work together. list holds the full set of files and is the
 * source for filter and for the duplicate-name check. dataFiles is the displayed list, passed in
 * by the caller and cleared and refilled in place by showFilteredFiles. setSortBy sorts and then
 * calls setDataFiles, which refreshes list and then the display. Row taps are forwarded to
 * PdfFileCallback and OptionFileListener, while renaming is done here through RenameDialog and
 * File.renameTo.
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
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.dordezo.pdfreader.R;
import com.dordezo.pdfreader.databinding.CustomNativeAdsBinding;
import com.dordezo.pdfreader.databinding.ItemPdfBinding;
import com.dordezo.pdfreader.model.FilePdf;
import com.dordezo.pdfreader.utils.CommonUtils;
import com.dordezo.pdfreader.utils.Constants;
import com.dordezo.pdfreader.utils.LanguageUtils;
import com.dordezo.pdfreader.utils.SharePreferenceUtils;
import com.dordezo.pdfreader.view.dialog.RenameDialog;
import com.dordezo.pdfreader.view.viewHolder.UnifiedNativeAdViewHolder;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

public class PdfFileListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final int MENU_ITEM_VIEW_TYPE = 0;
    private static final int UNIFIED_NATIVE_AD_VIEW_TYPE = 1;
    private static final int CUSTOM_NATIVE_AD_VIEW_TYPE = 2;
    private Context context;
    /**
     * Displayed items: a FilePdf is a file row, a NativeAd is a loaded ad, and any other object is
     * treated as an ad still loading. The list is mutated in place, so the caller sees every
     * change.
     */
    private List<Object> dataFiles;
    /**
     * Full unfiltered file set, owned by the adapter and refilled only by setDataFiles.
     */
    private List<FilePdf> list;
    private PdfFileCallback callback;
    private boolean sortFile = false;
    /**
     * Arrays.asList gives a fixed-size list, so add or remove on it throws.
     */
    public static final List<String> LIST_LANG_CODE = Arrays.asList("en", "ko", "ja", "fr", "hi", "nl", "pt", "es", "in", "da", "de", "zh", "vi", "uk", "ru", "af", "zu");
    private OptionFileListener optionFileListener;
    private Object object;

    public void setSortFile(boolean sortFile) {
        this.sortFile = sortFile;
    }

    public PdfFileListAdapter(Context context, List<Object> dataFiles) {
        this.context = context;
        this.dataFiles = dataFiles;
        list = new ArrayList<>();
        object = new Object();
        LanguageUtils.loadLocale(context);
    }

    public void setCallback(PdfFileCallback callback) {
        this.callback = callback;
    }

    public void setOptionFileListener(OptionFileListener optionFileListener) {
        this.optionFileListener = optionFileListener;
    }

    /**
     * Copies into list first so that later filter calls search the full set. Showing the files
     * then replaces every displayed entry, so any ad entries in dataFiles are dropped.
     */
    public void setDataFiles(List<FilePdf> dataFiles) {
        list.clear();
        list.addAll(dataFiles);
        showFilteredFiles(dataFiles);
    }

    /**
     * Sorts the caller's list in place. By name the order ignores case, so "b.pdf", "A.pdf"
     * becomes "A.pdf", "b.pdf". By created time the newest comes first, and a missing file, whose
     * lastModified is 0, sinks to the end. By accessed time the larger getTimeHistory comes first.
     * An unknown sortType keeps the order but still shows the list. Any exception is swallowed, so
     * the display may stay as it was.
     */
    public void setSortBy(int sortType, List<FilePdf> listFiles) {
        try {
            if (sortType == Constants.TYPE_SORT_BY_NAME) {
                Collections.sort(listFiles, (o1, o2) -> o1.getName().compareToIgnoreCase(o2.getName()));
            } else if (sortType == Constants.TYPE_SORT_BY_CREATED_TIME) {
                Collections.sort(listFiles, (o1, o2) -> {
                    File file1 = new File(o1.getPath());
                    File file2 = new File(o2.getPath());
                    return Long.compare(file2.lastModified(), file1.lastModified());
                });
            } else if (sortType == Constants.TYPE_SORT_BY_ACCESSED_TIME) {
                Collections.sort(listFiles, (o1, o2) -> Long.compare(o2.getTimeHistory(), o1.getTimeHistory()));
            }
            Log.e("TAG", "setSortBy: " + listFiles.size());
            setDataFiles(listFiles);
        } catch (Exception e) {
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // A file row or a native ad row; any other view type gets null.
        if (viewType == MENU_ITEM_VIEW_TYPE) {
            return new MyViewHolder(ItemPdfBinding.inflate(LayoutInflater.from(context), parent, false));
        } else if (viewType == UNIFIED_NATIVE_AD_VIEW_TYPE) {
            return new UnifiedNativeAdViewHolder(CustomNativeAdsBinding.inflate(LayoutInflater.from(context), parent, false));
        }
        return null;
    }

    @Override
    public int getItemViewType(int position) {
        // Anything that is not a FilePdf, including loading placeholders, gets the ad view type,
        // so the ad holder can show its shimmer.
        if (dataFiles.get(position) instanceof NativeAd) {
            return UNIFIED_NATIVE_AD_VIEW_TYPE;
        } else if (dataFiles.get(position) instanceof FilePdf) {
            return MENU_ITEM_VIEW_TYPE;
        }

        return UNIFIED_NATIVE_AD_VIEW_TYPE;
    }

    @SuppressLint("SimpleDateFormat")
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The type is recomputed from dataFiles, which matches the type used in onCreateViewHolder
        // for this position.
        int viewType = getItemViewType(position);

        if (viewType == MENU_ITEM_VIEW_TYPE) {
            MyViewHolder myViewHolder = (MyViewHolder) holder;
            FilePdf filePdf = (FilePdf) dataFiles.get(position);
            if (filePdf != null) {
                // The icon is chosen by path suffix, and endsWith is case-sensitive, so "x.XLSX"
                // gets the generic icon.
                if (filePdf.getPath().endsWith(".xlsx")) {
                    myViewHolder.binding.ivLogo.setImageResource(R.drawable.format_xlsx);
                } else if (filePdf.getPath().endsWith(".csv")) {
                    myViewHolder.binding.ivLogo.setImageResource(R.drawable.format_csv);
                } else if (filePdf.getPath().endsWith(".ods")) {
                    myViewHolder.binding.ivLogo.setImageResource(R.drawable.format_ods);
                } else if (filePdf.getPath().endsWith(".tsv")) {
                    myViewHolder.binding.ivLogo.setImageResource(R.drawable.format_tsv);
                } else {
                    myViewHolder.binding.ivLogo.setImageResource(R.drawable.ic_file);
                }
                myViewHolder.binding.pdfName.setText(filePdf.getName());
                // The date is formatted in the app's saved language rather than the system locale.
                // For example, a 14:05 time on 3 March 2023 shows as "14:05, 03 Mar 2023", since
                // HH is a 24-hour field.
                SimpleDateFormat sdf = new SimpleDateFormat("HH:mm, dd MMM yyyy", new Locale(SharePreferenceUtils.getLanguage(context)));
                File fileApp = new File(filePdf.getPath());
                // File.lastModified returns 0 for a path that no longer exists, so such a row
                // shows the epoch start time.
                myViewHolder.binding.pdfPath.setText(sdf.format(fileApp.lastModified()));
                // Listeners are reset on each bind and capture this bind's filePdf and position.
                // The swipe layout is closed before the action so the reused row does not stay
                // open.
                myViewHolder.binding.ivDelete.setOnClickListener(view -> {
                    myViewHolder.binding.swipeLayout.smoothClose();
                    // optionFileListener is not null-checked, so it must be set before any delete
                    // tap.
                    optionFileListener.onDeleteFile(filePdf);
                });
                myViewHolder.binding.ivRename.setOnClickListener(view -> {
                    myViewHolder.binding.swipeLayout.smoothClose();
                    renameFile(filePdf, position);
                });

                myViewHolder.binding.ivShare.setOnClickListener(view -> {
                    shareFile(filePdf);
                });
                myViewHolder.binding.viewParrent.setOnClickListener(v -> {
                    // callback must be set before a row tap, share or rename; only the bookmark
                    // tap checks it for null.
                    callback.onSelectFile(filePdf);
                });
                if (filePdf.isBookmark()) {
                    myViewHolder.binding.ivMore.setImageResource(R.drawable.ic_bookmark_active);
                } else {
                    myViewHolder.binding.ivMore.setImageResource(R.drawable.ic_bookmark);
                }
                // The callback receives the bookmark state from before the tap, and the model is
                // flipped afterwards. The flip happens even when no callback is set.
                myViewHolder.binding.ivMore.setOnClickListener(v -> {
                    if (callback != null) {
                        callback.onAddBookmark(filePdf, filePdf.isBookmark());
                        notifyItemChanged(position);
                    }
                    filePdf.setBookmark(!filePdf.isBookmark());
                });
            }


        } else if (viewType == UNIFIED_NATIVE_AD_VIEW_TYPE) {
            UnifiedNativeAdViewHolder adViewHolder = (UnifiedNativeAdViewHolder) holder;
            if (dataFiles.get(position) instanceof NativeAd) {
                Log.e("TAG", "onBindViewHolder: show native:" + dataFiles.size());
                adViewHolder.binding.include.shimmerContainerNative.setVisibility(View.GONE);
                adViewHolder.binding.adView.setVisibility(View.VISIBLE);
                NativeAd nativeAd = (NativeAd) dataFiles.get(position);
                populateUnifiedNativeAdView(nativeAd, adViewHolder.getAdView());
            } else {
                Log.e("TAG", "onBindViewHolder: show loading native:" + dataFiles.size());

                adViewHolder.binding.include.shimmerContainerNative.setVisibility(View.VISIBLE);
                adViewHolder.binding.adView.setVisibility(View.GONE);
            }

        }
    }

    /**
     * Each asset is filled in its own try, so a failure on one does not skip the others. A missing
     * body or call to action is made INVISIBLE and keeps its space, while a missing icon is made
     * GONE and frees its space.
     */
    public void populateUnifiedNativeAdView(NativeAd nativeAd, NativeAdView adView) {
        // Register the asset views.
        adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
        adView.setBodyView(adView.findViewById(R.id.ad_body));
        adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action));
        adView.setIconView(adView.findViewById(R.id.ad_app_icon));
        // The headline is always set and is never hidden.
        try {
            ((TextView) adView.getHeadlineView()).setText(nativeAd.getHeadline());
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Optional assets are hidden when the ad does not provide them.

        try {
            if (nativeAd.getBody() == null) {
                adView.getBodyView().setVisibility(View.INVISIBLE);
            } else {
                adView.getBodyView().setVisibility(View.VISIBLE);
                ((TextView) adView.getBodyView()).setText(nativeAd.getBody());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }


        try {
            if (nativeAd.getCallToAction() == null) {
                adView.getCallToActionView().setVisibility(View.INVISIBLE);
            } else {
                adView.getCallToActionView().setVisibility(View.VISIBLE);
                ((TextView) adView.getCallToActionView()).setText(nativeAd.getCallToAction());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            if (nativeAd.getIcon() == null) {
                adView.getIconView().setVisibility(View.GONE);
            } else {
                ((ImageView) adView.getIconView()).setImageDrawable(
                        nativeAd.getIcon().getDrawable());
                adView.getIconView().setVisibility(View.VISIBLE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Bind the ad to the populated view.
        adView.setNativeAd(nativeAd);
    }

    @Override
    public int getItemCount() {
        // Counts displayed entries, including ads and placeholders, not the full file set in list.
        int filesSize = dataFiles.size();
        return filesSize;
    }

    /**
     * Matching is a case-insensitive substring test after trimming both sides. For example, the
     * query " Rep " matches "Annual_report.pdf". The result replaces dataFiles, so ad entries
     * disappear while a search is active.
     */
    public void filter(String query) {
        List<FilePdf> filterList = new ArrayList<>();
        // An empty or null query shows every file again; list itself is never changed by filter.
        if (query == null || query.isEmpty()) {
            showFilteredFiles(list);
            return;
        }
        for (int i = 0; i < list.size(); i++) {
            // Null entries in list are skipped instead of matched.
            if (i < list.size() && list.get(i) != null && list.get(i).getName().toLowerCase().trim().contains(query.toLowerCase().trim())) {
                filterList.add(list.get(i));
            }
        }
        showFilteredFiles(filterList);
    }

    /**
     * The files argument must not be the same object as dataFiles, because clear would empty it
     * before addAll copies it.
     */
    private void showFilteredFiles(List<FilePdf> files) {
        dataFiles.clear();
        dataFiles.addAll(files);
        notifyDataSetChanged();
    }

    /**
     * The dialog returns the typed name, and the current extension is appended unless the name
     * already ends in .xls, .xlsm or .xlsx. For example, renaming ".../data.csv" to "sales" gives
     * "sales.csv", while "sales.xlsx" is kept as typed.
     */
    private void renameFile(FilePdf filePdf, int position) {
        RenameDialog renameDialog = new RenameDialog(context);
        renameDialog.setCallback((s, data) -> {
            File fileRename = new File(filePdf.getPath());
            String name = (String) data;
            // The path must contain a dot; substring then takes the extension including the dot,
            // for example ".csv".
            String format = filePdf.getPath().substring(filePdf.getPath().lastIndexOf("."));
            String nameFormat = name;
            if (name.endsWith(".xls") || name.endsWith(".xlsm") || name.endsWith(".xlsx")) {
                nameFormat = name;
            } else {
                nameFormat = name + format;
            }
            // A typed name equal to an existing base name, ignoring case, is only accepted when
            // the result equals the file's current name. That case closes the dialog with no
            // rename; any other match shows a toast and keeps the dialog open.
            if (checkNameFile(name)) {
                if (nameFormat.trim().equals(filePdf.getName().trim())) {
                    renameDialog.dismiss();
                    callback.onDismissDialog();
                } else {
                    Toast.makeText(context, context.getString(R.string.file_name_exists), Toast.LENGTH_SHORT).show();
                }
            } else {
                // The file stays in its parent directory. When renameTo returns false, nothing
                // changes and the dialog stays open without a message.
                File newFile = new File(fileRename.getParent() + "/" + nameFormat);
                boolean success = fileRename.renameTo(newFile);
                if (success) {
                    renameDialog.dismiss();
                    callback.onDismissDialog();
                    Toast.makeText(context, context.getResources().getString(R.string.renamed_file), Toast.LENGTH_SHORT).show();
                    // The model gets the new name and absolute path before the row is rebound, so
                    // a bookmarked file is reported to updateBookmark with its new path.
                    filePdf.setName(nameFormat);
                    filePdf.setPath(newFile.getAbsolutePath());
                    notifyItemChanged(position);
                    if (filePdf.isBookmark()) {
                        callback.updateBookmark(filePdf);
                    }

                }
            }

        });
        renameDialog.setPathFile(filePdf.getPath());
        renameDialog.show();
    }


    /**
     * Compares the name against each file's name without its last extension, ignoring case, over
     * the full list rather than the filtered one. For example, "Sales" matches "sales.csv".
     */
    private boolean checkNameFile(String name) {
        for (int i = 0; i < list.size(); i++) {
            String allFile = list.get(i).getName();
            if (name.equalsIgnoreCase(allFile.substring(0, allFile.lastIndexOf('.')))) {
                return true;
            }
        }
        return false;
    }

    /**
     * Shares through CommonUtils and then notifies callback, which must be set.
     */
    private void shareFile(FilePdf filePdf) {
        File fileTag = new File(filePdf.getPath());
        CommonUtils.getInstance().shareFile(context, fileTag);
        callback.onShareFile();
    }


    /**
     * onDeleteFile has an empty default; delete taps in this adapter go to OptionFileListener
     * instead.
     */
    public interface PdfFileCallback {
        void onDismissDialog();

        void onShareFile();

        void updateBookmark(FilePdf filePType);

        void onAddBookmark(FilePdf filePType, boolean isAdd);

        default void onDeleteFile(FilePdf filePType) {

        }

        void onSelectFile(FilePdf filePType);
    }

    public interface OptionFileListener {
        void onDeleteFile(FilePdf filePType);
    }

    private static class MyViewHolder extends RecyclerView.ViewHolder {
        private final ItemPdfBinding binding;

        public MyViewHolder(@NonNull ItemPdfBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}

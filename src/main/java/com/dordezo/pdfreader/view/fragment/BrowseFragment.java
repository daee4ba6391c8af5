/*
 * Shows a browsable list of the folders and PDF files on external storage, starting at the storage
 * root and refilling the list each time a folder or parent row is tapped. fill() rebuilds the
 * whole list from one directory listing: visible folders first, then visible .pdf files, each
 * group sorted, with a parent row added on top except at the root. currentDir tracks the folder on
 * screen, and envr is the root that stops upward navigation. Tapping a file passes its path to
 * openPdfIntent, which records an analytics event and shows a toast when the file no longer
 * exists.
 */
package com.dordezo.pdfreader.view.fragment;

import android.os.Environment;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Toast;

import androidx.lifecycle.ViewModelProvider;

import com.dordezo.pdfreader.R;
import com.dordezo.pdfreader.databinding.FragmentBrowseBinding;
import com.dordezo.pdfreader.model.FileOption;
import com.dordezo.pdfreader.utils.FirebaseAnalyticsUtils;
import com.dordezo.pdfreader.utils.FileUtils;
import com.dordezo.pdfreader.view.adapter.FileArrayAdapter;
import com.dordezo.pdfreader.view.base.BaseFragment;
import com.dordezo.pdfreader.viewmodel.BrowswViewModel;

import java.io.File;
import java.io.FileFilter;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

public class BrowseFragment extends BaseFragment<FragmentBrowseBinding, BrowswViewModel> {

    public static String TAG = BrowseFragment.class.getName();

    /**
     * Storage root; fill compares each directory against it to decide whether to add a parent row.
     */
    private File envr;
    private File currentDir;

    private File fileSelected;
    private ArrayList<String> extensions;

    private FileArrayAdapter adapter;
    /**
     * When set, fill lists only the entries this filter accepts; otherwise it lists every entry.
     */
    private FileFilter fileFilter;


    @Override
    protected BrowswViewModel getViewModel() {
        mViewModel = new ViewModelProvider(this).get(BrowswViewModel.class);
        return (BrowswViewModel) mViewModel;
    }

    @Override
    protected void initView() {
        File sdcard = Environment.getExternalStorageDirectory();
        envr = sdcard;
        currentDir = sdcard;

        // The list is filled before the listener is attached, and the listener reads the adapter
        // that fill creates.
        fill(sdcard);
        mViewDataBinding.listViewBrows.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int pos, long id) {

                // pos indexes the list built by fill, so position 0 is the parent row whenever the
                // current folder is not the root.
                FileOption o = adapter.getItem(pos);
                if (o.isFolder() || o.isParent()) {
                    // The parent row carries f.getParent() as its path, so moving up goes through
                    // this same branch.
                    currentDir = new File(o.getPath());
                    fill(currentDir);
                } else {
                    openPdfIntent(o.getPath(), String.valueOf(id));
                }
            }
        });
    }

    @Override
    protected int getBindingVariable() {
        return 0;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_browse;
    }

    private void fill(File f) {
        try {

            File[] dirs;
            // listFiles returns null when f cannot be listed; the loop then throws, and the inner
            // catch leaves both lists empty, so at most the parent row shows.
            if (fileFilter != null) {
                dirs = f.listFiles(fileFilter);
            } else {
                dirs = f.listFiles();
            }
            mViewDataBinding.textViewPosition.setText(getString(R.string.currentDir) + " : " + f.getAbsolutePath());
            List<FileOption> dir = new ArrayList<FileOption>();
            List<FileOption> fls = new ArrayList<FileOption>();
            try {
                for (File ff : dirs) {
                    // Directories are tested first, so a folder whose name ends in .pdf still goes
                    // into the folder list; hidden entries are dropped in both cases.
                    if (ff.isDirectory() && !ff.isHidden()) {
                        dir.add(new FileOption(ff.getName(), getString(R.string.folder), ff.getAbsolutePath(), true, false));
                    } else if (!ff.isHidden() && isPdf(ff)) {
                        fls.add(new FileOption(ff.getName(), getString(R.string.fileSize) + ": " + FileUtils.INSTANCE.readableFileSize(ff.length()), ff.getAbsolutePath(), false, false));
                    }
                }
            } catch (Exception e) {

            }
            // Each group is sorted by FileOption's natural ordering before the files are appended
            // after the folders.
            Collections.sort(dir);
            Collections.sort(fls);
            dir.addAll(fls);
            // Compares full paths, so only the storage root itself has no parent entry.
            if (!f.getAbsolutePath().equals(envr.getAbsolutePath())) {
                if (f.getParentFile() != null) {
                    // The parent row goes in at index 0 and is flagged as parent; the null check
                    // covers a directory with no parent.
                    dir.add(0, new FileOption(getString(R.string.parentDirectory), "...", f.getParent(), false, true));
                }
            }
            // A new adapter replaces the old one on every fill, and the click listener always
            // reads the current one.
            adapter = new FileArrayAdapter(getActivity(), R.layout.item_folder, dir);
            mViewDataBinding.listViewBrows.setAdapter(adapter);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Case-insensitive: "A.PDF" is also treated as a PDF.
     */
    public boolean isPdf(File f) {
        // Locale.ROOT keeps the lower-casing the same whatever the device language is.
        if (f.getName().toLowerCase(Locale.ROOT).endsWith(".pdf")) {
            return true;
        } else
            return false;
    }

    private void openPdfIntent(String filePath, String idBookmark) {
        try {
            // The event fires before the existence check, so it is recorded even for a missing
            // file.
            FirebaseAnalyticsUtils.INSTANCE.eventOpenFileStorage(1);
            if (!new File(filePath).exists()) {
                Toast.makeText(getContext(), "File not exist", Toast.LENGTH_SHORT).show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}

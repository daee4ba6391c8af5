/*
 * Scans external storage for document files on a background thread and publishes the result
 * through one LiveData list. loadAllPdfFiles first drops any earlier scan and empties the current
 * list. It then walks the directory tree recursively, builds a FilePdf for each matching non-empty
 * file using the bookmark and history lists, sorts with mode 0 and posts the list. A single
 * instance comes from getInstance, so every caller observes the same LiveData.
 */
package com.dordezo.pdfreader.provider;

import android.os.Environment;
import android.util.Log;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.dordezo.pdfreader.model.Bookmark;
import com.dordezo.pdfreader.model.FilePdf;
import com.dordezo.pdfreader.utils.FileUtils;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class PdfFileProvider {
    private static final String TAG = "PdfFileProvider";

    /**
     * Created lazily on the first getInstance call. That method is synchronized, so concurrent
     * first calls still build only one instance.
     */
    private static volatile PdfFileProvider INSTANCE;
    /**
     * Starts as an empty list, so getValue() is non-null before the first scan finishes.
     */
    private final MutableLiveData<List<FilePdf>> pdfFileListLiveData = new MutableLiveData<>(new ArrayList<>());
    private final CompositeDisposable bag = new CompositeDisposable();

    private PdfFileProvider() {
    }

    public LiveData<List<FilePdf>> getPdfFileListLiveData() {
        Log.d(TAG, "getPdfFileListLiveData: " + pdfFileListLiveData.getValue().size());
        return pdfFileListLiveData;
    }

    public static synchronized PdfFileProvider getInstance() {
        if (INSTANCE == null) {
            INSTANCE = new PdfFileProvider();
        }
        return INSTANCE;
    }

    public void loadAllPdfFiles(ArrayList<Bookmark> bookmarks, ArrayList<Bookmark> historys, boolean isDocument){
        // Disposing the previous scan first keeps an older, slower walk from posting its results
        // after the new one.
        bag.clear();
        List<FilePdf> list = pdfFileListLiveData.getValue();
        Objects.requireNonNull(list);
        // Clears the list object the LiveData currently holds without notifying observers. They
        // receive the new list only when postValue runs.
        list.clear();
        // postValue hands the sorted list to the main thread. Errors from the walk or the sort are
        // only printed.
        Disposable disposable = Observable.fromCallable(() -> {
                    List<FilePdf> files = this.walkDir(Environment.getExternalStorageDirectory(), bookmarks, historys, isDocument);
                    return FileUtils.INSTANCE.setSortBy(0, files);
                })
                .subscribeOn(Schedulers.newThread())
                .subscribe(pdfFileListLiveData::postValue, Throwable::printStackTrace);
        bag.add(disposable);
    }

    private List<FilePdf> walkDir(File dir, ArrayList<Bookmark> bookmarks, ArrayList<Bookmark> historys, boolean isDocument) {
        List<FilePdf> listFile = new ArrayList<>();

        File[] listFiles = dir.listFiles();
        // listFiles returns null for unreadable folders, so those contribute nothing instead of
        // failing the scan.
        if (listFiles != null) {
            for (File file : listFiles) {
                if (file.isDirectory()) {
                    listFile.addAll(walkDir(file, bookmarks, historys, isDocument));
                } else {
                    // Lowercased so extension checks ignore case; for example "Report.PDF" matches
                    // ".pdf".
                    String name = file.getName().toLowerCase();
                    if (checkFileIsSatisfy(name, isDocument)) {
                        if (file.exists() && file.length() > 0) {
                            FilePdf pdfFile = new FilePdf(file.getName(), file.getAbsolutePath(), checkBookmark(bookmarks, file), getTimeHistory(historys, file), FileUtils.INSTANCE.getIconFile(FileUtils.INSTANCE.getTypeFile(file.getName())));
                            listFile.add(pdfFile);
                        }
                    }
                }
            }
        }
        return listFile;
    }

    private boolean checkFileIsSatisfy(String name, boolean isDocument) {
        if (isDocument) {
            return name.endsWith(".xls") || name.endsWith(".xlsx") || name.endsWith(".xlsm") || name.endsWith(".csv") || name.endsWith(".tsv") || name.endsWith(".pdf") || name.endsWith(".doc") || name.endsWith(".docx") || name.endsWith(".ppt") || name.endsWith(".pptx") || name.endsWith(".txt");
        } else {
            // Without the document flag, only spreadsheet and delimited-text extensions qualify.
            return name.endsWith(".xls") || name.endsWith(".xlsx") || name.endsWith(".xlsm") || name.endsWith(".csv") || name.endsWith(".tsv");
        }
    }

    private long getTimeHistory(ArrayList<Bookmark> arrayList, File file) {
        for (Bookmark bookmark : arrayList) {
            if (bookmark.getPath().equalsIgnoreCase(file.getPath())) {
                return Long.parseLong(bookmark.getTime());
            }
        }
        // A file with no history entry gets time 1. A match returns the first matching entry's
        // stored time, parsed as a long.
        return 1;
    }

    private boolean checkBookmark(ArrayList<Bookmark> arrayList, File file) {
        for (Bookmark bookmark : arrayList) {
            if (bookmark.getPath().equalsIgnoreCase(file.getPath())) {
                return true;
            }
        }
        return false;
    }
}

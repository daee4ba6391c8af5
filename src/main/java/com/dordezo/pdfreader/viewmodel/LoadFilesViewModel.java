/*
 * Connects the UI to a PdfFileProvider, obtained once through getInstance in the constructor, and
 * to a DatabaseHandler passed with each call. The PDF list LiveData is the provider's own and is
 * returned as is. loadAllPdfFiles hands the bookmark and history lists and the isLoadFile flag to
 * the provider. The remaining methods write bookmark or history records straight to the database
 * without touching that LiveData.
 */
package com.dordezo.pdfreader.viewmodel;

import androidx.lifecycle.LiveData;

import com.dordezo.pdfreader.data.DatabaseHandler;
import com.dordezo.pdfreader.model.Bookmark;
import com.dordezo.pdfreader.model.FilePdf;
import com.dordezo.pdfreader.provider.PdfFileProvider;
import com.dordezo.pdfreader.view.base.BaseViewModel;

import java.util.ArrayList;
import java.util.List;

public class LoadFilesViewModel extends BaseViewModel {
    private PdfFileProvider pdfFileProvider;

    public LoadFilesViewModel() {
        pdfFileProvider = PdfFileProvider.getInstance();
    }

    public LiveData<List<FilePdf>> getPdfFileListLiveData() {
        return pdfFileProvider.getPdfFileListLiveData();
    }

    public void loadAllPdfFiles(ArrayList<Bookmark> listBookmark, ArrayList<Bookmark> listHistory, boolean isLoadFile) {
        pdfFileProvider.loadAllPdfFiles(listBookmark, listHistory, isLoadFile);
    }

    public void addBookmark(DatabaseHandler db, Bookmark bookmark) {
        db.addBookmark(bookmark);
    }

    public void deleteBookmark(DatabaseHandler db, Bookmark bookmark) {
        db.deleteBookmark(bookmark);
    }

    public void updateBookmark(DatabaseHandler db, Bookmark bookmark) {
        db.updateBookmark(bookmark);
    }

    public void addHistory(DatabaseHandler db, Bookmark bookmark) {
        db.addHistory(bookmark);
    }
}

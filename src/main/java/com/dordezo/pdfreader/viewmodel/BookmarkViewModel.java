/*
 * Exposes the database's bookmark list as LiveData and forwards add, update and delete calls
 * directly to the DatabaseHandler passed in. The write methods do not refresh data; callers call
 * fetchBookmarks again to see the changes.
 */
package com.dordezo.pdfreader.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.dordezo.pdfreader.data.DatabaseHandler;
import com.dordezo.pdfreader.model.Bookmark;
import com.dordezo.pdfreader.view.base.BaseViewModel;

import java.util.ArrayList;

public class BookmarkViewModel extends BaseViewModel {
    private MutableLiveData<ArrayList<Bookmark>> data = new MutableLiveData<ArrayList<Bookmark>>();

    public MutableLiveData<ArrayList<Bookmark>> getData(){
        return data;
    }

    public void fetchBookmarks(DatabaseHandler db) {
        // The cast assumes getAllBookmark returns an ArrayList; postValue delivers the list to
        // observers on the main thread.
        ArrayList<Bookmark> datas = (ArrayList<Bookmark>) db.getAllBookmark();
        data.postValue(datas);
    }

    public void deleteBookmark(DatabaseHandler db, Bookmark bookmark) {
        db.deleteBookmark(bookmark);
    }

    public void updateBookmark(DatabaseHandler db, Bookmark bookmark) {
        db.updateBookmark(bookmark);
    }

    public void addBookmark(DatabaseHandler db, Bookmark bookmark) {
        db.addBookmark(bookmark);
    }
}

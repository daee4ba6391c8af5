/*
 * Forwards history and bookmark writes to the DatabaseHandler passed with each call; it holds no
 * state and exposes no LiveData, so callers refresh any lists they show themselves.
 */
package com.dordezo.pdfreader.viewmodel;

import com.dordezo.pdfreader.data.DatabaseHandler;
import com.dordezo.pdfreader.model.Bookmark;
import com.dordezo.pdfreader.view.base.BaseViewModel;

public class MainViewModel extends BaseViewModel {
    public MainViewModel() {
        super();
    }

    public void addHistory(DatabaseHandler db, Bookmark bookmark) {
        db.addHistory(bookmark);
    }

    public void deleteBookmark(DatabaseHandler db, Bookmark bookmark) {
        db.deleteBookmark(bookmark);
    }

    public void addBookmark(DatabaseHandler db, Bookmark bookmark) {
        db.addBookmark(bookmark);
    }
}

/*
 * Holds history records in LiveData; fetchHistory reads them from the given DatabaseHandler and
 * posts them, so observers get the list on the main thread.
 */
package com.dordezo.pdfreader.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.dordezo.pdfreader.data.DatabaseHandler;
import com.dordezo.pdfreader.model.Bookmark;
import com.dordezo.pdfreader.view.base.BaseViewModel;

import java.util.ArrayList;

public class HistoryViewModel extends BaseViewModel {

    private MutableLiveData<ArrayList<Bookmark>> data = new MutableLiveData<ArrayList<Bookmark>>();

    public MutableLiveData<ArrayList<Bookmark>> getData() {
        return data;
    }

    public void fetchHistory(DatabaseHandler db){
        // The cast assumes getAllHistory returns an ArrayList.
        ArrayList<Bookmark> datas = (ArrayList<Bookmark>) db.getAllHistory();
        data.postValue(datas);
    }
}

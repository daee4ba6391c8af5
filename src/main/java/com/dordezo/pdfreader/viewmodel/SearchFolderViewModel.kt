/*
 * Turns search requests into a stream of file search results. setSearchQuery pushes the context,
 * folder path and text into a PublishSubject, and observeSearchResults debounces them and searches
 * for the latest one. Subscribe first, because a PublishSubject drops items sent while nobody is
 * subscribed.
 */
package com.dordezo.pdfreader.viewmodel

import android.content.Context
import androidx.lifecycle.ViewModel
import com.dordezo.pdfreader.model.ListItem
import com.dordezo.pdfreader.view.activity.tool.folder.SearchFile
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.subjects.PublishSubject
import java.io.File
import java.util.concurrent.TimeUnit

class SearchFolderViewModel : ViewModel() {
    private val searchSubject = PublishSubject.create<Triple<Context, String, String>>()

    fun setSearchQuery(context: Context, path: String, text: String) {
        searchSubject.onNext(Triple(context, path, text))
    }

    fun observeSearchResults(): Observable<List<ListItem>> {
        return searchSubject
            .debounce(300, TimeUnit.MILLISECONDS) // Delay to prevent too many searches
            .switchMap { (context, path, text) -> search(context, path, text) }
    }

    private fun search(context: Context, path: String, text: String): Observable<List<ListItem>> {
        return Observable.create { emitter ->
            val results = SearchFile.searchFile(File(path), text, context = context)
            // Emits the single result list and then completes.
            emitter.onNext(results)
            emitter.onComplete()
        }
    }
}

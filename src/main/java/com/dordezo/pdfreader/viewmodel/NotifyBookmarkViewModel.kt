/*
 * Forwards a bookmark to the shared AllFileV2Fragment.fetchBookmark flow. The emit runs inside a
 * viewModelScope coroutine, so it is cancelled if the view model is cleared first.
 */
package com.dordezo.pdfreader.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dordezo.pdfreader.model.Bookmark
import com.dordezo.pdfreader.view.fragment.AllFileV2Fragment
import kotlinx.coroutines.launch

class NotifyBookmarkViewModel() : ViewModel() {
    fun fetchBookmark(bookmark: Bookmark) {
        viewModelScope.launch {
            AllFileV2Fragment.fetchBookmark.emit(bookmark)
        }
    }
}

/*
 * Hands the bookmark to AllFileV2Fragment.fetchBookmark through a suspending emit, so callers need
 * a coroutine.
 */
package com.dordezo.pdfreader.view.activity.tool.folder

import com.dordezo.pdfreader.model.Bookmark
import com.dordezo.pdfreader.view.fragment.AllFileV2Fragment

suspend fun removeBookmark(bookmark: Bookmark) {
    AllFileV2Fragment.fetchBookmark.emit(bookmark)
}

/*
 * Returns the newest history bookmark by sorting the history list in place, newest first; yields
 * null when the history is null or empty.
 */
package com.dordezo.pdfreader.view.activity

import com.dordezo.pdfreader.model.Bookmark

internal suspend fun MainV1Activity.loadLatestBookmark(): Bookmark? =
    db.allHistory?.let { list ->
        if (list.size > 1) {
            list.sortWith(
                DescendingBookmarkTimeComparator(),
            )
        }
        list.firstOrNull()
    }

/*
 * Orders bookmarks newest first because the arguments are swapped, so times 9 and 5 sort as 9, 5.
 */
package com.dordezo.pdfreader.view.activity

import com.dordezo.pdfreader.model.Bookmark

internal class DescendingBookmarkTimeComparator : Comparator<Bookmark> {

    override fun compare(
        o1: Bookmark,
        o2: Bookmark,
    ) = compareValues(o2.time.toLong(), o1.time.toLong())
}

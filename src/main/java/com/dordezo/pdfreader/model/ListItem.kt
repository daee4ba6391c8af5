package com.dordezo.pdfreader.model

import com.base.commons.models.FileDirItem
import java.io.File

/**
 * A row of the folder explorer and of search in a folder: a file or folder, or (isSectionTitle) the
 * heading of the folder the results below it sit in.
 */
open class ListItem(
    path: String,
    name: String = "",
    isDirectory: Boolean = false,
    childCount: Int = 0,
    size: Long = 0L,
    val lastModified: Long = 0L,
    var isSelected: Boolean = false,
    var isRecent: Boolean = false,
    var isSectionTitle: Boolean = false
) : FileDirItem(path, name, isDirectory, childCount, size, lastModified) {
    var isBookmark: Boolean = false

    val mPath: String get() = path

    val mModified: Long get() = lastModified

    val parentPath: String? get() = File(path).parent
}

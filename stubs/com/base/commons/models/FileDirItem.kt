// Stand-in for com.base.commons.models.FileDirItem (a file-manager commons library, not served).
package com.base.commons.models

/** One entry of a folder listing: a file or a folder, with what the listing shows of it. */
open class FileDirItem(
    open val path: String,
    val name: String = "",
    var isDirectory: Boolean = false,
    var children: Int = 0,
    var size: Long = 0L,
    var modified: Long = 0L
)

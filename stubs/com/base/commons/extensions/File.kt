// Stand-in for the File/String extensions of com.base.commons (a file-manager commons library, not
// served): only the members this project calls.
package com.base.commons.extensions

import android.content.Context
import android.webkit.MimeTypeMap
import java.io.File
import java.util.Locale

fun File.getDirectChildrenCount(context: Context, countHiddenItems: Boolean): Int =
    listFiles()?.count { countHiddenItems || !it.name.startsWith(".") } ?: 0

/** Files (not folders) in this folder and all its subfolders; a plain file counts as one. */
fun File.getFileCount(countHiddenItems: Boolean): Int {
    if (!isDirectory) return 1
    return listFiles()?.filter { countHiddenItems || !it.name.startsWith(".") }
        ?.sumOf { it.getFileCount(countHiddenItems) } ?: 0
}

/** A folder that can be opened: readable and listable. */
fun File.isFolderValidate(): Boolean = isDirectory && canRead() && listFiles() != null

/** Number of direct entries of this folder. */
fun File.getChildFile(): Int = listFiles()?.size ?: 0

private val documentMimeTypes = mapOf(
    "pdf" to "application/pdf",
    "doc" to "application/msword",
    "docx" to "application/vnd.openxmlformats-officedocument.wordprocessingml.document",
    "xls" to "application/vnd.ms-excel",
    "xlsx" to "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet",
    "ppt" to "application/vnd.ms-powerpoint",
    "pptx" to "application/vnd.openxmlformats-officedocument.presentationml.presentation",
    "txt" to "text/plain",
    "csv" to "text/csv"
)

/** The MIME type for the path's extension, or "" when unknown. */
fun String.getMimeTypeNew(): String {
    val extension = substringAfterLast('/').substringAfterLast('.', "").lowercase(Locale.ROOT)
    if (extension.isEmpty()) return ""
    return documentMimeTypes[extension]
        ?: MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension) ?: ""
}

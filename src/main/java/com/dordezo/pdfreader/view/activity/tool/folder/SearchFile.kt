/*
 * Finds files and folders under a starting directory whose names contain a keyword, ignoring case
 * and accents, and returns them sorted. searchFile hands TraversalDirectory a callback that judges
 * each visited entry and appends matches to a shared list. The callback's return value reports
 * whether that list is still below maxResult. removeAccent supplies the accent-free form of both
 * the name and the keyword.
 */
package com.dordezo.pdfreader.view.activity.tool.folder

import android.content.Context

import com.base.commons.extensions.getChildFile
import com.base.commons.extensions.getDirectChildrenCount
import com.base.commons.extensions.getFileCount
import com.base.commons.extensions.isFolderValidate
import com.dordezo.pdfreader.extensions.config
import com.dordezo.pdfreader.model.FileItem
import com.dordezo.pdfreader.model.FileTypes
import com.dordezo.pdfreader.model.ListItem
import com.dordezo.pdfreader.utils.FileUtils

import java.io.File
import java.text.Normalizer
import java.util.Locale
import java.util.regex.Pattern

object SearchFile {

    fun searchFile(
        currentDirectory: File?,
        keywordInput: String,
        maxResult: Int = 100,
        context: Context
    ): MutableList<ListItem> {
        // The keyword is lowercased with Locale.ROOT and trimmed once here, so each visited name
        // is compared against the same normalized text.
        val keyword = keywordInput.lowercase(Locale.ROOT).trim()
        val allFileList = arrayListOf<FileItem>()

        TraversalDirectory(currentDirectory).traversal(object : TraversalDirectory.OnTraversalFile {
            override fun onTraversalFile(file: File?): Boolean {
                // A null entry adds nothing and only reports whether there is still room for more
                // results.
                file ?: return allFileList.size < maxResult

                val showHidden = context.config.showHidden
                // Dot-prefixed names are skipped unless the user's showHidden setting is on;
                // returning true keeps the traversal going past them.
                if (file.name.startsWith(".") && !showHidden) {
                    return true
                }

                // Computed for every non-skipped entry, without counting hidden children; only
                // matches reached through the document-file branch or the fallback branch store
                // it.
                val childCount = file.getDirectChildrenCount(context, countHiddenItems = false)
                val textTranslated = removeAccent(file.name.lowercase(Locale.ROOT))
                val keywordTranslated = removeAccent(keyword.lowercase(Locale.ROOT))

                if (textTranslated != null && keywordTranslated != null) {
                    if (textTranslated.contains(keywordTranslated)) {
                        if (file.isDirectory) {
                            // A matching folder is kept only if it holds at least one file, hidden
                            // ones included, and passes isFolderValidate; its item then carries
                            // getChildFile() instead of childCount.
                            if (File(file.path).getFileCount(countHiddenItems = true) > 0 && File(file.path).isFolderValidate()) {
                                allFileList.add(FileItem(file.absolutePath, File(file.path).getChildFile()))
                            }
                        } else {
                            // Matching plain files are kept only when FileTypes recognises them as
                            // documents.
                            val isDocumentFile = FileTypes.isDocumentFile(file.path)
                            if (isDocumentFile) {
                                allFileList.add(FileItem(file.absolutePath, childCount))
                            }
                        }
                    }
                } else if (file.name.lowercase(Locale.ROOT).contains(keyword.lowercase(Locale.ROOT))) {
                    allFileList.add(FileItem(file.absolutePath, childCount))
                }

                return allFileList.size < maxResult
            }
        })

        // The collected matches are ordered by FileUtils.sortAllFile before being returned as a
        // new mutable list.
        return FileUtils.sortAllFile(1, allFileList).toMutableList()
    }

    /**
     * NFD splits accented letters into a base letter plus combining marks, and the regex then
     * strips those marks, so "Résumé" becomes "Resumé" decomposed and then "Resume".
     */
    fun removeAccent(s: String): String? {
        val temp = Normalizer.normalize(s, Normalizer.Form.NFD)
        val pattern = Pattern.compile("\\p{InCombiningDiacriticalMarks}+")
        return pattern.matcher(temp).replaceAll("")
    }

}

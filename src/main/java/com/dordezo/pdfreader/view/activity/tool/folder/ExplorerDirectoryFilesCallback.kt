/*
 * Passes a file listing on to the caller's callback: the explorer turns the FileDirItems into
 * ListItems, and they are delivered with the path they were listed for.
 */
package com.dordezo.pdfreader.view.activity.tool.folder

import com.base.commons.models.FileDirItem
import com.dordezo.pdfreader.model.ListItem

internal class ExplorerDirectoryFilesCallback(
    private val callback: (String, ArrayList<ListItem>) -> Unit,
    private val path: String,
    private val explorer: ExplorerItemsView
) : Function1<ArrayList<FileDirItem>, Unit> {
    override fun invoke(files: ArrayList<FileDirItem>) {
        callback.invoke(path, explorer.getListItemsFromFileDirItems(files))
    }
}

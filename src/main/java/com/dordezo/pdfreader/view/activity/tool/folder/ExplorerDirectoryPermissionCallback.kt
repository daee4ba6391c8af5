/*
 * Runs when the storage permission answer arrives. If permission is granted, it lists the path's
 * files through the storage access framework, with a callback that turns them into ListItems. If
 * permission is denied, it only shows a toast.
 */
package com.dordezo.pdfreader.view.activity.tool.folder

import com.base.commons.extensions.getAndroidSAFFileItems
import com.base.commons.extensions.toast
import com.dordezo.pdfreader.R
import com.dordezo.pdfreader.extensions.config
import com.dordezo.pdfreader.model.ListItem

internal class ExplorerDirectoryPermissionCallback(
    private val explorer: ExplorerItemsView,
    private val path: String,
    private val callback: (String, ArrayList<ListItem>) -> Unit,
) : Function1<Boolean, Unit> {
    override fun invoke(granted: Boolean) {
        if (granted) {
            // The view type is read for the path whose files are listed.
            val viewType = explorer.context!!.config.getFolderViewType(path)
            // A saved folder view type of 2 counts as grid, and any other value lists in the
            // non-grid mode.
            val isGridViewType = viewType == 2
            explorer.context!!.getAndroidSAFFileItems(
                path,
                explorer.context!!.config.shouldShowHidden,
                isGridViewType,
                ExplorerDirectoryFilesCallback(callback, path, explorer)
            )
        } else {
            explorer.activity?.toast(R.string.no_storage_permissions)
        }
    }

}

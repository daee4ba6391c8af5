/*
 * Relays selection events from the items adapter to the explorer. Each change goes first to the
 * explorer's optional listener, and then the explorer updates its selection UI and flag. After a
 * successful delete, category views reload through their listener and folder views refresh the
 * fragment.
 */
package com.dordezo.pdfreader.view.activity.tool.folder

import android.util.Log

import com.dordezo.pdfreader.adapter.ItemsAdapter

class AddItemsSelectionModeListener(private val explorer: ExplorerItemsView) :
    ItemsAdapter.OnSelectionModeChanged {
    override fun onSelectionModeChange(isSelectionMode: Boolean, adapter: ItemsAdapter) {
        explorer.onSelectionModeChanged?.onSelectionModeChange(isSelectionMode, adapter)

        // The isSelectionMode flag is assigned only after setupSelectionMode has run.
        explorer.setupSelectionMode(isSelectionMode)
        explorer.isSelectionMode = isSelectionMode
        if (isSelectionMode) {
            Log.e(explorer.TAG, "onSelectionModeChange: ",)
        }
    }

    override fun onItemSelectedFile(isSelectionMode: Boolean, adapter: ItemsAdapter) {
        explorer.onSelectionModeChanged?.onItemSelectedFile(isSelectionMode, adapter)
    }

    override fun onCompress(path: String) {

    }

    override fun onCompressToZip(path: String) {
    }

    override fun onExtractHere(path: String) {
    }

    override fun onExtractTo(path: String) {
    }

    override fun onDeleteFileSuccess() {
        if (explorer.isCategory) {
            explorer.onCategoryListener.onReload()
        } else {
            explorer.refreshFragment()
        }
    }

}

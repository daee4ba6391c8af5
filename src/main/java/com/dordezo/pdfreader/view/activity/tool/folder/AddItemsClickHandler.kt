/*
 * Filters out taps that come too soon after the last handled one, then routes each accepted tap:
 * section titles open their directory and close search, and everything else goes to item click
 * handling.
 */
package com.dordezo.pdfreader.view.activity.tool.folder

import com.base.commons.models.FileDirItem
import com.dordezo.pdfreader.model.ListItem

class AddItemsClickHandler(private val explorer: ExplorerItemsView) : Function1<Any, Unit> {
    override fun invoke(it: Any) {
        val currentTime = System.currentTimeMillis()
        // Ignore clicks that follow the previous one too quickly
        if (currentTime - explorer.mLastClickTime < explorer.CLICK_TIME_INTERVAL) {
            return
        }
        explorer.mLastClickTime = currentTime
        if (it is ListItem && it.isSectionTitle) {
            explorer.openDirectory(it.mPath)
            explorer.searchClosed()
        } else {
            // Anything that is not a section-title ListItem must be a FileDirItem, or this cast
            // throws.
            explorer.itemClicked(it as FileDirItem)
        }
    }
}

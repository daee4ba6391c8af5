/*
 * Opens a tapped file through the explorer's result launcher, using an intent from FileUtils. A
 * path that no longer exists is skipped, and the activity must be attached.
 */
package com.dordezo.pdfreader.view.activity.tool.folder

import com.base.commons.models.FileDirItem
import com.dordezo.pdfreader.utils.FileUtils

import java.io.File

internal class ItemClickedAction(private val item: FileDirItem, private val explorer: ExplorerItemsView) :
    Function0<Unit> {
    override fun invoke() {
        if (File(item.path).exists()) {
            val intent =
                FileUtils.getIntentOpenFile(explorer.activity!!, item.path, "normal", true)
            explorer.resultLauncher.launch(intent)
        }
    }
}

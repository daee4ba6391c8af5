/*
 * Handles taps in a file's more-options popup menu by matching the item id to a bookmark, share,
 * rename, print or delete action on one file path. Most branches log an analytics event, do the
 * work through FileUtils or CommonUtils, and then report to the supplied listener. Rename and
 * delete report back through callback objects: the listener hears only about success, and failures
 * are only logged.
 */
package com.dordezo.pdfreader.utils

import android.content.Context
import android.net.Uri
import android.view.MenuItem
import androidx.appcompat.view.menu.MenuBuilder
import com.dordezo.pdfreader.R
import java.io.File

/**
 * isBookMarked is fixed at construction and only chooses the analytics label, so it is not updated
 * after the listener toggles the bookmark.
 */
class PopupMenuMoreOptionCallback constructor(
    private val isBookMarked: Boolean,
    private val onActionMoreFileListener: FileUtils.OnActionMoreFileListener,
    private val pathFile: String,
    private val context: Context
) : MenuBuilder.Callback {
    override fun onMenuItemSelected(menu: MenuBuilder, item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.itemOptionBookmark -> {
                if (isBookMarked) {
                    FirebaseAnalyticsUtils.eventTracking(
                        "more_action_file_bookmark_click",
                        "bookmark_action", "remove"
                    )
                } else {
                    FirebaseAnalyticsUtils.eventTracking(
                        "more_action_file_bookmark_click",
                        "bookmark_action", "add"
                    )
                }
                // The listener gets only the path, not whether this is an add or a remove, so it
                // has to work out the direction itself.
                onActionMoreFileListener.onOptionBookmarkListener(pathFile)
            }
            R.id.itemOptionShare -> {
                FirebaseAnalyticsUtils.eventTracking("more_action_file_share_click")
                // The listener is notified right after shareFile returns and receives no result
                // from the share.
                CommonUtils.getInstance().shareFile(context, File(pathFile))
                onActionMoreFileListener.onShareFileListener(pathFile)
            }
            R.id.itemOptionRename -> {
                FirebaseAnalyticsUtils.eventTracking("more_action_file_rename_click")
                FileUtils.renameFile(context, pathFile, object : FileUtils.OnRenameListener {
                    override fun onRenameSuccess(pathFileNew: String) {
                        // pathFile still holds the old path here, so the old and new paths are
                        // both passed on.
                        onActionMoreFileListener.onRenameFileListener(pathFile, pathFileNew)
                        FirebaseAnalyticsUtils.eventTracking(
                            "more_action_file_rename_ok_click",
                            "rename_result", "success"
                        )
                    }

                    override fun onRenameFail() {
                        // The interface's default onRenameFail runs first, then the failure is
                        // logged; the listener is not called.
                        super.onRenameFail()
                        FirebaseAnalyticsUtils.eventTracking(
                            "more_action_file_rename_ok_click",
                            "rename_result", "fail"
                        )
                    }
                })
            }
            R.id.itemOptionPrint -> {
                // Unlike the other items, print logs no event and does not notify the listener.
                val uri: Uri = Uri.fromFile(File(pathFile))
                FileUtils.printPdfFile(context, uri)
            }
            R.id.itemOptionDelete -> {
                FirebaseAnalyticsUtils.eventTracking("more_action_file_delete_click")
                FileUtils.deleteFile(context, pathFile, object : FileUtils.OnDeleteFileListener {
                    override fun onDeleteSuccess() {
                        onActionMoreFileListener.onDeleteFileListener(pathFile)
                        FirebaseAnalyticsUtils.eventTracking(
                            "more_action_file_delete_pop_up_ok_click",
                            "delete_result", "success"
                        )
                    }

                    override fun onDeleteError() {
                        // As with rename, a failed delete runs the default handler and logs the
                        // result, but leaves the listener untouched.
                        super.onDeleteError()
                        FirebaseAnalyticsUtils.eventTracking(
                            "more_action_file_delete_pop_up_ok_click",
                            "delete_result", "fail"
                        )
                    }
                })
            }
        }
        // Returns true for every item, including ids not matched above, so each selection counts
        // as handled.
        return true
    }

    /**
     * Menu mode changes need no handling.
     */
    override fun onMenuModeChange(menu: MenuBuilder) = Unit
}

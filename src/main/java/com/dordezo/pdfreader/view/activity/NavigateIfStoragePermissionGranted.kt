/*
 * Permission-result callback that runs the given navigate action only if StoragePermissionManager
 * reports storage permission granted for the activity; the decision comes from that check at call
 * time, not from the isGranted argument.
 */
package com.dordezo.pdfreader.view.activity

import com.dordezo.pdfreader.permission.manager.impl.StoragePermissionManager

/*
 * Navigate to Folder if Storage Permission is Granted
 */
internal class NavigateIfStoragePermissionGranted(
    private val activity: MainV1Activity,
    private val navigate: () -> Unit,
) : (Boolean) -> Unit {

    override fun invoke(isGranted: Boolean) {
        if (StoragePermissionManager.isPermissionGranted(activity)) {
            navigate()
        }
    }
}

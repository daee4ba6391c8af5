package com.dordezo.pdfreader.view.activity

import android.util.Log
import com.dordezo.pdfreader.extensions.isGrantedStoragePermission
import com.dordezo.pdfreader.view.activity.mainitem.ItemMainNavigation
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

// Polls until storage permission is granted, then continues on the main thread.
suspend fun awaitStoragePermissionThenOpen(
    activity: MainV1Activity,
    dest: ItemMainNavigation
) {
    // Checks every 50 ms and never times out, so it waits for as long as the permission is
    // missing.
    while (!activity.isGrantedStoragePermission()) {
        Log.d(MainV1Activity.TAG, "Waiting for user granted permission ...")
        delay(50)
    }

    // Navigation touches views, so it runs on the main dispatcher.
    withContext(Dispatchers.Main){
        openDestination(activity, dest)
    }
}

// Reopens the main screen on the destination tab (ARG_NAVIGATE_BAR), as after any permission grant.
private suspend fun openDestination(activity: MainV1Activity, dest: ItemMainNavigation) =
    activity.restartAfterPermissionGranted(dest)

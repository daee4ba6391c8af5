/*
 * Relaunches MainV1Activity as the root of a new task, carrying the pending launcher action and,
 * when given, the navigation destination as extras.
 */
package com.dordezo.pdfreader.view.activity

import android.content.Intent
import android.os.Parcelable
import android.util.Log

import com.dordezo.pdfreader.view.activity.mainitem.ItemMainNavigation

/*
 * Restart MainV1Activity in a fresh task once permission is granted
 */
internal suspend fun MainV1Activity.restartAfterPermissionGranted(dest: ItemMainNavigation?) {
    Log.d(MainV1Activity.TAG, "Permission granted. Restarting activity... $launcherNextAction")
    val intent = Intent(this@restartAfterPermissionGranted, MainV1Activity::class.java)
    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    // Together with NEW_TASK, this clears the existing task so no earlier screens remain behind
    // the restarted activity.
    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
    intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
    // launcherNextAction must be Parcelable or null; any other type makes the cast throw.
    intent.putExtra(
        "ARG_LAUNCHER_NEXT_ACTION",
        launcherNextAction as Parcelable?,
    )

    if (dest != null) {
        intent.putExtra("ARG_NAVIGATE_BAR", dest.name)
    }

    startActivity(intent)
}

/*
 * Reloads an ad after an impression when another screen sits on top of the given activity. It
 * reads the task's top activity and, on the activity's lifecycle scope, waits two seconds before
 * calling the callback.
 */
package com.dordezo.pdfreader.ads

import android.app.ActivityManager
import android.content.Context
import android.util.Log
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class AdImpressionOccurs {
    /**
     * Exclusive upper bound for the caller's countReloadAd.
     */
    private val adReloadCount = 3

    fun reloadAdWhenAdImpressionOccurs(
        activity: FragmentActivity,
        isEnabled: Boolean,
        reloadAdCallback: () -> Unit,
        countReloadAd: Int,
    ) {
        if (isEnabled.not()) return
        // Get Activity Manager
        val mActivityManager =
            activity.getSystemService(Context.ACTIVITY_SERVICE) as? ActivityManager ?: return
        Log.d(TAG, "AdImpressionOccurs: hasAdImpressionState ")
        mActivityManager.getRunningTasks(1)?.firstOrNull()?.topActivity?.apply {
            Log.d(
                TAG,
                "AdImpressionOccurs: top screen ${this.className} /this screen: ${activity.localClassName}"
            )
            activity.lifecycleScope.launch {
                // Runs only if the top class name does not contain the caller's name and the
                // caller's count is below three, so a count of 3 skips the reload.
                if (this@apply.className.contains(activity.localClassName).not() &&
                    countReloadAd < adReloadCount
                ) {
                    Log.d(TAG, "AdImpressionOccurs: ReloadAdWhenAdImpressionOccurs loaded $countReloadAd")
                    delay(2000)
                    reloadAdCallback.invoke()
                }
            }
        }
    }

    companion object {
        const val TAG = "AdImpressionOccurs"
    }
}

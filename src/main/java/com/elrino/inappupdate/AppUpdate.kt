package com.elrino.inappupdate

import android.app.Activity
import android.content.Context
import android.util.Log
import com.elrino.inappupdate.listener.AppUpdateListener
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.appupdate.AppUpdateOptions
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.InstallStatus
import com.google.android.play.core.install.model.UpdateAvailability

/**
 * The Play in-app update calls behind AppUpdateManager. The store that answers them is the Play
 * library's manager; another one, e.g. the library's FakeAppUpdateManager, can be set in [manager].
 */
object AppUpdate {
    /** The request code of the update flow, which AppUpdateManager.onCheckResultUpdate expects. */
    const val REQUEST_CODE_UPDATE = 1000
    private const val TAG = "AppUpdate"

    @JvmStatic
    var manager: com.google.android.play.core.appupdate.AppUpdateManager? = null

    private fun manager(context: Context) =
        manager ?: AppUpdateManagerFactory.create(context.applicationContext).also { manager = it }

    /** Asks the store once; a failed request answers nothing. */
    fun checkForAppUpdate(activity: Activity, listener: AppUpdateListener) {
        manager(activity).appUpdateInfo
            .addOnSuccessListener { info ->
                if (info.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE) {
                    listener.onConfirmUpdate(info)
                } else {
                    listener.onNoUpdate(info)
                }
            }
            .addOnFailureListener { Log.w(TAG, "checkForAppUpdate", it) }
    }

    /** Shows the store's update prompt: full screen when forced, in the background otherwise. */
    fun startAppUpdate(activity: Activity, appUpdateInfo: AppUpdateInfo, isForceUpdate: Boolean) {
        val type = if (isForceUpdate) AppUpdateType.IMMEDIATE else AppUpdateType.FLEXIBLE
        manager(activity).startUpdateFlowForResult(
            appUpdateInfo,
            activity,
            AppUpdateOptions.defaultOptions(type),
            REQUEST_CODE_UPDATE
        )
    }

    /**
     * On return to the app: installs an update downloaded in the background, and takes a forced
     * update that was left unfinished up again.
     */
    fun checkNewAppVersionState(activity: Activity, isForceUpdate: Boolean) {
        manager(activity).appUpdateInfo
            .addOnSuccessListener { info ->
                if (info.installStatus() == InstallStatus.DOWNLOADED) {
                    manager(activity).completeUpdate()
                } else if (isForceUpdate &&
                    info.updateAvailability() == UpdateAvailability.DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS
                ) {
                    startAppUpdate(activity, info, true)
                }
            }
            .addOnFailureListener { Log.w(TAG, "checkNewAppVersionState", it) }
    }
}

/*
 * Checks the Play update service and starts an update flow according to a style string: force,
 * optional or off. setupUpdate should run before checkUpdateApp, because the style starts as off,
 * and getInstance must run first of all, because it initializes SharePreferenceUtils and
 * FirebaseAnalyticsUtils. checkUpdateApp stores the activity weakly, and the listener callbacks
 * later start the flow through it, passing true for force and false for optional. For the optional
 * style, a per-session flag and a persisted counter limit how often the prompt appears.
 * onCheckResultUpdate logs the outcome of the flow, and under force it re-runs the check after a
 * refusal.
 */
package com.elrino.inappupdate

import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Bundle
import android.util.Log
import com.elrino.inappupdate.listener.AppUpdateListener
import com.google.android.play.core.appupdate.AppUpdateInfo
import java.lang.ref.WeakReference

class AppUpdateManager : Application.ActivityLifecycleCallbacks {
    /**
     * A weak reference lets a destroyed activity be collected even though the singleton outlives
     * it; checkUpdateApp sets it and onActivityDestroyed clears it.
     */
    private var activityCurrent: WeakReference<Activity>? = null
    /**
     * A value other than the three constants matches no branch in checkUpdateApp, so the callback
     * is never invoked.
     */
    var styleUpdate: String = STYLE_OFF_UPDATE
        private set
    /**
     * When true, the optional branch returns before showing anything and never calls the callback.
     */
    var isStartSessionFromOtherApp: Boolean = false
    /**
     * The limit on optional prompts across launches; with the default of 1, the prompt shows once
     * at most.
     */
    private var timesShowUpdateDialog: Int = 1
    private var isShowedOptionalUpdateDialogInSession = false

    /**
     * Resetting the session flag lets the optional prompt appear again in this process after
     * reconfiguration.
     */
    fun setupUpdate(style: String, times: Int) {
        this.styleUpdate = style
        this.timesShowUpdateDialog = times
        isShowedOptionalUpdateDialogInSession = false
    }

    /**
     * The callback receives true just before a flow starts and false when nothing will show; in
     * the force branch, a missing or hidden activity leaves it uncalled.
     */
    fun checkUpdateApp(activity: Activity, onShowInAppUpdate: (Boolean) -> Unit) {
        Log.e(TAG, "checkUpdateApp: $styleUpdate ")
        activityCurrent = WeakReference(activity)
        when (styleUpdate) {
            STYLE_FORCE_UPDATE -> {
                AppUpdate.checkForAppUpdate(activity, object : AppUpdateListener {
                    override fun onConfirmUpdate(appUpdateInfo: AppUpdateInfo) {
                        activityCurrent?.get()?.let {
                            try {
                                // Exceptions from reading the window or starting the flow are
                                // logged and swallowed.
                                if (it.window.decorView.isShown) {
                                    onShowInAppUpdate.invoke(true)
                                    AppUpdate.startAppUpdate(it, appUpdateInfo, true)
                                }
                            } catch (e: Exception) {
                                Log.e(TAG, "onConfirmUpdate: ", e)
                            }
                        }
                    }

                    override fun onNoUpdate(appUpdateInfo: AppUpdateInfo) {
                        onShowInAppUpdate.invoke(false)
                    }

                })
            }

            STYLE_OPTIONAL_UPDATE -> {
                AppUpdate.checkForAppUpdate(activity, object : AppUpdateListener {
                    override fun onConfirmUpdate(appUpdateInfo: AppUpdateInfo) {
                        // These early returns skip the callback entirely.
                        if (isStartSessionFromOtherApp) {
                            return
                        }
                        if (isShowedOptionalUpdateDialogInSession) {
                            return
                        }
                        // Example: times = 3 with a stored count of 2 shows the prompt and stores
                        // 3; on the next launch 3 < 3 fails, so the callback gets false.
                        if (SharePreferenceUtils.timesShowedUpdateDialog < timesShowUpdateDialog) {
                            if (isShowedOptionalUpdateDialogInSession) {
                                return
                            }
                            activityCurrent?.get()?.let {
                                try {
                                    if (it.window.decorView.isShown) {
                                        isShowedOptionalUpdateDialogInSession = true
                                        onShowInAppUpdate.invoke(true)
                                        FirebaseAnalyticsUtils.eventShowOptionalUpdate(
                                            appUpdateInfo.availableVersionCode()
                                        )
                                        // The persisted count rises only when the prompt actually
                                        // shows.
                                        SharePreferenceUtils.timesShowedUpdateDialog += 1
                                        AppUpdate.startAppUpdate(it, appUpdateInfo, false)
                                    }
                                } catch (e: Exception) {
                                    Log.e(TAG, "onConfirmUpdate: ", e)
                                }
                            }
                        } else {
                            onShowInAppUpdate.invoke(false)
                        }
                    }

                    override fun onNoUpdate(appUpdateInfo: AppUpdateInfo) {
                        onShowInAppUpdate.invoke(false)
                    }
                })

            }

            STYLE_OFF_UPDATE -> {
                onShowInAppUpdate.invoke(false)
            }
        }
    }

    fun checkNewAppVersionState(activity: Activity) {
        AppUpdate.checkNewAppVersionState(activity, styleUpdate == STYLE_FORCE_UPDATE)
    }

    /**
     * If the stored activity was cleared, a refused force update is logged but not retried.
     */
    fun onCheckResultUpdate(
        requestCode: Int,
        resultCode: Int,
        onShowInAppUpdate: (Boolean) -> Unit
    ) {
        // 1000 is the request code used when starting the update flow
        if (requestCode == 1000) {
            if (resultCode != Activity.RESULT_OK) {
                Log.e(TAG, "Update flow failed! Result code: $resultCode")
                if (styleUpdate == STYLE_FORCE_UPDATE) {
                    // Re-running the check with the same callback repeats the force prompt until
                    // the result is OK.
                    activityCurrent?.get()?.let { checkUpdateApp(it, onShowInAppUpdate) }
                    FirebaseAnalyticsUtils.logEvent("force_update_fail")
                } else {
                    FirebaseAnalyticsUtils.logEvent("optional_update_fail")
                }
            } else {
                if (styleUpdate == STYLE_FORCE_UPDATE) {
                    FirebaseAnalyticsUtils.logEvent("force_update_success")
                } else {
                    FirebaseAnalyticsUtils.logEvent("optional_update_success")
                }
            }
        }
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
    }

    override fun onActivityStarted(activity: Activity) {
    }

    override fun onActivityResumed(activity: Activity) {
    }

    override fun onActivityPaused(activity: Activity) {
    }

    override fun onActivityStopped(activity: Activity) {
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
    }

    /**
     * This runs for any destroyed activity, not only the stored one.
     */
    override fun onActivityDestroyed(activity: Activity) {
        activityCurrent = null
    }

    companion object {
        const val STYLE_FORCE_UPDATE = "force_update"
        const val STYLE_OPTIONAL_UPDATE = "optional_update"
        const val STYLE_OFF_UPDATE = "off_pop_up_update"
        const val TAG = "AppUpdateManager"

        private var appUpdateManager: AppUpdateManager? = null

        /**
         * Only the first call creates the instance and initializes preferences and analytics with
         * its context; later contexts are ignored.
         */
        fun getInstance(context: Context): AppUpdateManager {
            if (appUpdateManager == null) {
                appUpdateManager = AppUpdateManager()
                SharePreferenceUtils.initSharedPreferences(context)
                FirebaseAnalyticsUtils.init(context)
            }
            return appUpdateManager!!
        }
    }


}

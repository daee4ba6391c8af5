package com.elrino.inappupdate.listener

import com.google.android.play.core.appupdate.AppUpdateInfo

/**
 * The answer of an update check: an update the store offers, or none.
 */
interface AppUpdateListener {
    fun onConfirmUpdate(appUpdateInfo: AppUpdateInfo)

    fun onNoUpdate(appUpdateInfo: AppUpdateInfo)
}

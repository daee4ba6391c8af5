/*
 * Forwards the update check's analytics calls to the app's own analytics object and keeps no state
 * of its own.
 */
package com.elrino.inappupdate

import android.content.Context
import com.dordezo.pdfreader.utils.FirebaseAnalyticsUtils as AppAnalytics

/**
 * The update check's events, logged through the app's analytics.
 */
object FirebaseAnalyticsUtils {
    fun init(context: Context) {
        AppAnalytics.init(context)
    }

    fun logEvent(event: String) {
        AppAnalytics.eventTracking(event)
    }

    /**
     * Example: version 42 logs optional_update_show with version_code set to "42".
     */
    fun eventShowOptionalUpdate(versionCode: Int) {
        AppAnalytics.eventTracking("optional_update_show", "version_code", versionCode.toString())
    }
}

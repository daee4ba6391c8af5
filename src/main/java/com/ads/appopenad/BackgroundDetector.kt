package com.ads.appopenad

import android.app.Activity
import android.app.Application
import android.os.Bundle
import java.util.concurrent.CopyOnWriteArrayList

/**
 * Tells when the app comes back to the foreground: after every started activity has stopped, the
 * next activity to resume is handed to the foreground listeners.
 */
class BackgroundDetector private constructor() : Application.ActivityLifecycleCallbacks {

    fun interface ForegroundListener {
        fun onForeground(activity: Activity)
    }

    private val foregroundListeners = CopyOnWriteArrayList<ForegroundListener>()
    private var installed = false
    private var startedCount = 0
    private var wasInBackground = false

    /** Registers once, however many providers install it. */
    fun install(application: Application) {
        if (installed) return
        installed = true
        application.registerActivityLifecycleCallbacks(this)
    }

    fun addOnForegroundListener(listener: ForegroundListener) {
        foregroundListeners.add(listener)
    }

    fun removeForegroundListener(listener: ForegroundListener) {
        foregroundListeners.remove(listener)
    }

    override fun onActivityStarted(activity: Activity) {
        startedCount++
    }

    override fun onActivityResumed(activity: Activity) {
        if (wasInBackground) {
            wasInBackground = false
            foregroundListeners.forEach { it.onForeground(activity) }
        }
    }

    override fun onActivityStopped(activity: Activity) {
        startedCount--
        // A configuration change restarts the activity without the app leaving the foreground.
        if (startedCount <= 0 && !activity.isChangingConfigurations) {
            startedCount = 0
            wasInBackground = true
        }
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) = Unit

    override fun onActivityPaused(activity: Activity) = Unit

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) = Unit

    override fun onActivityDestroyed(activity: Activity) = Unit

    companion object {
        @Volatile
        private var instance: BackgroundDetector? = null

        @JvmStatic
        fun getInstance(): BackgroundDetector =
            instance ?: synchronized(this) { instance ?: BackgroundDetector().also { instance = it } }
    }
}

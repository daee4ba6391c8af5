/*
 * Wires the three remote configuration singletons to the application, then refreshes their cached
 * values from one FirebaseRemoteConfig.
 */
package com.dordezo.pdfreader.remoteconfig

import android.app.Application
import com.google.firebase.remoteconfig.FirebaseRemoteConfig

object RemoteInitializer {
    @JvmStatic
    fun install(application: Application) {
        // This must run before sync or any getter, because prefs reads the lateinit application
        // and throws if init was skipped.
        RemoteUiConfiguration.getInstance().init(application)
        RemoteAdsConfiguration.getInstance().init(application)
        RemoteLogicConfiguration.getInstance().init(application)
    }

    @JvmStatic
    fun sync(firebaseRemoteConfig: FirebaseRemoteConfig) {
        RemoteUiConfiguration.getInstance().sync(firebaseRemoteConfig)
        RemoteAdsConfiguration.getInstance().sync(firebaseRemoteConfig)
        RemoteLogicConfiguration.getInstance().sync(firebaseRemoteConfig)
    }
}

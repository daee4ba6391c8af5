package com.dordezo.pdfreader.utils

import android.content.Context
import android.net.ConnectivityManager
import com.dordezo.pdfreader.App

/**
 * Whether the device has a connected network right now, asked of the system on every call.
 */
object NetworkUtil {
    @JvmStatic
    @Suppress("DEPRECATION")
    fun isOnline(): Boolean {
        val connectivityManager =
            App.getInstance().getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
                ?: return false
        return connectivityManager.activeNetworkInfo?.isConnected == true
    }
}

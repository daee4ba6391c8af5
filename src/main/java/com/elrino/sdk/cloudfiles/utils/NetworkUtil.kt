package com.elrino.sdk.cloudfiles.utils

import android.content.Context
import android.net.ConnectivityManager

/**
 * Connectivity as the system reports it for the active network; a network that is present but not
 * connected counts as none.
 */
object NetworkUtil {
    const val TYPE_NOT_CONNECTED = 0
    const val TYPE_WIFI = 1
    const val TYPE_MOBILE = 2

    /**
     * TYPE_NOT_CONNECTED (0) without a connected network, TYPE_WIFI on Wi-Fi, TYPE_MOBILE for any
     * other kind of network.
     */
    @Suppress("DEPRECATION")
    fun getConnectivityStatusString(context: Context): Int {
        val connectivityManager =
            context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val info = connectivityManager.activeNetworkInfo
        return when {
            info == null || !info.isConnected -> TYPE_NOT_CONNECTED
            info.type == ConnectivityManager.TYPE_WIFI -> TYPE_WIFI
            else -> TYPE_MOBILE
        }
    }

    fun isConnectionAvailable(context: Context): Boolean =
        getConnectivityStatusString(context) != TYPE_NOT_CONNECTED
}

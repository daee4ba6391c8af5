/*
 * Stores the Drive and Dropbox connection switches as booleans in a private SharedPreferences
 * file.
 */
package com.elrino.sdk.cloudfiles.utils

import android.content.Context

object SharePreferenceUtils {
    private val PRE_NAME: String = "Module_Cloud"

    /**
     * apply writes asynchronously, but a read made straight after sees the new value.
     */
    fun setEnableDriverConnect(context: Context, value: Boolean) {
        context.getSharedPreferences(PRE_NAME, Context.MODE_PRIVATE).edit()
            .putBoolean(Constants.DRIVE_CONNECT, value).apply()
    }

    /**
     * Reads true when nothing has been stored yet, so the connection starts enabled.
     */
    fun isEnableDriverConnect(context: Context): Boolean {
        return context.getSharedPreferences(PRE_NAME, Context.MODE_PRIVATE)
            .getBoolean(Constants.DRIVE_CONNECT, true)
    }

    fun setEnableDropboxConnect(context: Context, value: Boolean) {
        context.getSharedPreferences(PRE_NAME, Context.MODE_PRIVATE).edit()
            .putBoolean(Constants.DROPBOX_CONNECT, value).apply()
    }

    fun isEnableDropboxConnect(context: Context): Boolean {
        return context.getSharedPreferences(PRE_NAME, Context.MODE_PRIVATE)
            .getBoolean(Constants.DROPBOX_CONNECT, true)
    }
}

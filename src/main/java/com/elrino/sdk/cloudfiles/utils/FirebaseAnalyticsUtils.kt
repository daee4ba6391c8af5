package com.elrino.sdk.cloudfiles.utils

import android.content.Context
import android.os.Bundle
import com.google.firebase.analytics.FirebaseAnalytics

/**
 * Events are dropped silently until init has run, since every call goes through a nullable
 * instance.
 */
object FirebaseAnalyticsUtils {

    const val VALUE_GOOGLE_DRIVE = "ggdrive"
    const val VALUE_DROPBOX = "dropbox"
    const val VALUE_INTERNAL_STORAGE = "internal storage"

    @JvmField
    val EVENT_FOLDER_VIEW = "folder_view"

    @JvmField
    val EVENT_FOLDER_OPEN_CONNECT = "folder_open_connect"

    @JvmField
    val EVENT_FOLDER_CONNECT_SUCCESS = "folder_connect_success"

    @JvmField
    val EVENT_FOLDER_CONNECT_FAIL = "folder_connect_fail"

    @JvmField
    val EVENT_FOLDER_NO_PERMISSION_VIEW = "folder_no_permission_view"

    @JvmField
    val EVENT_FOLDER_OPEN_FILE_CLICK = "folder_open_file_click"

    @JvmField
    val EVENT_FOLDER_OPEN_FILE_SUCCESS = "folder_open_file_success"

    @JvmField
    val EVENT_FOLDER_OPEN_FILE_FAIL = "folder_open_file_fail"

    @JvmField
    val EVENT_ELRINO_BANNER_VIEW = "elrino_banner_view"

    @JvmField
    val EVENT_ELRINO_BANNER_CLICK = "elrino_banner_click"


    @JvmField
    val PARAM_TYPE_CONNECT = "type_connect"

    @JvmField
    val PARAM_SOURCE = "source"

    private var mFirebaseAnalytics: FirebaseAnalytics? = null

    fun init(context: Context?) {
        // Throws if context is null despite the nullable parameter.
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(context!!)
    }

    /**
     * Log analytics. This needs to comply with the definition in FireBase
     *
     * @param key Event description
     */
    fun eventTracking(key: String) {
        mFirebaseAnalytics?.logEvent(key, null)
    }

    /**
     * Log analytics. This needs to comply with the definition in FireBase
     *
     * @param key   Event description
     * @param param parameter name, logged with a blank value
     */
    fun eventTracking(key: String, param: String) {
        val bundle = Bundle()
        // A single space is stored so the parameter name is sent even though it carries no value.
        bundle.putString(param, " ")
        mFirebaseAnalytics?.logEvent(key, bundle)
    }

    /**
     * Log analytics. This needs to comply with the definition in FireBase
     *
     * @param key   Event description
     * @param param parameter name
     * @param value parameter value
     */
    fun eventTracking(key: String, param: String, value: String) {
        val bundle = Bundle()
        bundle.putString(param, value)
        mFirebaseAnalytics?.logEvent(key, bundle)
    }
}

/*
 * Reads stored JSON strings from SharePreferenceUtils and turns them into model objects with Gson.
 * Each method returns null when nothing is stored, and it makes a new Gson instance on every call.
 */
package com.dordezo.pdfreader.utils

import android.content.Context
import com.google.gson.Gson
import com.dordezo.pdfreader.model.ElrinoAdCustomContent
import com.dordezo.pdfreader.model.NotificationCustomContent

object JsonUtils {
    /**
     * Gson throws a JsonSyntaxException if the stored text is not valid JSON, and this method does
     * not catch it.
     */
    fun getDataJsonNotificationCustomContent(context: Context): NotificationCustomContent? {
        val data = SharePreferenceUtils.getNotificationCustomContent(context)
        return data?.let { Gson().fromJson(it, NotificationCustomContent::class.java) }
    }

    fun getDataElrinoAdCustomContent(context: Context): ElrinoAdCustomContent? {
        val data = SharePreferenceUtils.getElrinoAdCustomContent(context)
        return data?.let { Gson().fromJson(it, ElrinoAdCustomContent::class.java) }
    }
}

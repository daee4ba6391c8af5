/*
 * Gson-mapped notification entry: a day string plus Content items, from JSON "Day"/"Content".
 */
package com.dordezo.pdfreader.model

import com.google.gson.annotations.SerializedName

data class NotificationCustomContent(
    @SerializedName("Day") val day: String,
    @SerializedName("Content") val content: List<Content>
)

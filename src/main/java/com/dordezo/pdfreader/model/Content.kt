/*
 * Groups a reminder's id, time and reminder details, mapped by Gson from JSON keys that contain
 * spaces.
 */
package com.dordezo.pdfreader.model

import com.google.gson.annotations.SerializedName

data class Content(
    @SerializedName("ID Reminder")
    val idReminder: String,
    @SerializedName("Time")
    val time: Time,
    @SerializedName("Reminder")
    val reminder: Reminder,
)

/*
 * Hour-and-minute pair Gson maps from JSON keys "hour" and "minute".
 */
package com.dordezo.pdfreader.model

import com.google.gson.annotations.SerializedName

data class Time(
    @SerializedName("hour") val hour: Int,
    @SerializedName("minute") val minute: Int
)

/*
 * Describes one cloud option for display: its text, avatar, login state and CloudType.
 */
package com.elrino.sdk.cloudfiles.model

import android.os.Parcelable
import com.elrino.sdk.cloudfiles.utils.UiText
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the Parcelable code, so an instance can go in a Bundle.
 */
@Parcelize
data class ItemCloud(
    val name: UiText,
    val description: UiText,
    val avatar: String?,
    val hasLogin: Boolean,
    val type: CloudType
) : Parcelable

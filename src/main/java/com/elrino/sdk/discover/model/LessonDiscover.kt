package com.elrino.sdk.discover.model

import android.os.Parcelable
import androidx.annotation.DrawableRes
import kotlinx.parcelize.Parcelize

/**
 * One lesson of the discover module: the texts shown for it, its illustration (a drawable, or none)
 * and the name of its document in the assets, <language>/<assetsName>.docx.
 */
@Parcelize
data class LessonDiscover(
    val title: String,
    val description: String,
    @DrawableRes val imgIllustration: Int?,
    val assetsName: String,
) : Parcelable

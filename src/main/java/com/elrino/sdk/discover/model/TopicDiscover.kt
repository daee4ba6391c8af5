package com.elrino.sdk.discover.model

import android.os.Parcelable
import androidx.annotation.DrawableRes
import kotlinx.parcelize.Parcelize

/**
 * A topic of the discover module with its lessons; it travels whole to the detail screen as the
 * "topic_discover" extra.
 */
@Parcelize
data class TopicDiscover(
    val title: String,
    val numberOfLessons: Int,
    @DrawableRes val imgIllustration: Int,
    val listLessons: List<LessonDiscover>,
) : Parcelable

/*
 * Parcelable onboarding page given by string and drawable resource ids, with an optional ad unit,
 * ad display allowed by default, and position defaulting to -1.
 */
package com.dordezo.pdfreader.model

import android.os.Parcelable
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.dordezo.pdfreader.ads.AdUnitId
import kotlinx.parcelize.Parcelize

@Parcelize
data class OnBoardingModel(
    @StringRes val title: Int,
    @StringRes val description: Int,
    @DrawableRes val contentRes: Int,
    val adUnitId: AdUnitId? = null,
    val canShowAd: Boolean = true,
    val position: Int = -1
) : IOnboardingModel, Parcelable

/*
 * Parcelable onboarding page without ad fields: title and description string ids, one drawable id,
 * and position defaulting to -1.
 */
package com.dordezo.pdfreader.model

import android.os.Parcelable
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import kotlinx.parcelize.Parcelize

@Parcelize
data class OnBoardingNoAds(
    @StringRes val title: Int,
    @StringRes val description: Int,
    @DrawableRes val contentRes: Int,
    val position: Int = -1
) : IOnboardingModel, Parcelable

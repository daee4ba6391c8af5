/*
 * Parcelable full-screen ad onboarding entry whose impression and load-failure flags both start
 * false.
 */
package com.dordezo.pdfreader.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class OnboardingAdFullScreen(
    val hasImpression: Boolean = false,
    val hasFailToLoad: Boolean = false,
    val position: Int = -1
) : IOnboardingModel, Parcelable

/*
 * Marker interface requiring onboarding models to be Parcelable.
 */
package com.dordezo.pdfreader.model

import android.os.Parcelable

interface IOnboardingModel : Parcelable

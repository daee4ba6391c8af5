/*
 * File-private constant -1, matching the onboarding models' default position.
 */
@file:JvmName("OnBoardingModelKt")

package com.dordezo.pdfreader.model

private const val NO_POSITION = -1

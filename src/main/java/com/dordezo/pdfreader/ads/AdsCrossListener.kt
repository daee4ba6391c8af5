package com.dordezo.pdfreader.ads

/**
 * Ad event callbacks with empty defaults, so callers override only what they need.
 */
interface AdsCrossListener {
    fun onAdClick() {
    }

    fun onAdClose() {
    }

    fun onAdImpression() {
    }

    fun onAdLoadFail() {
    }
}

package com.ads.appopenad.provider

/**
 * The network whose resume app-open ad is shown; AppOpenAdResumeManager.setProvider enables that
 * one and disables the other.
 */
enum class AdProvider {
    ADMOB,
    MAX
}

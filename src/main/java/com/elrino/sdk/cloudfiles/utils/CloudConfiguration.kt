package com.elrino.sdk.cloudfiles.utils

import com.elrino.sdk.cloudfiles.ads.ElrinoAdCross

/**
 * Holds SDK display settings; every field keeps its default until a setter runs, so the banner id
 * starts empty and both banner flags start true.
 */
class CloudConfiguration {

    private var banner = ""

    private var _isShowBanner: Boolean = true
    private var _isShowBannerCross: Boolean = true
    private var _language = "en"
    private var _elrinoAdCross: ElrinoAdCross? = null

    var isShowNavigation: Boolean = false

    companion object {
        @Volatile
        lateinit var instance: CloudConfiguration

        /**
         * Replaces any earlier instance, dropping all settings made on it; reading instance before
         * the first call throws.
         */
        fun init() {
            instance = CloudConfiguration()
        }
    }

    fun setBannerId(value: String) {
        banner = value
    }

    val bannerId get() = banner

    fun setShowBanner(value: Boolean) {
        _isShowBanner = value
    }

    val isShowBanner get() = _isShowBanner

    fun setLanguage(value: String) {
        _language = value
    }

    val language get() = _language

    val elrinoAdCross get() = _elrinoAdCross

    /**
     * set config banner for page file cross sdk
     * @param value banner config
     */
    fun setElrinoAdCross(value: ElrinoAdCross?) {
        _elrinoAdCross = value
    }

    /**
     * set whether the cross banner is shown
     * @param value true to show the cross banner
     */
    fun setShowBannerCross(value: Boolean) {
        _isShowBannerCross = value
    }

    val isShowBannerCross get() = _isShowBannerCross
}

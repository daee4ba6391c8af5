package com.dordezo.pdfreader.remoteconfig

import com.google.firebase.remoteconfig.FirebaseRemoteConfig

class RemoteLogicConfiguration private constructor() : BaseRemoteConfiguration() {
    
    companion object {
        private const val PREFS_NAME = "remote_config_logic_prefs"
        
        /**
         * Together with the synchronized getter, concurrent callers share a single instance.
         */
        @Volatile
        private var _instance: RemoteLogicConfiguration? = null
        
        @JvmStatic
        @Synchronized
        fun getInstance(): RemoteLogicConfiguration {
            return _instance ?: RemoteLogicConfiguration().also { _instance = it }
        }
    }

    override fun getPrefsName(): String = PREFS_NAME

    /**
     * Only keys listed here are cached; a key left out always returns its default.
     */
    override fun sync(remoteConfig: FirebaseRemoteConfig) {
        remoteConfig.saveToLocal(CollapseBannerHomeTimeReload)
        remoteConfig.saveToLocal(CollapseBannerReadTimeReload)
        remoteConfig.saveToLocal(CollapseBannerHomeSwipeTab)
        remoteConfig.saveToLocal(StartTimesShowInterSplash)
        remoteConfig.saveToLocal(TurnOnLogicImpressionAds)
    }

    /**
     * Time reload Collapsible Banner Home (in milliseconds)
     * Remote Key: collap_banner_home_time_reload
     * Default: 30000 milliseconds (30 seconds)
     */
    val collapseBannerHomeTimeReloadMillis: Long get() {
        // The remote value is in seconds and is converted here, e.g. the default 30 gives 30000.
        return get(CollapseBannerHomeTimeReload) * 1000
    }

    /**
     * Time reload Collapsible Banner Read File (in milliseconds)
     * Remote Key: collap_banner_read_time_reload
     * Default: 30000 milliseconds (30 seconds)
     */
    val collapseBannerReadTimeReloadMillis: Long get() {
        // Seconds converted to milliseconds, e.g. 45 gives 45000.
        return get(CollapseBannerReadTimeReload) * 1000
    }

    /**
     * Swipe Home Tab reload Collapsible Banner Home
     * Remote Key: collap_banner_home_swipe_tab
     * Default: false
     */
    fun getCollapseBannerHomeSwipeTab(): Boolean {
        return get(CollapseBannerHomeSwipeTab)
    }

    /**
     * Start times of app to show Inter Splash first show
     * Remote Key: intersitial_splash_1st_show
     * Default: 0
     */
    val startTimesShowInterSplash: Long get() {
        return get(StartTimesShowInterSplash)
    }

    /**
     * Turn on Logic Impression Ads
     * Remote Key: logic_impression_ads
     * Default: true
     */
    fun isTurnOnLogicImpressionAds(): Boolean {
        return get(TurnOnLogicImpressionAds)
    }

    /**
     * Default is in seconds, not milliseconds.
     */
    private object CollapseBannerHomeTimeReload
        : BaseRemoteConfiguration.RemoteKeys.LongKey("collap_banner_home_time_reload", 30L)

    private object CollapseBannerReadTimeReload
        : BaseRemoteConfiguration.RemoteKeys.LongKey("collap_banner_read_time_reload", 30L)

    private object CollapseBannerHomeSwipeTab
        : BaseRemoteConfiguration.RemoteKeys.BooleanKey("collap_banner_home_swipe_tab", false)

    /**
     * The remote key keeps its spelling as given; renaming it would stop matching the remote
     * parameter.
     */
    private object StartTimesShowInterSplash
        : BaseRemoteConfiguration.RemoteKeys.LongKey("intersitial_splash_1st_show", 0L)

    private object TurnOnLogicImpressionAds
        : BaseRemoteConfiguration.RemoteKeys.BooleanKey("logic_impression_ads", true)
}

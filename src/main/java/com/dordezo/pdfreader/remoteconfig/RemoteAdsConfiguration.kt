/*
 * Maps ad-related Firebase Remote Config parameters to typed settings, each with a default. Each
 * private object pairs one remote key string with a value type (boolean, long, string or a
 * RemoteValue enum) and a default value. sync hands every declared key, with the given
 * FirebaseRemoteConfig, to saveToLocal from BaseRemoteConfiguration. The public properties read
 * values back through get, and some of them reduce an enum value to one or more booleans. One
 * shared instance comes from getInstance, and getPrefsName supplies the base class with the name
 * of the store these settings use.
 */
package com.dordezo.pdfreader.remoteconfig

import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.dordezo.pdfreader.remoteconfig.params.RemoteValue

/**
 * The private constructor means instances come only from getInstance, so every caller shares the
 * same object and the same stored settings.
 */
class RemoteAdsConfiguration private constructor():BaseRemoteConfiguration() {
    /**
     * Holds the store name and the lazily created singleton.
     */
    companion object {
        /**
         * Name of the local store for these settings, passed to the base class through
         * getPrefsName; changing it points the base class at a differently named store.
         */
        private const val PREFS_NAME = "remote_config_view_prefs_xlsx_reader"

        /**
         * Volatile makes the reference written inside getInstance visible to other threads.
         * getInstance is synchronized on the companion object, so concurrent first calls still
         * construct only one instance.
         */
        @Volatile
        private var _instance: RemoteAdsConfiguration? = null

        /**
         * Get the singleton instance of RemoteAdsConfiguration
         * @return The RemoteAdsConfiguration instance
         */
        @Synchronized
        @JvmStatic
        fun getInstance(): RemoteAdsConfiguration = _instance ?: RemoteAdsConfiguration().also { _instance = it }
    }
    override fun getPrefsName() = PREFS_NAME
    /**
     * This one stored value drives three boolean properties below. With the default INTER_SPLASH,
     * firstShowInterSplashOtherApp is true and the other two are false.
     */
    private object OpenAdsOtherAppFirstShow : RemoteKeys.StringEnumKey<RemoteValue.FirstShowSplashAdsType>(
        remoteKey = "open_ad_other_app_1st_show",
        defaultValue = RemoteValue.FirstShowSplashAdsType.INTER_SPLASH
    )

    /**
     * Enum key that allAppButton returns unchanged; its default is OPTION_1.
     */
    private object AllAppButton : RemoteKeys.StringEnumKey<RemoteValue.AllAppButton>(
        remoteKey = "all_app_button",
        defaultValue = RemoteValue.AllAppButton.OPTION_1
    )

    /**
     * Remote Config keys are case-sensitive, so the capital N is part of this key string and must
     * match the remote parameter exactly.
     */
    private object NativeLanguage2 : RemoteKeys.BooleanKey(
        remoteKey = "Native_language2",
        defaultValue = true
    )

    private object NativeLanguage1HighFloor : RemoteKeys.BooleanKey(
        remoteKey = "native_language1_high_floor",
        defaultValue = true
    )

    private object NativeLanguage2HighFloor : RemoteKeys.BooleanKey(
        remoteKey = "native_language2_high_floor",
        defaultValue = true
    )

    private object  Language2Floor : RemoteKeys.BooleanKey(
        remoteKey = "language_2floor",
        defaultValue = true
    )

    private object BannerSplash : RemoteKeys.BooleanKey(
        remoteKey = "banner_splash",
        defaultValue = true
    )

    private object Banner2Floor : RemoteKeys.BooleanKey(
        remoteKey = "banner_2floor",
        defaultValue = true
    )

    /**
     * Defaults to false, as does AppOpenSplash below.
     */
    private object InterstitialSplash : RemoteKeys.BooleanKey(
        remoteKey = "interstitial_splash",
        defaultValue = false
    )

    private object AppOpenSplash : RemoteKeys.BooleanKey(
        remoteKey = "appopen_splash",
        defaultValue = false
    )

    /**
     * Stored as a Long but read through timeLoadAOA2Floor as an Int; its default is 15.
     */
    private object TimeLoadAOA2Floor: RemoteKeys.LongKey(
        remoteKey = "time_load_aoa_2floor",
        defaultValue = 15
    )

    private object TimeLoadAOAAllPrice: RemoteKeys.LongKey(
        remoteKey = "time_load_aoa_all_price",
        defaultValue = 10
    )


    private object AppOpenSplashHighFloor : RemoteKeys.BooleanKey(
        remoteKey = "appopen_splash_high_floor",
        defaultValue = false
    )

    private object AppOpenSplashOtherHighFloor : RemoteKeys.BooleanKey(
        remoteKey = "appopen_splash_other_app_high_floor",
        defaultValue = false
    )

    private object NativeOnboardingHighFloor : RemoteKeys.BooleanKey(
        remoteKey = "native_onboarding_high_floor",
        defaultValue = false
    )

    private object NativeResultHighFloor : RemoteKeys.BooleanKey(
        remoteKey = "native_results_high_floor",
        defaultValue = false
    )

    private object NativeToolsHighFloor : RemoteKeys.BooleanKey(
        remoteKey = "native_tools_high_floor",
        defaultValue = true
    )

    private object NativeExitHighFloor : RemoteKeys.BooleanKey(
        remoteKey = "native_exit_high_floor",
        defaultValue = false
    )

    private object NativeSelectHighFloor : RemoteKeys.BooleanKey(
        remoteKey = "native_select_high_floor",
        defaultValue = false
    )

    /**
     * Plain string key; changeIdNativeLanguage2HighFloor returns the value unchanged.
     */
    private object ChangeIdNativeLanguage2HighFloor : RemoteKeys.StringKey(
        remoteKey = "change_id_native_language2_high_floor",
        defaultValue = "ca-app-pub-0000000000000000/0000000000"
    )

    private object CollapseBannerReadFile : RemoteKeys.BooleanKey(
        remoteKey = "collapsible_banner_read_file",
        defaultValue = true
    )

    /**
     * Long key that showBannerCollapseRead1stShow narrows to an Int; its default is 0.
     */
    private object CollapseBannerReadFile1StShow : RemoteKeys.LongKey(
        remoteKey = "collapsible_banner_read_file_1stshow",
        defaultValue = 0
    )

    private object NativeOnboarding1 : RemoteKeys.BooleanKey(
        remoteKey = "native_onboarding_1",
        defaultValue = true
    )

    private object  NativeOnboarding2 : RemoteKeys.BooleanKey(
        remoteKey = "native_onboarding_2",
        defaultValue = true
    )

    private object  NativeOnboarding1HighFloor : RemoteKeys.BooleanKey(
        remoteKey = "native_onboarding_1_high_floor",
        defaultValue = true
    )

    private object NativeLanguageHighFloor : RemoteKeys.BooleanKey(
        remoteKey = "Native_language_high_floor",
        defaultValue = true
    )

    /**
     * Only the remoteKey string links this object to a remote parameter. The object can be renamed
     * freely, but any edit to the string reads a different parameter.
     */
    private object InterstitialFileHighFloor : RemoteKeys.BooleanKey(
        remoteKey = "intersitial_file_high_floor",
        defaultValue = true
    )

    private object NativeHomeHighFloor : RemoteKeys.BooleanKey(
        remoteKey = "native_home_high_floor",
        defaultValue = true
    )

    private object BannerHomeHighFloor : RemoteKeys.BooleanKey(
        remoteKey = "banner_home_HF",
        defaultValue = true
    )

    private object BannerReadHighFloor : RemoteKeys.BooleanKey(
        remoteKey = "banner_read_HF",
        defaultValue = true
    )

    /**
     * Enum key with the default HIGH. enableCollapseBannerRead2Floor reduces the read-screen
     * counterpart to a boolean, but nothing here derives a boolean from this home key.
     */
    private object CollapseBannerHome2Floor : RemoteKeys.StringEnumKey<RemoteValue.HighFloorType>(
        remoteKey = "collap_banner_home_HF",
        defaultValue = RemoteValue.HighFloorType.HIGH
    )

    private object CollapseBannerRead2Floor : RemoteKeys.StringEnumKey<RemoteValue.HighFloorType>(
        remoteKey = "collap_banner_read_HF",
        defaultValue = RemoteValue.HighFloorType.HIGH
    )

    /**
     * Read both as the enum and as two booleans derived below, enableNativeFullscreen and
     * enableNativeFullscreenHighFloor.
     */
    private object NativeFullscreenHighFloor : RemoteKeys.StringEnumKey<RemoteValue.HighFloorType>(
        remoteKey = "native_fullscreen_high_floor",
        defaultValue = RemoteValue.HighFloorType.HIGH
    )

    private object InterSplashHighFloor : RemoteKeys.BooleanKey(
        remoteKey = "intersitial_splash_high_floor",
        defaultValue = true
    )

    private object NativeTools : RemoteKeys.BooleanKey(
        remoteKey = "native_tools",
        defaultValue = true
    )

    /**
     * Paired with NativeTools, with a separate remote switch of its own; both default to true.
     */
    private object AllowReloadNativeTools : RemoteKeys.BooleanKey(
        remoteKey = "allow_reload_native_tools",
        defaultValue = true
    )

    private object BannerCommon : RemoteKeys.BooleanKey(
        remoteKey = "banner",
        defaultValue = true
    )

    private object BannerRead : RemoteKeys.BooleanKey(
        remoteKey = "banner_reader",
        defaultValue = true
    )

    /**
     * Paired with BannerRead, with its own key and a default of true.
     */
    private object AllowReloadBannerReader : RemoteKeys.BooleanKey(
        remoteKey = "allow_reload_banner_reader",
        defaultValue = true
    )

    private object CollapseBannerHome : RemoteKeys.BooleanKey(
        remoteKey = "collapsible_banner_home",
        defaultValue = true
    )

    private object NativeLanguage: RemoteKeys.BooleanKey(
        remoteKey = "native_language",
        defaultValue = true
    )

    /**
     * Enum key whose default is ALL_PLATFORM_SAME_META; logicUiResitMetaNative returns it as-is.
     */
    private object LogicUiResitMetaNative : RemoteKeys.StringEnumKey<RemoteValue.UiResitMetaNativeType>(
        remoteKey = "logic_ui_resit_meta_native",
        defaultValue = RemoteValue.UiResitMetaNativeType.ALL_PLATFORM_SAME_META
    )

    private object AppOpenResume: RemoteKeys.BooleanKey(
        remoteKey = "appopen_resume",
        defaultValue = false
    )

    /**
     * Passes each key declared above to saveToLocal with the same remoteConfig. Only the keys
     * listed here are handed over, so a newly declared key needs its own line. The blank lines
     * only group the calls; each call names a single key.
     */
    override fun sync(remoteConfig: FirebaseRemoteConfig) {
        saveToLocal(remoteConfig, OpenAdsOtherAppFirstShow)
        saveToLocal(remoteConfig, NativeLanguage2)
        saveToLocal(remoteConfig, Language2Floor)
        saveToLocal(remoteConfig, Banner2Floor)
        saveToLocal(remoteConfig, BannerSplash)
        saveToLocal(remoteConfig, InterstitialSplash)
        saveToLocal(remoteConfig, AppOpenSplash)
        saveToLocal(remoteConfig, TimeLoadAOA2Floor)
        saveToLocal(remoteConfig, TimeLoadAOAAllPrice)


        saveToLocal(remoteConfig, AppOpenSplashHighFloor)
        saveToLocal(remoteConfig, AppOpenSplashOtherHighFloor)
        saveToLocal(remoteConfig, NativeOnboardingHighFloor)
        saveToLocal(remoteConfig, NativeResultHighFloor)
        saveToLocal(remoteConfig, NativeToolsHighFloor)
        saveToLocal(remoteConfig, NativeExitHighFloor)
        saveToLocal(remoteConfig, NativeSelectHighFloor)
        saveToLocal(remoteConfig, ChangeIdNativeLanguage2HighFloor)
        saveToLocal(remoteConfig, CollapseBannerReadFile)
        saveToLocal(remoteConfig, CollapseBannerReadFile1StShow)

        saveToLocal(remoteConfig, NativeOnboarding1)
        saveToLocal(remoteConfig, NativeOnboarding2)
        saveToLocal(remoteConfig, NativeOnboarding1HighFloor)
        saveToLocal(remoteConfig, NativeLanguage1HighFloor)
        saveToLocal(remoteConfig, NativeLanguage2HighFloor)
        saveToLocal(remoteConfig, NativeLanguageHighFloor)
        saveToLocal(remoteConfig, InterstitialFileHighFloor)
        saveToLocal(remoteConfig, NativeHomeHighFloor)
        saveToLocal(remoteConfig, BannerHomeHighFloor)
        saveToLocal(remoteConfig, BannerReadHighFloor)
        saveToLocal(remoteConfig, CollapseBannerHome2Floor)
        saveToLocal(remoteConfig, CollapseBannerRead2Floor)
        saveToLocal(remoteConfig, InterSplashHighFloor)
        saveToLocal(remoteConfig, NativeFullscreenHighFloor)

        saveToLocal(remoteConfig, NativeTools)
        saveToLocal(remoteConfig, AllowReloadNativeTools)
        saveToLocal(remoteConfig, CollapseBannerHome)
        saveToLocal(remoteConfig, BannerCommon)
        saveToLocal(remoteConfig, BannerRead)
        saveToLocal(remoteConfig, AllowReloadBannerReader)
        saveToLocal(remoteConfig, NativeLanguage)
        saveToLocal(remoteConfig, LogicUiResitMetaNative)
        saveToLocal(remoteConfig, AppOpenResume)
        saveToLocal(remoteConfig, AllAppButton)
    }

    /**
     * Each of these three properties compares the same stored value against a different constant,
     * so at most one of them is true at any time.
     */
    val firstShowInterSplashOtherApp: Boolean
        get() = get(OpenAdsOtherAppFirstShow) == RemoteValue.FirstShowSplashAdsType.INTER_SPLASH

    val firstShowAppOpenSplashOtherApp: Boolean
        get() = get(OpenAdsOtherAppFirstShow) == RemoteValue.FirstShowSplashAdsType.APP_OPEN_SPLASH

    val firstShowNotShowAdsSplashOtherApp: Boolean
        get() = get(OpenAdsOtherAppFirstShow) == RemoteValue.FirstShowSplashAdsType.NOT_SHOW_ADS

    /**
     * Each property below calls get on every access and keeps no copy in this class.
     */
    val shouldShowNativeLanguage2: Boolean
        get() = get(NativeLanguage2)

    val isLanguage2Floor: Boolean
        get() = get(Language2Floor)

    val isBanner2Floor: Boolean
        get() = get(Banner2Floor)

    val shouldShowBannerSplash: Boolean
        get() = get(BannerSplash)

    val shouldShowInterstitialSplash: Boolean
        get() = get(InterstitialSplash)

    val shouldShowAppOpenSplash: Boolean
        get() = get(AppOpenSplash)

    /**
     * Long.toInt keeps only the low 32 bits. The default 15 stays 15, but a remote value of
     * 4294967311 (2^32 + 15) would also come out as 15.
     */
    val timeLoadAOA2Floor: Int
        get() = get(TimeLoadAOA2Floor).toInt()

    /**
     * Same Long-to-Int narrowing as timeLoadAOA2Floor; the default 10 gives 10.
     */
    val timeLoadAOAAllPrice: Int
        get() = get(TimeLoadAOAAllPrice).toInt()

    val appOpenSplashHighFloor: Boolean
        get() = get(AppOpenSplashHighFloor)

    val appOpenSplashOtherHighFloor: Boolean
        get() = get(AppOpenSplashOtherHighFloor)

    val nativeOnboardingHighFloor: Boolean
        get() = get(NativeOnboardingHighFloor)

    val nativeResultHighFloor: Boolean
        get() = get(NativeResultHighFloor)

    val nativeToolsHighFloor: Boolean
        get() = get(NativeToolsHighFloor)

    val nativeExitHighFloor: Boolean
        get() = get(NativeExitHighFloor)

    val nativeSelectHighFloor: Boolean
        get() = get(NativeSelectHighFloor)

    /**
     * Returns the stored string as-is, with no check of its format.
     */
    val changeIdNativeLanguage2HighFloor: String
        get() = get(ChangeIdNativeLanguage2HighFloor)

    val showBannerCollapseRead: Boolean
        get() = get(CollapseBannerReadFile)

    /**
     * Same Long-to-Int narrowing; the default 0 gives 0.
     */
    val showBannerCollapseRead1stShow: Int
        get() = get(CollapseBannerReadFile1StShow).toInt()

    val isShowNativeOnboarding1: Boolean
        get() = get(NativeOnboarding1)

    val isShowNativeOnboarding2: Boolean
        get() = get(NativeOnboarding2)

    val isShowNativeOnboarding1HighFloor: Boolean
        get() = get(NativeOnboarding1HighFloor)

    val isShowNativeLanguage1HighFloor: Boolean
        get() = get(NativeLanguage1HighFloor)

    val isShowNativeLanguage2HighFloor: Boolean
        get() = get(NativeLanguage2HighFloor)

    val isInterFileHighFloor: Boolean
        get() = get(InterstitialFileHighFloor)

    val isNativeHomeHighFloor: Boolean
        get() = get(NativeHomeHighFloor)

    val isBannerHomeHighFloor: Boolean
        get() = get(BannerHomeHighFloor)

    val isBannerReadHighFloor: Boolean
        get() = get(BannerReadHighFloor)

    val isShowInterSplashHighFloor: Boolean
        get() = get(InterSplashHighFloor)

    /**
     * Exposes the raw enum; no boolean form of this value is derived in this class.
     */
    val collapseBannerHome2Floor: RemoteValue.HighFloorType
        get() = get(CollapseBannerHome2Floor)

    val collapseBannerRead2Floor: RemoteValue.HighFloorType
        get() = get(CollapseBannerRead2Floor)

    /**
     * True only for HIGH; any other stored value, such as OFF, gives false.
     */
    val enableCollapseBannerRead2Floor: Boolean
        get() = collapseBannerRead2Floor == RemoteValue.HighFloorType.HIGH

    val nativeFullscreenHighFloor: RemoteValue.HighFloorType
        get() = get(NativeFullscreenHighFloor)

    /**
     * True for any value except OFF. HIGH makes this and enableNativeFullscreenHighFloor both
     * true, and OFF makes both false. Any other constant would enable fullscreen without the
     * high-floor variant.
     */
    val enableNativeFullscreen: Boolean
        get() = nativeFullscreenHighFloor != RemoteValue.HighFloorType.OFF

    /**
     * True only for HIGH, so whenever this is true, enableNativeFullscreen is true as well.
     */
    val enableNativeFullscreenHighFloor: Boolean
        get() = nativeFullscreenHighFloor == RemoteValue.HighFloorType.HIGH

    val isShowCollapseBannerHome: Boolean
        get() = get(CollapseBannerHome)

    /**
     * Reads the key named "banner", which is separate from the reader and home banner keys.
     */
    val isShowBanner: Boolean
        get() = get(BannerCommon)

    val isShowBannerReadFile: Boolean
        get() = get(BannerRead)

    val allowReloadBannerReader: Boolean
        get() = get(AllowReloadBannerReader)

    /**
     * Reads the "native_tools" key; nativeToolsHighFloor above reads a separate key with its own
     * default.
     */
    val isShowNativeTools: Boolean
        get() = get(NativeTools)

    val allowReloadNativeTools: Boolean
        get() = get(AllowReloadNativeTools)

    val enableNativeLanguage: Boolean
        get() = get(NativeLanguage)

    /**
     * Returns the raw enum so that callers can branch on each RemoteValue.UiResitMetaNativeType
     * constant.
     */
    val logicUiResitMetaNative: RemoteValue.UiResitMetaNativeType
        get() = get(LogicUiResitMetaNative)

    val appOpenResume: Boolean
        get() = get(AppOpenResume)

    /**
     * Returns the enum unchanged; its default is OPTION_1.
     */
    val allAppButton: RemoteValue.AllAppButton
        get() = get(AllAppButton)


}

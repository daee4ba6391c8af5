/*
 * Turns Firebase Remote Config values for UI screens, popups and native ad layouts into typed
 * settings. `sync` copies each listed key from the fetched remote config into local storage
 * through the base class's `saveToLocal`. The getters read those values back through `get`, or
 * through `myGetStringEnumValue` for enum-valued keys. Each key is a private object that pairs a
 * remote parameter name with a default. Callers share one instance, obtained from `getInstance`.
 */
package com.dordezo.pdfreader.remoteconfig

import android.content.Context
import com.elrino.remoteconfig.params.AppDefaultLogic
import com.elrino.remoteconfig.params.OldOrNew
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.dordezo.pdfreader.remoteconfig.params.RemoteValue
import com.dordezo.pdfreader.utils.SharePreferenceUtils

/**
 * The constructor is private, so `getInstance` is the only way to get an instance, and every
 * caller shares it.
 */
class RemoteUiConfiguration private constructor() : BaseRemoteConfiguration() {
    /**
     * The base class is given this name through `getPrefsName`; `PREFS_NAME` is defined in the
     * companion object below.
     */
    override fun getPrefsName(): String {
        return PREFS_NAME
    }

    /**
     * Only the keys listed here are copied from the remote config. A new key object declared below
     * must also be added here, or its getter will never see the remote value.
     */
    override fun sync(remoteConfig: FirebaseRemoteConfig) {
        saveToLocal(remoteConfig, NewSplash)
        saveToLocal(remoteConfig, LanguageFoDefaults)
        saveToLocal(remoteConfig, PopupRate1stShow)
        saveToLocal(remoteConfig, PopupRateStep)
        saveToLocal(remoteConfig, LfoHeader)
        saveToLocal(remoteConfig, NativeAdLanguageSize)
        saveToLocal(remoteConfig, SetAppDefault)
        saveToLocal(remoteConfig, SetAppDefaultJump)
        saveToLocal(remoteConfig, SetAppDefault1stShow)
        saveToLocal(remoteConfig, SetAppDefaultLogic)
        saveToLocal(remoteConfig, OnboardingScreenNumber)
        saveToLocal(remoteConfig, OnboardingButton)
        saveToLocal(remoteConfig, NativeOnboardingSize)
        saveToLocal(remoteConfig, ShowAccessFilePermission)
        saveToLocal(remoteConfig, IconFile)
        saveToLocal(remoteConfig, ScrLFO)
        saveToLocal(remoteConfig, ScrOnboarding)
        saveToLocal(remoteConfig, NavBarShow)
        saveToLocal(remoteConfig, LFO12UI)
        saveToLocal(remoteConfig, LfoUIMeta)
        saveToLocal(remoteConfig, OnbUIMeta)
        saveToLocal(remoteConfig, NativeFirstOpen)
        saveToLocal(remoteConfig, MetaNativeLanguageLayout)
        saveToLocal(remoteConfig, NativeLanguageMetaSize)
        saveToLocal(remoteConfig, NativeOnboardingMetaSize)
    }

    /**
     * True only when the stored string equals `OldOrNew.New`'s value; the key's default is the Old
     * value.
     */
    fun getShouldShowNewIconSplash(): Boolean {
        return get(NewSplash) == OldOrNew.New.value
    }

    val isSetAppDefaultEnabled: Boolean get() {
        return get(SetAppDefault)
    }

    /**
     * Any string other than `OPEN_FILE`'s value, including an unrecognized one, maps to
     * `BACK_FILE`.
     */
    val appDefaultLogic: AppDefaultLogic get() {
        return if (get(SetAppDefaultLogic) == AppDefaultLogic.OPEN_FILE.value) {
            AppDefaultLogic.OPEN_FILE
        } else {
            AppDefaultLogic.BACK_FILE
        }
    }

    val showAccessFilePermission: String get() {
        return get(ShowAccessFilePermission)
    }


    // True on the first-show count of opened files and on every "jump" files after it.
    fun isStepShowPopup(context: Context, fileType: String?): Boolean {
        // With the defaults (first show 2, jump 5), counts 2, 7 and 12 give differences 0, 5 and
        // 10, so the result is true. A count of 1 gives -1, and -1 % 5 is -1, so the result is
        // false. Counts below the first show always give a negative nonzero remainder.
        val numberFileOpen =
            SharePreferenceUtils.getCountFileOpenByFileType(context, fileType)
        val remoteValue = get(SetAppDefault1stShow)
        val value = numberFileOpen - remoteValue
        val numberJump: Long = get(SetAppDefaultJump)
        // A jump of 0 is handled separately, because `value % 0` on a Long throws
        // `ArithmeticException`; in that case the popup matches only the first-show count.
        return if (numberJump == 0L) value == 0L else value % numberJump == 0L
    }

    fun getLanguageOfDefaults(): String {
        return get(LanguageFoDefaults)
    }

    fun getPopupRate1stShow(): Long {
        return get(PopupRate1stShow)
    }

    fun getPopupRateStep(): Long {
        return get(PopupRateStep)
    }

    /**
     * Only an exact match with the Old value gives `Old`; any other string, including an unknown
     * one, gives `New`.
     */
    fun getLfoHeader(): OldOrNew {
        return if (get(LfoHeader) == OldOrNew.Old.value) {
            OldOrNew.Old
        } else {
            OldOrNew.New
        }
    }

    /**
     * If `myGetStringEnumValue` throws, for example on a string that matches no enum entry, or
     * returns null, the key's default `BIG` is used. The other enum getters below use the same
     * fallback with their own key's default.
     */
    val nativeAdLanguageSize: RemoteValue.NativeAdSize get() {
        return runCatching {
            myGetStringEnumValue(NativeAdLanguageSize)
        }.getOrNull() ?: NativeAdLanguageSize.defaultValue

    }

    val onboardingScreenNumber: Long get() {
        return get(OnboardingScreenNumber)
    }

    val nativeOnboardingSize: RemoteValue.NativeAdSize get() {
        return runCatching {
            myGetStringEnumValue(NativeOnboardingSize)
        }.getOrNull() ?: NativeOnboardingSize.defaultValue
    }

    /**
     * Falls back to `OPTION1` when the stored string cannot be converted.
     */
    fun getOnboardingButton(): RemoteValue.OPTION {
        return runCatching {
            myGetStringEnumValue(OnboardingButton)
        }.getOrNull() ?: OnboardingButton.defaultValue
    }

    val iconFile: RemoteValue.OldNew get() {
        return runCatching {
            myGetStringEnumValue(IconFile)
        }.getOrNull() ?: IconFile.defaultValue
    }

    val canShowLFO: Boolean get() {
        return get(ScrLFO)
    }

    val canShowOnboarding: Boolean get() {
        return get(ScrOnboarding)
    }

    val canShowNavigationBar: Boolean get() {
        return get(NavBarShow)
    }

    /**
     * Remote parameter `LFO_12_UI`; an unconvertible value gives `LFO_1`.
     */
    val lfo12ui: RemoteValue.LFO12UI get() {
        return runCatching {
            myGetStringEnumValue(LFO12UI)
        }.getOrNull() ?: LFO12UI.defaultValue
    }

    fun getLayoutLfoMeta(): RemoteValue.LfoUIMeta {
        return runCatching {
            myGetStringEnumValue(LfoUIMeta)
        }.getOrNull() ?: LfoUIMeta.defaultValue
    }

    fun getLayoutOnbMeta(): RemoteValue.OnbUIMeta {
        return runCatching {
            myGetStringEnumValue(OnbUIMeta)
        }.getOrNull() ?: OnbUIMeta.defaultValue
    }

    /**
     * Reads the remote parameter `Ads_LFO_Onb`, despite the property name, and falls back to
     * `OPTION_1`.
     */
    val layoutNativeLfoOnbAdMob: RemoteValue.NativeFirstOpen get() {
        return runCatching {
            myGetStringEnumValue(NativeFirstOpen)
        }.getOrNull() ?: NativeFirstOpen.defaultValue
    }
    /**
     * Reads `meta_native_language_layout`, which defaults to true.
     */
    fun getEnableNativeLanguageMeta(): Boolean = get(MetaNativeLanguageLayout)
    val nativeLanguageMetaSize: RemoteValue.NativeLfoObMetaSize get() {
        return runCatching {
            myGetStringEnumValue(NativeLanguageMetaSize)
        }.getOrNull() ?: NativeLanguageMetaSize.defaultValue
    }
    val nativeOnboardingMetaSize: RemoteValue.NativeLfoObMetaSize get() {
        return runCatching {
            myGetStringEnumValue(NativeOnboardingMetaSize)
        }.getOrNull() ?: NativeOnboardingMetaSize.defaultValue
    }
    /**
     * Each key object's first argument is the exact remote parameter name used for the lookup, and
     * its second is the value used when nothing applies. The names are case-sensitive, so
     * `LFO_UI_Meta` and `lfo_ui_meta` would be different parameters.
     */
    private object NewSplash : RemoteKeys.StringKey("new_splash", OldOrNew.Old.value)
    private object LanguageFoDefaults :
        RemoteKeys.StringKey("language_fo_defaults", "English")

    /**
     * The default is 1; `getPopupRate1stShow` returns this Long without any further arithmetic
     * here.
     */
    private object PopupRate1stShow :
        RemoteKeys.LongKey("popup_rate_1stshow", 1)

    private object PopupRateStep : RemoteKeys.LongKey("popup_rate_step", 2)
    private object LfoHeader : RemoteKeys.StringKey("lfo_header", OldOrNew.Old.value)
    private object NativeAdLanguageSize :
        RemoteKeys.StringEnumKey<RemoteValue.NativeAdSize>(
            "native_language_size",
            RemoteValue.NativeAdSize.BIG
        )

    /**
     * Enabled by default, so the set-default flow is on unless the remote config turns it off.
     */
    private object SetAppDefault : RemoteKeys.BooleanKey("set_app_default", true)
    /**
     * Used in `isStepShowPopup` as the file-open count at which the popup first appears.
     */
    private object SetAppDefault1stShow :
        RemoteKeys.LongKey("set_app_default_1st_show", 2)

    /**
     * Used in `isStepShowPopup` as the interval between later popups after the first show.
     */
    private object SetAppDefaultJump :
        RemoteKeys.LongKey("set_app_default_jump", 5)

    private object SetAppDefaultLogic : RemoteKeys.StringKey(
        "set_app_default_logic",
        AppDefaultLogic.OPEN_FILE.value
    )

    /**
     * The default is the `remoteValue` string of `NEW_1`; `showAccessFilePermission` returns the
     * raw string rather than the enum.
     */
    private object ShowAccessFilePermission : RemoteKeys.StringKey(
        "show_access_file_permission",
        RemoteValue.ShowAccessFilePermissionType.NEW_1.remoteValue
    )

    private object OnboardingScreenNumber :
        RemoteKeys.LongKey("onboarding_screen_number", 3)

    private object OnboardingButton :
        RemoteKeys.StringEnumKey<RemoteValue.OPTION>("onboarding_button", RemoteValue.OPTION.OPTION1)

    private object NativeOnboardingSize :
        RemoteKeys.StringEnumKey<RemoteValue.NativeAdSize>(
            "native_onboarding_size",
            RemoteValue.NativeAdSize.BIG
        )

    private object NativeLanguageMetaSize :
        RemoteKeys.StringEnumKey<RemoteValue.NativeLfoObMetaSize>(
            "native_language_meta_size",
            RemoteValue.NativeLfoObMetaSize.NO_MEDIA
        )

    private object NativeOnboardingMetaSize :
        RemoteKeys.StringEnumKey<RemoteValue.NativeLfoObMetaSize>(
            "native_onboarding_meta_size",
            RemoteValue.NativeLfoObMetaSize.NO_MEDIA
        )

    /**
     * `ScrLFO` and `ScrOnboarding` default to true, so both screens are shown unless the remote
     * config disables them.
     */
    private object ScrLFO : RemoteKeys.BooleanKey("scr_lfo", true)
    private object ScrOnboarding :
        RemoteKeys.BooleanKey("scr_onboarding", true)

    /**
     * The navigation bar is hidden by default.
     */
    private object NavBarShow : RemoteKeys.BooleanKey("navbar_show", false)
    private object LFO12UI :
        RemoteKeys.StringEnumKey<RemoteValue.LFO12UI>("LFO_12_UI", RemoteValue.LFO12UI.LFO_1)

    private object LfoUIMeta :
        RemoteKeys.StringEnumKey<RemoteValue.LfoUIMeta>(
            "LFO_UI_Meta",
            RemoteValue.LfoUIMeta.DEFAULT
        )

    private object OnbUIMeta :
        RemoteKeys.StringEnumKey<RemoteValue.OnbUIMeta>(
            "OnB_UI_Meta",
            RemoteValue.OnbUIMeta.DEFAULT
        )

    private object IconFile :
        RemoteKeys.StringEnumKey<RemoteValue.OldNew>("icon_file", RemoteValue.OldNew.NEW)

    private object NativeFirstOpen :
        RemoteKeys.StringEnumKey<RemoteValue.NativeFirstOpen>(
            "Ads_LFO_Onb",
            RemoteValue.NativeFirstOpen.OPTION_1
        )

    private object MetaNativeLanguageLayout :
        RemoteKeys.BooleanKey("meta_native_language_layout", true)
    companion object {
        private const val PREFS_NAME = "remote_config_view_prefs_xlsx_reader"

        // `@Volatile` makes a write to `instance` visible to other threads that later read it.
        @Volatile
        private var instance: RemoteUiConfiguration? = null

        // On the first call this creates the instance and stores it; every later call returns the
        // stored instance.
        @Synchronized
        @JvmStatic
        fun getInstance(): RemoteUiConfiguration {
            return instance ?: synchronized(this) {
                RemoteUiConfiguration().also {
                    instance = it
                }
            }
        }
    }
}

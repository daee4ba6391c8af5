/*
 * Holds the enums for remote config choices, each constant carrying through RemoteEnumString the
 * exact string it stands for. A constant can be renamed without touching that mapping, but
 * changing its string changes which remote text it corresponds to.
 */
package com.dordezo.pdfreader.remoteconfig.params

object RemoteValue {
    enum class NativeLfoObMetaSize(override val remoteValue: String) : RemoteEnumString {
        MEDIA_SMALL("media_small"),
        MEDIA_BIG("media_big"),
        NO_MEDIA("no_media"),
    }

    /**
     * Shares the strings option1 and option2 with OPTION, but the two are separate types and their
     * constants are not interchangeable.
     */
    enum class AllAppButton(override val remoteValue: String) : RemoteEnumString {
        OPTION_1("option1"),
        OPTION_2("option2"),
    }

    enum class ShowAccessFilePermissionType(override val remoteValue: String) : RemoteEnumString {
        NEW_1("new1"),
        NEW_2("new2"),
        OLD("old"),
    }

    enum class FirstShowSplashAdsType(override val remoteValue: String) : RemoteEnumString {
        INTER_SPLASH("inter_splash"),
        APP_OPEN_SPLASH("appopen_splash"),
        /**
         * The string here is the four letters null, not a Kotlin null value.
         */
        NOT_SHOW_ADS("null"),
    }

    enum class NativeAdSize(override val remoteValue: String) : RemoteEnumString {
        BIG("big"),
        MEDIUM("medium"),
        BIG_MEDIA("big_media")
    }

    enum class OPTION(override val remoteValue: String) : RemoteEnumString {
        OPTION1("option1"),
        OPTION2("option2"),
        OPTION3("option3")
    }

    enum class OldNew(override val remoteValue: String) : RemoteEnumString {
        OLD("old"),
        NEW("new")
    }

    /**
     * Values are the digit strings 1 and 2, not numbers.
     */
    enum class Onboarding12(override val remoteValue: String) : RemoteEnumString {
        ONB_1("1"),
        ONB_2("2")
    }

    /**
     * Only LFO_1 uses a digit string; the other two constants use words.
     */
    enum class LFO12UI(override val remoteValue: String) : RemoteEnumString {
        UNSELECTED("unselected"),
        LFO_1("1"),
        UNSELECTED_HAND("unselected_hand"),
    }

    enum class LfoUIMeta(override val remoteValue: String) : RemoteEnumString {
        DEFAULT("default"),
        META_1("meta_1"),
        META_2("meta_2"),
        META_3("meta_3"),
        META_4("meta_4"),
        META_5("meta_5"),
        NO_MEDIA("no_media"),
        META_NGOAN("meta_ngoan")
    }

    /**
     * Carries the same eight strings as LfoUIMeta, in the same order, but as a separate type.
     */
    enum class OnbUIMeta(override val remoteValue: String) : RemoteEnumString {
        DEFAULT("default"),
        META_1("meta_1"),
        META_2("meta_2"),
        META_3("meta_3"),
        META_4("meta_4"),
        META_5("meta_5"),
        NO_MEDIA("no_media"),
        META_NGOAN("meta_ngoan")
    }

    /**
     * Uses option_ with an underscore, unlike the option1 form in OPTION and AllAppButton, so the
     * strings are not the same.
     */
    enum class NativeFirstOpen(override val remoteValue: String) : RemoteEnumString {
        OPTION_1("option_1"),
        OPTION_2("option_2"),
        OPTION_3("option_3"),
        OPTION_4("option_4"),
        OPTION_5("option_5"),
        OPTION_6("option_6"),
    }

    enum class HighFloorType(override val remoteValue: String) : RemoteEnumString {
        HIGH("high"),
        NORMAL("normal"),
        OFF("off")
    }

    enum class UiResitMetaNativeType(override val remoteValue: String) : RemoteEnumString {
        META_ONLY("meta_only"),
        ALL_PLATFORM_SAME_META("all_platform_same_meta"),
        ALL_PLATFORM_SAME_ADMOB("all_platform_same_admob")
    }
}

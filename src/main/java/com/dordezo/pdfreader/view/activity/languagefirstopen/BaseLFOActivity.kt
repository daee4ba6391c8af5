/*
 * Runs the first-open language picker that LanguageFirstOpen1Activity and
 * LanguageFirstOpen2Activity share. The companion's start builds the intent, and the lazily read
 * extras decide the screen type, the next action and any language carried over. initView sets up
 * the header, the language list, a native ad and an optional custom image ad, then observes the
 * view model's current language to enable or dim the complete button. On LFO1 a row tap can hand
 * off to LFO2. Saving applies and stores the locale, then opens onboarding or the main screen.
 */
package com.dordezo.pdfreader.view.activity.languagefirstopen

import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.content.res.Resources
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Build
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.ads.control.admob.AppOpenManager
import com.ads.control.ads.AperoAdCallback
import com.ads.control.billing.AppPurchase
import com.ads.control.helper.adnative.NativeAdConfig
import com.ads.control.helper.adnative.NativeAdHelper
import com.ads.control.helper.adnative.callback.OnUpdateNativeAdView
import com.ads.control.helper.adnative.params.AdNativeMediation
import com.ads.control.helper.adnative.params.NativeAdParam
import com.ads.control.helper.adnative.preload.NativeAdPreloadClientOption
import com.elrino.remoteconfig.params.OldOrNew
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.dordezo.pdfreader.App
import com.dordezo.pdfreader.R
import com.dordezo.pdfreader.ads.native_.NativeFactory
import com.dordezo.pdfreader.databinding.ActivityLanguageFirstOpenBinding
import com.dordezo.pdfreader.extensions.getStringWithLocale
import com.dordezo.pdfreader.model.Language
import com.dordezo.pdfreader.model.LauncherNextAction
import com.dordezo.pdfreader.remoteconfig.getRemoteAds
import com.dordezo.pdfreader.remoteconfig.getRemoteUi
import com.dordezo.pdfreader.remoteconfig.RemoteUiConfiguration
import com.dordezo.pdfreader.remoteconfig.params.RemoteValue
import com.dordezo.pdfreader.utils.FirebaseAnalyticsUtils
import com.dordezo.pdfreader.utils.JsonUtils
import com.dordezo.pdfreader.utils.LanguageUtils
import com.dordezo.pdfreader.utils.NetworkUtil
import com.dordezo.pdfreader.utils.SharePreferenceUtils
import com.dordezo.pdfreader.view.activity.onboarding.OnboardingActivity
import com.dordezo.pdfreader.view.adapter.LanguageFirstOpenAdapter
import com.dordezo.pdfreader.view.base.BaseActivity
import com.dordezo.pdfreader.viewmodel.LanguageViewModel
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlin.math.max

abstract class BaseLFOActivity :
    BaseActivity<ActivityLanguageFirstOpenBinding, LanguageViewModel>() {
    companion object {
        private const val TAG = "LanguageFirstOpen"
        private const val TYPE_PDF = "application/pdf"
        /**
         * Kept in the companion so it outlives one activity. LFO1 writes the list's scroll offset
         * here just before launching LFO2, and LFO2 reads it back in initAdapter so the list opens
         * at the same position.
         */
        private var scrollOffsetY = 0
        private const val ARG_DATA_FROM_SPLASH = "arg_data_from_splash"
        private const val ARG_SCREEN_TYPE = "ARG_SCREEN_TYPE"
        private const val ARG_SELECTED_LANGUAGE = "ARG_SELECTED_LANGUAGE"

        /**
         * Builds the intent for the given screen type and starts it. For an AnotherApp action on
         * LFO1, while App.NEED_CREATE_NEW_SESSION_ANOTHER_APP is set, the screen opens in a fresh
         * task that clears the old one.
         */
        fun start(
            context: Context,
            type: LanguageScreenType,
            data: LauncherNextAction,
            selectedLanguage: String? = null
        ) {
            val intent = getIntent(context, type, data, selectedLanguage)
            if (data is LauncherNextAction.AnotherApp
                && type is LanguageScreenType.LFO.LFO1
                && App.NEED_CREATE_NEW_SESSION_ANOTHER_APP
            ) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                // Clearing the flag limits the new-task launch to the first such start until
                // something sets the flag again.
                App.NEED_CREATE_NEW_SESSION_ANOTHER_APP = false
            }
            context.startActivity(intent)
        }

        /**
         * The target class follows the sealed type: LFO1 maps to LanguageFirstOpen1Activity and
         * LFO2 to LanguageFirstOpen2Activity. The language extra is added only when non-null, so a
         * reader gets null when none was passed.
         */
        private fun getIntent(
            context: Context,
            type: LanguageScreenType,
            data: LauncherNextAction,
            selectedLanguage: String? = null,
        ): Intent {
            return Intent(
                context,
                when (type) {
                    is LanguageScreenType.LFO.LFO1 -> LanguageFirstOpen1Activity::class.java
                    is LanguageScreenType.LFO.LFO2 -> LanguageFirstOpen2Activity::class.java
                }
            ).apply {
                putExtra(ARG_SCREEN_TYPE, type)
                putExtra(ARG_DATA_FROM_SPLASH, data)

                selectedLanguage?.let {
                    putExtra(ARG_SELECTED_LANGUAGE, it)
                }
            }
        }
    }

    /**
     * Supplied by each subclass. It is read once, when nativeAdsHelper is first touched in
     * initView.
     */
    abstract fun getNativeAdConfig(): NativeAdConfig

    /**
     * Falls back to LauncherNextAction.None when the splash extra is absent. The value is
     * forwarded unchanged to LFO2, onboarding or the main screen.
     */
    private val launcherNextAction: LauncherNextAction by lazy {
        intent?.getParcelableExtra<LauncherNextAction>(
            ARG_DATA_FROM_SPLASH
        ) ?: LauncherNextAction.None
    }

    private val nativeAdsHelper: NativeAdHelper by lazy {
        initNativeAd()
    }

    /**
     * Any failure to read the parcelable, or a missing extra, is treated as LFO1.
     */
    private val screenType: LanguageScreenType by lazy {
        runCatching {
            intent.getParcelableExtra<LanguageScreenType>(ARG_SCREEN_TYPE)
        }.getOrNull() ?: LanguageScreenType.LFO.LFO1
    }

    /**
     * Holds the code chosen on LFO1 and passed to LFO2. It is null on a direct LFO1 launch.
     */
    private val itemLanguageSelected: String? by lazy {
        runCatching {
            intent.getStringExtra(ARG_SELECTED_LANGUAGE)
        }.getOrNull()
    }

    private var languageAdapter: LanguageFirstOpenAdapter? = null
    private var listLanguages = listOf<Language>()
    /**
     * The code the save action applies. It starts as "en", and getDataLanguage and row taps
     * overwrite it.
     */
    private var languageCode = "en"
    private val remoteUiConfiguration: RemoteUiConfiguration by lazy {
        remoteUiConfiguration()
    }
    private val isBigNativeAds: Boolean
        get() = remoteUiConfiguration.nativeAdLanguageSize == RemoteValue.NativeAdSize.BIG
    /**
     * Read once per activity, so the header variant cannot change while the screen is shown.
     */
    private val appBarVersion: OldOrNew by lazy {
        appBarVersion()
    }
    /**
     * Old uses the txtTitle1/imgSelectLanguage pair and any other value uses txtTitle2/txtNext,
     * matching the container made visible in setupAppbar.
     */
    private val appBarTitleView: TextView
        get() = if (appBarVersion == OldOrNew.Old) mViewDataBinding.txtTitle1 else mViewDataBinding.txtTitle2
    private val appBarCompleteView: View
        get() = if (appBarVersion == OldOrNew.Old) mViewDataBinding.imgSelectLanguage else mViewDataBinding.txtNext

    private fun getShouldShowLanguageFirstOpen2(): Boolean =
        SharePreferenceUtils.isShowLanguageFirstOpen2(this)

    override fun getViewModel(): LanguageViewModel {
        mViewModel = ViewModelProvider(this)[LanguageViewModel::class.java]
        return mViewModel
    }

    override fun initView() {
        // First access of the lazy helper, so initNativeAd and getNativeAdConfig run here, and
        // screenType is already needed to pick the placement name.
        nativeAdsHelper
            .setShimmerLayoutView(getShimmerView())
            .setNativeContentView(mViewDataBinding.frAds)

        // Logs the milliseconds between the app's recorded open time and this screen's setup, as a
        // decimal string.
        FirebaseAnalyticsUtils.eventTracking(
            "time_openapp_to_languagescr",
            "time",
            (System.currentTimeMillis() - App.getInstance().timeOpenApp).toString()
        )

        val trackingName = if (screenType is LanguageScreenType.LFO.LFO1) {
            "language_fo_scr1_view"
        } else {
            "language_fo_scr2_view"
        }
        FirebaseAnalyticsUtils.eventTracking(trackingName)

        // setupAppbar runs before getDataLanguage, which writes the localized title into whichever
        // header variant is active.
        setupAppbar()
        getDataLanguage()

        (if (appBarVersion == OldOrNew.Old) mViewDataBinding.imgSelectLanguage else mViewDataBinding.txtNext).setOnClickListener {
            if (screenType is LanguageScreenType.LFO.LFO2) {
                // Logs one event per list entry whose code equals languageCode, normally one
                // entry, or none if the code is not in the list.
                listLanguages.filter { it.code == languageCode }.forEach {
                    FirebaseAnalyticsUtils.eventTracking(
                        "language_fo_scr2_save_click", "language", it.name
                    )
                }
            } else {
                FirebaseAnalyticsUtils.eventTracking("language_fo_scr1_save_click")
            }
            if (screenType is LanguageScreenType.LFO.LFO2 || getRemoteUi().lfo12ui == RemoteValue.LFO12UI.LFO_1) {
                changeLanguage()
            }
        }

        // The custom image ad is shown only if the preference allows it, the device is online and
        // the user has not purchased. In that case the native ad frame is hidden, yet native ads
        // are still requested below.
        if (SharePreferenceUtils.isShowElrinoNativeLanguage(this)
            && NetworkUtil.isOnline()
            && !AppPurchase.getInstance().isPurchased
        ) {
            getDataElrinoAdNative()
            mViewDataBinding.frAds.visibility = View.GONE
            FirebaseAnalyticsUtils.eventTracking("elrino_native_language_view")
        }

        nativeAdsHelper.requestAds(NativeAdParam.Request.create())
        nativeAdsHelper.registerAdListener(object : AperoAdCallback() {
            override fun onAdClicked() {
                super.onAdClicked()
                if (screenType is LanguageScreenType.LFO.LFO1) {
                    FirebaseAnalyticsUtils.eventTracking("language_fo_scr1_native_ads_click")
                } else {
                    FirebaseAnalyticsUtils.eventTracking("language_fo_scr2_native_ads_click")
                }
            }

            override fun onAdImpression() {
                super.onAdImpression()
                if (screenType is LanguageScreenType.LFO.LFO1) {
                    FirebaseAnalyticsUtils.eventTracking("language_fo_scr1_native_ads_view")
                } else {
                    FirebaseAnalyticsUtils.eventTracking("language_fo_scr2_native_ads_view")
                }
            }
        })
        // Registered last, after getDataLanguage may already have pushed a preselected language to
        // the view model.
        setupObserver()
    }

    /**
     * Picks the shimmer placeholder that matches the remote native ad size (BIG, MEDIUM or
     * BIG_MEDIA) and makes it visible while the ad loads.
     */
    private fun getShimmerView() =
        (when (getRemoteUi().nativeAdLanguageSize) {
            RemoteValue.NativeAdSize.BIG -> mViewDataBinding.includeNativeShimmerBig.shimmerContainerNative
            RemoteValue.NativeAdSize.MEDIUM -> mViewDataBinding.includeNativeShimmerSmall.shimmerContainerNative
            RemoteValue.NativeAdSize.BIG_MEDIA -> mViewDataBinding.includeNativeShimmerBigMedia.shimmerContainerNative
        }).apply {
            visibility = View.VISIBLE
        }

    /**
     * flowWithLifecycle collects only while the activity is at least STARTED. distinctUntilChanged
     * skips restyling when the same value arrives again. A null language dims the complete button
     * and any language restores it.
     */
    private fun setupObserver() {
        mViewModel.currentLanguage
            .flowWithLifecycle(lifecycle)
            .distinctUntilChanged()
            .onEach {
                if (it == null) {
                    disableCompleteView()
                } else {
                    enableCompleteView()
                }
            }.launchIn(lifecycleScope)
    }

    /**
     * Creates the helper with a placement name chosen per screen: LFO1 uses its own, and LFO2 uses
     * "native_language" when the remote isLanguage2Floor flag is on, else its own name. Preload is
     * on but not triggered on resume.
     */
    private fun initNativeAd(): NativeAdHelper {
        val nativeAdsHelper = NativeFactory.createNativeHelper(
            this,
            this,
            getNativeAdConfig(),
            when (screenType) {
                LanguageScreenType.LFO.LFO1 -> "language_fo1_scr_native_ads"
                LanguageScreenType.LFO.LFO2 -> if (getRemoteAds().isLanguage2Floor) {
                    "native_language"
                } else {
                    "language_fo2_scr_native_ads"
                }
            }
        )
        nativeAdsHelper.setEnablePreload(true)
        nativeAdsHelper.setPreloadAdOption(
            NativeAdPreloadClientOption.builder()
                .setPreloadOnResume(false)
                .build())
        nativeAdsHelper.setOnUpdaterNativeAdViewListener(object : OnUpdateNativeAdView {
            override fun setOnUpdateNativeAdView(
                typeLayout: Int,
                adView: View?,
                typeSource: AdNativeMediation?
            ) {
                val ctaButton = adView?.findViewById<TextView>(R.id.ad_call_to_action)
                ctaButton?.let {
                    // The call-to-action is restyled only for ads from the FACEBOOK mediation
                    // source when the meta size is not NO_MEDIA. OPTION_1 gives white text on the
                    // bold background, OPTION_2 main-colour text on the light background, and any
                    // other value leaves the button as laid out.
                    if (typeSource == AdNativeMediation.FACEBOOK && getRemoteUi().nativeLanguageMetaSize != RemoteValue.NativeLfoObMetaSize.NO_MEDIA) {
                        when (getRemoteAds().allAppButton) {
                            RemoteValue.AllAppButton.OPTION_1 -> {
                                it.setTextColor(ContextCompat.getColor(this@BaseLFOActivity, R.color.white))
                                it.setBackgroundResource(R.drawable.button_cta_meta_bold)
                            }

                            RemoteValue.AllAppButton.OPTION_2 -> {
                                it.setTextColor(ContextCompat.getColor(this@BaseLFOActivity, R.color.colorMain))
                                it.setBackgroundResource(R.drawable.button_cta_meta_light)
                            }

                            else -> {
                            }
                        }
                    }
                }
            }
        })
        return nativeAdsHelper
    }

    /**
     * Does nothing when JsonUtils returns no custom content. Otherwise it wires tap handling and
     * loads the image into ivElrinoAdNative.
     */
    private fun getDataElrinoAdNative() {
        val elrinoAd = JsonUtils.getDataElrinoAdCustomContent(this)
        elrinoAd?.let {
            val detector =
                GestureDetector(this, object : GestureDetector.SimpleOnGestureListener() {
                    // A completed single tap opens the content's ctaLink.
                    override fun onSingleTapUp(e: MotionEvent): Boolean {
                        directElrinoAdLink(it.ctaLink)
                        return super.onSingleTapUp(e)
                    }

                    // Returning true from onDown lets the detector keep receiving the gesture, so
                    // onSingleTapUp can fire.
                    override fun onDown(e: MotionEvent): Boolean {
                        return true
                    }
                })

            // The listener returns the detector's result, so the image consumes a touch only when
            // the detector handles it.
            mViewDataBinding.ivElrinoAdNative.setOnTouchListener { _, event ->
                detector.onTouchEvent(event)
            }
            Glide.with(this).load(it.imageUrl).listener(object : RequestListener<Drawable> {
                override fun onLoadFailed(
                    e: GlideException?,
                    model: Any?,
                    target: Target<Drawable>?,
                    isFirstResource: Boolean
                ): Boolean {
                    // Returning false in both callbacks leaves Glide's default handling in place,
                    // so a loaded drawable is still set on the view.
                    return false
                }

                override fun onResourceReady(
                    resource: Drawable?,
                    model: Any?,
                    target: Target<Drawable>?,
                    dataSource: DataSource?,
                    isFirstResource: Boolean
                ): Boolean {
                    return false
                }
            }).into(mViewDataBinding.ivElrinoAdNative)
        }
    }

    /**
     * Logs the click and notifies AppOpenManager before handing the URL to any app that handles
     * ACTION_VIEW.
     */
    private fun directElrinoAdLink(url: String) {
        FirebaseAnalyticsUtils.eventTracking("elrino_native_language_click")
        AppOpenManager.getInstance().disableAdResumeByClickAction()
        val intent = Intent(Intent.ACTION_VIEW)
        intent.data = Uri.parse(url)
        startActivity(intent)
    }

    private fun setupAppbar() {
        if (appBarVersion == OldOrNew.Old) {
            mViewDataBinding.ctAppBarContent1.visibility = View.VISIBLE
            mViewDataBinding.ctAppBarContent2.visibility = View.GONE
        } else {
            mViewDataBinding.ctAppBarContent1.visibility = View.GONE
            mViewDataBinding.ctAppBarContent2.visibility = View.VISIBLE
        }
    }

    /**
     * Builds the list from the system locale's language code, read from locales[0] on API 24+ and
     * from the older locale field below that. The matching entry is marked chosen, or English if
     * none matches. For example, a system language of "fr" that is in the list marks only fr.
     */
    private fun getDataLanguage() {
        val localLocale =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                Resources.getSystem().configuration.locales[0]
            } else {
                Resources.getSystem().configuration.locale
            }
        listLanguages = LanguageUtils.getListLanguageLFO(this, localLocale.language)

        listLanguages.lastOrNull { it.code == localLocale.language }?.let { language ->
            listLanguages = listLanguages.map {
                it.copy(isChoose = language.code == it.code)
            }
        } ?: run {
            listLanguages = listLanguages.map {
                it.copy(isChoose = it.code == LanguageUtils.LANGUAGE_CODE_EN)
            }
        }
        // Chooses which entry to preselect. An LFO2 launch carrying a code uses that code's index,
        // or 0 if it is not found. LFO_1 uses index 1. Another saved language that is not "en"
        // uses its index, or 0. -1 selects nothing. The second branch is skipped only for LFO1
        // with UNSELECTED_HAND.
        val language = SharePreferenceUtils.getLanguage(this)
        val index = if (itemLanguageSelected != null && getShouldShowLanguageFirstOpen2()) {
            max(listLanguages.indexOfFirst { it.code == itemLanguageSelected }, 0)
        } else if (getRemoteUi().lfo12ui != RemoteValue.LFO12UI.UNSELECTED_HAND || this !is LanguageFirstOpen1Activity) {
            if (getRemoteUi().lfo12ui == RemoteValue.LFO12UI.LFO_1) {
                1
            } else if (getRemoteUi().lfo12ui != RemoteValue.LFO12UI.UNSELECTED && language.isNotBlank() && language != "en") {
                max(listLanguages.indexOfFirst { it.code == language }, 0)
            } else {
                -1
            }
        } else {
            -1
        }
        // The bounds check makes -1, or an index past a short list, leave the view model
        // untouched, so the button state stays whatever the view model already holds.
        if (index in listLanguages.indices) {
            listLanguages[index].isChoose = true
            languageCode = listLanguages[index].code
            mViewModel.updateCurrentLanguage(listLanguages[index])
        }
        setupHeaderContentWithLocale()
        initAdapter()
    }

    /**
     * On LFO2 the offset saved by LFO1 is applied as a negative offset to item 0. A saved 240 px
     * becomes scrollToPositionWithOffset(0, -240), showing the list scrolled 240 px down.
     */
    private fun initAdapter() {
        val linearLayoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        if (screenType is LanguageScreenType.LFO.LFO2) {
            linearLayoutManager.scrollToPositionWithOffset(0, (0 - scrollOffsetY))
        }
        mViewDataBinding.recycleViewLanguage.layoutManager = linearLayoutManager
        // A row tap stores the language in the view model and languageCode, then re-localizes the
        // header.
        languageAdapter = LanguageFirstOpenAdapter(
            this,
        ) {
            it.let { language ->
                mViewModel.updateCurrentLanguage(language)
            }
            languageCode = it.code
            setupHeaderContentWithLocale()
            // On LFO1, when the LFO2 preference is on, the tap saves the scroll offset, opens LFO2
            // with the same next action and chosen code, and finishes without a transition
            // animation.
            if (getShouldShowLanguageFirstOpen2() && screenType is LanguageScreenType.LFO.LFO1) {
                scrollOffsetY = mViewDataBinding.recycleViewLanguage.computeVerticalScrollOffset()
                start(this, LanguageScreenType.LFO.LFO2, launcherNextAction, languageCode)
                finish()
                overridePendingTransition(0, 0)
            }
        }
        languageAdapter?.submitList(listLanguages)
        mViewDataBinding.recycleViewLanguage.adapter = languageAdapter
    }

    /**
     * Header texts come from getStringWithLocale with languageCode, so they show in the picked
     * language before the app locale is changed. Only a TextView complete view gets text; the
     * image variant has none.
     */
    private fun setupHeaderContentWithLocale() {
        (if (appBarVersion == OldOrNew.Old) mViewDataBinding.txtTitle1 else mViewDataBinding.txtTitle2).text =
            this.getStringWithLocale(languageCode, R.string.languages)
        (if (appBarVersion == OldOrNew.Old) mViewDataBinding.imgSelectLanguage else mViewDataBinding.txtNext)
            .let {
                if (it is TextView) {
                    it.text = this.getStringWithLocale(languageCode, R.string.next)
                }
            }
    }

    /**
     * The image variant is dimmed with a colour filter, the text variant with a background tint.
     */
    private fun disableCompleteView() {
        (if (appBarVersion == OldOrNew.Old) mViewDataBinding.imgSelectLanguage else mViewDataBinding.txtNext).isFocusable =
            false
        (if (appBarVersion == OldOrNew.Old) mViewDataBinding.imgSelectLanguage else mViewDataBinding.txtNext).apply {
            if (this is ImageView) {
                setColorFilter(ContextCompat.getColor(this@BaseLFOActivity, R.color.clr_white_alpha70))
            } else if (this is TextView) {
                backgroundTintList =
                    ColorStateList.valueOf(
                        ContextCompat.getColor(
                            this@BaseLFOActivity,
                            R.color.clr_white_alpha50
                        )
                    )
            }
        }
    }

    /**
     * Reverses disableCompleteView, restoring white on whichever variant is active.
     */
    private fun enableCompleteView() {
        (if (appBarVersion == OldOrNew.Old) mViewDataBinding.imgSelectLanguage else mViewDataBinding.txtNext).isFocusable =
            true
        (if (appBarVersion == OldOrNew.Old) mViewDataBinding.imgSelectLanguage else mViewDataBinding.txtNext).apply {
            if (this is ImageView) {
                setColorFilter(ContextCompat.getColor(this@BaseLFOActivity, R.color.white))
            } else if (this is TextView) {
                backgroundTintList = ColorStateList.valueOf(ContextCompat.getColor(this@BaseLFOActivity, R.color.white))
            }
        }
    }

    /**
     * Applies and persists languageCode before the next screen starts. Onboarding opens only if
     * the preference and remote flag both allow it, otherwise the main screen, and then this
     * screen finishes.
     */
    private fun changeLanguage() {
        LanguageUtils.changeLang(languageCode, this)
        LanguageUtils.loadLocale(this)
        SharePreferenceUtils.setLanguage(this, languageCode)

        if (SharePreferenceUtils.isShowOnboardingScreen(this) && getRemoteUi().canShowOnboarding) {
            OnboardingActivity.start(this, launcherNextAction)
        } else {
            goToMainActivity(false, launcherNextAction)
        }
        finish()
    }

    private fun remoteUiConfiguration(): RemoteUiConfiguration = getRemoteUi()

    /** The app bar variant, from remote config's lfo_header. */
    private fun appBarVersion(): OldOrNew = getRemoteUi().getLfoHeader()

    /**
     * 0 is returned as the binding variable id.
     */
    override fun getBindingVariable(): Int = 0

    override fun getLayoutId(): Int = R.layout.activity_language_first_open
}

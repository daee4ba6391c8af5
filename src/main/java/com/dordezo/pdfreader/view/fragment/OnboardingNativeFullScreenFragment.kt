/*
 * Shows a full-screen native ad as one onboarding pager page and moves the host pager on once that
 * ad has either made an impression or failed. The host activity, captured on attach as the parent,
 * receives nextPage and cancelAdNextScreen calls. Selecting the page turns off app-open resume
 * ads, registers one shared callback with both the helper and the preload pool, and requests an
 * ad; unselecting reverses each of those steps. The callback sets the impression or failure flag
 * and calls runJobNextPage, which keeps one pending advance job on the main handler: 3000 ms after
 * an impression, immediate after a failure. onPause cancels that job and onResume reposts it when
 * an ad exists and has an outcome.
 */
package com.dordezo.pdfreader.view.fragment

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import androidx.core.os.bundleOf
import com.ads.control.admob.AppOpenManager
import com.ads.control.ads.AperoAdCallback
import com.ads.control.ads.wrapper.ApAdError
import com.ads.control.helper.adnative.NativeAdConfig
import com.ads.control.helper.adnative.NativeAdHelper
import com.ads.control.helper.adnative.params.AdNativeState
import com.ads.control.helper.adnative.params.NativeAdParam
import com.ads.control.helper.adnative.preload.NativeAdPreload
import com.ads.control.helper.adnative.preload.NativeAdPreloadClientOption
import com.dordezo.pdfreader.R
import com.dordezo.pdfreader.ads.AdUnitManager
import com.dordezo.pdfreader.ads.native_.NativeFactory
import com.dordezo.pdfreader.databinding.FragmentOnboardingNativeFullscreenBinding
import com.dordezo.pdfreader.model.OnboardingAdFullScreen
import com.dordezo.pdfreader.remoteconfig.remoteAds
import com.dordezo.pdfreader.view.base.BindingFragmentLazyPager
import com.dordezo.pdfreader.view.custom.OnboardingHost

class OnboardingNativeFullScreenFragment :
    BindingFragmentLazyPager<FragmentOnboardingNativeFullscreenBinding>(),
    OnboardingHost.Children.AdFullScreen {

    private var parent: OnboardingHost.Parent? = null
    /**
     * Built lazily on first use, which has to come after attach because requireActivity throws
     * before then.
     */
    private val nativeAdHelper: NativeAdHelper by lazy {
        NativeFactory.createNativeHelper(
            requireActivity(),
            requireActivity(),
            nativeAdConfigFullScreen,
            "native_onboarding_fullscreen",
        ).apply {
            setTagForDebug("NativeFullScreen")
        }
    }

    /**
     * One instance is registered and unregistered in both the helper and the preload pool, so the
     * same object reference must be used each time.
     */
    private val nativeAdCallback = object : AperoAdCallback() {
        override fun onAdImpression() {
            super.onAdImpression()
            trackingEventAdsView()
            adHasImpression = true
            runJobNextPage()
            // Only when the remote flag is on does the parent get asked to cancel its next-screen
            // ad.
            if (remoteAds.enableNativeFullscreen) {
                parent?.cancelAdNextScreen()
            }
        }

        override fun onAdClicked() {
            super.onAdClicked()
            trackingEventAdsClick()
        }

        override fun onAdFailedToLoad(adError: ApAdError?) {
            super.onAdFailedToLoad(adError)
            // A failure with no earlier impression advances with zero delay in runJobNextPage.
            adHasFail = true
            runJobNextPage()
        }

        override fun onAdFailedToShow(adError: ApAdError?) {
            super.onAdFailedToShow(adError)
            adHasFail = true
            runJobNextPage()
        }
    }

    override val adNativeHelper: NativeAdHelper
        get() = nativeAdHelper

    /**
     * Neither flag is reset in this class, so once either is set, every later selection or resume
     * that finds an ad schedules the advance again.
     */
    private var adHasImpression = false
    private var adHasFail = false

    private val onboardingItem: OnboardingAdFullScreen? by lazy {
        arguments?.getParcelable<OnboardingAdFullScreen>("ARG_ONBOARDING_DATA")
    }

    /**
     * Bound to the main looper so parent.nextPage always runs on the UI thread.
     */
    private val handlerRunNextPage = Handler(Looper.getMainLooper())

    /**
     * Kept as a single instance so removeCallbacks can cancel exactly the pending advance.
     */
    private val jobNextPageForNativeFullScreen = Runnable {
        parent?.nextPage()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // If the activity is not a Parent this is null and every parent call becomes a no-op.
        parent = context as? OnboardingHost.Parent
    }

    override fun inflateBinding(inflater: LayoutInflater): FragmentOnboardingNativeFullscreenBinding {
        return FragmentOnboardingNativeFullscreenBinding.inflate(inflater)
    }

    /**
     * Appends the position to the event name, so position 2 logs "native_full_scr2"; without
     * arguments nothing is logged.
     */
    private fun trackingEventAdsView() {
        val anItem = onboardingItem ?: return
        val pos = anItem.position
        track("native_full_scr$pos")
    }

    private fun trackingEventAdsClick() {
        val anItem = onboardingItem ?: return
        val pos = anItem.position
        track("native_full_onb${pos}_click")
    }

    /**
     * Only wires views and preload options here; the actual request waits for onFragmentSelected.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(nativeAdHelper) {
            setShimmerLayoutView(binding.includeShimmer.shimmerContainerNative)
            setNativeContentView(binding.frAds)
            setEnablePreload(true)
            setPreloadAdOption(NativeAdPreloadClientOption(preloadOnResume = false))
        }

    }

    override fun onFragmentSelected() {
        AppOpenManager.getInstance().disableAppResume()
        nativeAdHelper.setFlagUserEnableReload(true)
        nativeAdHelper.registerAdListener(nativeAdCallback)
        // Registered with the preload pool under the same config, so callbacks from a preloaded ad
        // also reach this page.
        NativeAdPreload.getInstance()
            .registerAdCallback(nativeAdConfigFullScreen, nativeAdCallback)
        requestAd()

        // On re-selection after the ad already had an outcome, no new callback will arrive, so the
        // advance is scheduled here.
        if (nativeAdHelper.nativeAd != null && (hasImpression() || hasFailAd())) {
            runJobNextPage()
        }
    }

    override fun onPause() {
        super.onPause()
        // Stops the pager advancing while the page is in the background.
        handlerRunNextPage.removeCallbacks(jobNextPageForNativeFullScreen)
    }

    override fun onResume() {
        super.onResume()
        // Reposts the job after a pause, restarting the full 3000 ms wait if there was an
        // impression.
        if (nativeAdHelper.nativeAd != null && (hasImpression() || hasFailAd())) {
            runJobNextPage()
        }

    }

    override fun onFragmentUnSelected() {
        AppOpenManager.getInstance().enableAppResume()
        nativeAdHelper.setFlagUserEnableReload(false)
        handlerRunNextPage.removeCallbacks(jobNextPageForNativeFullScreen)
        nativeAdHelper.unregisterAdListener(nativeAdCallback)
        NativeAdPreload.getInstance()
            .unRegisterAdCallback(nativeAdConfigFullScreen, nativeAdCallback)
    }

    override fun updateUI() {

    }

    override fun hasImpression(): Boolean {
        return adHasImpression
    }

    override fun hasFailAd(): Boolean {
        return adHasFail
    }

    @Synchronized
    override fun runJobNextPage() {
        // Removing before posting keeps at most one job queued; a failure after an impression
        // still waits 3000 ms because adHasImpression stays true.
        synchronized(this) {
            handlerRunNextPage.removeCallbacks(jobNextPageForNativeFullScreen)
            // After an impression, wait a moment before moving to the next page
            handlerRunNextPage.postDelayed(
                jobNextPageForNativeFullScreen,
                if (hasImpression()) 3000L else 0L
            )
        }
    }

    override fun requestAd() {
        // Skips a second request while one is loading, for example on quick reselection.
        if (nativeAdHelper.getAdNativeState().value is AdNativeState.Loading) return
        nativeAdHelper.requestAds(NativeAdParam.Request.create())
    }

    companion object {


        fun newInstance(onboardingData: OnboardingAdFullScreen): OnboardingNativeFullScreenFragment {
            val fragment = OnboardingNativeFullScreenFragment()
            fragment.arguments = bundleOf("ARG_ONBOARDING_DATA" to onboardingData)
            return fragment
        }

        /**
         * A fresh config is built on each access; the helper and both preload registrations all
         * use it.
         */
        val nativeAdConfigFullScreen: NativeAdConfig
            get() = AdUnitManager.Native.ONBOARDING_FULLSCREEN.toNativeAdConfig(
                true,
                R.layout.layout_native_onboarding_full_screen,
                15000L
            )
    }
}

/*
 * Shows a confirmation dialog on app exit that cannot be cancelled. It logs Yes and No taps to
 * analytics. Yes runs the exit callback and No only closes the dialog. updateUI decides what fills
 * the ad slot: nothing, a cross-promotion image loaded from a bundled asset, or a native ad. The
 * native ad is requested only when the preload buffer for the exit config already holds ads. That
 * ad goes through a lazily built helper whose listener forwards clicks to onAdClick and logs
 * failures to show.
 */
package com.dordezo.pdfreader.view.dialog

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import androidx.core.view.isVisible
import com.ads.control.ads.AperoAdCallback
import com.ads.control.ads.wrapper.ApAdError
import com.ads.control.billing.AppPurchase
import com.ads.control.helper.adnative.NativeAdConfig
import com.ads.control.helper.adnative.params.NativeAdParam
import com.ads.control.helper.adnative.preload.NativeAdPreload
import com.dordezo.pdfreader.App
import com.dordezo.pdfreader.R
import com.dordezo.pdfreader.ads.AdsCrossListener
import com.dordezo.pdfreader.ads.AdsCrossUtils
import com.dordezo.pdfreader.ads.native_.NativeFactory
import com.dordezo.pdfreader.databinding.LayoutDialogExitBinding
import com.dordezo.pdfreader.remoteconfig.getRemoteAds
import com.dordezo.pdfreader.utils.FirebaseAnalyticsUtils
import com.dordezo.pdfreader.utils.LanguageUtils
import com.dordezo.pdfreader.utils.NetworkUtil
import com.dordezo.pdfreader.utils.SharePreferenceUtils
import com.dordezo.pdfreader.view.base.BaseDialogBinding

class ExitAppDialog(
    private val myContext: Context,
    private val onExitApp: () -> Unit,
    private val onAdClick: () -> Unit
) : BaseDialogBinding<LayoutDialogExitBinding>() {
    companion object {
        /**
         * This getter has no backing field, so each read calls createNativeConfig again and
         * re-reads the shared preferences and remote values.
         */
        val nativeAdConfig: NativeAdConfig
            get() = NativeFactory.createNativeConfig(
                adUnitId = SharePreferenceUtils.getIdAds(
                    App.getInstance(),
                    "change_id_native_exit"
                ),
                adUnitIdHighFloor = "YOUR_NATIVE_EXIT_HIGH_FLOOR_AD_UNIT_ID",
                adUnitIdAllPrice = "YOUR_NATIVE_EXIT_AD_UNIT_ID",
                isHighFloor = getRemoteAds().nativeExitHighFloor,
                canShowAd = SharePreferenceUtils.getRemotePopupOutApp(App.getInstance()),
                canReloadAd = SharePreferenceUtils.isReloadNativeExit(App.getInstance()),
                layoutId = R.layout.layout_native_exit
            )
    }

    /**
     * Lazy, so the helper is built on first use. In updateUI that happens only in the preload
     * branch, after binding exists and while requireActivity can resolve an activity.
     */
    private val nativeAdExit by lazy {
        NativeFactory.createNativeHelper(
            requireActivity(),
            this,
            nativeAdConfig,
            "native_exit"
        )
            .setEnablePreload(true)
            .setNativeContentView(binding.flNative)
            .setShimmerLayoutView(binding.includeShimmer.shimmerContainerNative)
            .also { it.registerAdListener(object : AperoAdCallback() {
                override fun onAdClicked() {
                    super.onAdClicked()
                    onAdClick.invoke()
                }

                override fun onAdFailedToShow(apAdError: ApAdError?) {
                    super.onAdFailedToShow(apAdError)
                    // A failure is logged only when the error object is non-null.
                    apAdError?.let {
                        FirebaseAnalyticsUtils.eventTrackingAdError(
                            "YOUR_NATIVE_EXIT_TRACKING_AD_UNIT_ID",
                            "native_exit",
                            it.message
                        )
                    }
                }
            }) }
    }

    override fun getLayoutBinding(inflater: LayoutInflater): LayoutDialogExitBinding {
        return LayoutDialogExitBinding.inflate(inflater)
    }

    override fun updateUI(savedInstanceState: Bundle?) {
        // The dialog's context gets its locale applied before the listeners and ad views are set
        // up.
        LanguageUtils.loadLocale(myContext)
        binding.txtYes.setOnClickListener {
            FirebaseAnalyticsUtils.eventTracking("popup_exit_click_yes")
            onExitApp.invoke()
            dismiss()
        }

        binding.txtNo.setOnClickListener {
            FirebaseAnalyticsUtils.eventTracking("popup_exit_click_no")
            dismiss()
        }

        // If any one of these holds, the slot is hidden and the method returns. This covers a
        // purchase, the remote exit-popup flag being off, or no network. Neither the cross image
        // nor a native ad is loaded.
        if (AppPurchase.getInstance()
                .isPurchased() || !SharePreferenceUtils.getRemotePopupOutApp(myContext) || !NetworkUtil.isOnline()
        ) {
            binding.flNative.isVisible = false
            return
        }
        // The cross-promotion load starts here, before the preload check, so it can be running
        // even when a native ad ends up being shown.
        if (SharePreferenceUtils.isShowElrinoNativeExitCross(myContext)) {
            initAdsNativeCross()
        }
        // A preloaded native ad takes precedence over the cross-promotion image
        if (NativeAdPreload.getInstance().getNativeAdBuffer(nativeAdConfig).isNotEmpty()) {
            // The cross image started above is hidden so that only the native ad stays in the
            // slot.
            binding.imgNativeCross.isVisible = false
            nativeAdExit.requestAds(NativeAdParam.Request.create())
            return
        }
        // With an empty preload buffer and cross disabled, the slot is hidden. With cross enabled,
        // the slot stays visible with the cross image.
        if (!SharePreferenceUtils.isShowElrinoNativeExitCross(myContext)) {
            binding.flNative.isVisible = false
        }

    }

    /**
     * The shimmer container and the image view are passed to AdsCrossUtils. The listener only
     * records impression and click events.
     */
    private fun initAdsNativeCross() {
        AdsCrossUtils.loadAndShowAds(
            myContext,
            "Elrino_ad_native_exit_content",
            "ads/native_exit.json",
            binding.includeShimmer.root,
            binding.imgNativeCross,
            object : AdsCrossListener {
                override fun onAdImpression() {
                    super.onAdImpression()
                    FirebaseAnalyticsUtils.eventTracking("elrino_native_exit_view")
                }

                override fun onAdClick() {
                    super.onAdClick()
                    FirebaseAnalyticsUtils.eventTracking("elrino_native_exit_click")
                }
            }
        )
    }

    /**
     * Both overrides return false. The dismiss() calls are in the Yes and No listeners in
     * updateUI.
     */
    override fun isCancelable(): Boolean {
        return false
    }

    override fun isCancelableDialog(): Boolean {
        return false
    }
}

/*
 * Shows one onboarding page from the OnBoardingModel passed in its arguments: the title, the
 * description, a content layout and a native ad slot. The ad helper is built lazily from the
 * page's ad unit and then reused. onViewCreated binds the helper's shimmer and content views. An
 * ad is requested when the pager reports the page as selected, or when the host calls requestAd.
 * The host activity, seen as OnboardingHost.Parent, turns the page when Next is tapped, and each
 * analytics event name carries the page's position.
 */
package com.dordezo.pdfreader.view.fragment

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import com.ads.control.ads.AperoAdCallback
import com.ads.control.helper.adnative.NativeAdConfig
import com.ads.control.helper.adnative.NativeAdHelper
import com.ads.control.helper.adnative.params.NativeAdParam
import com.dordezo.pdfreader.ads.AdUnitId
import com.dordezo.pdfreader.ads.native_.NativeFactory
import com.dordezo.pdfreader.databinding.FragmentOnboardingBinding
import com.dordezo.pdfreader.model.OnBoardingModel
import com.dordezo.pdfreader.utils.FirstOpenNativeLayout
import com.dordezo.pdfreader.utils.NetworkUtil
import com.dordezo.pdfreader.utils.SharePreferenceUtils
import com.dordezo.pdfreader.view.base.BindingFragmentLazyPager
import com.dordezo.pdfreader.view.custom.OnboardingHost

/**
 * Onboarding pager page with its title, description, content layout and a native ad of the page's
 * ad unit, requested when the page is selected (a preloaded ad is taken first).
 */
class OnboardingFragment : BindingFragmentLazyPager<FragmentOnboardingBinding>(),
    OnboardingHost.Children.Onboarding {

    /**
     * Stays null when the activity does not implement OnboardingHost.Parent; tapping Next then
     * only logs its event.
     */
    private var parent: OnboardingHost.Parent? = null

    /**
     * Read once from the arguments that newInstance sets; it is null if they are missing.
     */
    private val onboardingItem: OnBoardingModel? by lazy {
        arguments?.getParcelable<OnBoardingModel>("ARG_ONBOARDING_DATA")
    }

    /** False too while the page is not attached (the host may cancel a page not built yet). */
    private val canShowAd: Boolean
        get() = onboardingItem?.let { it.canShowAd && it.adUnitId != null } == true &&
            context?.let { SharePreferenceUtils.isShowNativeOnboarding(it) } == true && NetworkUtil.isOnline()

    /**
     * Lazy, so requireActivity runs only on first use after attach. A page with no ad unit gets
     * one with canShowAd false. The key holds the position, for example native_onboarding_2.
     */
    private val nativeAdHelper: NativeAdHelper by lazy {
        NativeFactory.createNativeHelper(
            requireActivity(),
            this,
            getNativeAdConfigOnboarding(
                onboardingItem?.adUnitId ?: AdUnitId.create(adUnitId = "", canShowAd = false)
            ),
            "native_onboarding_${onboardingItem?.position}"
        ).setEnablePreload(true)
    }

    override val adNativeHelper: NativeAdHelper
        get() = nativeAdHelper

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // as? leaves parent null instead of throwing when the activity is of another type.
        parent = context as? OnboardingHost.Parent
    }

    override fun inflateBinding(inflater: LayoutInflater): FragmentOnboardingBinding {
        return FragmentOnboardingBinding.inflate(inflater)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // With no model, the page keeps the layout's own text and an empty content frame.
        onboardingItem?.let { item ->
            binding.txtTitle.text = getString(item.title)
            binding.txtDescription.text = getString(item.description)
            binding.frameContent.removeAllViews()
            // The content is inflated with no root, and the MATCH_PARENT sizes given to addView
            // make it fill the frame.
            binding.frameContent.addView(
                LayoutInflater.from(context).inflate(item.contentRes, null, false),
                MATCH_PARENT,
                MATCH_PARENT
            )
        }
        // canShowAd is checked again on each call, so this choice only decides whether the ad
        // views are wired or hidden for this view.
        if (canShowAd) {
            nativeAdHelper
                .setShimmerLayoutView(binding.includeShimmer.shimmerContainerNative)
                .setNativeContentView(binding.frAds)
            nativeAdHelper.registerAdListener(object : AperoAdCallback() {
                override fun onAdClicked() {
                    super.onAdClicked()
                    // Example: at position 2 this logs native_onboarding2_click.
                    track("native_onboarding${onboardingItem?.position}_click")
                }
            })
        } else {
            binding.frAds.isVisible = false
            binding.includeShimmer.root.isVisible = false
        }
    }

    /**
     * Runs from the base class's onViewCreated, before the texts and content above are filled in.
     */
    override fun updateUI() {
        binding.txtNext.setOnClickListener {
            track("onb_scr_${onboardingItem?.position}_click_next")
            parent?.nextPage()
        }
    }

    /**
     * LazyPagerAdapter calls this each time the page becomes current, so the view event and the ad
     * request repeat whenever the user returns to the page.
     */
    override fun onFragmentSelected() {
        track("onboarding${onboardingItem?.position}_view")
        requestAd()
    }

    override fun requestAd() {
        if (canShowAd) {
            nativeAdHelper.requestAds(NativeAdParam.Request.create())
        }
    }

    /**
     * Does nothing when ads cannot show, which includes a page that is no longer attached.
     */
    override fun cancelAd() {
        if (canShowAd) {
            nativeAdHelper.cancel()
        }
    }

    companion object {
        fun newInstance(onBoardingModel: OnBoardingModel): OnboardingFragment {
            val fragment = OnboardingFragment()
            // Kept in the arguments under the same key the lazy onboardingItem reads, so the model
            // is there again when the fragment is recreated.
            fragment.arguments = bundleOf("ARG_ONBOARDING_DATA" to onBoardingModel)
            return fragment
        }

        /**
         * The config of an onboarding page's native ad: the remote-sized layout and the Meta layout
         * of FirstOpenNativeLayout.Onboarding. LanguageFirstOpen1Activity preloads with it.
         */
        @JvmStatic
        fun getNativeAdConfigOnboarding(adUnitId: AdUnitId): NativeAdConfig {
            return adUnitId.toNativeAdConfig(
                canReloadAd = true,
                layoutIdNative = FirstOpenNativeLayout.Onboarding.getOnboardingLayoutNativeAllPlatform()
            ).apply {
                // The mediation layout is set on the built config, after toNativeAdConfig has
                // chosen the main layout.
                layoutMediation = FirstOpenNativeLayout.Onboarding.layoutMediation
            }
        }
    }
}

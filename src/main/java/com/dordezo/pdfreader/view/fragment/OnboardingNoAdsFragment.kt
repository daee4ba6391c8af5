/*
 * Shows an onboarding page without ads, filling a description and a content layout from its
 * OnBoardingNoAds argument, and moves the host pager on when the get-started container is tapped.
 * The host activity becomes the parent on attach. Selecting the page logs a view event and the tap
 * logs a click event, both named from the item's position.
 */
package com.dordezo.pdfreader.view.fragment

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import androidx.core.os.bundleOf
import com.dordezo.pdfreader.databinding.FragmentOnboardingNoAdsBinding
import com.dordezo.pdfreader.model.OnBoardingNoAds
import com.dordezo.pdfreader.view.base.BindingFragmentLazyPager
import com.dordezo.pdfreader.view.custom.OnboardingHost

class OnboardingNoAdsFragment : BindingFragmentLazyPager<FragmentOnboardingNoAdsBinding>() {
    private var parent: OnboardingHost.Parent? = null

    private val onboardingItem: OnBoardingNoAds? by lazy {
        arguments?.getParcelable<OnBoardingNoAds>("ARG_ONBOARDING_DATA")
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        parent = context as? OnboardingHost.Parent
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // With no argument the page stays empty.
        onboardingItem?.let { item ->
            binding.txtDescription.text = getString(item.description)
            // An inflation failure is caught and printed, leaving the frame empty instead of
            // crashing.
            try {
                binding.frameContent.removeAllViews()
                val viewContent =
                    LayoutInflater.from(context).inflate(item.contentRes, null, false)
                binding.frameContent.addView(viewContent, MATCH_PARENT, MATCH_PARENT)
            } catch (ex: Exception) {
                ex.printStackTrace()
            }
        }
    }

    override fun updateUI() {
        // Uses binding, so this must run after the view exists.
        binding.llContainerGetStarted.setOnClickListener {
            trackingNextPageEvent()
            parent?.nextPage()
        }
    }


    private fun trackingOnbViewEvent() {
        // Only positions 1 to 3 map to an event, for example 3 gives "onboarding3_view"; any other
        // or missing position logs nothing.
        val pos = when (onboardingItem?.position) {
            1 -> "onboarding1_view"
            2 -> "onboarding2_view"
            3 -> "onboarding3_view"
            else -> null
        }
        pos?.let { track(pos) }
    }

    private fun trackingNextPageEvent() {
        val pos = when (onboardingItem?.position) {
            1 -> "onb_scr_1_click_next"
            2 -> "onb_scr_2_click_next"
            // Position 3 logs a get-started event instead of a next-click.
            3 -> "onboarding3_get_started_click"
            else -> null
        }
        pos?.let { track(pos) }
    }

    override fun onFragmentSelected() {
        trackingOnbViewEvent()
    }

    override fun inflateBinding(inflater: LayoutInflater): FragmentOnboardingNoAdsBinding {
        return FragmentOnboardingNoAdsBinding.inflate(inflater)
    }

    companion object {
        fun newInstance(onBoardingModel: OnBoardingNoAds): OnboardingNoAdsFragment {
            val fragment = OnboardingNoAdsFragment()
            fragment.arguments = bundleOf("ARG_ONBOARDING_DATA" to onBoardingModel)
            return fragment
        }
    }
}

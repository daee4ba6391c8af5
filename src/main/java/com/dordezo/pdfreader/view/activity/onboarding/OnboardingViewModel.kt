/*
 * Builds the onboarding page sequence once, when the view model is created, and exposes it through
 * a read-only StateFlow. createListOnboardingUi picks two or three content pages based on
 * remoteUi. createListOnboardingAdFullScreen makes full-screen native ad slots, sized by
 * OnboardingUiState's companion count. combineToListOnboarding then inserts those slots after the
 * first two pages. Remote flags and network state are read only at that moment, and afterwards
 * updateCurrentPageIndex is the only change to the state.
 */
package com.dordezo.pdfreader.view.activity.onboarding

import com.dordezo.pdfreader.R
import com.dordezo.pdfreader.ads.AdUnitManager
import com.dordezo.pdfreader.model.IOnboardingModel
import com.dordezo.pdfreader.model.OnBoardingModel
import com.dordezo.pdfreader.model.OnBoardingNoAds
import com.dordezo.pdfreader.model.OnboardingAdFullScreen
import com.dordezo.pdfreader.remoteconfig.remoteAds
import com.dordezo.pdfreader.remoteconfig.remoteUi
import com.dordezo.pdfreader.remoteconfig.params.RemoteValue
import com.dordezo.pdfreader.utils.NetworkUtil
import com.dordezo.pdfreader.view.base.BaseViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

class OnboardingViewModel : BaseViewModel<Any>() {

    /**
     * Initialized through initOnboardingUiState during construction, so going online later does
     * not add ad pages to this instance.
     */
    private val _onboardingUiState: MutableStateFlow<OnboardingUiState> =
        MutableStateFlow(initOnboardingUiState())

    val onboardingUiState = _onboardingUiState.asStateFlow()

    /**
     * Replaces only the index; copy carries both page lists over unchanged.
     */
    fun updateCurrentPageIndex(currentPageIndex: Int) {
        _onboardingUiState.update { it.copy(currentPageIndex = currentPageIndex) }
    }

    /**
     * Builds the content pages first, then the ad slots, then the merged list, with the page index
     * starting at 0.
     */
    private fun initOnboardingUiState(): OnboardingUiState {
        val listOnboardingUi = createListOnboardingUi()
        val listOnboardingAdFullScreen = createListOnboardingAdFullScreen()
        val listOnboarding = combineToListOnboarding(
            listOnboardingUi = listOnboardingUi,
            listOnboardingAdFullScreen = listOnboardingAdFullScreen
        )

        return OnboardingUiState(
            listOnboardingAdFullScreen = listOnboardingAdFullScreen,
            listOnboarding = listOnboarding,
            currentPageIndex = 0
        )
    }

    private fun combineToListOnboarding(
        listOnboardingUi: List<IOnboardingModel>,
        listOnboardingAdFullScreen: List<OnboardingAdFullScreen>
    ): List<IOnboardingModel> {
        // When full-screen ads are off or the device is offline, the content pages are returned as
        // they are, without ads.
        val shouldShowNativeFullscreen = remoteAds.enableNativeFullscreen && NetworkUtil.isOnline()
        if (!shouldShowNativeFullscreen) {
            return listOnboardingUi
        }

        val highFloor = remoteAds.nativeFullscreenHighFloor
        // Uses a deque so each ad slot is taken once, in position order. If the slot list runs
        // out, removeFirstOrNull yields null and that page gets no ad.
        val listOnboardingAdFullScreenDeque = ArrayDeque(listOnboardingAdFullScreen)
        // Pages are numbered from 1. With three content pages and HIGH or NORMAL, the result is
        // page 1, ad 1, page 2, ad 2, page 3. With two pages, it is page 1, ad 1, page 2, ad 2.
        return listOnboardingUi
            .mapIndexed { index, onboarding -> index + 1 to onboarding }
            .flatMap { (index, onboarding) ->
                val isShowAdAtIndex = {
                    buildList {
                        add(onboarding)

                        // A full-screen ad follows the first and the second page.
                        if (index in listOf(1, 2)) {
                            listOnboardingAdFullScreenDeque.removeFirstOrNull()?.let {
                                add(it)
                            }
                        }
                    }
                }
                // HIGH and NORMAL both insert ads. OFF keeps only the page, leaving any slots in
                // the deque unused.
                when (highFloor) {
                    RemoteValue.HighFloorType.HIGH -> isShowAdAtIndex()

                    RemoteValue.HighFloorType.NORMAL -> isShowAdAtIndex()

                    RemoteValue.HighFloorType.OFF -> listOf(onboarding)
                }
            }

    }

    private fun createListOnboardingAdFullScreen(): List<OnboardingAdFullScreen> {
        // Uses the same gate as combineToListOnboarding, so slots exist only when they can also be
        // inserted.
        val shouldShowNativeFullscreen = remoteAds.enableNativeFullscreen && NetworkUtil.isOnline()
        // The count is 0 or 2. Slot positions are 1-based, giving positions 1 and 2 when the count
        // is 2.
        val maxAdSize = OnboardingUiState.getOnboardingAdFullScreenCount()

        return if (shouldShowNativeFullscreen) {
            List(
                size = maxAdSize,
                init = { index -> OnboardingAdFullScreen(position = index + 1) }
            )
        } else {
            emptyList()
        }
    }

    private fun createListOnboardingUi(): List<IOnboardingModel> {
        // Exactly 3 selects the three-page set, which places the page-3 content second and ends on
        // a page without an ad. Any other value, such as 2 or 4, yields the two-page set.
        return if (remoteUi.onboardingScreenNumber == 3L) {
            listOf(
                OnBoardingModel(
                    title = R.string.title_onboarding_page_1,
                    description = R.string.description_onboarding_page_1_new,
                    contentRes = R.layout.layout_onboarding_1,
                    adUnitId = AdUnitManager.Native.ONBOARDING_1,
                    position = 1
                ),
                OnBoardingModel(
                    title = R.string.title_onboarding_page_3,
                    description = R.string.description_onboarding_page_3,
                    contentRes = R.layout.layout_onboarding_3,
                    adUnitId = AdUnitManager.Native.ONBOARDING_2,
                    position = 2
                ),
                OnBoardingNoAds(
                    title = R.string.title_onboarding_page_2,
                    description = R.string.description_onboarding_page_2_new,
                    contentRes = R.layout.layout_onboarding_2,
                    position = 3
                ),
            )
        } else {
            listOf(
                OnBoardingModel(
                    title = R.string.title_onboarding_page_1,
                    description = R.string.description_onboarding_page_1_new,
                    contentRes = R.layout.layout_onboarding_1,
                    adUnitId = AdUnitManager.Native.ONBOARDING_1,
                    position = 1
                ),
                OnBoardingModel(
                    title = R.string.title_onboarding_page_2,
                    description = R.string.description_onboarding_page_2_new,
                    contentRes = R.layout.layout_onboarding_2,
                    adUnitId = AdUnitManager.Native.ONBOARDING_2,
                    position = 2
                ),
            )
        }
    }

    /** One page of OnboardingPageAdapter: its description text and its content layout. */
    data class PageItemUiState(val description: Int, val resContentLayout: Int)

    /**
     * Both lists hold the same slot objects. The deque in combineToListOnboarding drains only its
     * own copy, so listOnboardingAdFullScreen stays complete.
     */
    data class OnboardingUiState(
        val listOnboardingAdFullScreen: List<OnboardingAdFullScreen>,
        val listOnboarding: List<IOnboardingModel>,
        val currentPageIndex: Int,
    ) {
        companion object {
            /**
             * Unlike createListOnboardingAdFullScreen, this ignores network state, so it can
             * return 2 while offline even though no slots were built then.
             */
            fun getOnboardingAdFullScreenCount(): Int {
                val shouldShowNativeFullscreen = remoteAds.enableNativeFullscreen
                if (!shouldShowNativeFullscreen) {
                    return 0
                }

                val highFloor = remoteAds.nativeFullscreenHighFloor

                // Covers all three high-floor values: OFF gives 0, while HIGH and NORMAL give 2.
                return when (highFloor) {
                    RemoteValue.HighFloorType.OFF -> 0
                    RemoteValue.HighFloorType.HIGH -> 2
                    RemoteValue.HighFloorType.NORMAL -> 2

                }
            }
        }
    }
}

// Stand-in for com.ads.control.helper.banner.BannerAdHelper (the ads SDK, not rebuilt). Ads never fill: a request
// goes Loading then Fail, and the listeners hear onAdFailedToLoad. The content view shows while the placement may
// show ads (callers hide it on failure as they choose) and hides once cancelled.
package com.ads.control.helper.banner

import android.app.Activity
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.FrameLayout
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.ads.control.funtion.AdCallback
import com.ads.control.helper.AdsHelper
import com.ads.control.helper.banner.params.AdBannerState
import com.ads.control.helper.banner.params.BannerAdParam
import com.google.android.gms.ads.LoadAdError
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

open class BannerAdHelper(
    activity: Activity,
    lifecycleOwner: LifecycleOwner,
    private val config: BannerAdConfig
) : AdsHelper<BannerAdConfig, BannerAdParam>(activity, lifecycleOwner, config) {

    private val listAdCallback = CopyOnWriteArrayList<AdCallback>()

    private var bannerContentView: FrameLayout? = null

    private val adBannerState = MutableStateFlow<AdBannerState>(
        if (canRequestAds()) AdBannerState.None else AdBannerState.Fail
    )

    val bannerState: StateFlow<AdBannerState> = adBannerState.asStateFlow()

    init {
        adBannerState.onEach { handleShowAds() }.launchIn(lifecycleOwner.lifecycleScope)
    }

    fun getBannerAdConfig(): BannerAdConfig = config

    fun registerAdListener(adCallback: AdCallback) {
        listAdCallback.add(adCallback)
    }

    fun setBannerContentView(bannerContentView: FrameLayout): BannerAdHelper {
        this.bannerContentView = bannerContentView
        handleShowAds()
        return this
    }

    override fun requestAds(param: BannerAdParam) {
        if (canRequestAds()) {
            flagActive.set(true)
            adBannerState.value = AdBannerState.Loading
            logZ("requestAds(${config.idAds})")
            Handler(Looper.getMainLooper()).post {
                if (!isActiveState()) return@post
                adBannerState.value = AdBannerState.Fail
                val error = LoadAdError.noFill()
                listAdCallback.forEach { it.onAdFailedToLoad(error) }
            }
        } else if (!isOnline || !canShowAds()) {
            cancel()
        }
    }

    override fun cancel() {
        flagActive.set(false)
        adBannerState.value = AdBannerState.Cancel
    }

    private fun handleShowAds() {
        val isVisible = adBannerState.value !is AdBannerState.Cancel && canShowAds()
        bannerContentView?.visibility = if (isVisible) View.VISIBLE else View.GONE
    }
}

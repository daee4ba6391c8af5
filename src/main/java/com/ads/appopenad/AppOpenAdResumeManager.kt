/*
 * Routes app-open-on-resume ad calls to one of two provider singletons, AdMob or MAX. setProvider
 * turns showing on for the chosen provider, turns it off for the other, and records the chosen one
 * as active. Requesting, enabling, disabling and skipping reach only that active provider. Deny
 * lists, listeners and the show check go to both. Each method returns the object itself, so calls
 * can be chained.
 */
package com.ads.appopenad

import android.app.Application
import com.ads.appopenad.admob.AdmobAppOpenAdsResume
import com.ads.appopenad.core.ElrinoAppOpenAdsResume
import com.ads.appopenad.listener.ElrinoAppOpenAdListener
import com.ads.appopenad.max.MaxAppOpenAdsResume
import com.ads.appopenad.provider.AdProvider
import com.ads.appopenad.request.ElrinoAppOpenRequest

object AppOpenAdResumeManager {
    /**
     * Null until setProvider runs, so any call that reaches only the active provider does nothing
     * before then.
     */
    private var appOpenResume: ElrinoAppOpenAdsResume? = null

    @JvmStatic
    fun install(application: Application) = AppOpenAdResumeManager.apply {
        AdmobAppOpenAdsResume.getInstance().install(application)
        MaxAppOpenAdsResume.getInstance().install(application)
    }

    @JvmStatic
    fun setProvider(provider: AdProvider) = AppOpenAdResumeManager.apply {
        // Exactly one comparison is true, so passing MAX enables MAX and disables AdMob.
        MaxAppOpenAdsResume.getInstance().setEnableShowAd(provider == AdProvider.MAX)
        AdmobAppOpenAdsResume.getInstance().setEnableShowAd(provider == AdProvider.ADMOB)
        appOpenResume = when (provider) {
            AdProvider.ADMOB -> AdmobAppOpenAdsResume.getInstance()
            AdProvider.MAX -> MaxAppOpenAdsResume.getInstance()
        }
    }

    @JvmStatic
    fun requestAdIfAvailable(request: ElrinoAppOpenRequest) =
        AppOpenAdResumeManager.apply {
            appOpenResume?.requestAdIfAvailable(request)
        }

    @JvmStatic
    fun deniedActivityShowAd(vararg activity: Class<*>) = AppOpenAdResumeManager.apply {
        // Both singletons get the same classes, so the list holds whichever provider is chosen
        // later.
        AdmobAppOpenAdsResume.getInstance().deniedActivityShowAd(*activity)
        MaxAppOpenAdsResume.getInstance().deniedActivityShowAd(*activity)
    }

    @JvmStatic
    fun setEnableAppResume() = AppOpenAdResumeManager.apply { appOpenResume?.setEnableShowAd(true) }

    @JvmStatic
    fun setDisableAppResume() =
        AppOpenAdResumeManager.apply { appOpenResume?.setEnableShowAd(false) }

    @JvmStatic
    fun addListener(listener: ElrinoAppOpenAdListener) = AppOpenAdResumeManager.apply {
        AdmobAppOpenAdsResume.getInstance().addListener(listener)
        MaxAppOpenAdsResume.getInstance().addListener(listener)
    }

    @JvmStatic
    fun removeListener(listener: ElrinoAppOpenAdListener) = AppOpenAdResumeManager.apply {
        AdmobAppOpenAdsResume.getInstance().removeListener(listener)
        MaxAppOpenAdsResume.getInstance().removeListener(listener)
    }

    @JvmStatic
    fun setCanShowAd(canShowAdInvoke: () -> Boolean) = AppOpenAdResumeManager.apply {
        // Both providers get the same lambda.
        AdmobAppOpenAdsResume.getInstance().updateCanShowAd(canShowAdInvoke)
        MaxAppOpenAdsResume.getInstance().updateCanShowAd(canShowAdInvoke)
    }

    @JvmStatic
    fun skipShowAdResumeOneTime() = AppOpenAdResumeManager.apply {
        appOpenResume?.skipShowAdResumeOneTime()
    }
}

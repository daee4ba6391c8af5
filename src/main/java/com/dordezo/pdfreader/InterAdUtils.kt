/*
 * Manages interstitial ads for four moments in the app: opening a file, a folder, a tab and a
 * lesson. Each has a preload step that fills a slot on the shared App.getInstance().storageCommon
 * object and a show step that reads that slot. When no ad is ready, or a gate fails, the show step
 * calls onNextAction straight away so the user's action can continue. The file ad has a second
 * source: if the network ad isn't ready, a cross-promotion ad loaded from a bundled JSON asset is
 * shown instead. State lives only in companion fields and storageCommon, so an ad can appear only
 * if its preload has finished before the matching show call.
 */
package com.dordezo.pdfreader

import android.content.Context
import androidx.fragment.app.FragmentManager
import com.ads.control.ads.AperoAd
import com.ads.control.ads.AperoAdCallback
import com.ads.control.ads.wrapper.ApAdError
import com.ads.control.ads.wrapper.ApInterstitialAd
import com.ads.control.billing.AppPurchase
import com.dordezo.pdfreader.ads.AdsCrossListener
import com.dordezo.pdfreader.ads.AdsCrossUtils
import com.dordezo.pdfreader.ads.InterstitialLoader
import com.dordezo.pdfreader.remoteconfig.getRemoteAds
import com.dordezo.pdfreader.utils.FileUtils
import com.dordezo.pdfreader.utils.FirebaseAnalyticsUtils
import com.dordezo.pdfreader.utils.NetworkUtil
import com.dordezo.pdfreader.utils.SharePreferenceUtils

class InterAdUtils {
    /**
     * Every member is in the companion, so all callers share the same status, ad id and storage
     * slots.
     */
    companion object {

        /**
         * Tracks the file-ad load. LOADING stops loadInterFileOld from starting a second load
         * while one is pending. It becomes COMPLETE when the loader returns, and NONE again when
         * the ad is shown or dismissed.
         */
        var interFileStatus: Status = Status.NONE

        /**
         * Holds the id of the most recent file-ad request, normal or high floor, so show-failure
         * logging reports the id that was actually loaded.
         */
        private var interFileAdId: String = ""

        /**
         * Stores the cross-promotion file ad, built from the given key and asset path, on
         * storageCommon. showInterFileCross uses it only when this slot is non-null.
         */
        fun loadInterFileCross(context: Context) {
            App.getInstance().storageCommon.interstitialAdFileCross =
                AdsCrossUtils.loadElrinoAdCross(
                    context,
                    "Elrino_ad_intersitial_file_content",
                    "ads/interstitial_file.json"
                )
        }

        /**
         * The normal id is read from stored preferences under "change_id_intersitial_file", while
         * the high-floor id is fixed. Both are passed along because the remote flag picks one of
         * them later.
         */
        suspend fun preloadInterFile(myContext: Context) {
            val idInterFile = SharePreferenceUtils.getIdAds(myContext, "change_id_intersitial_file")
            val idInterHighFloor = "ca-app-pub-0000000000000000/0000000001"
            loadInterFileOld(myContext, idInterFile, idInterHighFloor)
        }

        private suspend fun loadInterFileOld(
            myContext: Context,
            idInterFile: String,
            idInterHighFloor: String,
        ) {
            // A load starts only if no file ad is ready, no load is in flight and
            // FileUtils.isStepShowInterFile allows it. Otherwise the call returns without doing
            // anything.
            if (!App.getInstance().storageCommon.isInterstitialAdFileReady && interFileStatus != Status.LOADING && FileUtils.isStepShowInterFile(
                    myContext
                )
            ) {
                // The status is set before the suspending load, so a second call made during the
                // wait sees LOADING and skips.
                interFileStatus = Status.LOADING
                // The remote flag decides the id. If isInterFileHighFloor is false, idInterFile is
                // recorded and loaded. If it is true, idInterHighFloor is recorded, and the
                // high-floor loader is given both ids.
                interFileAdId = if (!getRemoteAds().isInterFileHighFloor) idInterFile else idInterHighFloor
                // The coroutine suspends here until the loader returns, and its result, which may
                // be no ad, is written to the file slot.
                App.getInstance().storageCommon.interstitialAdFile =
                    if (!getRemoteAds().isInterFileHighFloor) {
                        InterstitialLoader.loadInterstitialAd(
                            myContext,
                            idInterFile,
                        )
                    } else {
                        InterstitialLoader.loadInterstitialAdHighFloor(
                            myContext,
                            idInterHighFloor,
                            idInterFile
                        )
                    }
                // COMPLETE only means the load attempt ended. Whether an ad can be shown is
                // decided by isInterstitialAdFileReady, not by this status.
                interFileStatus = Status.COMPLETE
            }
        }

        /**
         * Entry point for the file ad. onNextAction resumes the caller's flow, onInterShow fires
         * when an ad is displayed, and fragmentManager is needed only for the cross-promotion ad.
         */
        fun showInterFile(
            myContext: Context,
            onNextAction: () -> Unit,
            onInterShow: () -> Unit,
            fragmentManager: FragmentManager
        ) {
            // Purchased users, a disabled remote file-interstitial setting, or a failed step check
            // all skip the ad and continue at once.
            if (AppPurchase.getInstance().isPurchased || !SharePreferenceUtils.getRemoteInterstitialFile(
                    myContext
                ) || !FileUtils.isStepShowInterFile(myContext)
            ) {
                return onNextAction.invoke()
            }
            // The network ad is preferred when it is ready. Otherwise the cross-promotion path
            // decides whether anything is shown.
            if (App.getInstance().storageCommon.isInterstitialAdFileReady) {
                showInterFileOld(myContext, onNextAction = { onNextAction.invoke() }, onInterShow = { onInterShow.invoke() })
            } else {
                showInterFileCross(myContext, onNextAction = { onNextAction.invoke() }, onInterShow = { onInterShow.invoke() }, fragmentManager)
            }
        }

        private fun showInterFileOld(
            myContext: Context,
            onNextAction: () -> Unit,
            onInterShow: () -> Unit,
        ) {
            // Passes false as the last argument, as the lesson ad does. The folder and tab ads
            // pass true.
            AperoAd.getInstance().forceShowInterstitial(
                myContext, App.getInstance().storageCommon.interstitialAdFile,
                object : AperoAdCallback() {
                    override fun onNextAction() {
                        super.onNextAction()
                        onNextAction.invoke()
                        // Status returns to NONE both here and in onInterstitialShow, ending the
                        // current file-ad cycle.
                        interFileStatus = Status.NONE
                    }

                    override fun onInterstitialShow() {
                        super.onInterstitialShow()
                        onInterShow.invoke()
                        interFileStatus = Status.NONE
                    }

                    override fun onAdClicked() {
                        super.onAdClicked()
                        FirebaseAnalyticsUtils.eventTracking("inter_read_file_click")
                    }

                    override fun onAdImpression() {
                        super.onAdImpression()
                        FirebaseAnalyticsUtils.eventTracking("inter_read_file_view")
                    }

                    // A failure is logged with interFileAdId so the reported id matches the one
                    // loaded. A null error logs nothing.
                    override fun onAdFailedToShow(adError: ApAdError?) {
                        super.onAdFailedToShow(adError)
                        adError?.run {
                            FirebaseAnalyticsUtils.eventTrackingAdError(
                                interFileAdId,
                                "interstitial_file",
                                message
                            )
                        }
                    }
                }, false
            )
        }

        private fun showInterFileCross(
            context: Context,
            onNextAction: () -> Unit,
            onInterShow: () -> Unit,
            fragmentManager: FragmentManager,
        ) {
            // The cross ad is shown only when the stored preference allows it and a cross ad has
            // been loaded. Otherwise the flow continues with no ad.
            if (SharePreferenceUtils.isShowElrinoInterFileCross(context) && App.getInstance().storageCommon.getInterstitialAdFileCross() != null) {
                AdsCrossUtils.showInterstitialAds(
                    App.getInstance().storageCommon.getInterstitialAdFileCross(),
                    fragmentManager,
                    object : AdsCrossListener {
                        override fun onAdLoadFail() {
                            super.onAdLoadFail()
                        }

                        // Closing the cross ad is what resumes the caller's flow on this path.
                        override fun onAdClose() {
                            super.onAdClose()
                            onNextAction.invoke()
                        }

                        // On this path, onInterShow is tied to the impression, whereas the network
                        // ad uses onInterstitialShow.
                        override fun onAdImpression() {
                            super.onAdImpression()
                            FirebaseAnalyticsUtils.eventTracking("elrino_intersitial_file_view")
                            onInterShow.invoke()
                        }

                        override fun onAdClick() {
                            FirebaseAnalyticsUtils.eventTracking("elrino_intersitial_file_click")
                            super.onAdClick()
                        }
                    })
            } else {
                onNextAction.invoke()
            }
        }

        /**
         * The folder preload uses a fixed id and, unlike the file ad, checks no purchase state or
         * preference flag.
         */
        fun preloadInterFolder(myContext: Context) {
            loadInterFolderOld(myContext, "ca-app-pub-0000000000000000/0000000003")
        }

        private fun loadInterFolderOld(myContext: Context, idInterFile: String) {
            // Only readiness is checked here. There is no in-flight status like interFileStatus.
            if (!App.getInstance().storageCommon.isInterstitialAdFolderReady) {
                AperoAd.getInstance()
                    .getInterstitialAds(myContext, idInterFile, object : AperoAdCallback() {
                        // The load works through callbacks rather than suspending, and the folder
                        // slot is filled only when the ad arrives.
                        override fun onInterstitialLoad(interstitialAd: ApInterstitialAd?) {
                            super.onInterstitialLoad(interstitialAd)
                            App.getInstance().storageCommon.interstitialAdFolder =
                                interstitialAd
                        }

                        override fun onAdFailedToLoad(adError: ApAdError?) {
                            super.onAdFailedToLoad(adError)
                            adError?.run {
                                FirebaseAnalyticsUtils.eventTrackingAdError(
                                    "ca-app-pub-0000000000000000/0000000003",
                                    "interstitial_folder",
                                    message
                                )
                            }
                        }
                    })
            }
        }

        /**
         * Passes the callbacks through unchanged to showInterFolderOld.
         */
        fun showInterFolder(myContext: Context, onNextAction: () -> Unit, onInterShow: () -> Unit) {
            showInterFolderOld(
                myContext,
                onNextAction = {
                    onNextAction.invoke()
                },
                onInterShow = { onInterShow.invoke() })
        }

        private fun showInterFolderOld(
            myContext: Context,
            onNextAction: () -> Unit,
            onInterShow: () -> Unit,
        ) {
            // If no folder ad is ready, the caller continues at once.
            if (App.getInstance().storageCommon.isInterstitialAdFolderReady) {
                AperoAd.getInstance().forceShowInterstitial(
                    myContext, App.getInstance().storageCommon.interstitialAdFolder,
                    object : AperoAdCallback() {
                        override fun onNextAction() {
                            super.onNextAction()
                            onNextAction.invoke()
                        }

                        override fun onInterstitialShow() {
                            super.onInterstitialShow()
                            onInterShow.invoke()
                        }

                        override fun onAdClicked() {
                            super.onAdClicked()
                            FirebaseAnalyticsUtils.eventTracking("interstitial_folder_click")
                        }

                        override fun onAdImpression() {
                            super.onAdImpression()
                            FirebaseAnalyticsUtils.eventTracking("interstitial_folder_view")
                        }

                        override fun onAdFailedToShow(adError: ApAdError?) {
                            super.onAdFailedToShow(adError)
                            adError?.run {
                                FirebaseAnalyticsUtils.eventTrackingAdError(
                                    "ca-app-pub-0000000000000000/0000000003",
                                    "interstitial_folder",
                                    message
                                )
                            }
                        }
                    }, true
                )
            } else {
                onNextAction.invoke()
            }
        }

        /**
         * The tab preload follows the folder pattern with its own fixed id and storage slot.
         */
        fun preloadInterTab(myContext: Context) {
            loadInterTabOld(myContext, "ca-app-pub-0000000000000000/0000000004")
        }

        private fun loadInterTabOld(myContext: Context, idInterFile: String) {
            if (!App.getInstance().storageCommon.isInterstitialAdTabReady) {
                AperoAd.getInstance()
                    .getInterstitialAds(myContext, idInterFile, object : AperoAdCallback() {
                        override fun onInterstitialLoad(interstitialAd: ApInterstitialAd?) {
                            super.onInterstitialLoad(interstitialAd)
                            // This slot is written through setInterstitialAdTab, while the folder
                            // slot is assigned as a property.
                            App.getInstance().storageCommon
                                .setInterstitialAdTab(interstitialAd)
                        }

                        override fun onAdFailedToLoad(adError: ApAdError?) {
                            super.onAdFailedToLoad(adError)
                            adError?.run {
                                FirebaseAnalyticsUtils.eventTrackingAdError(
                                    "ca-app-pub-0000000000000000/0000000004",
                                    "interstitial_tab",
                                    message
                                )
                            }
                        }
                    })
            }
        }

        /**
         * The tab flow takes no onInterShow, so callers learn only when to continue.
         */
        fun showInterTab(myContext: Context, onNextAction: () -> Unit) {
            showInterTabOld(onNextAction = {
                onNextAction.invoke()
            }, myContext = myContext)
        }

        private fun showInterTabOld(myContext: Context, onNextAction: () -> Unit) {
            // If no tab ad is ready, the caller continues at once.
            if (App.getInstance().storageCommon.isInterstitialAdTabReady) {
                AperoAd.getInstance().forceShowInterstitial(
                    myContext, App.getInstance().storageCommon.interstitialAdTab,
                    object : AperoAdCallback() {
                        override fun onNextAction() {
                            super.onNextAction()
                            onNextAction.invoke()
                        }

                        override fun onAdImpression() {
                            super.onAdImpression()
                            FirebaseAnalyticsUtils.eventTracking("interstitial_tab_tool_view")
                        }

                        override fun onAdClicked() {
                            super.onAdClicked()
                            FirebaseAnalyticsUtils.eventTracking("interstitial_tab_tool_click")
                        }

                        override fun onAdFailedToShow(adError: ApAdError?) {
                            super.onAdFailedToShow(adError)
                            adError?.run {
                                FirebaseAnalyticsUtils.eventTrackingAdError(
                                    "ca-app-pub-0000000000000000/0000000004", "interstitial_tab",
                                    message
                                )
                            }
                        }
                    }, true
                )
            } else {
                onNextAction.invoke()
            }
        }

        /**
         * The lesson preload is skipped for purchased users, when lesson ads are disabled, when an
         * ad is already ready, or when the device is offline.
         */
        fun loadInterLesson(context: Context) {
            return if (AppPurchase.getInstance().isPurchased || !SharePreferenceUtils.isShowInterLesson(
                    context
                ) || App.getInstance().storageCommon.isInterstitialAdLessonReady || !NetworkUtil.isOnline()
            ) {
                Unit
            } else {
                // Preload on the open right before the one that shows the ad
                if (SharePreferenceUtils.getNumberOpenLesson(context) % 5 != 4) {
                    Unit
                } else {
                    // Example: with an open count of 4, 9 or 14 the ad is requested.
                    // showInterLesson displays it only once the count reaches the next multiple of
                    // 5, such as 5, 10 or 15.
                    AperoAd.getInstance()
                        .getInterstitialAds(context, "ca-app-pub-0000000000000000/0000000005", object : AperoAdCallback() {
                            // Only success is handled. A failed lesson load leaves the slot empty
                            // and is not logged.
                            override fun onInterstitialLoad(interstitialAd: ApInterstitialAd?) {
                                super.onInterstitialLoad(interstitialAd)
                                App.getInstance().storageCommon.interstitialAdLesson =
                                    interstitialAd
                            }
                        })
                }
            }
        }

        fun showInterLesson(context: Context, onNextAction: () -> Unit) {
            // The ad is shown only when the user has not purchased, lesson ads are enabled, an ad
            // is ready and the open count is a multiple of 5. For example, a count of 10 shows the
            // ad and 11 continues without one. A count of 0 also passes the modulo check.
            return if (AppPurchase.getInstance().isPurchased || !SharePreferenceUtils.isShowInterLesson(
                    context
                ) || !App.getInstance().storageCommon.isInterstitialAdLessonReady || SharePreferenceUtils.getNumberOpenLesson(
                    context
                ) % 5 != 0
            ) {
                onNextAction.invoke()
            } else {
                // Only onNextAction is overridden, so this flow records no impressions, clicks or
                // show failures.
                AperoAd.getInstance().forceShowInterstitial(context, App.getInstance().storageCommon.interstitialAdLesson, object : AperoAdCallback() {
                    override fun onNextAction() {
                        super.onNextAction()
                        onNextAction.invoke()
                    }
                }, false)
            }
        }
    }


}

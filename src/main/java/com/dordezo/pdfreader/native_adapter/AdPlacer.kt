package com.dordezo.pdfreader.native_adapter

import android.app.Activity
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.Toast
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import com.ads.control.admob.Admob
import com.ads.control.admob.AdsConsentManager
import com.ads.control.ads.AperoAd
import com.ads.control.ads.AperoAdCallback
import com.ads.control.ads.wrapper.ApAdError
import com.ads.control.ads.wrapper.ApNativeAd
import com.ads.control.ads.wrapper.StatusAd
import com.ads.control.billing.AppPurchase
import com.facebook.shimmer.ShimmerFrameLayout
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView
import com.dordezo.pdfreader.App
import com.dordezo.pdfreader.R
import com.dordezo.pdfreader.ads.AdsCrossListener
import com.dordezo.pdfreader.ads.AdsCrossUtils
import com.dordezo.pdfreader.utils.FirebaseAnalyticsUtils
import com.dordezo.pdfreader.utils.SharePreferenceUtils

/**
 * Maps adapter positions to native ad slots so a RecyclerView adapter can interleave ads with the
 * items of the wrapped adapter.
 */
class AdPlacer {

    private val listPositionAd = ArrayList<Int>()
    /**
     * Keys are positions in the combined list. A key being present marks an ad slot, whatever its
     * load status.
     */
    private val listAd = HashMap<Int, ApNativeAd>()
    private val adapterOriginal: RecyclerView.Adapter<*>
    private val settings: AdPlacerSettings
    private val activity: Activity
    private val lifecycleOwner: LifecycleOwner

    companion object {
        var TAG = "AdPlacer"
    }

    constructor(
        activity: Activity,
        lifecycleOwner: LifecycleOwner,
        adapterOriginal: RecyclerView.Adapter<*>, settings: AdPlacerSettings
    ) {
        this.activity = activity
        this.lifecycleOwner = lifecycleOwner
        this.adapterOriginal = adapterOriginal
        this.settings = settings
        configData()

    }

    /**
     * Purchased users and users without consent get no ad slots at all, so isAdPosition is false
     * everywhere and the count adds nothing.
     */
    fun configData() {
        if (AppPurchase.getInstance().isPurchased(activity) || !AdsConsentManager.getConsentResult(
                activity
            )
        ) {
            listAd.clear()
            listPositionAd.clear()
            return
        }
        if (settings.isRepeatingAd) {
            // Each reserved slot shifts the following items, so the bound grows with every step
            var idx = 0
            var itemCount = adapterOriginal.itemCount
            // Example: with positionFixAd = 3 and 7 items, slots land at 3 and 7. The bound grows
            // from 7 to 9 while idx reaches 8, so the loop stops.
            while (idx <= itemCount - settings.positionFixAd) {
                idx += settings.positionFixAd
                // Slots already present keep their ApNativeAd, so running this again does not
                // reset loaded ads.
                if (listAd[idx] == null) {
                    listAd[idx] = ApNativeAd(StatusAd.AD_INIT)
                    listPositionAd.add(idx)
                }
                idx++
                itemCount++
            }
        } else {
            // A negative position means no ad at all in the single-ad mode.
            if (settings.positionFixAd < 0)
                return
            listPositionAd.add(settings.positionFixAd)
            listAd[settings.positionFixAd] = ApNativeAd(StatusAd.AD_INIT)
        }
    }


    private fun tryToRequestAdAndPopulate(
        pos: Int,
        holder: RecyclerView.ViewHolder,
        adUnitId: String,
        onAdLoadSuccess: (() -> Unit)? = null,
        onAdFailedToLoad: ((ApAdError?) -> Unit)? = null
    ) {
        // The load is posted to the item view's queue rather than run inline.
        holder.itemView.post {
            var adMobNative = ApNativeAd(StatusAd.AD_LOADING)
            // The slot is marked loading before the request, so renderAd will not start a second
            // request for the same position.
            listAd[pos] = adMobNative
            val adCallback: AperoAdCallback = object : AperoAdCallback() {
                override fun onNativeAdLoaded(apNativeAd: ApNativeAd) {
                    super.onNativeAdLoaded(apNativeAd)
                    onAdLoadSuccess?.invoke()
                    adMobNative = apNativeAd
                    adMobNative.status = StatusAd.AD_LOADED
                    listAd[pos] = adMobNative
                    val nativeAd: NativeAd = adMobNative.admobNativeAd
                    // The ad is populated into the holder captured when the request began.
                    populateAdToViewHolder(holder, nativeAd, pos)
                }

                override fun onAdFailedToLoad(adError: ApAdError?) {
                    super.onAdFailedToLoad(adError)
                    onAdFailedToLoad?.invoke(adError)
                    if (adError != null) {
                        FirebaseAnalyticsUtils.eventTrackingAdError(
                            "ca-app-pub-0000000000000000/0000000000",
                            "native_home",
                            adError.message
                        )
                    }
                    // On failure the shimmer placeholder is hidden so the slot does not keep
                    // animating.
                    val containerShimmer =
                        holder.itemView.findViewById<ShimmerFrameLayout>(R.id.shimmer_container_native)
                    containerShimmer.visibility = View.GONE
                }

                override fun onAdFailedToShow(adError: ApAdError?) {
                    super.onAdFailedToShow(adError)
                    if (adError != null) {
                        FirebaseAnalyticsUtils.eventTrackingAdError(
                            "ca-app-pub-0000000000000000/0000000000",
                            "native_home",
                            adError.message
                        )
                    }
                }

                override fun onAdImpression() {
                    super.onAdImpression()
                    if (AperoAd.getInstance().isShowMessageTester) {
                        Toast.makeText(activity, "show native $adUnitId", Toast.LENGTH_SHORT).show()
                    }

                    FirebaseAnalyticsUtils.eventTracking("native_home_view")
                }

                override fun onAdClicked() {
                    super.onAdClicked()
                    FirebaseAnalyticsUtils.eventTracking("native_home_click")
                }
            }
            // The cross-promotion image may fill the slot while the network ad loads.
            // populateAdToViewHolder hides it once a real ad arrives.
            initNativeCross(holder)

            AperoAd.getInstance().loadNativeAdResultCallback(
                activity, adUnitId,
                settings.layoutCustomAd, adCallback
            )
        }
    }

    /**
     * Reacts to the app-wide reload flag. While it is true, a slot with no ad that is not already
     * loading triggers a request. A slot that is already loaded is just populated again.
     */
    fun renderAd(pos: Int, holder: RecyclerView.ViewHolder) {
        val nativeAd = listAd[pos]
        App.getInstance().isReloadNativeHome.observe(lifecycleOwner) {
            if (it) {
                if (nativeAd?.admobNativeAd == null && listAd[pos]?.status != StatusAd.AD_LOADING) {
                    val loadAllPriceRequest: () -> Unit = {
                        tryToRequestAdAndPopulate(
                            pos,
                            holder,
                            settings.adUnitId,
                            { Log.d(TAG, "nativeAd Home allPrice loaded") },
                            { Log.d(TAG, "nativeAd Home allPrice load failed ${it?.message}") }
                        )
                    }

                    // When a high-floor unit is set, it is tried first, and the all-price unit is
                    // requested only if it fails. Without a high-floor unit, the all-price unit is
                    // requested directly.
                    settings.adUnitIdHighFloor?.let {
                        tryToRequestAdAndPopulate(
                            pos, holder, it,
                            { Log.d(TAG, "nativeAd Home highFloor loaded") },
                            {
                                Log.d(TAG, "nativeAd Home highFloor loadFailed ${it?.message}")
                                loadAllPriceRequest()
                            }
                        )
                    } ?: run { loadAllPriceRequest() }
                } else {
                    if (listAd[pos]?.status == StatusAd.AD_LOADED) {
                        populateAdToViewHolder(holder, listAd[pos]!!.admobNativeAd, pos)
                    }
                }
            } else {
                // Dropping the stored ad while the flag is false makes the next true value request
                // a fresh ad for this slot.
                nativeAd?.admobNativeAd = null
            }
        }
    }

    private fun initNativeCross(holder: RecyclerView.ViewHolder) {
        if (SharePreferenceUtils.isShowElrinoNativeHomeCross(activity)) {
            val imgNativeCross = holder.itemView.findViewById<ImageView>(R.id.imgNativeCross)
            val containerShimmer =
                holder.itemView.findViewById<ShimmerFrameLayout>(R.id.shimmer_container_native)

            AdsCrossUtils.loadAndShowAds(
                activity,
                "Elrino_ad_native_home_content",
                "ads/native_home.json",
                containerShimmer,
                imgNativeCross,
                object : AdsCrossListener {
                    override fun onAdImpression() {
                        super.onAdImpression()

                        FirebaseAnalyticsUtils.eventTracking(
                            "elrino_native_home_view"
                        )
                    }

                    override fun onAdClick() {
                        super.onAdClick()
                        FirebaseAnalyticsUtils.eventTracking(
                            "elrino_native_home_click"
                        )
                    }
                }
            )
        }
    }

    private fun populateAdToViewHolder(
        holder: RecyclerView.ViewHolder,
        unifiedNativeAd: NativeAd,
        pos: Int
    ) {
        val adView = LayoutInflater.from(activity)
            .inflate(settings.layoutCustomAd, null) as NativeAdView
        val imgNativeCross = holder.itemView.findViewById<ImageView>(R.id.imgNativeCross)
        imgNativeCross.visibility = View.GONE
        val adFrame = holder.itemView.findViewById<FrameLayout>(R.id.fl_adplaceholder)
        val containerShimmer =
            holder.itemView.findViewById<ShimmerFrameLayout>(R.id.shimmer_container_native)
        containerShimmer.stopShimmer()
        containerShimmer.visibility = View.GONE
        adFrame.visibility = View.VISIBLE
        Admob.getInstance().populateUnifiedNativeAdView(unifiedNativeAd, adView)
        // The old content is removed first, so a recycled holder shows only one ad view.
        adFrame.removeAllViews()
        adFrame.addView(adView)
    }

    fun isAdPosition(pos: Int): Boolean {
        return listAd[pos] != null
    }

    /**
     * Subtracts the ad slots that come before the position. Example: with slots at 3 and 7,
     * adapter position 8 maps to item 6.
     */
    fun getOriginalPosition(posAdAdapter: Int): Int {
        var offset = 0;
        for (i in 0 until posAdAdapter) {
            if (isAdPosition(i)) {
                offset++;
            }
        }
        val originalPos = posAdAdapter - offset;
        Log.d(TAG, "getOriginalPosition: $originalPos")
        return originalPos
    }

    /**
     * Example: 7 items with positionFixAd = 3 gives 7 / 3 = 2 ads, capped at the 2 slots in
     * listAd, for a total of 9.
     */
    fun getAdjustedCount(): Int {
        val adCount = if (settings.isRepeatingAd) {
            adapterOriginal.itemCount / settings.positionFixAd
        } else {
            // In single-ad mode the one ad counts only when there are more items than its
            // position.
            if (adapterOriginal.itemCount > settings.positionFixAd) 1 else 0
        }.coerceAtMost(listAd.size)

        return adapterOriginal.itemCount + adCount
    }
}

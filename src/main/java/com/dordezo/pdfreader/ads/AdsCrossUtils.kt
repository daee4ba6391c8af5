/*
 * Shows cross-promotion ads whose JSON is read from a bundled asset, passed with a remote key to
 * SharePreferenceUtils and parsed by Gson into ElrinoAdCustomContent. loadAndShowAds runs the
 * whole path for an inline ad: it parses the content, wires a tap to the content's link, loads the
 * image into the given view with Glide and reports the outcome through AdsCrossListener. For
 * interstitials, a caller first gets the content from loadElrinoAdCross, checks it for null, then
 * hands it to showInterstitialAds, which opens InterstitialCrossAd.
 */
package com.dordezo.pdfreader.ads

import android.app.Activity
import android.content.Context
import android.graphics.drawable.Drawable
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import android.widget.ImageView
import androidx.fragment.app.FragmentManager
import com.ads.control.admob.AppOpenManager
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.google.gson.Gson
import com.dordezo.pdfreader.extensions.openLink
import com.dordezo.pdfreader.extensions.readFileFromAssets
import com.dordezo.pdfreader.model.ElrinoAdCustomContent
import com.dordezo.pdfreader.utils.SharePreferenceUtils

object AdsCrossUtils {
    /**
     * Asset paths passed as fileName to the two load methods.
     */
    const val pathNativeHome = "ads/native_home.json"
    const val pathNativeTool = "ads/native_tool.json"
    const val pathNativeSelect = "ads/native_select.json"
    const val pathNativeResults = "ads/native_results.json"
    const val pathNativeExit = "ads/native_exit.json"

    const val pathBannerHome = "ads/banner_home.json"

    const val pathInterstitialFile = "ads/interstitial_file.json"
    fun loadAndShowAds(
        context: Context,
        keyRemote: String,
        fileName: String,
        shimmerLayoutView: View,
        contentView: ImageView,
        listener: AdsCrossListener? = null,
    ) {

        val adsContent = context.readFileFromAssets(fileName)
        val contentAds =
            SharePreferenceUtils.getContentAds4bCross(context, keyRemote, adsContent)

        // Gson yields null here for empty input, and then the listener gets onAdLoadFail and no
        // views are touched.
        val content = Gson().fromJson(contentAds, ElrinoAdCustomContent::class.java)
        if (content == null) {
            listener?.onAdLoadFail()
            return
        }

        val gestureDetector = GestureDetector(
            context,
            object : GestureDetector.SimpleOnGestureListener() {
                // Returning true on the down event lets the detector keep the gesture, so the
                // single tap-up is seen.
                override fun onDown(e: MotionEvent): Boolean {
                    return true
                }

                override fun onSingleTapUp(e: MotionEvent): Boolean {
                    AppOpenManager.getInstance().disableAdResumeByClickAction()
                    context.openLink(content.ctaLink)
                    listener?.onAdClick()
                    return super.onSingleTapUp(e)
                }
            }
        )
        contentView.setOnTouchListener { v, event ->
            gestureDetector.onTouchEvent(event)
        }

        // When the context is gone nothing loads, neither onAdImpression nor onAdLoadFail is
        // called, and the shimmer stays.
        if (isValidContextForGlide(context)) {
            Glide.with(context)
                .load(content.imageUrl)
                .listener(object : RequestListener<Drawable> {
                    override fun onLoadFailed(
                        e: GlideException?,
                        model: Any?,
                        target: Target<Drawable>?,
                        isFirstResource: Boolean
                    ): Boolean {
                        listener?.onAdLoadFail()
                        // Returning false lets Glide go on with its own handling of the failure or
                        // of the ready image.
                        return false
                    }

                    override fun onResourceReady(
                        resource: Drawable?,
                        model: Any?,
                        target: Target<Drawable>?,
                        dataSource: DataSource?,
                        isFirstResource: Boolean
                    ): Boolean {
                        // The shimmer is hidden only once the image is ready, not on failure.
                        shimmerLayoutView.visibility = View.GONE
                        listener?.onAdImpression()
                        return false
                    }

                })
                .into(contentView)
        }
    }

    /**
     * Glide.with throws for a destroyed Activity, so a null context or a destroyed or finishing
     * Activity gives false, and any other Context passes.
     */
    private fun isValidContextForGlide(context: Context?): Boolean {
        if (context == null) {
            return false
        }
        if (context is Activity) {
            if (context.isDestroyed || context.isFinishing) {
                return false
            }
        }
        return true
    }

    /**
     * Null when the content read (the remote value, else the asset) is empty.
     */
    fun loadElrinoAdCross(context: Context, keyRemote: String, fileName: String): ElrinoAdCustomContent? {
        val adsContent = context.readFileFromAssets(fileName)
        val contentAds =
            SharePreferenceUtils.getContentAds4bCross(context, keyRemote, adsContent)
        // Same read and parse as loadAndShowAds, but the result is returned without touching any
        // view or listener.
        val content = Gson().fromJson(contentAds, ElrinoAdCustomContent::class.java)
        return content
    }

    fun showInterstitialAds(
        elrinoAd: ElrinoAdCustomContent,
        fragmentManager: FragmentManager,
        listener: AdsCrossListener?
    ) {
        // Builds a fresh dialog on each call, with content and listener set before show so
        // updateUI finds them.
        InterstitialCrossAd()
            .setElrinoAds(elrinoAd)
            .setListener(listener)
            .show(fragmentManager)
    }
}

/*
 * A dialog that shows one cross-promotion image from ElrinoAdCustomContent and opens its link on
 * tap. Callers set the content and listener through the chained setters, then show it. updateUI
 * checks the content, turns off app resume, and after a short delay wires the close button and
 * loads the image with Glide. The close button appears only once the image is ready, and a failed
 * load or a tap on it reports onAdClose and dismisses. onDismiss turns app resume back on, pairing
 * with the disable in updateUI.
 */
package com.dordezo.pdfreader.ads

import android.content.DialogInterface
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.ads.control.admob.AppOpenManager
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.dordezo.pdfreader.databinding.LayoutInterstitialCrossBinding
import com.dordezo.pdfreader.extensions.openLink
import com.dordezo.pdfreader.model.ElrinoAdCustomContent
import com.dordezo.pdfreader.view.base.BaseDialogBinding
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class InterstitialCrossAd : BaseDialogBinding<LayoutInterstitialCrossBinding>() {

    override fun getLayoutBinding(inflater: LayoutInflater): LayoutInterstitialCrossBinding {
        return LayoutInterstitialCrossBinding.inflate(inflater)
    }

    /**
     * Both fields are set only by the setters and must be in place before updateUI runs.
     */
    private var elrinoAds: ElrinoAdCustomContent? = null
    private var listener: AdsCrossListener? = null

    override fun updateUI(savedInstanceState: Bundle?) {
        // Without content the dialog reports a close and dismisses, and sets up nothing else.
        if (elrinoAds == null) {
            listener?.onAdClose()
            dismiss()
            return
        }
        AppOpenManager.getInstance().disableAppResume()
        // lifecycleScope cancels this block if the dialog is destroyed during the delay, so the
        // binding is not touched after that.
        lifecycleScope.launch {
            // Short pause before the close button and the ad image are set up
            delay(800)
            // Until this runs, the close button has no click handler.
            binding.imgClose.setOnClickListener {
                listener?.onAdClose()
                dismiss()
            }
            Glide.with(this@InterstitialCrossAd)
                .load(elrinoAds!!.imageUrl)
                .listener(object : RequestListener<Drawable> {
                    override fun onLoadFailed(
                        e: GlideException?,
                        model: Any?,
                        target: Target<Drawable>?,
                        isFirstResource: Boolean
                    ): Boolean {
                        listener?.onAdClose()
                        dismiss()
                        return false
                    }

                    override fun onResourceReady(
                        resource: Drawable?,
                        model: Any?,
                        target: Target<Drawable>?,
                        dataSource: DataSource?,
                        isFirstResource: Boolean
                    ): Boolean {

                        // Swaps the loading view for the close button only when the image is in
                        // place.
                        binding.rlLoading.visibility = View.GONE
                        binding.imgClose.visibility = View.VISIBLE
                        listener?.onAdImpression()
                        return false
                    }

                })
                .into(binding.imgInterstitialCross)

            // Unlike close, a tap on the image opens the link but leaves the dialog open.
            binding.imgInterstitialCross.setOnClickListener {
                AppOpenManager.getInstance().disableAdResumeByClickAction()
                context?.openLink(elrinoAds!!.ctaLink)
                listener?.onAdClick()
            }
        }

    }

    fun setListener(adsCrossListener: AdsCrossListener?): InterstitialCrossAd {
        this.listener = adsCrossListener
        return this
    }

    fun setElrinoAds(elrinoAds: ElrinoAdCustomContent): InterstitialCrossAd {
        this.elrinoAds = elrinoAds
        return this
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        AppOpenManager.getInstance().enableAppResume()
    }
}

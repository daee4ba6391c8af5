package com.elrino.sdk.cloudfiles.ads

import android.content.Context
import android.content.Intent
import android.graphics.drawable.Drawable
import android.net.Uri
import android.view.View
import android.widget.ImageView
import com.ads.control.admob.AppOpenManager
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target

object AdsCrossCloudUtil {
    /**
     * Cette fonction permet d'afficher une publicité.
     * @param context Le contexte de l'application.
     * @param elrinoAd La publicité croisée à afficher.
     * @param shimmerFrameLayout La vue affichée pendant le chargement de la publicité.
     * @param contentView La vue affichant le contenu de la publicité.
     * @param listener Un écouteur optionnel pour les événements de la publicité.
     */
    fun showAds(context: Context,
                elrinoAd: ElrinoAdCross,
                shimmerFrameLayout: View,
                contentView: ImageView,
                listener: AdsCrossCloudListener? = null){
        // The click handler is attached before the image loads, so a tap during loading already
        // opens the CTA link.
        contentView.setOnClickListener {
            // Gestion du clic sur la publicité
            AppOpenManager.getInstance().disableAdResumeByClickAction()
            // Uri.parse never throws, but startActivity fails when no app handles the link; the
            // exception is only logged so onAdClick still fires.
            try {
                val intent = Intent(Intent.ACTION_VIEW).apply {
                    data = Uri.parse(elrinoAd.ctaLink)
                }
                context.startActivity(intent)
            } catch (e: Exception) {
                e.printStackTrace()
            }
            listener?.onAdClick()
        }
        // Glide ties the request to the context's lifecycle and loads into contentView
        // asynchronously.
        Glide.with(context)
            .load(elrinoAd.imageUrl)
            .listener(object : RequestListener<Drawable> {

                override fun onLoadFailed(
                    e: GlideException?,
                    model: Any?,
                    target: Target<Drawable>?,
                    isFirstResource: Boolean
                ): Boolean {
                    listener?.onAdLoadFail()
                    // Returning false lets Glide still apply its error handling to the target; the
                    // shimmer view stays visible.
                    return false
                }

                override fun onResourceReady(
                    resource: Drawable?,
                    model: Any?,
                    target: Target<Drawable>?,
                    dataSource: DataSource?,
                    isFirstResource: Boolean
                ): Boolean {
                    // The shimmer is hidden only on success, and each successful load reports one
                    // impression.
                    shimmerFrameLayout.visibility = View.GONE
                    listener?.onAdImpression()
                    // Returning false lets Glide set the drawable on contentView itself.
                    return false
                }
            })
            .into(contentView)
    }
}

/*
 * Wraps another RecyclerView adapter so its list is shown with ad rows mixed in, with AdPlacer
 * deciding which positions are ads, how many rows there are, and which wrapped position a content
 * row maps back to. Content rows are created and bound by the wrapped adapter at that mapped
 * position, while ad rows use the placeholder layout from the settings. When the wrapped adapter
 * reports a full change, an inner observer first calls configData on AdPlacer and then refreshes
 * this list. This order means the placer is reconfigured before the view asks for counts again.
 * Call destroy() when the wrapper is no longer used, so the observer is unregistered.
 */
package com.dordezo.pdfreader.native_adapter

import android.annotation.SuppressLint
import android.app.Activity
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import com.dordezo.pdfreader.R

class AdmobAdapter<T : RecyclerView.ViewHolder>(
    private val activity: Activity,
    private val lifecycleOwner: LifecycleOwner,
    private val adapterOriginal: RecyclerView.Adapter<T>,
    private val settings: AdPlacerSettings
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val adapterDataObserver = AdapterDataObserver()

    private var adPlacer: AdPlacer

    init {
        // The observer listens to the wrapped adapter, so changes of the list reach the ad placer;
        // destroy() unregisters it from the same adapter.
        adapterOriginal.registerAdapterDataObserver(adapterDataObserver)
        // Created once here; the row count, view types and position mapping below all go through
        // this one instance.
        adPlacer = AdPlacer(activity, lifecycleOwner, adapterOriginal, settings)
    }

    inner class AdapterDataObserver : RecyclerView.AdapterDataObserver() {
        @SuppressLint("NotifyDataSetChanged")
        override fun onChanged() {
            // Reconfigures the placer before the refresh, so the getItemCount and isAdPosition
            // calls made during that refresh see the new data.
            adPlacer.configData()
            notifyDataSetChanged()
            Log.d("AdapterDataObserver", "onChanged: ")

        }

        @SuppressLint("NotifyDataSetChanged")
        override fun onItemRangeChanged(positionStart: Int, itemCount: Int) {

            Log.d("AdapterDataObserver", "onItemRangeChanged: ")

        }

        override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
            Log.d("AdapterDataObserver", "onItemRangeInserted: ")
        }

        override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) {
            Log.d("AdapterDataObserver", "onItemRangeRemoved: ")
        }

        @SuppressLint("NotifyDataSetChanged")
        override fun onItemRangeMoved(fromPosition: Int, toPosition: Int, itemCount: Int) {
            Log.d("AdapterDataObserver", "onItemRangeMoved: ")
            // Turns a move into a full change of this list.
            notifyDataSetChanged()
        }
    }

    /**
     * The ad row gets type 0 and every content row gets type 1, so the wrapped adapter's
     * onCreateViewHolder always receives 1 and not its own view types.
     */
    enum class ItemType(val value: Int) {
        TYPE_AD_VIEW(0),
        TYPE_CONTENT_FILE(1)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == ItemType.TYPE_AD_VIEW.value) {
            val view = LayoutInflater.from(parent.context)
                .inflate(settings.layoutAdPlaceHolder, parent, false)
            ItemViewHolder(view)
        } else {
            adapterOriginal.onCreateViewHolder(parent, viewType)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Ad holders are marked non-recyclable, so a view showing an ad is not reused for another
        // position.
        if (adPlacer?.isAdPosition(position) == true) {
            // Ad view

            holder.setIsRecyclable(false)
            // Ads are rendered only when the wrapped list has at least four items; with three
            // items, for example, the ad row keeps its place but its shimmer placeholder is
            // hidden.
            if (adapterOriginal.itemCount >= 4) {
                adPlacer.renderAd(position, holder)
            } else {
                val shimmerBannerAdCollapsibleContainerNative =
                    holder.itemView.findViewById<View>(R.id.shimmer_container_native)
                shimmerBannerAdCollapsibleContainerNative.visibility = View.GONE
            }

        } else {
            // Content view
            @Suppress("UNCHECKED_CAST")
            (adapterOriginal as RecyclerView.Adapter<RecyclerView.ViewHolder>).onBindViewHolder(
                holder,
                adPlacer.getOriginalPosition(position)
            )
        }
    }

    override fun getItemViewType(position: Int): Int {
        return if (adPlacer?.isAdPosition(position) == true) {
            ItemType.TYPE_AD_VIEW.value
        } else {
            ItemType.TYPE_CONTENT_FILE.value
        }
    }

    /**
     * The row count is whatever the placer reports, not the wrapped adapter's itemCount.
     */
    override fun getItemCount(): Int {
        return adPlacer.getAdjustedCount()
    }

    /**
     * Converts a position in this list into the matching position in the wrapped adapter.
     */
    fun getOriginalPosition(pos: Int): Int {
        return adPlacer.getOriginalPosition(pos)
    }

    /**
     * Unregistering an observer that is not registered throws IllegalStateException; it is printed
     * and not rethrown, so calling destroy twice does not crash.
     */
    fun destroy() {
        try {
            adapterOriginal.unregisterAdapterDataObserver(adapterDataObserver)
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }
    // ViewHolder for ad view

    private inner class ItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
}

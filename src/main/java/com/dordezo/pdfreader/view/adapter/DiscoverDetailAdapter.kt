/*
 * Shows discover lessons as rows with a localized title, a description and a picture, and reports
 * taps to the listener. Rows come from submitted lists, diffed by LessonDiscoverDiffCallback. On
 * every bind the picture's path is looked up through DiscoverAssetDelivery in the pack named
 * discover_asset_pack, and Glide loads it from that file.
 */
package com.dordezo.pdfreader.view.adapter

import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.elrino.sdk.discover.databinding.ItemLessonDiscoverBinding
import com.dordezo.pdfreader.model.LessonDiscover
import com.dordezo.pdfreader.utils.discover.DiscoverAssetDelivery
import java.io.File

class DiscoverDetailAdapter(
    private val context: Context,
    private val listener: DiscoverDetailListener
) : ListAdapter<LessonDiscover, DiscoverDetailAdapter.ItemLessonDiscoverViewHolder>(
    LessonDiscoverDiffCallback()
) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemLessonDiscoverViewHolder {
        val binding = ItemLessonDiscoverBinding.inflate(
            LayoutInflater.from(context),
            parent,
            false
        )
        return ItemLessonDiscoverViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ItemLessonDiscoverViewHolder, position: Int) {
        val data = this.getItem(position)
        holder.setData(data)
    }

    inner class ItemLessonDiscoverViewHolder(private val binding: ItemLessonDiscoverBinding) : RecyclerView.ViewHolder(binding.root) {
        fun setData(data: LessonDiscover) {
            binding.txtTitleLesson.text = data.title.getBy(context)
            binding.txtDescriptionLesson.text = data.description.getBy(context)
            // Any exception from the path lookup, the file checks or Glide is caught and dropped.
            // The row keeps its text, and the click listener below is still set.
            runCatching {
                Log.v("tag_asset_delivery", "template file name ${data.imgIllustration}")
                val assetPath = DiscoverAssetDelivery.getAbsoluteAssetPath("discover_asset_pack", data.imgIllustration)
                // If the lookup returns a null path, the file is null and the clearing branch
                // below is taken.
                val file = assetPath?.let { File(it) }
                // When loading is skipped, the image view is cleared so a recycled row does not
                // keep the image of an earlier lesson.
                if (file != null && file.exists() && file.length() > 0) {
                    Glide.with(binding.root.context)
                        .load(file)
                        .into(binding.ivLesson)
                } else {
                    // Clearing the Glide request stops a load started for the previous lesson from
                    // finishing into this recycled view.
                    Glide.with(binding.root.context).clear(binding.ivLesson)
                    binding.ivLesson.setImageDrawable(null)
                }
            }
            binding.root.setOnClickListener { listener.onClickLesson(data) }
        }
    }

    interface DiscoverDetailListener {
        fun onClickLesson(lesson: LessonDiscover)
    }

    class LessonDiscoverDiffCallback : DiffUtil.ItemCallback<LessonDiscover>() {
        override fun areItemsTheSame(oldItem: LessonDiscover, newItem: LessonDiscover): Boolean {
            // Lessons are matched by title alone, so two lessons with equal titles count as the
            // same item.
            return oldItem.title == newItem.title
        }

        override fun areContentsTheSame(oldItem: LessonDiscover, newItem: LessonDiscover): Boolean {
            // This relies on LessonDiscover's equals. When it returns false for a matched item,
            // that row is rebound.
            return oldItem == newItem
        }
    }
}

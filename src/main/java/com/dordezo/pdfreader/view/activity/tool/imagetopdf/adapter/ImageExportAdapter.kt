/*
 * Lists the images chosen for export, each with a remove button that hands its image back to the
 * caller through onClickRemove. Because this is a ListAdapter, the caller supplies rows with
 * submitList, and ImageDiffCallback works out which rows changed.
 */
package com.dordezo.pdfreader.view.activity.tool.imagetopdf.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.dordezo.pdfreader.databinding.ItemImageExportToPdfBinding
import com.dordezo.pdfreader.view.activity.tool.imagetopdf.model.ImageData

class ImageExportAdapter(
    private val context: Context,
    private val onClickRemove: ((imageData: ImageData) -> Unit)
) : ListAdapter<ImageData, ImageExportAdapter.ImageViewHolder>(
    ImageDiffCallback()
) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ImageViewHolder {
        val binding = ItemImageExportToPdfBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ImageViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ImageViewHolder, position: Int) {
        val image = getItem(position)
        holder.bind(image)
    }

    inner class ImageViewHolder(
        private val binding: ItemImageExportToPdfBinding
    ) : RecyclerView.ViewHolder(binding.root) {
        fun bind(image: ImageData) {
            Glide.with(context)
                .load(image.imagePath)
                .into(binding.ivChoosePhoto)

            // The adapter does not drop the row itself; the list changes only when the caller
            // submits a new one.
            binding.btnRemove.setOnClickListener {
                onClickRemove.invoke(image)
            }
            // Applies pending binding changes now instead of on the next frame.
            binding.executePendingBindings()
        }
    }

    /**
     * Rows count as the same item when their ImageData values are equal, and as unchanged in
     * content when their ids match.
     */
    class ImageDiffCallback : DiffUtil.ItemCallback<ImageData>() {
        override fun areItemsTheSame(oldItem: ImageData, newItem: ImageData): Boolean {
            return oldItem == newItem
        }

        override fun areContentsTheSame(oldItem: ImageData, newItem: ImageData): Boolean {
            return oldItem.id == newItem.id
        }
    }
}

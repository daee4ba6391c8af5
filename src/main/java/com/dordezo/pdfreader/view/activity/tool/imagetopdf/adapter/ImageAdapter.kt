/*
 * Shows picker images in a grid, with a camera tile for entries whose id is 0, and lets the user
 * pick images in order. The caller sets list, while listImageChoose holds the current picks in the
 * order they were made, which gives each picked tile its number. A click toggles the pick locally,
 * reports it through actionChoose and redraws the whole list. setListImageChoose replaces the
 * picks from outside.
 */
package com.dordezo.pdfreader.view.activity.tool.imagetopdf.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.dordezo.pdfreader.R
import com.dordezo.pdfreader.databinding.ItemImageBinding
import com.dordezo.pdfreader.view.activity.tool.imagetopdf.model.ImageData

@SuppressLint("SetTextI18n")
class ImageAdapter(
    private val context: Context,
    private val actionChoose: ((imagePath: ImageData, isRemove: Boolean) -> Unit),
    private val actionCamera: () -> Unit
) : RecyclerView.Adapter<ImageAdapter.ImageViewHolder>() {
    /**
     * Setting it redraws every row; the adapter keeps the given list, so later changes made to
     * that list show only after a notify.
     */
    var list: MutableList<ImageData> = mutableListOf()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    /**
     * Picked images in pick order; membership and position checks rely on ImageData equality.
     */
    private val listImageChoose: MutableList<ImageData> = mutableListOf()
    fun setListImageChoose(listImageChooseNew: List<ImageData>) {
        listImageChoose.clear()
        listImageChoose.addAll(listImageChooseNew)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ImageViewHolder {
        return ImageViewHolder(
            ItemImageBinding.inflate(
                LayoutInflater.from(context),
                parent,
                false
            )
        )
    }

    @SuppressLint("CheckResult")
    override fun onBindViewHolder(holder: ImageViewHolder, @SuppressLint("RecyclerView") position: Int) {
        val imagePath = list[position]
        // Id 0 marks the camera tile
        if (imagePath.id == 0L) {
            holder.binding.txtNumber.visibility = View.GONE
            holder.binding.tvUnSelected.visibility = View.GONE
            // Cancels any Glide load still pending for this recycled view, so that load cannot
            // replace the camera icon afterwards.
            Glide.with(context).clear(holder.binding.imgPreview)
            holder.binding.imgPreview.setImageResource(R.drawable.ic_all_image_sample)
        } else {
            Glide.with(context).load(imagePath.imagePath).into(holder.binding.imgPreview)
            holder.binding.tvUnSelected.visibility = View.VISIBLE

            if (!listImageChoose.contains(imagePath)) {
                holder.binding.txtNumber.visibility = View.GONE
            } else {
                holder.binding.txtNumber.visibility = View.VISIBLE
                // The badge shows the 1-based pick order: after picking A and then B, A shows 1
                // and B shows 2, and unpicking A makes B show 1.
                holder.binding.txtNumber.text =
                    String.format("%d", listImageChoose.indexOf(imagePath) + 1)
            }
        }

        holder.binding.imgPreview.setOnClickListener {
            if (imagePath.id == 0L) {
                actionCamera()
            } else {
                // isRemove is true when the click unpicks the image. The full refresh is needed
                // because unpicking renumbers every later pick.
                if (listImageChoose.contains(imagePath)) {
                    listImageChoose.remove(imagePath)
                    actionChoose(imagePath, true)
                } else {
                    listImageChoose.add(imagePath)
                    actionChoose(imagePath, false)
                }
                notifyDataSetChanged()
            }
        }
    }

    override fun getItemCount() = list.size

    inner class ImageViewHolder(val binding: ItemImageBinding) : RecyclerView.ViewHolder(binding.root)
}

/*
 * Lists the image folders in the folder chooser, showing each folder's cover image, name and image
 * count, and reports the tapped folder through actionClick. Setting listFolder redraws the whole
 * list.
 */
package com.dordezo.pdfreader.view.activity.tool.imagetopdf.adapter

import android.annotation.SuppressLint
import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.dordezo.pdfreader.R
import com.dordezo.pdfreader.databinding.ItemOptionFolderBinding
import com.dordezo.pdfreader.view.activity.tool.imagetopdf.model.ImageFolder

@SuppressLint("NotifyDataSetChanged", "SetTextI18n")
class OptionFolderAdapter(
    private val activity: Activity,
    private val actionClick: (folder: ImageFolder) -> Unit
) : RecyclerView.Adapter<OptionFolderAdapter.ViewHolder>() {

    var listFolder: List<ImageFolder> = emptyList()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    inner class ViewHolder(private val binding: ItemOptionFolderBinding) : RecyclerView.ViewHolder(binding.root) {
        fun onBind(folder: ImageFolder) {
            // The "all images" folder also holds the sample entry, which is not counted
            val totalImageSize = if (folder.id == 0L) {
                // For the all-images folder, the cover becomes the first entry with a non-empty
                // path and is written back into the folder. In the list built by
                // ImageToPdfViewModel, that entry is the leading sample entry.
                folder.firstImagePath = folder.listImageData.firstOrNull { !it.imagePath.isNullOrEmpty() }?.imagePath
                    ?: ""
                // Example: a sample entry plus 5 device images gives 6 entries and a displayed
                // count of 5.
                folder.listImageData.size - 1
            } else {
                folder.listImageData.size
            }

            // If the cover image fails to load, the sample drawable is shown instead.
            Glide.with(activity)
                .load(folder.firstImagePath)
                .error(R.drawable.ic_all_image_sample)
                .into(binding.imgFolder)
            binding.txtNameFolder.isSelected = true
            binding.txtNameFolder.text = folder.name
            binding.txtFolderSize.text = "$totalImageSize"
            binding.root.setOnClickListener {
                actionClick.invoke(folder)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(ItemOptionFolderBinding.inflate(LayoutInflater.from(activity), parent, false))
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.onBind(listFolder[position])
    }

    override fun getItemCount(): Int {
        return listFolder.size
    }
}

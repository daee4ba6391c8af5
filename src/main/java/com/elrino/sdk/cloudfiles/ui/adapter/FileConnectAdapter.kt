/*
 * Shows a cloud folder listing in a RecyclerView. Lists submitted to the ListAdapter are diffed
 * with DIFF, and each row is inflated into a FileVH that binds either a folder look or a file
 * look. File rows pick an icon from the mime type and the remote-config icon set, and they format
 * the created time according to the cloudType given at construction. Taps go to the lambda set
 * through setOnItemClickListener.
 */
package com.elrino.sdk.cloudfiles.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.elrino.sdk.cloudfiles.R
import com.elrino.sdk.cloudfiles.databinding.CloudItemFileBinding
import com.elrino.sdk.cloudfiles.model.CloudType
import com.elrino.sdk.cloudfiles.model.FileConnect
import com.elrino.sdk.cloudfiles.provider.RemoteConfigProvider
import com.elrino.sdk.cloudfiles.utils.FileUtils

class FileConnectAdapter(private val cloudType: CloudType) :
    ListAdapter<FileConnect, FileConnectAdapter.CloudFileVH<CloudItemFileBinding>>(DIFF) {
    /**
     * Starts as a no-op, so a tap before setOnItemClickListener is called is ignored; a later call
     * replaces the earlier lambda.
     */
    private var onItemClick: (FileConnect) -> Unit = {}

    fun setOnItemClickListener(onItemClick: (FileConnect) -> Unit) {
        this.onItemClick = onItemClick
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): CloudFileVH<CloudItemFileBinding> {
        val binding = CloudItemFileBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return FileVH(binding)
    }

    override fun onBindViewHolder(holder: CloudFileVH<CloudItemFileBinding>, position: Int) {
        // onCreateViewHolder only creates FileVH, so this check just narrows the type to reach
        // bind.
        if (holder is FileVH) {
            holder.bind(getItem(position), position)
        }
        holder.itemView.setOnClickListener {
            // The position is read when the click happens, not captured at bind, so a row that
            // moved after a list update reports its current item. NO_POSITION means the holder is
            // being removed or its position is pending, and the click is dropped.
            val pos = holder.bindingAdapterPosition
            if (pos != RecyclerView.NO_POSITION) onItemClick(getItem(pos))
        }
    }

    abstract class CloudFileVH<T : ViewBinding>(open val binding: T) :
        RecyclerView.ViewHolder(binding.root)

    inner class FileVH(override val binding: CloudItemFileBinding) :
        CloudFileVH<CloudItemFileBinding>(binding) {
        fun bind(item: FileConnect, position: Int) {
            if (item.isFolder) {
                binding.imgFileIcon.setImageResource(R.drawable.img_folder)
                // Folder rows show the icon with no color filter, even when the view comes from a
                // recycled holder.
                binding.imgFileIcon.colorFilter = null
                binding.imgNext.visibility = View.VISIBLE
                binding.txtFileDescription.setText(R.string.cloud_folder)
                binding.txtFileName.text = item.name
            } else {
                // Files get no chevron. In the icon choice below, an unlisted mime type such as
                // "ZIP" gets the xls icon, and iconFile "New" or "NEW" picks the new set while any
                // other value picks the old one.
                binding.imgNext.visibility = View.GONE
                // Remote config chooses between the new and the old icon set
                val img = when (item.mimeType) {
                    "MSWORD", "DOC", "GDOC" -> if (RemoteConfigProvider.iconFile.lowercase() == "new") R.drawable.ic_item_doc else R.drawable.ic_item_doc_old
                    "PDF" -> if (RemoteConfigProvider.iconFile.lowercase() == "new") R.drawable.ic_item_pdf else R.drawable.ic_item_pdf_old
                    "PPT", "MSPP" -> if (RemoteConfigProvider.iconFile.lowercase() == "new") R.drawable.ic_item_ppt else R.drawable.ic_item_ppt_old
                    "TXT" -> if (RemoteConfigProvider.iconFile.lowercase() == "new") R.drawable.ic_item_txt else R.drawable.ic_item_txt_old
                    else -> if (RemoteConfigProvider.iconFile.lowercase() == "new") R.drawable.ic_item_xls else R.drawable.ic_item_xls_old
                }
                binding.imgFileIcon.setImageResource(img)
                // Because when is used as an expression here, it must cover every CloudType, so a
                // new cloud type will not compile until a date format is chosen.
                val timeStamp =
                    when (cloudType) {
                        CloudType.DROPBOX -> FileUtils.formatDateDropBox(item.createdTime)
                        CloudType.GOOGLE_DRIVE -> FileUtils.formatDateGoogleDrive(item.createdTime)
                    }
                // The description reads as size, a bullet and the date, e.g. "2 MB • <formatted
                // date>" when size prints as 2 MB.
                binding.txtFileDescription.text =
                    "${item.size} \u2022 $timeStamp"

                binding.txtFileName.text = item.name
            }
        }
    }

    companion object {
        /**
         * Rows are matched by id, so a renamed file keeps its row and is rebound, and
         * areContentsTheSame uses equals to decide whether a rebind is needed.
         */
        val DIFF: DiffUtil.ItemCallback<FileConnect> = object :
            DiffUtil.ItemCallback<FileConnect>() {
            override fun areItemsTheSame(oldItem: FileConnect, newItem: FileConnect): Boolean {
                return oldItem.id == newItem.id
            }

            override fun areContentsTheSame(oldItem: FileConnect, newItem: FileConnect): Boolean {
                return oldItem == newItem
            }
        }
    }
}

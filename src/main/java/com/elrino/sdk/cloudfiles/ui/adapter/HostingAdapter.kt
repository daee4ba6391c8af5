/*
 * Lists cloud accounts, one row per ItemCloud, each showing a provider logo, a name and a
 * description. Lists submitted to the ListAdapter are diffed with DIFF, onBindViewHolder fills
 * each HostingVH, and taps go to the lambda from setOnItemClickListener, which does nothing until
 * one is set.
 */
package com.elrino.sdk.cloudfiles.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.elrino.sdk.cloudfiles.R
import com.elrino.sdk.cloudfiles.databinding.CloudItemHostingBinding
import com.elrino.sdk.cloudfiles.model.CloudType
import com.elrino.sdk.cloudfiles.model.ItemCloud

class HostingAdapter : ListAdapter<ItemCloud, HostingAdapter.HostingVH>(DIFF) {
    private var onItemClick: (ItemCloud) -> Unit = {}
    fun setOnItemClickListener(onItemClick: (ItemCloud) -> Unit) {
        this.onItemClick = onItemClick
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HostingVH {
        val binding = CloudItemHostingBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return HostingVH(binding)
    }

    override fun onBindViewHolder(
        holder: HostingVH,
        position: Int
    ) {
        val item = getItem(position)

        // Because when is used as an expression, it covers every CloudType, so a new type needs a
        // logo here before it compiles.
        holder.binding.ivHosting.setImageResource(
            when (item.type) {
                CloudType.DROPBOX -> R.drawable.cloud_ic_drop_box
                CloudType.GOOGLE_DRIVE -> R.drawable.cloud_ic_google_driver
            }
        )

        val context = holder.itemView.context
        // Name and description are turned into text by getBy, using the row's own context.
        holder.binding.tvName.text = item.name.getBy(context)
        holder.binding.tvEmail.text = item.description.getBy(context)

        // The item is captured at bind time rather than looked up by position at click time, so
        // the click hands back the item as it was when the row was last bound.
        holder.itemView.setOnClickListener {
            onItemClick(item)
        }
    }

    inner class HostingVH(val binding: CloudItemHostingBinding) : RecyclerView.ViewHolder(binding.root)

    companion object {
        val DIFF: DiffUtil.ItemCallback<ItemCloud> = object :
            DiffUtil.ItemCallback<ItemCloud>() {
            override fun areItemsTheSame(
                oldItem: ItemCloud,
                newItem: ItemCloud
            ): Boolean {
                // Rows are matched by cloud type alone, so two entries with the same type count as
                // one row. equals then decides whether that row is rebound, e.g. when its
                // description text changes.
                return oldItem.type == newItem.type
            }

            override fun areContentsTheSame(
                oldItem: ItemCloud,
                newItem: ItemCloud
            ): Boolean {
                return oldItem == newItem
            }
        }
    }
}

package com.dordezo.pdfreader.view.adapter

import androidx.recyclerview.widget.DiffUtil
import com.dordezo.pdfreader.model.TopicDiscover

/**
 * Topics are the same item when their ids match; a changed count or lesson list rebinds the row.
 */
class TopicDiffCallback : DiffUtil.ItemCallback<TopicDiscover>() {
    override fun areItemsTheSame(oldItem: TopicDiscover, newItem: TopicDiscover): Boolean {
        return oldItem.id == newItem.id
    }

    override fun areContentsTheSame(oldItem: TopicDiscover, newItem: TopicDiscover): Boolean {
        return oldItem == newItem
    }
}

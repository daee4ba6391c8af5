/*
 * Shows discover topics as tappable rows, each with a localized title, a lesson count and an
 * illustration. As a ListAdapter it changes rows only through submitted lists, which are diffed
 * with TopicDiffCallback.
 */
package com.dordezo.pdfreader.view.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.dordezo.pdfreader.R
import com.elrino.sdk.discover.databinding.ItemTopicDiscoverBinding
import com.dordezo.pdfreader.model.TopicDiscover

class DiscoverAdapter(
    private val context: Context,
    private val listener: DiscoverListener
) : ListAdapter<TopicDiscover, DiscoverAdapter.ItemTopicDiscoverViewHolder>(TopicDiffCallback()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemTopicDiscoverViewHolder {
        val binding = ItemTopicDiscoverBinding.inflate(
            LayoutInflater.from(context),
            parent,
            false
        )
        return ItemTopicDiscoverViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ItemTopicDiscoverViewHolder, position: Int) {
        val data = this.getItem(position)
        holder.setData(data)
    }

    /**
     * It is an inner class so it can use the adapter's context for text and its listener for taps.
     */
    inner class ItemTopicDiscoverViewHolder(private val binding: ItemTopicDiscoverBinding) : RecyclerView.ViewHolder(binding.root) {
        fun setData(data: TopicDiscover) {
            binding.txtTitleTopic.text = data.title.getBy(context)
            // The text is the count, a space, then the R.string.lessons text, so a count of 12
            // gives "12 " followed by that string.
            binding.txtNumberOfLessons.text = "${data.numberOfLessons} ${context.getString(R.string.lessons)}"
            binding.ivIllustration.setImageResource(data.imgIllustration)
            // The listener gets the topic bound at this moment. Rebinding a recycled row replaces
            // the listener.
            binding.root.setOnClickListener { listener.onClickTopic(data) }
        }
    }

    interface DiscoverListener {
        fun onClickTopic(topic: TopicDiscover)
    }
}

/*
 * Shows topics as a RecyclerView list, one card per topic with title, lesson count and
 * illustration, and passes taps to the given listener. setDataTopics replaces the adapter's own
 * list and redraws every row. Binding reads that list by position, and each holder's click handler
 * captures the topic it last bound.
 */
package com.elrino.sdk.discover.view.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.elrino.sdk.discover.R
import com.elrino.sdk.discover.databinding.ItemTopicDiscoverBinding
import com.elrino.sdk.discover.model.TopicDiscover

class DiscoverAdapter(
    private val context: Context,
    private val listener: DiscoverListener,
) : RecyclerView.Adapter<DiscoverAdapter.ItemTopicDiscoverViewHolder>() {
    /**
     * The adapter's own copy of the rows; it changes only through setDataTopics, so later edits to
     * the caller's list are not seen.
     */
    private val listTopic = mutableListOf<TopicDiscover>()

    fun setDataTopics(topics: List<TopicDiscover>) {
        this.listTopic.clear()
        this.listTopic.addAll(topics)
        // Full refresh: every row is rebound, with no per-item animation.
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): ItemTopicDiscoverViewHolder {
        val binding =
            ItemTopicDiscoverBinding.inflate(
                LayoutInflater.from(context),
                parent,
                false,
            )
        return ItemTopicDiscoverViewHolder(binding)
    }

    override fun getItemCount(): Int = listTopic.size

    override fun onBindViewHolder(
        holder: ItemTopicDiscoverViewHolder,
        position: Int,
    ) {
        holder.setData(listTopic[position])
    }

    inner class ItemTopicDiscoverViewHolder(
        private val binding: ItemTopicDiscoverBinding,
    ) : RecyclerView.ViewHolder(binding.root) {
        @SuppressLint("SetTextI18n")
        fun setData(topic: TopicDiscover) {
            binding.txtTitleTopic.text = topic.title
            binding.txtNumberOfLessons.text =
                "${topic.numberOfLessons} ${context.getString(R.string.lessons)}"
            binding.ivIllustration.setImageResource(topic.imgIllustration)
            // Set again on every bind so that a recycled row reports its current topic, not the
            // one it showed before.
            binding.root.setOnClickListener {
                listener.onClickTopic(topic)
            }
        }
    }

    interface DiscoverListener {
        fun onClickTopic(topic: TopicDiscover)
    }
}

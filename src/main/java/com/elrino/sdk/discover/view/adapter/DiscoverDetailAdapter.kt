/*
 * Shows the lessons of one topic as rows with a title, a description and an optional background
 * image, and passes taps to the listener. setDataTopics swaps in a new lesson list and redraws all
 * rows. Binding reads that list by position, and each holder's click handler captures the lesson
 * it was bound to.
 */
package com.elrino.sdk.discover.view.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.elrino.sdk.discover.databinding.ItemLessonDiscoverBinding
import com.elrino.sdk.discover.model.LessonDiscover

class DiscoverDetailAdapter(
    private val context: Context,
    private val listener: DiscoverDetailListener
) : RecyclerView.Adapter<DiscoverDetailAdapter.ItemLessonDiscoverViewHolder>() {

    /**
     * getItemCount and onBindViewHolder both read this list. It should change only through
     * setDataTopics, which notifies the view.
     */
    private val listLessons = mutableListOf<LessonDiscover>()

    /**
     * The given list is copied, not kept, and an empty list leaves no rows.
     */
    fun setDataTopics(topics: List<LessonDiscover>) {
        this.listLessons.clear()
        this.listLessons.addAll(topics)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): ItemLessonDiscoverViewHolder {
        val binding =
            ItemLessonDiscoverBinding.inflate(
                LayoutInflater.from(context),
                parent,
                false,
            )
        return ItemLessonDiscoverViewHolder(binding)
    }

    override fun getItemCount(): Int = listLessons.size

    override fun onBindViewHolder(
        holder: ItemLessonDiscoverViewHolder,
        position: Int,
    ) {
        holder.setData(listLessons[position])
    }

    inner class ItemLessonDiscoverViewHolder(
        private val binding: ItemLessonDiscoverBinding,
    ) : RecyclerView.ViewHolder(binding.root) {
        fun setData(lesson: LessonDiscover) {
            binding.txtTitleLesson.text = lesson.title
            binding.txtDescriptionLesson.text = lesson.description
            // With no illustration the background is cleared, so a recycled row does not keep
            // the previous lesson's image.
            lesson.imgIllustration?.let {
                binding.ivLesson.setBackgroundResource(it)
            } ?: binding.ivLesson.setBackgroundResource(0)
            // Replaced on each bind so that a reused row never reports a lesson it no longer
            // shows.
            binding.root.setOnClickListener {
                listener.onClickLesson(lesson)
            }
        }
    }

    interface DiscoverDetailListener {
        fun onClickLesson(lesson: LessonDiscover)
    }
}

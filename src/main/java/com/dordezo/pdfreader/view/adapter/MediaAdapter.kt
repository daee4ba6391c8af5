/*
 * Loads each Media's thumbnail with Glide and sets its checkbox from media.isChecked. A tap flips
 * that flag on the Media object itself and updates itemChecked. The row is then rebound and the
 * listener receives the checked list.
 */
package com.dordezo.pdfreader.view.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.dordezo.pdfreader.R
import com.dordezo.pdfreader.model.Media

/**
 * Grid of the device's images; a tap checks or unchecks one, and the checked ones keep the order
 * in which they were checked.
 */
class MediaAdapter(
    private val context: Context,
    private val list: MutableList<Media>,
    private val listener: MediaListioner
) : RecyclerView.Adapter<MediaAdapter.MediaViewHolder>() {
    /**
     * The same list object is handed to the listener and returned by getItemChecked, so holders of
     * it see every later change.
     */
    private val itemChecked = ArrayList<Media>()

    interface MediaListioner {
        fun onSelected(itemChecked: ArrayList<Media>)
    }

    fun getItemChecked(): ArrayList<Media> = itemChecked

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MediaViewHolder =
        MediaViewHolder(LayoutInflater.from(context).inflate(R.layout.item_media, parent, false))

    override fun onBindViewHolder(holder: MediaViewHolder, position: Int) {
        val media = list[position]
        // Uses thumb when it is non-null; otherwise it loads the full image.
        Glide.with(context).load(media.thumb ?: media.image).into(holder.ivImage)
        holder.cbCheck.isChecked = media.isChecked
        holder.itemView.setOnClickListener {
            media.isChecked = !media.isChecked
            // add appends, so the list keeps tap order. remove drops the first entry that is equal
            // to this Media.
            if (media.isChecked) itemChecked.add(media) else itemChecked.remove(media)
            // Uses the holder's position at tap time rather than the position captured at bind
            // time, which may have moved since.
            notifyItemChanged(holder.bindingAdapterPosition)
            listener.onSelected(itemChecked)
        }
    }

    override fun getItemCount(): Int = list.size

    class MediaViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val ivImage: ImageView = view.findViewById(R.id.ivImage)
        val cbCheck: CheckBox = view.findViewById(R.id.cbCheck)
    }
}

/*
 * Binds each ListItem to a grid cell and keeps the selection flags on the items themselves, so
 * selectedItems is only a filter over the current list. A long press switches into selection mode
 * and reports it. toggleSelection flips one item and reports the change, and when no item is left
 * selected it calls finishActMode. finishActMode resets every flag and reports that the mode has
 * ended. updateItems swaps the whole list and redraws every cell.
 */
package com.dordezo.pdfreader.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dordezo.pdfreader.databinding.ItemDirGridBinding
import com.dordezo.pdfreader.model.ListItem
import com.dordezo.pdfreader.utils.FileUtils

/**
 * The folder explorer's cells: folders, documents and (in search results) folder headings. A long
 * press starts selection mode; taps then toggle the selection until none is left.
 */
class ItemsAdapter(
    private var listItems: List<ListItem>,
    private val onSelectionModeChanged: OnSelectionModeChanged?,
    private val itemClick: (Any) -> Unit
) : RecyclerView.Adapter<ItemsAdapter.ViewHolder>() {

    interface OnSelectionModeChanged {
        fun onSelectionModeChange(isSelectionMode: Boolean, adapter: ItemsAdapter)
        fun onItemSelectedFile(isSelectionMode: Boolean, adapter: ItemsAdapter)
        fun onCompress(path: String) {}
        fun onCompressToZip(path: String) {}
        fun onExtractHere(path: String) {}
        fun onExtractTo(path: String) {}
        fun onDeleteFileSuccess() {}
    }

    class ViewHolder(val binding: ItemDirGridBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * Only the long-press handler sets this to true, and only finishActMode sets it back.
     */
    var isSelectionMode = false
        private set

    /**
     * Recomputed on every read. With three items where the first and third are selected, it
     * returns those two in list order.
     */
    val selectedItems: List<ListItem> get() = listItems.filter { it.isSelected }

    fun getItems(): List<ListItem> = listItems

    /**
     * Selection mode is not left here, so the flags on the new items decide what shows as
     * selected.
     */
    fun updateItems(newItems: List<ListItem>) {
        listItems = newItems
        notifyDataSetChanged()
    }

    override fun getItemCount() = listItems.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(ItemDirGridBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = listItems[position]
        holder.binding.apply {
            itemName.text = item.name
            itemIcon.setImageResource(FileUtils.getIconWithPath(item.path))
            // The check mark shows only while selection mode is on. The holder's selected state
            // follows the item's flag alone.
            itemCheck.visibility = if (isSelectionMode && item.isSelected) View.VISIBLE else View.GONE
            itemHolder.isSelected = item.isSelected
            // Section titles never toggle. A tap on a title, or any tap outside selection mode,
            // goes to itemClick instead.
            itemFrame.setOnClickListener {
                if (isSelectionMode && !item.isSectionTitle) toggleSelection(item, position) else itemClick(item)
            }
            itemFrame.setOnLongClickListener {
                if (!item.isSectionTitle) {
                    if (!isSelectionMode) {
                        isSelectionMode = true
                        onSelectionModeChanged?.onSelectionModeChange(true, this@ItemsAdapter)
                    }
                    toggleSelection(item, position)
                }
                // Returning true consumes the long press, so no click fires after it.
                true
            }
        }
    }

    private fun toggleSelection(item: ListItem, position: Int) {
        item.isSelected = !item.isSelected
        notifyItemChanged(position)
        onSelectionModeChanged?.onItemSelectedFile(isSelectionMode, this)
        // Unselecting the last item ends selection mode, which keeps the mode from staying on with
        // nothing chosen.
        if (selectedItems.isEmpty()) finishActMode()
    }

    /** Leaves selection mode, clearing every selection. */
    fun finishActMode() {
        // The guard keeps a second call from clearing, redrawing and reporting the mode change
        // again.
        if (!isSelectionMode) return
        listItems.forEach { it.isSelected = false }
        isSelectionMode = false
        notifyDataSetChanged()
        onSelectionModeChanged?.onSelectionModeChange(false, this)
    }
}

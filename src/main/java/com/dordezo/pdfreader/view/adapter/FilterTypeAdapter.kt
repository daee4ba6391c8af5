/*
 * Shows a single-choice list of file-type filters and marks the chosen row with a check icon and
 * green text. The selection is kept only as a row index in positionSelected, and each bind picks
 * its look by comparing its own position with that index. selectType and taps both move the index
 * and redraw only the old and new rows. Taps also report the raw type string through
 * onItemSelected.
 */
package com.dordezo.pdfreader.view.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.dordezo.pdfreader.R
import com.dordezo.pdfreader.databinding.ItemSelectTypeBinding

class FilterTypeAdapter(
    private val onItemSelected: (type: String) -> Unit
) : ListAdapter<String, FilterTypeAdapter.FilterViewHolder>(object : DiffUtil.ItemCallback<String>() {
    override fun areItemsTheSame(oldItem: String, newItem: String): Boolean {
        return oldItem == newItem
    }

    override fun areContentsTheSame(oldItem: String, newItem: String): Boolean {
        return oldItem == newItem
    }
}) {

    // This starts at 0, so the first row shows as selected until selectType or a tap moves it. It
    // is a bare index and is not changed when a new list is submitted.
    private var positionSelected = 0

    fun selectType(type: String) {
        // indexOf returns the first matching row. An unknown type gives -1 and leaves the
        // selection unchanged.
        val index = currentList.indexOf(type)
        if (index != -1) {
            val oldPosition = positionSelected
            positionSelected = index
            notifyItemChanged(oldPosition)
            notifyItemChanged(positionSelected)
        }
    }

    // Both the previous and the new row are redrawn so that the check moves. If they are the same
    // row, it is simply redrawn twice.
    private fun notifyItem(position: Int) {
        val oldPosition = positionSelected
        positionSelected = position
        notifyItemChanged(oldPosition)
        notifyItemChanged(positionSelected)
    }

    inner class FilterViewHolder(private val binding: ItemSelectTypeBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bindView(type: String) {
            binding.txtType.text = mapType(type)

            val position = bindingAdapterPosition
            val isSelected = position == positionSelected
            binding.imgSelect.run {
                visibility = if (isSelected) View.VISIBLE else View.GONE
            }
            // The colour is chosen on every bind, because a recycled holder may still show another
            // row's highlight.
            binding.txtType.setTextColor(ContextCompat.getColor(binding.root.context, if (isSelected) R.color.green else R.color.blue_85))

            binding.root.setOnClickListener {
                // The callback runs before the highlight moves and gets the raw string, such as
                // DOC, not the shown label.
                onItemSelected(type)
                // For example, if row 0 is selected and row 2 is tapped, positionSelected becomes
                // 2 and rows 0 and 2 are rebound.
                notifyItem(bindingAdapterPosition)
            }
            // The divider is hidden on the last row and shown again on every other row.
            binding.vLine.visibility = if (position == currentList.size - 1) View.GONE else View.VISIBLE
        }

        /**
         * Turns a type code into its label, so DOC shows as Word and XLSX as Xlsx. Any unlisted
         * string shows the R.string.all text.
         */
        private fun mapType(type: String) : String {
            return when (type) {
                "PDF" -> "PDF"
                "DOC" -> "Word"
                "XLSX" -> "Xlsx"
                "PPT" -> "PPT"
                "TXT" -> "TXT"
                else -> binding.root.context.getString(R.string.all)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FilterViewHolder {
        val binding = ItemSelectTypeBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return FilterViewHolder(binding)
    }

    override fun onBindViewHolder(holder: FilterViewHolder, position: Int) {
        val item = getItem(position)
        holder.bindView(item)
    }
}

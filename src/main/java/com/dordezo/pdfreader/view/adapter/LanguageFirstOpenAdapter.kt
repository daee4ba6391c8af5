/*
 * Shows the first-open language list, with a check icon on the chosen language and, depending on a
 * remote UI setting, a tutorial hand with a highlighted background on one row. Rows are bound from
 * ListAdapter's currentList. Tapping a row reports the language to the callback, then submits a
 * copied list in which only the tapped row is chosen. After that list is committed, every row is
 * rebound, so the tutorial state is worked out again across the whole list.
 */
package com.dordezo.pdfreader.view.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.dordezo.pdfreader.R
import com.dordezo.pdfreader.databinding.ItemLanguageFirstOpenAppBinding
import com.dordezo.pdfreader.model.Language
import com.dordezo.pdfreader.remoteconfig.getRemoteUi
import com.dordezo.pdfreader.remoteconfig.params.RemoteValue

class LanguageFirstOpenAdapter(
    private val context: Context,
    private val onLanguageClickListener: (Language) -> Unit
) : ListAdapter<Language, LanguageFirstOpenAdapter.ViewHolder>(LanguageDiffCallback()) {

    /**
     * Holds the generated binding so onBindViewHolder can reach the row's views directly.
     */
    class ViewHolder(val binding: ItemLanguageFirstOpenAppBinding) : RecyclerView.ViewHolder(binding.root)

    class LanguageDiffCallback : DiffUtil.ItemCallback<Language>() {
        /**
         * Rows are matched by language code, so a row keeps its identity when only isChoose
         * changes, and DiffUtil treats that as a content change rather than a removal and an
         * insertion.
         */
        override fun areItemsTheSame(oldItem: Language, newItem: Language): Boolean {
            return oldItem.code == newItem.code
        }

        override fun areContentsTheSame(oldItem: Language, newItem: Language): Boolean {
            // Uses full equality, so flipping isChoose marks a row as changed and causes it to be
            // rebound with the new check icon.
            return oldItem == newItem
        }
    }

    /**
     * Inflates with attachToRoot false because RecyclerView attaches the row view itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            ItemLanguageFirstOpenAppBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        holder.binding.run {
            txtNameLanguage.text = item.name
            // The icon comes from the item's resource id and is loaded through AppCompatResources,
            // which also resolves vector drawables.
            imgIconLanguage.setImageDrawable(AppCompatResources.getDrawable(context, item.idIcon))
            imgChooseLanguage.setImageDrawable(
                AppCompatResources.getDrawable(
                    context,
                    if (item.isChoose) {
                        R.drawable.ic_checked
                    } else {
                        R.drawable.ic_uncheck
                    }
                )
            )

            // True only when the remote UI setting equals the unselected-hand variant; any other
            // value keeps the tutorial off for every row.
            val isUnselectedHand = getRemoteUi().lfo12ui == RemoteValue.LFO12UI.UNSELECTED_HAND
            // Scans the whole list rather than just this item, so once any row is chosen, no row
            // shows the tutorial.
            val isCurrentLanguageChosen = currentList.any { it.isChoose }
            // The tutorial hand only shows while nothing has been chosen yet
            val shouldShowTutorial =
                !isCurrentLanguageChosen && isUnselectedHand && item.isNeedChoose
            animTutorial.isVisible = shouldShowTutorial

            // This branch sets the final visibility. Among rows that qualify for the tutorial,
            // only the one at position 1 keeps the hand and the animated background. For example,
            // a qualifying row at position 0 ends up with the hand gone and the selected-border
            // background.
            if (position == 1 && shouldShowTutorial) {
                animTutorial.visibility = View.VISIBLE
                ctlContent.background = ContextCompat.getDrawable(
                    root.context,
                    R.drawable.bg_animation_language
                )
            } else {
                animTutorial.visibility = View.GONE
                ctlContent.background = ContextCompat.getDrawable(
                    root.context,
                    R.drawable.bg_border_language_selected
                )
            }
            // A fresh listener is set on every bind and captures this item and the position it was
            // bound at.
            holder.itemView.setOnClickListener {
                onLanguageClickListener.invoke(item)
                // Builds a copied list where isChoose is true only at the tapped index. For
                // example, tapping position 2 of four rows gives false, false, true, false, and
                // DiffUtil then updates the check icons.
                submitList(currentList.mapIndexed { index, model ->
                    model.copy(
                        isChoose = index == position
                    )
                }) {
                    // Rows whose item did not change are rebound too, as their tutorial state
                    // depends on the whole list.
                    notifyItemRangeChanged(0, itemCount)
                }
            }
        }
    }

    private fun updateContentBackgroundAndMargins(
        ctlContent: ViewGroup,
        shouldShowTutorial: Boolean
    ) {
        val resources = context.resources

        if (shouldShowTutorial) {
            ctlContent.setBackgroundResource(R.drawable.bg_item_tutorial)

            val padding = resources.getDimensionPixelSize(R.dimen._18sdp)
            ctlContent.setPadding(padding, padding, padding, padding)

            (ctlContent.layoutParams as ViewGroup.MarginLayoutParams).apply {
                setMargins(
                    resources.getDimensionPixelSize(R.dimen._10sdp),
                    0,
                    resources.getDimensionPixelSize(R.dimen._10sdp),
                    0
                )
                ctlContent.layoutParams = this
            }
        } else {
            ctlContent.setBackgroundResource(R.drawable.bg_border_10dp)

            val smallPadding = resources.getDimensionPixelSize(R.dimen.space_12)
            ctlContent.setPadding(smallPadding, smallPadding, smallPadding, smallPadding)

            (ctlContent.layoutParams as ViewGroup.MarginLayoutParams).apply {
                setMargins(
                    resources.getDimensionPixelSize(R.dimen.space_16),
                    resources.getDimensionPixelSize(R.dimen.space_6),
                    resources.getDimensionPixelSize(R.dimen.space_16),
                    resources.getDimensionPixelSize(R.dimen.space_6)
                )
                ctlContent.layoutParams = this
            }
        }
    }
}

/*
 * Feeds a RecyclerView with onboarding pages. For each PageItemUiState, a holder inflates the
 * item's content layout into a frame container and shows its description string resource below it.
 * DiffUtil treats two items as the same page when their description resource ids match, and as
 * unchanged when they are equal.
 */
package com.dordezo.pdfreader.view.activity.onboarding

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.dordezo.pdfreader.databinding.LayoutItemPageOnboardingBinding
import com.dordezo.pdfreader.view.activity.onboarding.OnboardingViewModel.PageItemUiState

class OnboardingPageAdapter : ListAdapter<PageItemUiState, OnboardingPageAdapter.ViewHolder>(diffCallback) {

    companion object {

        val diffCallback = object : DiffUtil.ItemCallback<PageItemUiState>() {

            override fun areItemsTheSame(oldItem: PageItemUiState, newItem: PageItemUiState): Boolean {
                // Page identity is the description string resource id, so two pages sharing a
                // description count as the same item and may be animated as a change rather than
                // an insert.
                return oldItem.description == newItem.description
            }

            override fun areContentsTheSame(oldItem: PageItemUiState, newItem: PageItemUiState): Boolean {
                // Uses PageItemUiState's own equals, so any field difference triggers a rebind.
                return oldItem == newItem
            }

        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // attachToParent is false because RecyclerView attaches the holder's root view itself.
        val binding = LayoutItemPageOnboardingBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        holder.onBindItem(item)
    }

    inner class ViewHolder(private val binding: LayoutItemPageOnboardingBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun onBindItem(item: PageItemUiState){
            val context = binding.root.context
            try {
                // Holders are recycled across positions, so the previous page's content must be
                // cleared first or layouts would stack inside the frame.
                binding.frameContent.removeAllViews()
                val view = LayoutInflater.from(context).inflate(item.resContentLayout , null , false)
                // Width and height of -1 are MATCH_PARENT, so the inflated page fills the frame.
                binding.frameContent.addView(view , -1 , -1)
            } catch (ex: Exception) {
                // On an inflation failure the exception is only printed and the frame stays empty,
                // while the description below is still set.
                ex.printStackTrace()
            }
            binding.txtDescription.text = context.getString(item.description)
        }

    }

}

/*
 * Shows a bottom sheet with a title and a list of string options, with one option marked as
 * current, and reports the final choice when the sheet closes. The chained setters store the
 * title, options, current value and callback, and they must run before the sheet binds, because
 * updateUI reads those fields once to fill the title, build the adapter and wire the back button.
 * Each row click updates the adapter and the stored selection, and onDismiss hands the stored
 * value to the callback.
 */
package com.dordezo.pdfreader.view.activity.tool.imagetopdf.dialog

import android.content.DialogInterface
import android.view.LayoutInflater

import com.dordezo.pdfreader.databinding.LayoutSelectedDataOptionBinding
import com.dordezo.pdfreader.view.activity.tool.imagetopdf.adapter.DataOptionAdapter
import com.dordezo.pdfreader.view.activity.tool.imagetopdf.listener.OnDataOptionClickListener
import com.dordezo.pdfreader.view.base.BaseBottomSheet

import kotlin.math.max

class SelectDataOptionBottomSheet : BaseBottomSheet<LayoutSelectedDataOptionBinding>(), OnDataOptionClickListener {

    private var title = ""
    private var options = arrayOf<String>()
    private var selectedOption = ""
    private var adapter: DataOptionAdapter? = null
    private var onItemSelected: (item: String) -> Unit = {}

    fun setTitle(title: String) = apply {
        this.title = title
    }

    fun setSelectedOption(option: String) = apply {
        this.selectedOption = option
    }

    fun setOptionsData(option: Array<String>) = apply {
        this.options = option
    }

    fun setOnItemSelected(callback: (item: String) -> Unit) = apply { this.onItemSelected = callback }

    override fun inflateBinding(layoutInflater: LayoutInflater): LayoutSelectedDataOptionBinding {
        return LayoutSelectedDataOptionBinding.inflate(layoutInflater)
    }

    override fun updateUI() {
        binding.txtTitle.text = title
        setForRecyclerView()
        handleClick()
    }

    private fun handleClick() {
        binding.imgBack.setOnClickListener {
            dismiss()
        }
    }

    private fun setForRecyclerView(){
        // If selectedOption is not in options, indexOfFirst returns -1 and max raises it to 0. For
        // example, options ["A", "B"] with selection "C" highlight row 0, but selectedOption stays
        // "C" until a row is clicked.
        val indexSelected = max(0, options.indexOfFirst { it == selectedOption })
        adapter = DataOptionAdapter(this, options, indexSelected, context)
        binding.rcvDataOptionList.adapter = adapter
    }

    override fun onClickItem(position: Int) {
        adapter?.clickItem(position)
        // Position indexes options directly, so the adapter's rows must match the options array
        // one to one.
        selectedOption = options[position]
    }

    override fun onDismiss(dialog: DialogInterface) {
        // This runs on every dismissal, including the back button, so the callback receives the
        // original selection when no row was clicked.
        onItemSelected.invoke(selectedOption)
        super.onDismiss(dialog)
    }
}

package com.dordezo.pdfreader.view.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * Base of the bottom sheets built on a view binding: the subclass inflates its binding and fills
 * it in updateUI.
 */
abstract class BaseBottomSheet<VB : ViewBinding> : BottomSheetDialogFragment() {
    lateinit var binding: VB

    abstract fun inflateBinding(layoutInflater: LayoutInflater): VB

    abstract fun updateUI()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = inflateBinding(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        updateUI()
    }
}

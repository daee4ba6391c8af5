package com.dordezo.pdfreader.view.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.viewbinding.ViewBinding
import com.dordezo.pdfreader.R

/**
 * Base of the dialogs built on a view binding: the subclass inflates its binding and fills it in
 * updateUI.
 */
abstract class BaseDialogBinding<VB : ViewBinding> : DialogFragment() {
    lateinit var binding: VB

    abstract fun getLayoutBinding(inflater: LayoutInflater): VB

    abstract fun updateUI(savedInstanceState: Bundle?)

    open fun getThemeResId(): Int = R.style.Theme_Dialog

    /** True: the dialog's window takes the whole width of the screen. */
    open fun isFullWidth(): Boolean = true

    /** False: back and touches outside don't close the dialog. */
    open fun isCancelableDialog(): Boolean = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, getThemeResId())
        isCancelable = isCancelableDialog()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = getLayoutBinding(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        dialog?.setCanceledOnTouchOutside(isCancelableDialog())
        updateUI(savedInstanceState)
    }

    override fun onStart() {
        super.onStart()
        if (isFullWidth()) {
            dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
    }

    fun show(fragmentManager: FragmentManager) {
        show(fragmentManager, javaClass.simpleName)
    }
}

package com.elrino.sdk.discover.base

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.viewbinding.ViewBinding

/**
 * Base of the discover module's pages: shows the binding of createViewBinding(), then hands over
 * to initView() once the view exists.
 */
abstract class BaseDiscoverFragment<B : ViewBinding, VM : ViewModel> : Fragment() {
    protected lateinit var binding: B

    abstract val viewModel: Lazy<VM>

    /** The page's view model. */
    protected val vm: VM
        get() = viewModel.value

    abstract fun createViewBinding(layoutInflater: LayoutInflater): B

    abstract fun initView()

    fun getMyContext(): Context = requireContext()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = createViewBinding(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
    }
}

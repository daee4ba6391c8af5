package com.elrino.sdk.discover.base

import android.os.Bundle
import android.view.LayoutInflater
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModel
import androidx.viewbinding.ViewBinding

/**
 * Base of the discover module's screens: shows the binding of createViewBinding(), then hands over
 * to initView().
 */
abstract class BaseDiscoverActivity<B : ViewBinding, VM : ViewModel> : AppCompatActivity() {
    protected lateinit var binding: B

    /** The screen's view model, created on first use. */
    protected val vm: VM by lazy { getViewModel().value }

    abstract fun getViewModel(): Lazy<VM>

    abstract fun createViewBinding(layoutInflater: LayoutInflater): B

    abstract fun initView()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = createViewBinding(layoutInflater)
        setContentView(binding.root)
        initView()
    }
}

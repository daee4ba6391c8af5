package com.dordezo.pdfreader.view.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding

/**
 * A page of a LazyPagerAdapter: it inflates its binding, fills it in updateUI, and hears from the
 * adapter when its page is selected or left.
 */
abstract class BindingFragmentLazyPager<VB : ViewBinding> : Fragment() {
    lateinit var binding: VB

    abstract fun inflateBinding(inflater: LayoutInflater): VB

    open fun updateUI() {}

    open fun onFragmentSelected() {}

    open fun onFragmentUnSelected() {}

    /** Logs an analytics event of this page (the onboarding pages' view and click events). */
    protected fun track(eventName: String) = com.dordezo.pdfreader.utils.FirebaseAnalyticsUtils.eventTracking(eventName)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = inflateBinding(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        updateUI()
    }
}

/*
 * Connects a ViewPager to a fixed list of page fragments and tells each page when it becomes, or
 * stops being, the current one. attachWithViewPager installs the adapter and a page listener. Both
 * the listener and one posted call feed select. select remembers the last selected position, so on
 * a change the old page hears onFragmentUnSelected before the new page hears onFragmentSelected.
 */
package com.dordezo.pdfreader.view.base

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.viewpager.widget.ViewPager

/**
 * Pager adapter over fixed pages: the selected page hears onFragmentSelected once it is resumed,
 * the page left hears onFragmentUnSelected.
 */
class LazyPagerAdapter<F : BindingFragmentLazyPager<*>>(
    fragmentManager: FragmentManager,
    val pages: List<ViewPagerItem<F>>,
    private val lifecycleOwner: LifecycleOwner,
) : FragmentStatePagerAdapter(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
    /**
     * -1 means nothing is selected yet. getItemAt(-1) is null, so the first select has no page to
     * unselect.
     */
    private var selectedPosition = -1

    override fun getCount(): Int = pages.size

    override fun getItem(position: Int): Fragment = pages[position].fragment

    fun getItemAt(position: Int): ViewPagerItem<F>? = pages.getOrNull(position)

    fun attachWithViewPager(viewPager: ViewPager) {
        viewPager.adapter = this
        viewPager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                select(position)
            }
        })
        // Selects the page shown when the pager is attached, once the posted message runs.
        viewPager.post { select(viewPager.currentItem) }
    }

    private fun select(position: Int) {
        // A repeat of the current position is ignored, and so is any call made while the owner's
        // lifecycle is below CREATED.
        if (position == selectedPosition || !lifecycleOwner.lifecycle.currentState.isAtLeast(Lifecycle.State.CREATED)) return
        // takeIf { isAdded } skips a page whose fragment the manager has not added, for example a
        // page the pager never built.
        getItemAt(selectedPosition)?.fragment?.takeIf { it.isAdded }?.onFragmentUnSelected()
        selectedPosition = position
        getItemAt(position)?.fragment?.takeIf { it.isAdded }?.onFragmentSelected()
    }
}

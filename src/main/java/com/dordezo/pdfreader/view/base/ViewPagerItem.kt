/*
 * Holds the fragment of one pager page; OnlyPage is its one subtype.
 */
package com.dordezo.pdfreader.view.base

import androidx.fragment.app.Fragment

/**
 * One page of a LazyPagerAdapter.
 */
sealed class ViewPagerItem<F : Fragment>(open val fragment: F) {
    data class OnlyPage<F : Fragment>(override val fragment: F) : ViewPagerItem<F>(fragment)
}

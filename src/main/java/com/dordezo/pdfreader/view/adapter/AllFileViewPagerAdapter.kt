/*
 * Feeds a fixed list of fragments to a pager and labels the tabs by position.
 */
package com.dordezo.pdfreader.view.adapter

import android.content.Context

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

import com.dordezo.pdfreader.R

class AllFileViewPagerAdapter(
    fragmentManager: FragmentManager?,
    private var fragmentList: List<Fragment>,
    var context: Context,
) :
    FragmentStatePagerAdapter(fragmentManager!!, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    override fun getItem(position: Int): Fragment {
        // An out-of-range position falls back to the first fragment, and first() throws if the
        // list is empty.
        return fragmentList.getOrNull(position) ?: fragmentList.first()
    }

    override fun getCount(): Int {
        return fragmentList.size
    }

    override fun getPageTitle(position: Int): CharSequence {
        // Titles depend only on position, not on fragmentList, so any position from 2 up gets the
        // bookmark label.
        return when (position) {
            0 -> context.getString(R.string.all)
            1 -> context.getString(R.string.recent)
            else -> context.getString(R.string.bookmark)
        }
    }

}

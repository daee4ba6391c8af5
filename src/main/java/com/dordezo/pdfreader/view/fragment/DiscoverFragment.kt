/*
 * Shows discover topics in a two-column grid fed by a flow from DiscoverViewModel, and opens
 * DiscoverDetailActivity for a tapped topic. initView sets up the RecyclerView first and then
 * starts collecting, so each emitted list goes to an adapter that is already attached. The
 * fragment is also the adapter's click listener, logging an analytics event before it launches the
 * detail screen.
 */
package com.dordezo.pdfreader.view.fragment

import android.content.Intent
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import com.dordezo.pdfreader.R
import com.dordezo.pdfreader.databinding.FragmentDiscoverBinding
import com.dordezo.pdfreader.model.TopicDiscover
import com.dordezo.pdfreader.utils.AppUtils
import com.dordezo.pdfreader.utils.FirebaseAnalyticsUtils
import com.dordezo.pdfreader.utils.GridSpacingItemDecoration
import com.dordezo.pdfreader.view.activity.discover.DiscoverDetailActivity
import com.dordezo.pdfreader.view.adapter.DiscoverAdapter
import com.dordezo.pdfreader.view.base.BaseFragment
import com.dordezo.pdfreader.viewmodel.DiscoverViewModel
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

class DiscoverFragment : BaseFragment<FragmentDiscoverBinding, DiscoverViewModel>(), DiscoverAdapter.DiscoverListener {
    /**
     * Lazy so that requireContext is not called while the fragment is being constructed; the
     * adapter is first built inside setupAdapter, once the fragment has a context.
     */
    private val adapter by lazy { DiscoverAdapter(requireContext(), this) }
    override fun getBindingVariable(): Int {
        return 0
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_discover
    }

    override fun getViewModel(): DiscoverViewModel {
        mViewModel = ViewModelProvider(this).get(
            DiscoverViewModel::class.java
        )
        return mViewModel as DiscoverViewModel
    }

    override fun initView() {
        FirebaseAnalyticsUtils.eventTracking("discover_scr")
        setupAdapter()
        observerViewModel()
    }
    private fun observerViewModel(){
        // Collection runs in the view lifecycle scope, so it stops when the view is destroyed, and
        // each emitted list replaces the adapter contents.
        viewLifecycleOwner.lifecycleScope.launch {
            mViewModel.topics.collect { data ->
                adapter.submitList(data)
            }
        }
    }
    private fun setupAdapter(){
        val grid = GridLayoutManager(requireContext(), 2)
        mViewDataBinding.rvTopicDiscover.layoutManager = grid
        // The 10 dp spacing is converted to pixels for the current display before it reaches the
        // decoration.
        mViewDataBinding.rvTopicDiscover.addItemDecoration(GridSpacingItemDecoration(AppUtils.dpToPx(requireContext(), 10)))
        mViewDataBinding.rvTopicDiscover.adapter=adapter
    }

    override fun onClickTopic(topic: TopicDiscover) {
        FirebaseAnalyticsUtils.eventTracking("discover_click", "category", topic.title.getBy(requireContext()))
        val intent = Intent(requireContext(),DiscoverDetailActivity::class.java)
        // Only the topic id is passed, under the key "topic_discover", which the detail screen
        // must read back by that same key.
        intent.putExtra("topic_discover", topic.id)
        startActivity(intent)
    }

    companion object {
        val TAG: String = Companion::class.java.simpleName
    }
}

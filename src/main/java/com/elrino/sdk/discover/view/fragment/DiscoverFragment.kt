/*
 * Shows the view model's topics in a two-column grid and opens a detail screen for a tapped topic.
 * initView records a screen event and builds the grid, which loads its data once. The fragment is
 * the adapter's listener, so taps come back to onClickTopic. onClickTopic records the chosen
 * category and starts the detail activity with the topic attached.
 */
package com.elrino.sdk.discover.view.fragment

import android.content.Intent
import android.view.LayoutInflater
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import com.elrino.sdk.discover.base.BaseDiscoverFragment
import com.elrino.sdk.discover.databinding.FragmentDiscoverBinding
import com.elrino.sdk.discover.model.TopicDiscover
import com.elrino.sdk.discover.utils.DiscoverUtils
import com.elrino.sdk.discover.view.activity.DiscoverDetailActivity
import com.elrino.sdk.discover.view.adapter.DiscoverAdapter
import com.elrino.sdk.discover.view.custom.GridSpacingItemDecoration
import com.elrino.sdk.discover.viewmodel.DiscoverViewModel
import com.dordezo.pdfreader.utils.FirebaseAnalyticsUtils

class DiscoverFragment :
    BaseDiscoverFragment<FragmentDiscoverBinding, DiscoverViewModel>(),
    DiscoverAdapter.DiscoverListener {
    /**
     * Built on first access in setupAdapter, not when the fragment is constructed.
     */
    private val adapter: DiscoverAdapter by lazy {
        DiscoverAdapter(getMyContext(), this)
    }

    companion object {
        val TAG: String = Companion::class.java.simpleName
    }

    override fun createViewBinding(layoutInflater: LayoutInflater): FragmentDiscoverBinding =
        FragmentDiscoverBinding.inflate(
            layoutInflater,
        )

    override val viewModel: Lazy<DiscoverViewModel>
        get() = viewModels()

    override fun initView() {
        FirebaseAnalyticsUtils.eventTracking("discover_scr")
        setupAdapter()
    }

    private fun setupAdapter() {
        val layoutManager =
            GridLayoutManager(
                getMyContext(),
                2,
            )
        binding.rvTopicDiscover.layoutManager = layoutManager
        // Ten dp is converted to pixels for this device, so the gaps look the same at any screen
        // density.
        binding.rvTopicDiscover.addItemDecoration(
            GridSpacingItemDecoration(
                DiscoverUtils.dpToPx(
                    getMyContext(),
                    10,
                ),
            ),
        )
        binding.rvTopicDiscover.adapter = adapter
        // The topic list is read from the view model at setup and handed to the adapter, which
        // copies it.
        adapter.setDataTopics(vm.getData(getMyContext()))
    }

    override fun onClickTopic(topic: TopicDiscover) {
        FirebaseAnalyticsUtils.eventTracking("discover_click", "category", topic.title)
        val intent =
            Intent(
                getMyContext(),
                DiscoverDetailActivity::class.java,
            )
        // The topic travels in the intent under this key, so the receiving side must read the same
        // string. This call compiles only if TopicDiscover is Parcelable or Serializable.
        intent.putExtra("topic_discover", topic)
        startActivity(intent)
    }
}

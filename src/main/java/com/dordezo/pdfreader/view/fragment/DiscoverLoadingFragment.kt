/*
 * Binds the fragment_discover_loading layout to a DiscoverLoadingViewModel scoped to this
 * fragment; initView sets up nothing, so the screen shows only what the layout declares.
 */
package com.dordezo.pdfreader.view.fragment

import androidx.lifecycle.ViewModelProvider
import com.dordezo.pdfreader.R
import com.dordezo.pdfreader.databinding.FragmentDiscoverLoadingBinding
import com.dordezo.pdfreader.view.base.BaseFragment
import com.dordezo.pdfreader.viewmodel.DiscoverLoadingViewModel

class DiscoverLoadingFragment : BaseFragment<FragmentDiscoverLoadingBinding, DiscoverLoadingViewModel>() {
    override fun getViewModel(): DiscoverLoadingViewModel {
        // ViewModelProvider(this) ties the instance to this fragment, so repeated calls return the
        // same view model.
        mViewModel = ViewModelProvider(this).get(
            DiscoverLoadingViewModel::class.java)
        return mViewModel
    }

    override fun getBindingVariable(): Int {
        return 0
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_discover_loading
    }

    override fun initView() {

    }
}

/*
 * Base fragment for the cloud screens that ties together a view binding, a view model and the host
 * activity's cloud repositories. onAttach stores the context, and onCreate resolves the lazy view
 * model and hands it the two repositories from the host, which must be a CloudActivity by then.
 * onCreateView builds the binding, and onViewCreated wires back handling before calling updateUI.
 * Between onResume and onPause a broadcast receiver listens for connectivity changes and reports
 * them through networkChange. Subclasses supply the binding, the view model and updateUI, and may
 * override onBackPressed, initData and networkChange.
 */
package com.elrino.sdk.cloudfiles.ui.base

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.ConnectivityManager
import android.net.wifi.WifiManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import androidx.navigation.NavDirections
import androidx.navigation.fragment.findNavController
import androidx.viewbinding.ViewBinding
import com.elrino.sdk.cloudfiles.R
import com.elrino.sdk.cloudfiles.model.CloudType
import com.elrino.sdk.cloudfiles.repository.CloudRepository
import com.elrino.sdk.cloudfiles.ui.CloudActivity
import com.elrino.sdk.cloudfiles.utils.NetworkUtil

abstract class BaseCloudFragment<V : ViewBinding, VM : BaseCloudViewModel> : Fragment() {
    protected lateinit var binding: V
    lateinit var myContext: Context
        protected set
    /**
     * Lazy delegate supplied by the subclass and first read in onCreate, before any view exists,
     * so getViewModel must not depend on the view.
     */
    protected val vm: VM by getViewModel()
    /**
     * Default back action pops this destination; the optional imgBack image and the system back
     * callback both route here.
     */
    protected open fun onBackPressed() {
        findNavController().popBackStack()
    }

    protected abstract fun getViewModel(): Lazy<VM>

    override fun onAttach(context: Context) {
        super.onAttach(context)
        myContext = context
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Reading vm here creates the view model and fills its repositories; this throws
        // IllegalAccessException if the host activity is not a CloudActivity.
        vm.attachRepository(this)
        initData()
    }

    open fun initData() {
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        binding = createViewBinding(inflater)
        return binding.root
    }

    protected abstract fun createViewBinding(layoutInflater: LayoutInflater): V
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The back image is optional, so layouts without R.id.imgBack simply get no click
        // listener.
        binding.root.findViewById<View?>(R.id.imgBack)?.setOnClickListener { onBackPressed() }
        // Tied to the view lifecycle, so the callback is removed when the view is destroyed and
        // added again on the next onViewCreated.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            callback,
        )
        updateUI()
    }

    abstract fun updateUI()

    /**
     * handles callback when navigating back to previous destination.
     */
    val callback: OnBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            onBackPressed()
        }
    }

    override fun onResume() {
        super.onResume()
        val intentFilter = IntentFilter()
        intentFilter.apply {
            addAction(ConnectivityManager.CONNECTIVITY_ACTION)
            addAction(WifiManager.WIFI_STATE_CHANGED_ACTION)
        }
        // Registered on every resume and paired with the unregister in onPause, so broadcasts
        // arrive only while the fragment is resumed.
        requireContext().registerReceiver(networkChangeReceiver, intentFilter)
    }

    override fun onPause() {
        super.onPause()
        requireContext().unregisterReceiver(networkChangeReceiver)
    }

    private val networkChangeReceiver: BroadcastReceiver = object : BroadcastReceiver() {

        override fun onReceive(contenxt: Context?, intent: Intent?) {
            // The status is read through the fragment's own context. Wi-Fi state broadcasts also
            // reach this receiver, but only CONNECTIVITY_ACTION leads to a networkChange call.
            val status = NetworkUtil.getConnectivityStatusString(context!!)
            if (intent!!.action == ConnectivityManager.CONNECTIVITY_ACTION) {
                // status 0 means no connection
                if (status == 0) networkChange(false) else networkChange(
                    true,
                )
            }
        }
    }

    open fun networkChange(connect: Boolean) {
    }

    fun navigate(action: Int) {
        findNavController().navigate(action)
    }

    fun navigate(action: Int, bundle: Bundle) {
        findNavController().navigate(action, bundle)
    }

    fun navigate(direction: NavDirections) {
        findNavController().navigate(direction)
    }

    open fun navigateUp() {
        // Goes through the activity's back dispatcher, so while this view is alive the enabled
        // callback routes it to onBackPressed.
        activity?.onBackPressedDispatcher?.onBackPressed()
    }

    fun getDropboxCloudRepository(): CloudRepository {
        return ((activity as? CloudActivity)
            ?: throw IllegalAccessException("Fragment not attach by BaseCloudActivity")).dropboxRepository
    }

    fun getGoogleDriveCloudRepository(): CloudRepository {
        return ((activity as? CloudActivity)
            ?: throw IllegalAccessException("Fragment not attach by BaseCloudActivity")).googleDriveRepository
    }

    /**
     * Uses the same host lookup as the two getters. Each CloudType maps to one repository, and the
     * exhaustive when needs a new branch for any added type.
     */
    fun getCloudRepository(cloudType: CloudType): CloudRepository {
        return when (cloudType) {
            CloudType.DROPBOX -> {
                getDropboxCloudRepository()
            }

            CloudType.GOOGLE_DRIVE -> {
                getGoogleDriveCloudRepository()
            }
        }
    }
}

/*
 * Home screen of the cloud feature: it lists the connected cloud hosts, offers an internal storage
 * entry and shows banner ads. updateUI, run from the base class's onViewCreated, sets up the list,
 * the click handlers, the host list collection and the banners. Both kinds of click store their
 * action in nextActionAfterCheckPermission, then either run it at once or ask the host activity
 * for storage permission. In the second case the action runs from onActivityResult or
 * onRequestPermissionsResult with code 224 and is cleared after every outcome. The host activity
 * supplies navigation and permission requests by implementing the two callback interfaces.
 */
package com.elrino.sdk.cloudfiles.ui.screen.home

import android.Manifest
import android.app.AppOpsManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.view.LayoutInflater
import android.view.View
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.ads.control.billing.AppPurchase
import com.ads.control.funtion.AdCallback
import com.ads.control.helper.banner.BannerAdConfig
import com.ads.control.helper.banner.BannerAdHelper
import com.ads.control.helper.banner.params.BannerAdParam
import com.elrino.sdk.cloudfiles.R
import com.elrino.sdk.cloudfiles.ads.AdsCrossCloudListener
import com.elrino.sdk.cloudfiles.ads.AdsCrossCloudUtil
import com.elrino.sdk.cloudfiles.callback.NavigateCallback
import com.elrino.sdk.cloudfiles.callback.RequestPermissionCallback
import com.elrino.sdk.cloudfiles.databinding.CloudFragmentHomeBinding
import com.elrino.sdk.cloudfiles.ui.CloudViewModel
import com.elrino.sdk.cloudfiles.ui.adapter.HostingAdapter
import com.elrino.sdk.cloudfiles.ui.base.BaseCloudFragment
import com.elrino.sdk.cloudfiles.ui.screen.list.CloudListFragment
import com.elrino.sdk.cloudfiles.utils.CloudConfiguration
import com.elrino.sdk.cloudfiles.utils.FirebaseAnalyticsUtils
import com.elrino.sdk.cloudfiles.utils.NetworkUtil
import com.elrino.sdk.cloudfiles.utils.SharePreferenceUtils
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

private const val MANAGE_EXTERNAL_STORAGE_PERMISSION = "android:manage_external_storage"

/**
 * On Android 11 and later, the all-files app op must be allowed for this app's uid; older versions
 * need the READ_EXTERNAL_STORAGE runtime permission.
 */
internal fun Context.isStoragePermissionGranted(): Boolean = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
    getSystemService(AppOpsManager::class.java).unsafeCheckOpNoThrow(
        MANAGE_EXTERNAL_STORAGE_PERMISSION, applicationInfo.uid, packageName
    ) == AppOpsManager.MODE_ALLOWED
} else {
    ContextCompat.checkSelfPermission(
        this,
        Manifest.permission.READ_EXTERNAL_STORAGE,
    ) == PackageManager.PERMISSION_GRANTED
}

class CloudHomeFragment : BaseCloudFragment<CloudFragmentHomeBinding, CloudViewModel>() {

    private val adapter by lazy {
        HostingAdapter()
    }

    /**
     * Filled in onAttach when the host context implements NavigateCallback; if it stays null,
     * internal storage clicks do nothing.
     */
    var callbackNavigate: NavigateCallback? = null

    private val cloudConfiguration by lazy { CloudConfiguration.instance }

    /**
     * Created on first use in initBanner, which needs the fragment attached because of
     * requireActivity.
     */
    private val bannerAdHelper by lazy {
        BannerAdHelper(
            requireActivity(),
            this,
            BannerAdConfig(
                cloudConfiguration.bannerId,
                cloudConfiguration.isShowBanner,
                true,
            )
        )
    }

    /**
     * When null, clicks skip the permission check and run their action at once.
     */
    private var callbackRequestPermission: RequestPermissionCallback? = null

    // Action deferred until the storage permission check has passed
    private var nextActionAfterCheckPermission: (() -> Unit)? = null

    override fun createViewBinding(layoutInflater: LayoutInflater): CloudFragmentHomeBinding {
        return CloudFragmentHomeBinding.inflate(layoutInflater)
    }

    override fun getViewModel(): Lazy<CloudViewModel> {
        return viewModels()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is NavigateCallback) {
            callbackNavigate = context
        }
        if (context is RequestPermissionCallback) {
            callbackRequestPermission = context
        }
    }

    override fun updateUI() {
        setupRcv()
        handleClick()
        handleObserver()

        // Ads show only for a user without a purchase, with banners enabled and a connection at
        // this moment; otherwise the banner frame is hidden. Example: a purchased user gets
        // frBanner GONE even with isShowBanner true.
        if (!AppPurchase.getInstance()
                .isPurchased() && cloudConfiguration.isShowBanner && NetworkUtil.isConnectionAvailable(
                myContext
            )
        ) {
            // The cross banner starts first; the regular banner's impression callback later hides
            // imgBannerCross.
            if (cloudConfiguration.isShowBannerCross) {
                initBannerCross()
            }
            initBanner()
        } else {
            binding.frBanner.visibility = View.GONE
        }
    }

    private fun initBanner() {
        bannerAdHelper.setBannerContentView(binding.frBanner)
        bannerAdHelper.registerAdListener(object : AdCallback() {
            override fun onAdImpression() {
                super.onAdImpression()
                binding.imgBannerCross.visibility = View.GONE
            }
        })
        bannerAdHelper.requestAds(BannerAdParam.Request.create())
    }

    private fun initBannerCross() {
        // Without a configured cross ad, nothing is shown and no analytics events are sent.
        val adsCross = cloudConfiguration.elrinoAdCross ?: return
        AdsCrossCloudUtil.showAds(
            myContext,
            adsCross,
            binding.shimmerBanner.root,
            binding.imgBannerCross,
            object : AdsCrossCloudListener {
                override fun onAdImpression() {
                    super.onAdImpression()
                    FirebaseAnalyticsUtils.eventTracking("elrino_banner_view")
                }

                override fun onAdClick() {
                    super.onAdClick()
                    FirebaseAnalyticsUtils.eventTracking("elrino_banner_click")
                }
            }
        )
    }

    private fun setupRcv() {
        binding.recyclerHosting.apply {
            layoutManager =
                LinearLayoutManager(this@CloudHomeFragment.context)
            adapter = this@CloudHomeFragment.adapter
        }

    }

    private fun handleObserver() {
        // The host list depends on the two connect flags as read from preferences at this moment.
        // Collection runs in the fragment's lifecycle scope and pauses below STARTED.
        vm.fetchListCloud(
            isEnableDriver = SharePreferenceUtils.isEnableDriverConnect(myContext),
            isEnableDropBox = SharePreferenceUtils.isEnableDropboxConnect(myContext)
        ).flowWithLifecycle(lifecycle)
            .onEach {
                adapter.submitList(it)
            }
            .launchIn(lifecycleScope)
    }

    private fun handleClick() {
        handleAdapterClick()
        handleInternalStorageClick()
    }

    private fun handleAdapterClick() {
        adapter.setOnItemClickListener {
            // The action is stored rather than run so it can be replayed after the permission
            // result; it captures the clicked item.
            nextActionAfterCheckPermission = {
                if (!NetworkUtil.isConnectionAvailable(myContext)) {
                    // Connectivity is checked when the action runs, which may be after the
                    // permission dialog rather than at click time.
                    Toast.makeText(
                        myContext,
                        getString(R.string.no_internet_please_try_again),
                        Toast.LENGTH_SHORT
                    ).show()
                } else {
                    CloudListFragment.openFragment(findNavController(), it.type, it)
                }
            }
            // Returning here leaves the action stored for the result handlers below. When
            // permission is already granted, the action runs now and is cleared.
            if (callbackRequestPermission != null)
                if (!requireContext().isStoragePermissionGranted()) {
                    callbackRequestPermission!!.requestStoragePermission(STORAGE_PERMISSION_REQUEST_CODE)
                    return@setOnItemClickListener
                }


            nextActionAfterCheckPermission?.invoke()
            nextActionAfterCheckPermission = null
        }
    }

    private fun handleInternalStorageClick() {
        binding.clInternalStorage.setOnClickListener {
            // Same deferral pattern as the host list click, with the navigation left to the host's
            // NavigateCallback.
            nextActionAfterCheckPermission = {
                callbackNavigate?.onNavigateInternalStorage()
            }
            if (callbackRequestPermission != null)
                if (!requireContext().isStoragePermissionGranted()) {
                    callbackRequestPermission!!.requestStoragePermission(STORAGE_PERMISSION_REQUEST_CODE)
                    return@setOnClickListener
                }
            nextActionAfterCheckPermission?.invoke()
            nextActionAfterCheckPermission = null
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            STORAGE_PERMISSION_REQUEST_CODE -> {
                // The grant state is rechecked with isStoragePermissionGranted instead of reading
                // resultCode.
                if (requireContext().isStoragePermissionGranted()) {
                    nextActionAfterCheckPermission?.invoke()
                }
                // The action is cleared whether or not it ran, so a later result cannot replay it.
                nextActionAfterCheckPermission = null
            }
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        when (requestCode) {
            STORAGE_PERMISSION_REQUEST_CODE -> {
                // An empty result array, as when the request is interrupted, or any denied entry
                // leaves the action unrun; it is still cleared below.
                if (grantResults.isNotEmpty()) {
                    if (!grantResults.contains(PackageManager.PERMISSION_DENIED)) {
                        // On Android 11 and later, granting the runtime permission alone does not
                        // pass this check, because there only the app op is tested.
                        if (requireContext().isStoragePermissionGranted()) {
                            nextActionAfterCheckPermission?.invoke()
                        }
                    }
                }
                nextActionAfterCheckPermission = null
            }
        }
    }

    override fun onBackPressed() {
        // Back from the home screen finishes the host activity instead of popping the navigation
        // stack.
        activity?.finish()
    }

    companion object {
        /**
         * Shared by both permission requests and both result handlers, so all four must use the
         * same value.
         */
        private const val STORAGE_PERMISSION_REQUEST_CODE = 224
    }
}

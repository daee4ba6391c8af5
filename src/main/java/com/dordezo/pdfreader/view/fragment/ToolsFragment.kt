/*
 * Shows a tools screen with two entries, word-to-PDF and image-to-PDF, each opening a converter
 * activity. If storage access is already granted, a click shows the tab interstitial first and
 * opens the activity from its callback. Otherwise the click saves that launch as a pending lambda
 * and opens a permission dialog. The lambda later runs from either the settings-return launcher or
 * onRequestPermissionsResult, and both paths then clear it. initView also decides whether to
 * preload the tab interstitial and whether to load a native ad, with an optional cross-promotion
 * ad, into flNative; when none loads, it hides that container.
 */
package com.dordezo.pdfreader.view.fragment

import android.content.pm.PackageManager.PERMISSION_DENIED
import android.os.Build
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.content.res.AppCompatResources
import androidx.lifecycle.ViewModelProvider
import com.ads.control.admob.AppOpenManager
import com.ads.control.ads.AperoAdCallback
import com.ads.control.ads.wrapper.ApAdError
import com.ads.control.billing.AppPurchase
import com.ads.control.helper.adnative.NativeAdConfig
import com.ads.control.helper.adnative.NativeAdHelper
import com.ads.control.helper.adnative.params.NativeAdParam
import com.dordezo.pdfreader.InterAdUtils
import com.dordezo.pdfreader.R
import com.dordezo.pdfreader.ads.AdsCrossListener
import com.dordezo.pdfreader.ads.AdsCrossUtils
import com.dordezo.pdfreader.ads.native_.NativeFactory
import com.dordezo.pdfreader.databinding.FragmentToolsBinding
import com.dordezo.pdfreader.extensions.isGrantedStoragePermission
import com.dordezo.pdfreader.remoteconfig.getRemoteAds
import com.dordezo.pdfreader.utils.FirebaseAnalyticsUtils
import com.dordezo.pdfreader.utils.NetworkUtil
import com.dordezo.pdfreader.utils.SharePreferenceUtils
import com.dordezo.pdfreader.utils.extension.createAppSettingsIntent
import com.dordezo.pdfreader.utils.extension.createStoragePermissionsSettingsIntent
import com.dordezo.pdfreader.utils.extension.isStoragePermissionGranted
import com.dordezo.pdfreader.view.activity.MainV1Activity
import com.dordezo.pdfreader.view.activity.mainitem.ItemMainNavigation
import com.dordezo.pdfreader.view.activity.tool.excel.ConvertFileActivity
import com.dordezo.pdfreader.view.activity.tool.imagetopdf.activity.ImageToPdfActivity
import com.dordezo.pdfreader.view.base.BaseFragment
import com.dordezo.pdfreader.view.dialog.AllFilePermissionDialogCenter
import com.dordezo.pdfreader.view.dialog.DialogSubscription
import com.dordezo.pdfreader.viewmodel.MainViewModel

class ToolsFragment : BaseFragment<FragmentToolsBinding, MainViewModel>() {

    private var dialogSubscription: DialogSubscription? = null

    companion object {
        /**
         * The dialog gets this code and onRequestPermissionsResult matches it, so both must use
         * the same value for the pending action to run.
         */
        private const val STORAGE_PERMISSION_REQUEST_CODE = 223
        val TAG: String = "ToolsFragment"

        /**
         * Every call reads getRemoteAds() again, so the floor, show and reload flags are those
         * current when the config is built.
         */
        fun getNativeAdConfig(): NativeAdConfig {
            return NativeFactory.createNativeConfig(
                "YOUR_NATIVE_TOOLS_AD_UNIT_ID",
                "YOUR_NATIVE_TOOLS_HIGH_AD_UNIT_ID",
                isHighFloor = getRemoteAds().nativeToolsHighFloor,
                canShowAd = getRemoteAds().isShowNativeTools,
                canReloadAd = getRemoteAds().allowReloadNativeTools,
                layoutId = R.layout.layout_native_tools
            )
        }
    }

    // Runs the pending action once the user comes back from settings with storage access granted.
    private val storagePermissionLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { _ ->
        context?.let {
            // A detached fragment has a null context, so the action is skipped, but it is still
            // cleared below.
            if (it.isStoragePermissionGranted()) nextActionAfterGrantedPermission?.invoke()
        }
        // Clearing after every return, granted or not, stops an action saved by an earlier click
        // from firing on a later, unrelated grant.
        nextActionAfterGrantedPermission = null
    }

    /**
     * Built on first access, which is initNativeTools; requireActivity() means that access must
     * happen while the fragment is attached. The fragment is passed as the lifecycle owner, and
     * preloading is enabled on the helper.
     */
    private val nativeAdHelper: NativeAdHelper by lazy {
        val nativeAdConfig = getNativeAdConfig()
        NativeFactory.createNativeHelper(
            activity = requireActivity(),
            lifecycle = this,
            nativeAdConfig = nativeAdConfig,
            trackingTag = "native_tools"
        ).apply {
            setEnablePreload(true)
            setTagForDebug(TAG)
        }
    }

    override fun getBindingVariable(): Int = 0

    override fun getLayoutId(): Int = R.layout.fragment_tools

    override fun getViewModel(): MainViewModel {
        // The provider is scoped to this fragment, so repeated calls return the same MainViewModel
        // instance, and mViewModel is overwritten with it each time.
        mViewModel = ViewModelProvider(this)[MainViewModel::class.java]
        return mViewModel as MainViewModel
    }

    override fun initView() {
        FirebaseAnalyticsUtils.eventTracking("tools_view")
        // This check only chooses the analytics event; the click handlers test access again with
        // isStoragePermissionGranted.
        if (!requireContext().isGrantedStoragePermission()) {
            FirebaseAnalyticsUtils.eventTracking("tools_no_permission_view")
        }
        setupView()
        initListener()
        // The tab interstitial is preloaded only for users without a purchase and when the remote
        // preference allows it, so the first tool click can show it without waiting.
        if (!AppPurchase.getInstance().isPurchased &&
            SharePreferenceUtils.getRemoteIntersitialTab(requireContext())
        ) {
            InterAdUtils.preloadInterTab(requireContext())
        }
        // All three conditions must hold (no purchase, remote flag on, device online); if any
        // fails, the native container is hidden and no request is made.
        if (!AppPurchase.getInstance().isPurchased &&
            getRemoteAds().isShowNativeTools &&
            NetworkUtil.isOnline()
        ) {
            // The cross-promotion ad is added on top of the regular native request; it does not
            // replace it, since initNativeTools runs either way.
            if (SharePreferenceUtils.isShowElrinoNativeToolsCross(requireContext())) {
                initAdsNativeCross()
            }
            initNativeTools()
        } else {
            mViewDataBinding!!.flNative.visibility = View.GONE
        }
    }

    /**
     * Both tools share one item layout, and only the icon and label differ; the click targets are
     * set in initListener.
     */
    private fun setupView() {
        mViewDataBinding!!.textToPdf.imgTool.setImageDrawable(
            AppCompatResources.getDrawable(
                requireContext(),
                R.drawable.img_word_to_pdf
            )
        )
        mViewDataBinding!!.textToPdf.txtTool.text = getString(R.string.word_to_pdf)

        mViewDataBinding!!.imgToPdf.imgTool.setImageDrawable(
            AppCompatResources.getDrawable(
                requireContext(),
                R.drawable.img_image_to_pdf
            )
        )
        mViewDataBinding!!.imgToPdf.txtTool.text = getString(R.string.image_to_pdf)
    }

    private fun initListener() {
        mViewDataBinding!!.textToPdf.root.setOnClickListener {
            FirebaseAnalyticsUtils.eventTracking("tools_text_to_pdf_click")
            if (requireContext().isStoragePermissionGranted()) {
                showAdInterstitial {
                    ConvertFileActivity.start(requireContext(), "DOC")
                }
            } else {
                // Only one pending action is kept, so if the user clicks both tools before
                // granting, only the last clicked activity opens.
                nextActionAfterGrantedPermission = {
                    ConvertFileActivity.start(requireContext(), "DOC")
                }
                requestAllFilePermission()
            }
        }
        mViewDataBinding!!.imgToPdf.root.setOnClickListener {
            FirebaseAnalyticsUtils.eventTracking("tools_image_to_pdf_click")
            if (requireContext().isStoragePermissionGranted()) {
                showAdInterstitial {
                    ImageToPdfActivity.start(requireContext())
                }
            } else {
                nextActionAfterGrantedPermission = {
                    ImageToPdfActivity.start(requireContext())
                }
                requestAllFilePermission()
            }
        }
    }

    /**
     * Written by the click handlers, then read and cleared by storagePermissionLauncher and
     * onRequestPermissionsResult.
     */
    private var nextActionAfterGrantedPermission: (() -> Unit)? = null

    /**
     * The activity opens only when InterAdUtils calls back the lambda passed to showInterTab.
     */
    private fun showAdInterstitial(startActivity: () -> Unit) {
        InterAdUtils.showInterTab(
            requireContext()
        ) { startActivity.invoke() }
    }

    private fun initAdsNativeCross() {
        // Uses the root of the shared shimmer binding as its placeholder and imgNativeCross as its
        // content, with the remote key and bundled JSON file given here.
        AdsCrossUtils.loadAndShowAds(
            context = requireContext(),
            keyRemote = "Elrino_ad_native_tools_content",
            fileName = "ads/native_tool.json",
            shimmerLayoutView = mViewDataBinding!!.shimmerNavive.root,
            contentView = mViewDataBinding!!.imgNativeCross,
            listener = object : AdsCrossListener {
                override fun onAdImpression() {
                    super.onAdImpression()
                    FirebaseAnalyticsUtils.eventTracking("elrino_native_tools_view")
                }

                override fun onAdClick() {
                    super.onAdClick()
                    FirebaseAnalyticsUtils.eventTracking("elrino_native_tools_click")
                }
            }
        )
    }

    private fun initNativeTools() {
        // Views are bound and the listener is registered before loadNativeTools sends the request,
        // so failure callbacks have a container to act on.
        nativeAdHelper.setNativeContentView(mViewDataBinding!!.flNative)
            .setShimmerLayoutView(mViewDataBinding!!.shimmerNavive.shimmerContainerNative)
        nativeAdHelper.registerAdListener(object : AperoAdCallback() {
            override fun onAdFailedToLoad(error: ApAdError?) {
                super.onAdFailedToLoad(error)
                // When the cross-promotion flag is on, the container stays visible after a failure
                // instead of being hidden.
                if (!SharePreferenceUtils.isShowElrinoNativeToolsCross(requireContext())) {
                    mViewDataBinding!!.flNative.visibility = View.GONE
                }
                // A null error skips logging, but the visibility change above still applies.
                error?.let {
                    FirebaseAnalyticsUtils.eventTrackingAdError(
                        adUnitId = "YOUR_NATIVE_TOOLS_HIGH_AD_UNIT_ID",
                        adUnitName = "native_tools",
                        errorMessage = it.message
                    )
                }
            }

            override fun onAdFailedToShow(error: ApAdError?) {
                super.onAdFailedToShow(error)
                // The show-failure path repeats the load-failure handling: the same visibility
                // rule and the same error event.
                if (!SharePreferenceUtils.isShowElrinoNativeToolsCross(requireContext())) {
                    mViewDataBinding!!.flNative.visibility = View.GONE
                }
                error?.let {
                    FirebaseAnalyticsUtils.eventTrackingAdError(
                        adUnitId = "YOUR_NATIVE_TOOLS_HIGH_AD_UNIT_ID",
                        adUnitName = "native_tools",
                        errorMessage = it.message
                    )
                }
            }
        })
        loadNativeTools()
    }

    private fun loadNativeTools() {
        nativeAdHelper.requestAds(NativeAdParam.Request.create())
    }

    private fun requestAllFilePermission() {
        val context = requireActivity()
        // With a non-AppCompat host the method returns without showing a dialog, and the pending
        // action stays saved until a later result clears it.
        if (context !is AppCompatActivity) return
        // On Android 11+ the "go to settings" branch opens the storage-access settings screen;
        // below 11 it opens the app settings screen. Both branches disable the app-open resume ad
        // before leaving, and both launch through storagePermissionLauncher so the return runs the
        // pending action.
        AllFilePermissionDialogCenter.showAllFilePermissionDialog(
            activity = context,
            requestCode = STORAGE_PERMISSION_REQUEST_CODE,
            onDeniedIfAtLeastAndroid11 = {
                FirebaseAnalyticsUtils.eventTracking("access_file_pop_up_notnow_click")
            }, onGoSettingIfAtLeastAndroid11 = {
                if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q) {
                    (context as? MainV1Activity)?.startJobCheckPermissionRuntime(ItemMainNavigation.Tools)
                }
                AppOpenManager.getInstance().disableAdResumeByClickAction()
                val intent = requireContext().createStoragePermissionsSettingsIntent()
                storagePermissionLauncher.launch(intent)
                FirebaseAnalyticsUtils.eventTracking("access_file_pop_up_ok_click")
            }, onGoToSettingIfAndroidBellow11 = {
                AppOpenManager.getInstance().disableAdResumeByClickAction()
                val intent = requireContext().createAppSettingsIntent()
                storagePermissionLauncher.launch(intent)
            })
        // This event is logged after the show call whether or not the dialog decided to display.
        FirebaseAnalyticsUtils.eventTracking("access_file_pop_up_view")
    }

    override fun onResume() {
        super.onResume()
    }

    /**
     * Handles the runtime-permission result for STORAGE_PERMISSION_REQUEST_CODE; results for other
     * codes leave the pending action untouched.
     */
    @Deprecated("Deprecated in Java")
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        when (requestCode) {
            STORAGE_PERMISSION_REQUEST_CODE -> {
                // An empty grantResults (a cancelled request) fails this check, so the pending
                // action does not run.
                val readWritePermissionAccepted =
                    grantResults.isNotEmpty() && grantResults.all { it != PERMISSION_DENIED }
                // Each entry is PERMISSION_GRANTED (0) or PERMISSION_DENIED (-1). For example, [0,
                // 0] passes and runs the action, while [0, -1] fails and only clears it.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && readWritePermissionAccepted) {
                    nextActionAfterGrantedPermission?.invoke()
                }
                nextActionAfterGrantedPermission = null
            }
        }
    }
}

/*
 * Shows a tools screen with two conversion entries, text to PDF and image to PDF, plus
 * interstitial and native ads. initView logs analytics, fills the two tool cards, wires the click
 * listeners, and loads ads only for users who have not purchased. A tool tap checks storage
 * access. If access is granted, an interstitial runs first and the converter starts from its
 * callback. Otherwise the start action is kept in nextActionAfterGrantedPermission and a
 * permission dialog opens; the settings-screen result or onRequestPermissionsResult runs that
 * action once if access was granted, and clears it either way.
 */
package com.dordezo.pdfreader.view.activity.tool

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.content.res.AppCompatResources
import androidx.lifecycle.ViewModelProvider
import com.ads.control.admob.AppOpenManager
import com.ads.control.ads.AperoAdCallback
import com.ads.control.ads.wrapper.ApAdError
import com.ads.control.billing.AppPurchase
import com.ads.control.helper.adnative.NativeAdHelper
import com.ads.control.helper.adnative.params.NativeAdParam
import com.dordezo.pdfreader.InterAdUtils
import com.dordezo.pdfreader.R
import com.dordezo.pdfreader.ads.AdsCrossListener
import com.dordezo.pdfreader.ads.AdsCrossUtils
import com.dordezo.pdfreader.ads.native_.NativeFactory
import com.dordezo.pdfreader.databinding.ActivityToolsBinding
import com.dordezo.pdfreader.extensions.isGrantedStoragePermission
import com.dordezo.pdfreader.remoteconfig.remoteAds
import com.dordezo.pdfreader.utils.FirebaseAnalyticsUtils
import com.dordezo.pdfreader.utils.NetworkUtil
import com.dordezo.pdfreader.utils.SharePreferenceUtils
import com.dordezo.pdfreader.utils.extension.createAppSettingsIntent
import com.dordezo.pdfreader.utils.extension.createStoragePermissionsSettingsIntent
import com.dordezo.pdfreader.utils.extension.isStoragePermissionGranted
import com.dordezo.pdfreader.view.activity.tool.excel.ConvertFileActivity
import com.dordezo.pdfreader.view.activity.tool.imagetopdf.activity.ImageToPdfActivity
import com.dordezo.pdfreader.view.base.BaseActivity
import com.dordezo.pdfreader.view.dialog.AllFilePermissionDialogCenter
import com.dordezo.pdfreader.view.dialog.DialogSubscription
import com.dordezo.pdfreader.viewmodel.MainViewModel

class ToolsActivity : BaseActivity<ActivityToolsBinding, MainViewModel>(){
    /**
     * Passed to the permission dialog and matched in onRequestPermissionsResult to pick out this
     * screen's storage request.
     */
    private val STORAGE_PERMISSION_REQUEST_CODE = 223
    private var dialogSubscription: DialogSubscription? = null
    /**
     * Holds at most one pending tool launch, set only when a tap finds storage access missing.
     * Each tap replaces any earlier pending action.
     */
    private var nextActionAfterGrantedPermission: (() -> Unit)? = null

    // Runs the pending action once the user returns from the settings screen with access granted
    private val storagePermissionLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (this.isStoragePermissionGranted()) {
                nextActionAfterGrantedPermission?.invoke()
            }
            // Cleared whether or not access was granted, so a stale action cannot fire on a later,
            // unrelated result.
            nextActionAfterGrantedPermission = null
        }

    /**
     * Built lazily, so the config and helper exist only once initNativeTools runs. That happens
     * only when the user has not purchased, native tools ads are enabled remotely and the device
     * is online.
     */
    private val nativeAdHelper: NativeAdHelper by lazy {
        val idNative = "ca-app-pub-0000000000000000/0000000001"
        val nativeConfig = NativeFactory.createNativeConfig(
            idNative,
            "ca-app-pub-0000000000000000/0000000002",
            "ca-app-pub-0000000000000000/0000000003",
            remoteAds.nativeToolsHighFloor,
            remoteAds.isShowNativeTools,
            remoteAds.allowReloadNativeTools,
            R.layout.layout_native_tools
        )
        // "native_tools" is also the placement name sent with ad error events in initNativeTools.
        NativeFactory.createNativeHelper(this, this, nativeConfig, "native_tools")
    }

    override fun getBindingVariable(): Int = 0

    override fun getLayoutId(): Int = R.layout.activity_tools

    override fun getViewModel(): MainViewModel {
        // Stores the provider's instance in mViewModel before returning it, so the base class
        // field and the return value are the same object.
        mViewModel = ViewModelProvider(this)[MainViewModel::class.java]
        return mViewModel as MainViewModel
    }

    override fun initView() {
        FirebaseAnalyticsUtils.eventTracking("tools_view")
        // Logged in addition to tools_view, so users without storage access produce two view
        // events.
        if (!isGrantedStoragePermission()) FirebaseAnalyticsUtils.eventTracking("tools_no_permission_view")
        setupView()
        initListener()

        // Only preloads the tab interstitial; showInterTab is still called on every granted tap,
        // whatever this check decides.
        if (!AppPurchase.getInstance()
                .isPurchased() && SharePreferenceUtils.getRemoteIntersitialTab(this)
        ) {
            InterAdUtils.preloadInterTab(this)
        }

        if (!AppPurchase.getInstance()
                .isPurchased() && remoteAds.isShowNativeTools && NetworkUtil.isOnline()
        ) {
            // When the cross-promotion setting is on, the cross ad and the native ad are both
            // requested, and each draws on the shared shimmer include.
            if (SharePreferenceUtils.isShowElrinoNativeToolsCross(this)) initAdsNativeCross()
            // The else branch hides the native container for purchased users, when native tools
            // ads are disabled remotely, or when the device is offline.
            initNativeTools()
        } else mViewDataBinding!!.flNative.visibility = View.GONE

    }

    private fun initListener() {
        mViewDataBinding!!.textToPdf.root.setOnClickListener {
            FirebaseAnalyticsUtils.eventTracking("tools_text_to_pdf_click")
            if (this.isStoragePermissionGranted()) {
                // The converter starts only from inside the interstitial callback, after the ad
                // step finishes.
                showAdInterstitial { ConvertFileActivity.start(this, "DOC") }
            } else {
                // The pending action starts the converter directly, so a launch after the user
                // grants access skips the interstitial.
                nextActionAfterGrantedPermission = {
                    ConvertFileActivity.start(this, "DOC")
                }
                requestAllFilePermission()
            }
        }

        mViewDataBinding!!.imgToPdf.root.setOnClickListener {
            FirebaseAnalyticsUtils.eventTracking("tools_image_to_pdf_click")
            if (this.isStoragePermissionGranted()) {
                showAdInterstitial { ImageToPdfActivity.start(this) }
            } else {
                nextActionAfterGrantedPermission = {
                    ImageToPdfActivity.start(this)
                }
                requestAllFilePermission()
            }
        }
        mViewDataBinding!!.imgBack.setOnClickListener {
            // Routes through the overridden onBackPressed, so the back icon also returns
            // RESULT_OK.
            onBackPressed()
        }
    }

    /**
     * Lets both tool listeners share one path that runs the given launch inside
     * InterAdUtils.showInterTab's completion callback.
     */
    private fun showAdInterstitial(startActivity: () -> Unit) {
        InterAdUtils.showInterTab(this) {
            startActivity.invoke()
        }
    }

    /**
     * Both tool cards use the same included layout with imgTool and txtTool, so only the icon and
     * label differ between them.
     */
    private fun setupView() {
        mViewDataBinding!!.textToPdf.imgTool.setImageDrawable(
            AppCompatResources.getDrawable(
                this, R.drawable.img_word_to_pdf
            )
        )
        mViewDataBinding!!.textToPdf.txtTool.text = getString(R.string.word_to_pdf)

        mViewDataBinding!!.imgToPdf.imgTool.setImageDrawable(
            AppCompatResources.getDrawable(
                this, R.drawable.img_image_to_pdf
            )
        )
        mViewDataBinding!!.imgToPdf.txtTool.text = getString(R.string.image_to_pdf)
    }

    private fun initAdsNativeCross() {
        // The cross ad is shown in imgNativeCross while the shimmer include's root stands in
        // during loading. The listener only adds analytics to the default impression and click
        // handling.
        AdsCrossUtils.loadAndShowAds(
            this,
            "Elrino_ad_native_tools_content",
            "ads/native_tool.json",
            mViewDataBinding!!.shimmerNavive.root,
            mViewDataBinding!!.imgNativeCross,
            object : AdsCrossListener {
                override fun onAdImpression() {
                    super.onAdImpression()
                    FirebaseAnalyticsUtils.eventTracking("elrino_native_tools_view")
                }

                override fun onAdClick() {
                    super.onAdClick()
                    FirebaseAnalyticsUtils.eventTracking("elrino_native_tools_click")
                }
            })
    }

    private fun initNativeTools() {
        // The content and shimmer views are attached before the listener is registered and before
        // loadNativeTools sends the request, so the helper has its target views when a result
        // arrives.
        nativeAdHelper.setNativeContentView(mViewDataBinding!!.flNative)
            .setShimmerLayoutView(mViewDataBinding!!.shimmerNavive.shimmerContainerNative)

        nativeAdHelper.registerAdListener(object : AperoAdCallback() {
            override fun onAdFailedToLoad(adError: ApAdError?) {
                super.onAdFailedToLoad(adError)
                // The container is hidden only when cross-promotion is off; with it on, flNative
                // stays visible after a failed load.
                if (!SharePreferenceUtils.isShowElrinoNativeToolsCross(this@ToolsActivity)) mViewDataBinding!!.flNative.visibility =
                    View.GONE
                // The error is logged only when the SDK supplies an error object.
                adError?.let {
                    FirebaseAnalyticsUtils.eventTrackingAdError(
                        "ca-app-pub-0000000000000000/0000000001", "native_tools", it.message
                    )
                }
            }

            // Show failures are handled like load failures: the same hide rule and the same error
            // event.
            override fun onAdFailedToShow(adError: ApAdError?) {
                super.onAdFailedToShow(adError)
                if (!SharePreferenceUtils.isShowElrinoNativeToolsCross(this@ToolsActivity)) mViewDataBinding!!.flNative.visibility =
                    View.GONE
                adError?.let {
                    FirebaseAnalyticsUtils.eventTrackingAdError(
                        "ca-app-pub-0000000000000000/0000000001", "native_tools", it.message
                    )
                }
            }
        })

        loadNativeTools()
    }

    private fun loadNativeTools() {
        // Sends a default request; showing and reloading follow the config built in
        // nativeAdHelper.
        nativeAdHelper.requestAds(NativeAdParam.Request.create())
    }

    private fun requestAllFilePermission() {
        // The dialog takes three callbacks: "not now" only logs an event, the second opens the
        // storage-permission settings, and the third opens the app's settings page.
        AllFilePermissionDialogCenter.showAllFilePermissionDialog(
            this,
            STORAGE_PERMISSION_REQUEST_CODE,
            {
                FirebaseAnalyticsUtils.eventTracking("access_file_pop_up_notnow_click")
            },
            {
                // Called before each settings launch, so leaving for settings counts as a click
                // action for AppOpenManager's resume handling.
                AppOpenManager.getInstance().disableAdResumeByClickAction()
                val intent: Intent? = createStoragePermissionsSettingsIntent()
                // Both settings screens return through storagePermissionLauncher, whose callback
                // rechecks access itself and ignores the returned result.
                storagePermissionLauncher.launch(intent)
                FirebaseAnalyticsUtils.eventTracking("access_file_pop_up_ok_click")
            },
            {
                AppOpenManager.getInstance().disableAdResumeByClickAction()
                val intent: Intent? = createAppSettingsIntent()
                storagePermissionLauncher.launch(intent)
            })
        // Logged after the dialog is asked to show, whatever the user then picks.
        FirebaseAnalyticsUtils.eventTracking("access_file_pop_up_view")
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Only the storage request code is handled; results for any other code fall through
        // without touching the pending action.
        when (requestCode) {
            STORAGE_PERMISSION_REQUEST_CODE -> {
                // An empty grantResults array, as delivered for a cancelled request, counts as
                // not granted, so the pending action does not run.
                var allGranted = grantResults.isNotEmpty() && grantResults.all { it != PackageManager.PERMISSION_DENIED }
                // The pending action runs only on API 23 and above when everything was granted,
                // but it is cleared on every storage result.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    if (allGranted) {
                        nextActionAfterGrantedPermission?.invoke()
                    }
                }
                nextActionAfterGrantedPermission = null
                return
            }
        }
    }

    companion object {

    }

    override fun onBackPressed() {
        // RESULT_OK is set before super.onBackPressed() finishes the activity, so the caller
        // receives it.
        setResult(Activity.RESULT_OK)
        super.onBackPressed()
        finish()
    }

    override fun onResume() {
        super.onResume()

    }
}

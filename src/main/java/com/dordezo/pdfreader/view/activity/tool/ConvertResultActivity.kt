/*
 * Shows the result of converting images or a text document to PDF, and lets the user open or share
 * the result or try again, with a native ad placed below whichever result panel is visible.
 * initView reads the conversion options as JSON from the launching intent and uses the TYPE_FILE
 * extra to pick the image or text path. It hands the options to ToolsViewModel, with this activity
 * as the ConvertToPdfListener. The view model answers through onCreateSuccess or onCreateError,
 * which switch panels, request the ad and re-anchor it. filePath stays empty until a success
 * callback stores the output path, which the open and share buttons then read.
 */
package com.dordezo.pdfreader.view.activity.tool

import android.content.Intent
import android.view.View
import androidx.constraintlayout.widget.ConstraintSet
import androidx.lifecycle.ViewModelProvider
import com.ads.control.ads.AperoAdCallback
import com.ads.control.ads.wrapper.ApAdError
import com.ads.control.billing.AppPurchase
import com.ads.control.helper.AdOptionVisibility
import com.ads.control.helper.adnative.NativeAdConfig
import com.ads.control.helper.adnative.NativeAdHelper
import com.ads.control.helper.adnative.params.NativeAdParam
import com.ads.control.helper.adnative.preload.NativeAdPreload
import com.google.gson.Gson
import com.dordezo.pdfreader.R
import com.dordezo.pdfreader.ads.AdsCrossListener
import com.dordezo.pdfreader.ads.AdsCrossUtils
import com.dordezo.pdfreader.ads.native_.NativeFactory
import com.dordezo.pdfreader.databinding.ActivityConvertResultBinding
import com.dordezo.pdfreader.model.TextToPDFOptions
import com.dordezo.pdfreader.remoteconfig.getRemoteAds
import com.dordezo.pdfreader.utils.CommonUtils
import com.dordezo.pdfreader.utils.FileUtils
import com.dordezo.pdfreader.utils.FirebaseAnalyticsUtils
import com.dordezo.pdfreader.utils.NetworkUtil
import com.dordezo.pdfreader.utils.SharePreferenceUtils
import com.dordezo.pdfreader.view.activity.MainV1Activity
import com.dordezo.pdfreader.view.activity.tool.excel.ConvertToPdfListener
import com.dordezo.pdfreader.view.activity.tool.imagetopdf.model.ImageToPDFOptions
import com.dordezo.pdfreader.view.base.BaseActivity
import com.dordezo.pdfreader.viewmodel.ToolsViewModel
import java.io.File

class ConvertResultActivity :
    BaseActivity<ActivityConvertResultBinding, ToolsViewModel>(), ConvertToPdfListener {
    val TAG = "ConvertResultActivity"
    /**
     * Only the field matching fileType is assigned, and only when the JSON parses; startImgToPdf
     * and startTextToPdf read these fields, so they must run after that assignment.
     */
    private lateinit var imgOptions: ImageToPDFOptions
    private lateinit var textOptions: TextToPDFOptions
    /**
     * Stays empty until onCreateSuccess; File("") never exists, so a tap on the open button before
     * then does nothing.
     */
    private var filePath: String = ""
    /**
     * Overwritten in initView, and any value other than "IMAGE" takes the text path.
     */
    private var fileType: String = "DOC"

    /**
     * Built once on first access, so the preload in loadNativeAds and the helper below share this
     * same config instance.
     */
    private val nativeAdResultConfig: NativeAdConfig by lazy {
        NativeFactory.createNativeConfig(
            SharePreferenceUtils.getIdAds(
                this@ConvertResultActivity,
                "change_id_native_result"
            ),
            "YOUR_NATIVE_RESULT_HIGH_FLOOR_AD_UNIT_ID",
            "YOUR_NATIVE_RESULT_AD_UNIT_ID",
            getRemoteAds().nativeResultHighFloor,
            SharePreferenceUtils.getRemoteNativeResult(this@ConvertResultActivity),
            SharePreferenceUtils.isReloadNativeResult(this@ConvertResultActivity),
            R.layout.layout_native_tools
        )
    }

    /**
     * Created lazily at its first use in initView; it binds flNative and the shimmer container, so
     * it must not be touched before mViewDataBinding exists.
     */
    private val nativeAdResult: NativeAdHelper by lazy {
        NativeFactory.createNativeHelper(
            this@ConvertResultActivity, this@ConvertResultActivity,
            nativeAdResultConfig, "native_result"
        ).setEnablePreload(true)
            .apply { adVisibility = AdOptionVisibility.INVISIBLE }
            .setNativeContentView(mViewDataBinding.flNative)
            .setShimmerLayoutView(mViewDataBinding.shimmerNavive.shimmerContainerNative)
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_convert_result
    }

    override fun initView() {
        // Logs only show failures that carry an error; a null error is ignored.
        nativeAdResult.registerAdListener(object : AperoAdCallback() {
            override fun onAdFailedToShow(adError: ApAdError?) {
                super.onAdFailedToShow(adError)
                if (adError != null) {
                    FirebaseAnalyticsUtils.eventTrackingAdError(
                        "YOUR_NATIVE_RESULT_ERROR_AD_UNIT_ID",
                        "native_result",
                        adError.message
                    )
                }
            }
        })
        // The same three checks gate showNativeAds, so no ad is preloaded or requested for
        // purchasers, when the remote flag is off, or while offline.
        if (!AppPurchase.getInstance()
                .isPurchased() && SharePreferenceUtils.getRemoteNativeResult(this@ConvertResultActivity) && NetworkUtil.isOnline()
        ) {
            // The cross ad goes up first; once the native ad records an impression, its callback
            // in loadNativeAds hides imgNativeCross.
            if (SharePreferenceUtils.isShowElrinoNativeResultCross(this@ConvertResultActivity)) {
                initAdsNativeCross()
            }
            loadNativeAds()
        }
        mViewDataBinding.imgBack.setOnClickListener {
            onBackPressed()
        }
        val dataString = intent.getStringExtra("EXTRA_DATA_CREATE_PDF")
        // Kotlin's toString on a null String gives "null", so a missing extra makes fileType
        // "null" and takes the text path.
        fileType = intent.getStringExtra("TYPE_FILE").toString()
        if (fileType == "IMAGE") {
            // Gson returns null for a null or empty string, so the result is held as nullable and
            // the lateinit field is only set inside the ?.let below.
            val parsedImgOptions: ImageToPDFOptions? = Gson().fromJson(dataString, ImageToPDFOptions::class.java)
            // When parsing yields null, no conversion starts and no panel is shown.
            parsedImgOptions?.let {
                imgOptions = it
                // A null image list shows the fail panel at once, without calling the view model.
                if (it.imagesUri != null) {
                    startImgToPdf()
                } else {
                    mViewDataBinding!!.ctlConvertFail.visibility = View.VISIBLE
                    connectTopOfNativeAdToBottomOf(mViewDataBinding.ctlConvertFail.id)
                }
            }

        } else {
            val parsedTextOptions: TextToPDFOptions? = Gson().fromJson(dataString, TextToPDFOptions::class.java)
            parsedTextOptions?.let {
                textOptions = it
                if (it.inputFileUri != null) {
                    startTextToPdf()
                } else {
                    mViewDataBinding!!.ctlConvertFail.visibility = View.VISIBLE
                    connectTopOfNativeAdToBottomOf(mViewDataBinding.ctlConvertFail.id)
                }
            }
        }
        // Opens the file only if it exists, then closes this screen.
        mViewDataBinding.btnOpenFile.setOnClickListener {
            val file: File = File(filePath)
            if (file.exists()) {
                FileUtils.openWithFile(this, filePath, "normal", true)
                finish()
            }
        }
        mViewDataBinding.btnShare.setOnClickListener {
            FirebaseAnalyticsUtils.eventTracking("tool_convert_results_click_share")
            CommonUtils.getInstance().shareFile(this@ConvertResultActivity, File(filePath))
        }
        mViewDataBinding.imgHome.setOnClickListener {
            // NEW_TASK with CLEAR_TASK empties the task, so the main activity becomes its only
            // activity.
            var intent = Intent(this, MainV1Activity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            startActivity(intent)
        }
        mViewDataBinding.btnConvertAgain.setOnClickListener {
            convertAgain()
        }
    }

    private fun startImgToPdf() {
        mViewDataBinding.ctlConverting.visibility = View.VISIBLE
        mViewModel.convertImgToPdf(this, this, imgOptions)
    }

    private fun startTextToPdf() {
        mViewDataBinding.ctlConverting.visibility = View.VISIBLE
        mViewModel.convertTextToPdf(this, this, textOptions)
    }


    /**
     * Reruns the conversion with the options already parsed in initView, swapping the fail panel
     * for the progress panel first.
     */
    private fun convertAgain() {
        mViewDataBinding.ctlConverting.visibility = View.VISIBLE
        mViewDataBinding.ctlConvertFail.visibility = View.GONE
        if (fileType == "IMAGE") {
            startImgToPdf()
        } else {
            startTextToPdf()
        }
    }

    /**
     * runOnUiThread runs the block at once on the main thread and posts it otherwise, so the view
     * model may call back from any thread.
     */
    override fun onCreateError() {
        FirebaseAnalyticsUtils.eventTracking("tool_convert_fail")
        runOnUiThread {
            showNativeAds()
            mViewDataBinding.ctlConverting.visibility = View.GONE
            mViewDataBinding.ctlConvertFail.visibility = View.VISIBLE
            connectTopOfNativeAdToBottomOf(mViewDataBinding.ctlConvertFail.id)
        }
    }

    override fun onCreateSuccess(finalOutput: String?) {
        FirebaseAnalyticsUtils.eventTracking("tool_convert_success")
        // filePath is stored outside the UI block, so the open and share buttons see it as soon as
        // this callback runs.
        FileUtils.notifyCreatedFile(this@ConvertResultActivity, finalOutput!!)
        filePath = finalOutput
        runOnUiThread {
            showNativeAds()
            mViewDataBinding.ctlConverting.visibility = View.GONE
            mViewDataBinding.ctlConvertSuccess.visibility = View.VISIBLE
            connectTopOfNativeAdToBottomOf(mViewDataBinding.ctlConvertSuccess.id)
            val file: File = File(finalOutput)
            mViewDataBinding.txtFileName.text = file.name
            mViewDataBinding.txtFolder.text = file.parent
        }
    }

    /**
     * Preloading fills a cache keyed by nativeAdResultConfig, and the later requestAds in
     * showNativeAds draws on it.
     */
    private fun loadNativeAds() {
        NativeAdPreload.getInstance().preload(this, nativeAdResultConfig)
        NativeAdPreload.getInstance()
            .registerAdCallback(nativeAdResultConfig, object : AperoAdCallback() {
                override fun onAdFailedToLoad(adError: ApAdError?) {
                    super.onAdFailedToLoad(adError)
                    if (adError != null) {
                        FirebaseAnalyticsUtils.eventTrackingAdError(
                            "YOUR_NATIVE_RESULT_ERROR_AD_UNIT_ID",
                            "native_result",
                            adError.message
                        )
                    }
                    // With the cross ad on, the layout is kept, because initAdsNativeCross also
                    // draws into the shimmer root and imgNativeCross.
                    if (!SharePreferenceUtils.isShowElrinoNativeResultCross(this@ConvertResultActivity)) {
                        hideNativeLayout()
                    }
                }

                // Removes the cross image so that only the native ad is visible.
                override fun onAdImpression() {
                    super.onAdImpression()
                    mViewDataBinding.imgNativeCross.visibility = View.GONE
                }
            })
    }

    /**
     * Clones ctParent's current constraints, links flNative's top to the bottom of the given view,
     * and applies the result; after a success, for example, the ad sits right below
     * ctlConvertSuccess.
     */
    private fun connectTopOfNativeAdToBottomOf(id: Int) {
        val constraintSet = ConstraintSet()
        constraintSet.clone(mViewDataBinding.ctParent)
        constraintSet.connect(mViewDataBinding.flNative.id, ConstraintSet.TOP, id, ConstraintSet.BOTTOM)
        constraintSet.applyTo(mViewDataBinding.ctParent)
    }

    /**
     * If the gate fails, flNative keeps whatever visibility the layout gave it, and no request is
     * made.
     */
    private fun showNativeAds() {
        if (!AppPurchase.getInstance()
                .isPurchased() && SharePreferenceUtils.getRemoteNativeResult(this@ConvertResultActivity) && NetworkUtil.isOnline()
        ) {
            mViewDataBinding.flNative.visibility = View.VISIBLE
            nativeAdResult.requestAds(NativeAdParam.Request.create())
        }
    }

    /**
     * The close and load-fail callbacks only defer to super; impressions and clicks are sent to
     * analytics.
     */
    private fun initAdsNativeCross() {
        AdsCrossUtils.loadAndShowAds(
            this@ConvertResultActivity,
            "Elrino_ad_native_result_content",
            "ads/native_results.json",
            mViewDataBinding.shimmerNavive.root,
            mViewDataBinding.imgNativeCross,
            object : AdsCrossListener {
                override fun onAdClose() {
                    super.onAdClose()
                }

                override fun onAdLoadFail() {
                    super.onAdLoadFail()
                }

                override fun onAdImpression() {
                    super.onAdImpression()
                    FirebaseAnalyticsUtils.eventTracking("elrino_native_results_view")
                }

                override fun onAdClick() {
                    super.onAdClick()
                    FirebaseAnalyticsUtils.eventTracking("elrino_native_results_click")
                }

            })
    }

    /**
     * INVISIBLE rather than GONE keeps the views' space, so views constrained to them keep their
     * positions.
     */
    private fun hideNativeLayout() {
        mViewDataBinding.flNative.visibility = View.INVISIBLE
        mViewDataBinding.shimmerNavive.root.visibility = View.INVISIBLE
    }

    /**
     * Scopes the view model to this activity and stores it in mViewModel, which the start methods
     * call.
     */
    override fun getViewModel(): ToolsViewModel {
        mViewModel = ViewModelProvider(this)[ToolsViewModel::class.java]
        return mViewModel as ToolsViewModel
    }

    override fun getBindingVariable(): Int {
        return 0
    }

    override fun onBackPressed() {
        super.onBackPressed()
        finish()
    }
}

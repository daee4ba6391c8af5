/*
 * Lets the user pick images from device folders or take a photo, keep an ordered selection, choose
 * PDF options and pass everything to ConvertResultActivity. The view model's folder list feeds the
 * photo grid and the slide-down folder panel. listImageChooseClone is the single selection state:
 * grid taps, the remove buttons in the export strip and camera captures all change it, then push
 * it to both adapters. A photo goes through a permission check, a capture into a FileProvider URI
 * and a copy into the app's pictures directory, and the copy is added to folder 0 and to the
 * selection. The Next button opens the settings dialog; submitForm serializes the options with the
 * chosen paths and starts the result screen.
 */
package com.dordezo.pdfreader.view.activity.tool.imagetopdf.activity

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.content.pm.ResolveInfo
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import android.provider.Settings
import android.view.View
import android.view.animation.LinearInterpolator
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.ads.control.admob.AppOpenManager
import com.ads.control.ads.AperoAdCallback
import com.ads.control.ads.wrapper.ApAdError
import com.ads.control.ads.wrapper.ApNativeAd
import com.ads.control.applovin.AppOpenMax
import com.ads.control.billing.AppPurchase
import com.ads.control.helper.adnative.params.NativeAdParam
import com.ads.control.helper.adnative.preload.NativeAdPreload
import com.google.gson.Gson
import com.dordezo.pdfreader.R
import com.dordezo.pdfreader.ads.AdsCrossListener
import com.dordezo.pdfreader.ads.AdsCrossUtils
import com.dordezo.pdfreader.ads.native_.NativeFactory
import com.dordezo.pdfreader.databinding.ActivityImageToPdfBinding
import com.dordezo.pdfreader.remoteconfig.getRemoteAds
import com.dordezo.pdfreader.utils.FileUtils
import com.dordezo.pdfreader.utils.FirebaseAnalyticsUtils
import com.dordezo.pdfreader.utils.Constants
import com.dordezo.pdfreader.utils.NetworkUtil
import com.dordezo.pdfreader.utils.PagesConfigurationFactory
import com.dordezo.pdfreader.utils.SharePreferenceUtils
import com.dordezo.pdfreader.view.activity.tool.ConvertResultActivity
import com.dordezo.pdfreader.view.activity.tool.imagetopdf.ImageToPdfViewModel
import com.dordezo.pdfreader.view.activity.tool.imagetopdf.adapter.ImageAdapter
import com.dordezo.pdfreader.view.activity.tool.imagetopdf.adapter.ImageExportAdapter
import com.dordezo.pdfreader.view.activity.tool.imagetopdf.adapter.OptionFolderAdapter
import com.dordezo.pdfreader.view.activity.tool.imagetopdf.dialog.SettingImageToPdfDialog
import com.dordezo.pdfreader.view.activity.tool.imagetopdf.model.ImageData
import com.dordezo.pdfreader.view.activity.tool.imagetopdf.model.ImageFolder
import com.dordezo.pdfreader.view.activity.tool.imagetopdf.model.ImageToPDFOptions
import com.dordezo.pdfreader.view.base.BaseActivity
import java.io.File
import java.io.IOException

class ImageToPdfActivity :
    BaseActivity<ActivityImageToPdfBinding, ImageToPdfViewModel>(),
    SettingImageToPdfDialog.OnDialogSubmit {
    /**
     * Latest folder list from the view model; the entry with id 0 backs the default grid and
     * receives captured photos.
     */
    private var listFolder = listOf<ImageFolder>()
    private val imageDataList = mutableListOf<ImageData>()
    private lateinit var imageAdapterNew: ImageAdapter
    private lateinit var imageExportAdapter: ImageExportAdapter
    private lateinit var adapterFolder: OptionFolderAdapter
    /**
     * Holds the pending capture target between startCameraActivity and onActivityResult; it is
     * null until a capture is started.
     */
    private var currentImagePath: String? = null
    /**
     * Selected images in the order they were chosen; actionDone uses this order for imagesUri, so
     * it sets the page order of the PDF.
     */
    private val listImageChooseClone = mutableListOf<ImageData>()

    private lateinit var mImageToPDFOptions: ImageToPDFOptions
    /**
     * Built on first access, so the preference values it reads are the ones present at that
     * moment.
     */
    private val nativeAdConfig by lazy {
        NativeFactory.createNativeConfig(
            "ca-app-pub-0000000000000000/0000000001",
            "ca-app-pub-0000000000000000/0000000002",
            "ca-app-pub-0000000000000000/0000000003",
            getRemoteAds().nativeSelectHighFloor,
            SharePreferenceUtils.getShowNativeSelect(this),
            SharePreferenceUtils.isReloadNativeSelect(this),
            R.layout.native_admod_select_photo
        )
    }

    private val nativeAdHelper by lazy {
        NativeFactory.createNativeHelper(this, this, nativeAdConfig, "native_select")
    }

    /**
     * ViewModelProvider returns the same instance for this activity on every call, so initData can
     * call this twice and still observe and start the same view model.
     */
    override fun getViewModel(): ImageToPdfViewModel {
        mViewModel = ViewModelProvider(this)[ImageToPdfViewModel::class.java]
        return mViewModel as ImageToPdfViewModel
    }

    override fun getBindingVariable(): Int {
        return 0
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_image_to_pdf
    }

    override fun initView() {
        // The native ad area is hidden when the app is purchased, the select-screen native is
        // turned off in preferences, or the device is offline; otherwise the cross ad is loaded if
        // enabled and the native ad is always set up.
        if (AppPurchase.getInstance().isPurchased || !SharePreferenceUtils.getShowNativeSelect(this) || !NetworkUtil.isOnline()) {
            mViewDataBinding?.flNative?.isVisible = false
        } else {
            if (SharePreferenceUtils.isShowElrinoNativeSelectCross(this)) {
                initAdsNativeCross()
            }
            initNativeSelect()
        }
        mViewDataBinding?.run {
            window.statusBarColor = ContextCompat.getColor(this@ImageToPdfActivity, R.color.green)
            toolbar.txtTitle.isSelected = true
            val layoutManager = GridLayoutManager(this@ImageToPdfActivity, 3)
            recyclerView.layoutManager = layoutManager

            // The first callback receives the tapped image and whether it was already chosen: a
            // chosen image is removed and any other is appended, so each tap toggles it.
            imageAdapterNew = ImageAdapter(this@ImageToPdfActivity, { imageData, chosen ->
                if (chosen) {
                    listImageChooseClone.remove(imageData)
                } else {
                    listImageChooseClone.add(imageData)
                }
                // The export strip is shown only while at least one image is selected.
                if (listImageChooseClone.size > 0) {
                    clRecyclerViewListClone.isVisible = true
                } else {
                    clRecyclerViewListClone.isVisible = false
                }
                // A fresh copy is submitted each time, so the export adapter never holds the same
                // list object that this screen changes later.
                imageExportAdapter.submitList(listImageChooseClone.toMutableList())
            }, {
                requestPermissionCamera()
            })

            // Choosing a folder replaces the grid's list and reapplies the selection, so chosen
            // marks stay correct across folders, then closes the panel and turns the arrow back.
            adapterFolder = OptionFolderAdapter(this@ImageToPdfActivity, {
                imageAdapterNew.list = it.listImageData
                imageAdapterNew.setListImageChoose(listImageChooseClone)
                toolbar.txtTitle.text = it.name
                animateSlideView(layoutImageFolder.root, false)
                rotateView(toolbar.imgArrow, -180)
            })
            layoutImageFolder.rcvOptionFolder.layoutManager =
                LinearLayoutManager(this@ImageToPdfActivity, LinearLayoutManager.VERTICAL, false)
            layoutImageFolder.rcvOptionFolder.adapter = adapterFolder
            recyclerView.adapter = imageAdapterNew
            initData()
            // Starts visible; the folder observer in initData switches it off once images arrive.
            txtNoData.isVisible = true

            btnNext.setOnClickListener {
                // The dialog gets the current options and default file name; its result comes back
                // through submitForm.
                SettingImageToPdfDialog(
                    mImageToPDFOptions,
                    this@ImageToPdfActivity,
                    mImageToPDFOptions.outFileName
                ).also {
                    it.show(supportFragmentManager, it.tag)
                }
            }

            with(toolbar.txtTitle) {
                text = getString(R.string.all_images)
                setOnClickListener {
                    // The panel's visibility decides the direction: an open panel slides up with a
                    // -180 turn, a hidden one slides down with +180, so the arrow ends at its
                    // start angle after each pair.
                    if (layoutImageFolder.root.isVisible) {
                        animateSlideView(layoutImageFolder.root, false)
                        rotateView(toolbar.imgArrow, -180)
                    } else {
                        animateSlideView(layoutImageFolder.root, true)
                        rotateView(toolbar.imgArrow, 180)
                    }
                }
            }

            toolbar.imgBack.setOnClickListener {
                onBackPressed()
            }
        }
        // Runs after the grid is set up, yet before any tap can reach the selection callback,
        // which needs imageExportAdapter.
        setAdapter()
    }

    /**
     * Loads the cross-promotion native from a bundled JSON asset into the shimmer and image views,
     * reporting impressions and clicks to analytics.
     */
    private fun initAdsNativeCross() {
        AdsCrossUtils.loadAndShowAds(
            this,
            "Elrino_ad_native_select_content",
            "ads/native_select.json",
            mViewDataBinding.shimmerNative.root,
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
                    FirebaseAnalyticsUtils.eventTracking("elrino_native_select_view")
                }

                override fun onAdClick() {
                    super.onAdClick()
                    FirebaseAnalyticsUtils.eventTracking("elrino_native_select_click")
                }

            }
        )
    }

    /**
     * Points the helper at the native container and shimmer with preload turned on, registers
     * failure handling, and then starts the preload.
     */
    private fun initNativeSelect() {
        nativeAdHelper
            .setEnablePreload(true)
            .setNativeContentView(mViewDataBinding.flNative)
            .setShimmerLayoutView(mViewDataBinding.shimmerNative.shimmerContainerNative)
        nativeAdHelper.registerAdListener(object : AperoAdCallback() {
            override fun onAdFailedToLoad(adError: ApAdError?) {
                super.onAdFailedToLoad(adError)
                // On failure the container is hidden only when the cross ad setting is off; with
                // it on, the container stays.
                if (!SharePreferenceUtils.isShowElrinoNativeSelectCross(this@ImageToPdfActivity)) {
                    mViewDataBinding.flNative.isVisible = false
                }
                adError?.let { error ->
                    FirebaseAnalyticsUtils.eventTrackingAdError(
                        "ca-app-pub-0000000000000000/0000000001",
                        "native_select",
                        error.message
                    )
                }
            }

            override fun onAdFailedToShow(adError: ApAdError?) {
                super.onAdFailedToShow(adError)
                if (!SharePreferenceUtils.isShowElrinoNativeSelectCross(this@ImageToPdfActivity)) {
                    mViewDataBinding.flNative.isVisible = false
                }
                adError?.let { error ->
                    FirebaseAnalyticsUtils.eventTrackingAdError(
                        "ca-app-pub-0000000000000000/0000000001",
                        "native_select",
                        error.message
                    )
                }
            }
        })
        loadNativeSelect()
    }

    /**
     * The ad is preloaded for this config first; once it has loaded, the cross image is hidden and
     * the helper is asked to show the ad in its container.
     */
    private fun loadNativeSelect() {
        NativeAdPreload.getInstance().preload(this, nativeAdConfig)
        NativeAdPreload.getInstance()
            .registerAdCallback(nativeAdConfig, object : AperoAdCallback() {
                override fun onNativeAdLoaded(nativeAd: ApNativeAd) {
                    super.onNativeAdLoaded(nativeAd)
                    mViewDataBinding.imgNativeCross.isVisible = false
                    nativeAdHelper.requestAds(NativeAdParam.Request.create())
                }
            })
    }

    private fun setAdapter() {
        imageExportAdapter = ImageExportAdapter(
            this,
            {
                onClickAdapterRemove(it)
            }
        )
        mViewDataBinding.recyclerViewListClone.adapter = imageExportAdapter
    }

    /**
     * Called from the export strip: removes the image, refreshes the grid marks and hides the
     * strip once the selection is empty.
     */
    private fun onClickAdapterRemove(imageData: ImageData) {
        listImageChooseClone.remove(imageData)
        imageAdapterNew.setListImageChoose(listImageChooseClone)
        if (listImageChooseClone.size <= 0) {
            mViewDataBinding.clRecyclerViewListClone.isVisible = false
        } else {
            mViewDataBinding.clRecyclerViewListClone.isVisible = true
        }
        imageExportAdapter.submitList(listImageChooseClone.toMutableList())
    }

    /**
     * Above Q one permission set is checked, from M to Q another; below M runtime permissions do
     * not exist, so the camera opens at once.
     */
    private fun requestPermissionCamera() {
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q) {
            if (checkPermission(permissionCamera)) {
                startCameraActivity()
            } else {
                // Reloading the native ad is paused while the system permission dialog is up;
                // onRequestPermissionsResult or the settings dialog turns it back on.
                nativeAdHelper.setFlagUserEnableReload(false)
                requestPermissions(
                    permissionCamera,
                    PERMISSION_CODE
                )
            }
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (checkPermission(permissionCameraInM)) {
                startCameraActivity()
            } else {
                nativeAdHelper.setFlagUserEnableReload(false)
                requestPermissions(
                    permissionCameraInM,
                    PERMISSION_CODE
                )
            }
        } else {
            startCameraActivity()
        }
    }

    private fun startCameraActivity() {
        // Both app-open managers are told the coming resume comes from a click action before the
        // user leaves for the camera app.
        AppOpenManager.getInstance().disableAdResumeByClickAction()
        AppOpenMax.getInstance().disableAdResumeByClickAction()
        val takePhotoIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        // Pins the intent to the first activity that handles capture; if none resolves, the intent
        // stays implicit.
        getCameraPackage()?.activityInfo?.packageName?.let {
            takePhotoIntent.setPackage(it)
        }
        val storageDir: File? = getExternalFilesDir(Environment.DIRECTORY_PICTURES)
        try {
            val imageFile =
                File.createTempFile(System.currentTimeMillis().toString(), ".jpg", storageDir)
            val uri = FileProvider.getUriForFile(
                this,
                Constants.AUTHORITY_APP,
                imageFile
            )
            // A content URI string is kept, not a file path. onActivityResult copies from this
            // URI, and the value is kept in the saved state if the activity is recreated.
            currentImagePath = uri.toString()
            // The camera writes the full image to this URI rather than returning it in the result
            // intent.
            takePhotoIntent.putExtra(MediaStore.EXTRA_OUTPUT, uri)
            startActivityForResult(takePhotoIntent, REQUEST_CODE_TAKE_IMAGE)
        } catch (e: IOException) {
            // If the file cannot be created, no capture starts and currentImagePath keeps its
            // previous value.
            e.printStackTrace()
        }
    }

    /**
     * Returns the first activity matching the capture intent, or null when none is found or the
     * query throws.
     */
    private fun getCameraPackage(): ResolveInfo? {
        return try {
            val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
            packageManager.queryIntentActivities(
                intent,
                PackageManager.MATCH_DEFAULT_ONLY
            ).let {
                if (it.size > 0) {
                    it[0]
                } else {
                    null
                }
            }
        } catch (e: Exception) {
            null
        }
    }

    /**
     * @param view: view needs to animate
     * @param isSlideIn: Animation will show or hide
     */
    private fun animateSlideView(view: View, isSlideIn: Boolean) {
        // The view is made visible before animating, so fading to alpha 1 and sliding back to
        // translation 0 can be seen.
        if (isSlideIn) {
            view.isVisible = true
            view.animate()
                .alpha(1.0f)
                .setDuration(300)
                .translationY(0f)
                .start()
        } else {
            // The panel moves up by its own height plus the toolbar's, e.g. a 400 px panel under a
            // 56 px toolbar moves to -456, fully out of sight.
            val hideOffset = -view.height - (mViewDataBinding?.toolbar?.root?.height ?: 0)
            view.animate()
                .alpha(0f)
                .setDuration(300)
                .translationY(hideOffset.toFloat())
                .setListener(object : AnimatorListenerAdapter() {
                    override fun onAnimationEnd(animation: Animator) {
                        view.isVisible = false
                        // ViewPropertyAnimator keeps its listener for later animations, so without
                        // this a later slide-in would fire this end callback and hide the view
                        // again.
                        view.animate().setListener(null)
                    }
                })
                .start()
        }
    }

    private fun rotateView(view: View, radius: Int) {
        val interpolator = LinearInterpolator()
        // rotationBy is relative to the current angle, so a +180 turn followed by -180 puts the
        // arrow back at its start over 300 ms each.
        view.animate().rotationBy(radius.toFloat()).setDuration(300).setInterpolator(interpolator)
            .start()
    }

    private fun initData() {
        // Each emission rebuilds the default grid from folder 0 only; other folders appear in the
        // panel, and nameless folders are shown under the "other" label.
        getViewModel().getListImageLiveDataNew().observe(this) {
            listFolder = it
            imageAdapterNew.list.clear()
            imageDataList.clear()
            listFolder.forEach { folder ->
                if (folder.id == 0L) {
                    // The camera tile is the entry with id 0, as ImageAdapter tells it apart.
                    if (folder.listImageData.firstOrNull()?.id != 0L) {
                        folder.listImageData.add(0, ImageData())
                    }
                    // imageDataList is cleared above, so each emission lists the folder once.
                    imageDataList.addAll(folder.listImageData)
                }
                if (folder.name.isNullOrEmpty()) {
                    folder.name = getString(R.string.other)
                }
            }
            // The grid and the empty-state text are swapped by whether folder 0 has any entries;
            // selection marks are reapplied to the new list.
            imageAdapterNew.list = imageDataList
            if (imageDataList.isEmpty()) {
                mViewDataBinding.recyclerView.isVisible = false
                mViewDataBinding.txtNoData.isVisible = true
            } else {
                mViewDataBinding.recyclerView.isVisible = true
                mViewDataBinding.txtNoData.isVisible = false
            }
            imageAdapterNew.setListImageChoose(listImageChooseClone)
            adapterFolder.listFolder = listFolder
        }
        // The observer is registered before loading starts, so the first result is not missed.
        getViewModel().startGetListImage(this)
        fetchDefaultOption()
    }

    /**
     * Resets the options to defaults: a generated file name, no password, zero margins, no page
     * numbers, the first scale type and the fifth page size entry.
     */
    private fun fetchDefaultOption() {
        mImageToPDFOptions = ImageToPDFOptions()
        mImageToPDFOptions.outFileName = FileUtils.getDefaultFileName("Image to pdf_")
        mImageToPDFOptions.password = ""
        mImageToPDFOptions.isPasswordProtected = false
        mImageToPDFOptions.marginBottom = 0
        mImageToPDFOptions.marginTop = 0
        mImageToPDFOptions.marginLeft = 0
        mImageToPDFOptions.marginRight = 0
        mImageToPDFOptions.pageNumStyle = ""
        mImageToPDFOptions.imageScaleType =
            PagesConfigurationFactory.getScaleType(this@ImageToPdfActivity).first()
        mImageToPDFOptions.pageSize =
            PagesConfigurationFactory.getPageSizeType(this@ImageToPdfActivity)[4] as String
    }

    /**
     * A null result from the dialog is ignored and the screen stays open.
     */
    override fun submitForm(mOptions: ImageToPDFOptions?) {
        mOptions?.let { actionDone(it) }
    }

    /**
     * The chosen image paths go into imagesUri in selection order, the options are sent as Gson
     * JSON, and this screen is finished before the result screen starts, so back does not return
     * here.
     */
    private fun actionDone(options: ImageToPDFOptions) {
        mImageToPDFOptions = options
        val listImageUri = arrayListOf<String>()
        val myintent =
            Intent(this@ImageToPdfActivity, ConvertResultActivity::class.java)
        listImageChooseClone.forEach {
            listImageUri.add(it.imagePath)
        }
        mImageToPDFOptions.imagesUri = listImageUri
        myintent.putExtra(
            "EXTRA_DATA_CREATE_PDF", Gson().toJson(mImageToPDFOptions)
        )
        myintent.putExtra("TYPE_FILE", "IMAGE")
        finish()
        startActivity(myintent)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString(KEY_CURRENT_IMAGE_PATH, currentImagePath)
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        // When the bundle has no saved value, the existing value is kept.
        currentImagePath = savedInstanceState.getString(KEY_CURRENT_IMAGE_PATH) ?: currentImagePath
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == REQUEST_CODE_TAKE_IMAGE) {
            when (resultCode) {
                RESULT_OK -> {
                    // The URI kept in currentImagePath becomes the image path, and
                    // System.nanoTime() is passed in the last position.
                    copyFile(ImageData(currentImagePath, "", 0L, System.nanoTime()))
                    AppOpenManager.getInstance().disableAdResumeByClickAction()
                    AppOpenMax.getInstance().disableAdResumeByClickAction()
                }

                RESULT_CANCELED -> Toast.makeText(
                    this,
                    getString(R.string.cancel_capture_image),
                    Toast.LENGTH_SHORT
                ).show()

                else -> Toast.makeText(
                    this,
                    getString(R.string.capture_image_failed),
                    Toast.LENGTH_SHORT
                ).show()
            }
        }
    }

    /**
     * Copies the captured content into a new file in the pictures directory, named after
     * imageData.id, then puts it into folder 0 and the selection. An empty path returns at once.
     * If no folder has id 0 or the copy throws, the catch shows the capture-failed toast.
     */
    private fun copyFile(imageData: ImageData) {
        if (imageData.imagePath.isNullOrEmpty()) {
            return
        }
        try {
            val uri = Uri.parse(imageData.imagePath) ?: return
            val storageDir: File? = getExternalFilesDir(Environment.DIRECTORY_PICTURES)
            val newFile = File.createTempFile(imageData.id.toString(), ".jpg", storageDir)
            FileUtils.createFileFromStream(
                this,
                uri,
                newFile
            )
            // From here on the image points at the copied file, not at the capture URI.
            imageData.imagePath = newFile.path
            // Inserted at index 1 so the camera tile stays at index 0 and the new photo comes
            // right after it.
            listFolder.first { folder -> folder.id == 0L }.listImageData.add(1, imageData)
            adapterFolder.listFolder = listFolder
            listImageChooseClone.add(imageData)
            // The grid switches to folder 0 even when another folder was open, so the new, already
            // selected photo is visible.
            imageAdapterNew.list = listFolder.first { folder -> folder.id == 0L }.listImageData
            imageAdapterNew.setListImageChoose(listImageChooseClone)
            mViewDataBinding?.let { binding ->
                if (listImageChooseClone.size > 0) {
                    binding.clRecyclerViewListClone.isVisible = true
                } else {
                    binding.clRecyclerViewListClone.isVisible = false
                }
            }
            imageExportAdapter.submitList(listImageChooseClone.toMutableList())
        } catch (e: Exception) {
            e.printStackTrace()
            Toast.makeText(
                this,
                getString(R.string.capture_image_failed),
                Toast.LENGTH_SHORT
            ).show()
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        // Runs only for this screen's request and when results exist; a cancelled request can
        // arrive with an empty array and is ignored.
        if (requestCode == PERMISSION_CODE && grantResults.isNotEmpty()) {
            // -1 is PackageManager.PERMISSION_DENIED, so any single denial sends the user to the
            // settings dialog instead of the camera.
            val permissionsDenied: Int? = grantResults.firstOrNull { i -> i == -1 }
            if (permissionsDenied == null) {
                nativeAdHelper.setFlagUserEnableReload(true)
                startCameraActivity()
            } else {
                showDialogPermission()
            }
        }

        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    /**
     * Explains why the camera permission is needed and offers the app's system settings page; both
     * buttons turn native reload back on.
     */
    private fun showDialogPermission() {
        val alertDialog: AlertDialog.Builder = AlertDialog.Builder(this)
        alertDialog.setTitle(getString(R.string.title_request_permission))
        alertDialog.setMessage(getString(R.string.request_camera_permission))
        alertDialog.setPositiveButton(
            getString(R.string.ok)
        ) { _: DialogInterface?, _: Int ->
            AppOpenManager.getInstance().disableAdResumeByClickAction()
            AppOpenMax.getInstance().disableAdResumeByClickAction()
            val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
            val uri: Uri = Uri.fromParts("package", packageName, null)
            intent.setData(uri)
            // onActivityResult only handles REQUEST_CODE_TAKE_IMAGE, so coming back from settings
            // does not open the camera.
            startActivityForResult(intent, PERMISSION_CODE)
            nativeAdHelper.setFlagUserEnableReload(true)
        }
        alertDialog.setNegativeButton(
            getString(R.string.cancel)
        ) { _: DialogInterface?, _: Int -> nativeAdHelper.setFlagUserEnableReload(true) }
        val alert: AlertDialog = alertDialog.create()
        // The dialog can only be closed with a button, so the reload flag is always restored.
        alert.setCancelable(false)
        alert.setCanceledOnTouchOutside(false)
        alert.show()
    }

    companion object {
        private const val PERMISSION_CODE = 102
        private const val REQUEST_CODE_TAKE_IMAGE = 2366
        private const val KEY_CURRENT_IMAGE_PATH = "current_image_path"

        /**
         * Launches this screen with no extras; the selection and options always start empty.
         */
        fun start(context: Context) {
            context.startActivity(Intent(context, ImageToPdfActivity::class.java))
        }
    }
}

/*
 * Shows the files of one cloud account, Google Drive or Dropbox, picked by the fragment arguments,
 * and lets the user sign in, browse folders, refresh, log out and download a file. updateUI builds
 * the provider's login panel, starts login when no account is known, wires the click handlers and
 * then starts three collectors on the view model's flows. Downloads go through the view model with
 * this fragment as the DownloadFileCallback, and the result is passed to the host when it
 * implements FileCallback. The isDownloadProcess flag is set on a file click and cleared by the
 * download callbacks, so only one download runs at a time.
 */
package com.elrino.sdk.cloudfiles.ui.screen.list

import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.widget.Toast
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import com.ads.control.admob.AppOpenManager
import com.ads.control.billing.AppPurchase
import com.ads.control.helper.banner.BannerAdConfig
import com.ads.control.helper.banner.BannerAdHelper
import com.ads.control.helper.banner.params.BannerAdParam
import com.elrino.sdk.cloudfiles.R
import com.elrino.sdk.cloudfiles.ads.AdsCrossCloudListener
import com.elrino.sdk.cloudfiles.ads.AdsCrossCloudUtil
import com.elrino.sdk.cloudfiles.callback.DownloadFileCallback
import com.elrino.sdk.cloudfiles.callback.FileCallback
import com.elrino.sdk.cloudfiles.databinding.CloudFragmentDropBoxBinding
import com.elrino.sdk.cloudfiles.databinding.CloudLayoutDropboxLoginBinding
import com.elrino.sdk.cloudfiles.databinding.CloudLayoutGoogleDriveLoginBinding
import com.elrino.sdk.cloudfiles.model.CloudType
import com.elrino.sdk.cloudfiles.model.FileConnect
import com.elrino.sdk.cloudfiles.model.ItemCloud
import com.elrino.sdk.cloudfiles.ui.adapter.FileConnectAdapter
import com.elrino.sdk.cloudfiles.ui.base.BaseCloudFragment
import com.elrino.sdk.cloudfiles.utils.CloudConfiguration
import com.elrino.sdk.cloudfiles.utils.CloudLoginBinding
import com.elrino.sdk.cloudfiles.utils.DropboxLoginBinding
import com.elrino.sdk.cloudfiles.utils.FirebaseAnalyticsUtils
import com.elrino.sdk.cloudfiles.utils.GoogleDriveLoginBinding
import com.elrino.sdk.cloudfiles.utils.NetworkUtil
import com.bumptech.glide.Glide
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach

class CloudListFragment :
    BaseCloudFragment<CloudFragmentDropBoxBinding, CloudListViewModel>(),
    DownloadFileCallback {
    private val TAG = CloudListFragment::class.java.simpleName
    private val cloudConfiguration by lazy {
        CloudConfiguration.instance
    }
    /**
     * Built on first use with requireActivity(), so it must not be touched before attach; the
     * first use is in the state collector, through initBanner or cancel.
     */
    private val bannerAdHelper by lazy {
        BannerAdHelper(
            requireActivity(),
            requireActivity(),
            BannerAdConfig(
                cloudConfiguration.bannerId,
                cloudConfiguration.isShowBanner,
                true
            )
        )
    }
    /**
     * Set only in onAttach when the host context implements FileCallback; otherwise it stays null
     * and download results reach no host.
     */
    private var callbackFile: FileCallback? = null

    /**
     * Read once from the arguments, falling back to GOOGLE_DRIVE when the argument is missing; the
     * adapter, the repository and every provider branch depend on it.
     */
    private val cloudType: CloudType by lazy {
        arguments?.getParcelable<CloudType>(ARG_CLOUD_TYPE) ?: CloudType.GOOGLE_DRIVE
    }

    private val fileAdapter by lazy { FileConnectAdapter(cloudType) }

    /**
     * Refilled from the arguments each time updateUI runs.
     */
    private var itemCloud: ItemCloud? = null
    private var loginBinding: CloudLoginBinding? = null
    /**
     * Supplies the repository for cloudType to the view model; viewModels uses it only when it
     * first creates the view model.
     */
    private val viewModelFactory: ViewModelProvider.Factory by lazy {
        CloudListViewModel.Factory(getCloudRepository(cloudType))
    }
    /**
     * True from a file click until downloadFileSuccess or downloadFileFailure runs; while it is
     * true, further file clicks only show a toast.
     */
    private var isDownloadProcess = false

    override fun getViewModel(): Lazy<CloudListViewModel> = viewModels { viewModelFactory }

    companion object {
        private const val ARG_CLOUD_TYPE = "ARG_CLOUD_TYPE"
        private const val ARG_ITEM_CLOUD = "ARG_ITEM_CLOUD"

        /**
         * The bundle keys must match the ARG constants that cloudType and updateUI read back.
         */
        fun openFragment(
            navController: NavController,
            cloudType: CloudType,
            itemCloud: ItemCloud
        ) {
            navController.navigate(
                R.id.cloudDropBoxFragment,
                bundleOf(
                    ARG_ITEM_CLOUD to itemCloud,
                    ARG_CLOUD_TYPE to cloudType
                )
            )
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is FileCallback) {
            callbackFile = context
        }
    }

    override fun createViewBinding(layoutInflater: LayoutInflater): CloudFragmentDropBoxBinding {
        return CloudFragmentDropBoxBinding.inflate(layoutInflater)
    }

    /**
     * initLoginUiForCloudType must run before handleClick, because handleClick wires the buttons
     * of the loginBinding it creates.
     */
    override fun updateUI() = binding.run {
        itemCloud = arguments?.getParcelable<ItemCloud>(ARG_ITEM_CLOUD)
        tvTitle.text = when (cloudType) {
            CloudType.GOOGLE_DRIVE -> getString(R.string.cloud_google_driver)
            CloudType.DROPBOX -> getString(R.string.cloud_drop_box)
        }
        FirebaseAnalyticsUtils.eventTracking(
            key = "folder_open_connect",
            param = "type_connect",
            value = when (cloudType) {
                CloudType.GOOGLE_DRIVE -> "ggdrive"
                CloudType.DROPBOX -> "dropbox"
            }
        )

        initLoginUiForCloudType()
        handleLogin()
        setupRcv()
        handleClick()
        handleObserver()
    }


    /**
     * Hides the banner frame when the user has purchased, banners are turned off or there is no
     * network. Otherwise it may show the cross banner and requests a banner ad; it runs again on
     * each state with a non-empty list.
     */
    private fun initBanner() {
        if (AppPurchase.getInstance().isPurchased || !cloudConfiguration.isShowBanner || !NetworkUtil.isConnectionAvailable(
                myContext
            )
        ) {
            binding.frBanner.isVisible = false
            return
        }
        if (cloudConfiguration.isShowBannerCross) {
            initBannerCross()
        }
        bannerAdHelper.setBannerContentView(binding.frBanner)
        bannerAdHelper.requestAds(BannerAdParam.Request.create())

    }

    /**
     * Does nothing when no cross ad is configured; clicks and impressions are logged as separate
     * analytics events.
     */
    private fun initBannerCross() {
        cloudConfiguration.elrinoAdCross?.let { elrinoAdCross ->
            AdsCrossCloudUtil.showAds(
                myContext,
                elrinoAdCross,
                binding.shimmerBanner.root,
                binding.imgBannerCross,
                object : AdsCrossCloudListener {
                    override fun onAdClick() {
                        super.onAdClick()
                        FirebaseAnalyticsUtils.eventTracking("elrino_banner_click")
                    }

                    override fun onAdImpression() {
                        super.onAdImpression()
                        FirebaseAnalyticsUtils.eventTracking("elrino_banner_view")
                    }
                }
            )
        }
    }


    /**
     * The swipe refresh hides the central progress bar at once; the swipe spinner stops when the
     * state collector sets isRefreshing to false.
     */
    private fun setupRcv() = binding.run {
        recyclerFile.adapter = fileAdapter
        swipeRefreshLayout.setOnRefreshListener {
            vm.refresh()
            progressBar.isVisible = false
        }
    }

    /**
     * backFolder returns true when it has handled Back inside the folder tree; only otherwise does
     * the default back handling run.
     */
    override fun onBackPressed() {
        if (vm.backFolder()) return
        super.onBackPressed()
    }


    /**
     * Clears llAccess before adding a view, so rebuilding the UI never stacks two login panels.
     */
    private fun initLoginUiForCloudType() = binding.llAccess.run {
        removeAllViews()
        loginBinding = when (cloudType) {
            CloudType.GOOGLE_DRIVE -> {
                GoogleDriveLoginBinding(CloudLayoutGoogleDriveLoginBinding.inflate(layoutInflater))
            }

            CloudType.DROPBOX -> {
                DropboxLoginBinding(CloudLayoutDropboxLoginBinding.inflate(layoutInflater))
            }
        }
        addView(loginBinding?.root)
    }

    private fun handleLogin() {
        // An account not yet known (null) or missing (false) starts login straight away; the view
        // model's login first looks for a stored account before asking the provider.
        if (vm.cloudFilesState.value.hasAccount != true) {
            AppOpenManager.getInstance().disableAdResumeByClickAction()
            vm.login()
        }
    }

    private fun handleClick() = binding.run {
        loginBinding?.run {
            getButtonLogin().setOnClickListener {
                AppOpenManager.getInstance().disableAdResumeByClickAction()
                vm.login()
            }
            // Not every login binding has a cancel button, so this handler is set only when one
            // exists.
            getButtonCancel()?.setOnClickListener {
                onBackPressed()
            }
        }
        imgBack.setOnClickListener {
            onBackPressed()
        }

        // vFake is shown together with the logout card so that a tap anywhere outside the card
        // hides both.
        ivAccount.setOnClickListener {
            cvLogout.isVisible = true
            vFake.isVisible = true
        }
        vFake.setOnClickListener {
            cvLogout.isVisible = false
            vFake.isVisible = false
        }
        llLogout.setOnClickListener {
            vm.logout(cloudType)
            findNavController().popBackStack()
        }
        // A folder click loads that folder's contents; a folder without an id is ignored.
        fileAdapter.setOnItemClickListener { fileConnect ->
            // Check folder
            if (fileConnect.isFolder) {
                fileConnect.id?.let { vm.fetchList(it, true) }
                return@setOnItemClickListener
            }
            FirebaseAnalyticsUtils.eventTracking(
                "folder_open_file_click",
                "type_connect",
                when (cloudType) {
                    CloudType.GOOGLE_DRIVE -> "ggdrive"
                    CloudType.DROPBOX -> "dropbox"
                }
            )
            // Check is downloading
            if (isDownloadProcess) {
                Toast.makeText(
                    myContext,
                    getString(R.string.processing), Toast.LENGTH_SHORT
                ).show()
                return@setOnItemClickListener
            }
            // Check network error
            if (!NetworkUtil.isConnectionAvailable(myContext)) {
                Toast.makeText(myContext, getString(R.string.open_file_fail), Toast.LENGTH_SHORT)
                    .show()
                return@setOnItemClickListener
            }
            // The flag is set before the provider branch. A Drive entry without a file starts no
            // download, so the flag is reset at once, because no callback would clear it.
            isDownloadProcess = true
            when (cloudType) {
                CloudType.GOOGLE_DRIVE -> {
                    fileConnect.file?.let {
                        vm.downloadFileGoogleDriver(
                            it,
                            this@CloudListFragment
                        )
                    } ?: run { isDownloadProcess = false }
                }

                CloudType.DROPBOX -> {
                    vm.downloadFileDropbox(fileConnect, this@CloudListFragment)
                }
            }

        }
    }

    /**
     * All three collectors are bound to the view lifecycle and stop when the view is destroyed.
     */
    private fun handleObserver(): Unit = binding.run {
        // The account list is read by position: Google Drive uses the first entry and Dropbox the
        // second, so for Dropbox the list must hold at least two entries. Both avatar views get
        // the same image.
        vm.fetchListCloud().flowWithLifecycle(viewLifecycleOwner.lifecycle).onEach {
            when (cloudType) {
                CloudType.GOOGLE_DRIVE -> {
                    Glide.with(myContext).load(it.first().avatar)
                        .placeholder(R.drawable.cloud_ic_avatar_default)
                        .into(binding.ivAccount)
                    Glide.with(myContext).load(it.first().avatar)
                        .placeholder(R.drawable.cloud_ic_avatar_default)
                        .into(binding.ivAccount2)
                    txtName.text = it.first().name.getBy(myContext)
                    txtEmail.text = it.first().description.getBy(myContext)
                }

                CloudType.DROPBOX -> {
                    Glide.with(myContext).load(it[1].avatar)
                        .placeholder(R.drawable.cloud_ic_avatar_default)
                        .into(binding.ivAccount)
                    Glide.with(myContext).load(it[1].avatar)
                        .placeholder(R.drawable.cloud_ic_avatar_default)
                        .into(binding.ivAccount2)
                    txtName.text = it[1].name.getBy(myContext)
                    txtEmail.text = it[1].description.getBy(myContext)
                }
            }
        }.launchIn(viewLifecycleOwner.lifecycleScope)

        // One state drives the login panel, the file list, the empty view and the banner.
        vm.cloudFilesState
            .flowWithLifecycle(viewLifecycleOwner.lifecycle)
            .distinctUntilChanged()
            .onEach {
                // Only false shows the login panel; null, meaning the account is not yet known,
                // hides it as well.
                llAccess.isVisible = it.hasAccount == false
                if (it.hasAccount == true) {
                    // Folders come first, then newer createdTime. For example, an old folder, a
                    // new file and an older file are listed as the folder, the new file and then
                    // the older file.
                    fileAdapter.submitList(it.listFile?.sortedWith(
                        compareByDescending<FileConnect> { it.isFolder }
                            .thenByDescending { it.createdTime }
                    ))
                    // When listFile is null, the list, empty view and banner keep their current
                    // visibility.
                    it.listFile?.let {
                        recyclerFile.isVisible = it.isNotEmpty()
                        llFolderEmpty.root.isVisible = it.isEmpty()
                        txtNotFound.isVisible = it.isEmpty()
                        swipeRefreshLayout.isEnabled = it.isNotEmpty()
                        // A non-empty list asks for the banner again; an empty list cancels it.
                        if (it.isNotEmpty()) {
                            initBanner()
                        } else {
                            bannerAdHelper.cancel()
                        }
                    }
                    swipeRefreshLayout.isRefreshing = false
                    llAccess.isVisible = false

                }
                // Once loading ends without an account, for example after login fails or is
                // cancelled, the screen closes, so the login panel stays visible only while
                // loading.
                if (!it.isLoading && it.hasAccount == false) {
                    findNavController().popBackStack()
                }

            }.launchIn(viewLifecycleOwner.lifecycleScope)

        // Mapped to isLoading and de-duplicated, so the progress bar changes only when the loading
        // flag itself changes.
        vm.cloudFilesState.map { it.isLoading }.distinctUntilChanged()
            .flowWithLifecycle(viewLifecycleOwner.lifecycle)
            .onEach {
                progressBar.isVisible = it
            }
            .launchIn(viewLifecycleOwner.lifecycleScope)

    }

    /**
     * Passes the local path and the same provider code used in the analytics events.
     */
    override fun downloadFileSuccess(path: String) {
        isDownloadProcess = false
        callbackFile?.openFileSuccess(
            path, when (cloudType) {
                CloudType.GOOGLE_DRIVE -> "ggdrive"
                CloudType.DROPBOX -> "dropbox"
            }
        )
    }

    /**
     * Clears the flag so the user can try again; the host gets no detail of the error, which is
     * only logged.
     */
    override fun downloadFileFailure(exception: Exception) {
        isDownloadProcess = false
        callbackFile?.openFileFail()
        Log.d(TAG, "downloadFileFailure: $exception")
    }

}

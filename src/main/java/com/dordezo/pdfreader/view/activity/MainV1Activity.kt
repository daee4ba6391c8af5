/*
 * Hosts the app's main screen: a bottom navigation with Home (all files), Discover and Tools tabs,
 * a settings drawer, home banner and cross-promotion ads, and the storage and notification
 * permission flow. `initView` wires the listeners and the tab observer. The permission chain
 * starts only when `App.isShowAds` emits true, and runs `checkAppPermissions`, then
 * `checkPermission`, then either the all-files path or a runtime request. Once access is confirmed
 * it starts `MyService`, selects Home, and runs `createNotification` and `handleNextAction`.
 * `currentTabSelected` decides which fragment is shown. When the user is sent to system settings,
 * a polling coroutine brings this activity back once access is granted, and `onResume` cancels
 * that job.
 */
package com.dordezo.pdfreader.view.activity

import android.Manifest
import android.app.Activity
import android.app.ActivityManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Environment
import android.os.Handler
import android.os.Looper
import android.os.StrictMode
import android.util.Log
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup.MarginLayoutParams
import android.view.animation.AccelerateInterpolator
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.view.animation.DecelerateInterpolator
import android.widget.Toast
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.core.view.GravityCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.ViewModelProvider
import com.ads.control.admob.Admob
import com.ads.control.admob.AdsConsentManager
import com.ads.control.admob.AppOpenManager
import com.ads.control.applovin.AppOpenMax
import com.ads.control.billing.AppPurchase
import com.ads.control.funtion.AdCallback
import com.ads.control.helper.adnative.preload.NativeAdPreload
import com.ads.control.helper.banner.BannerAd2FloorConfig
import com.ads.control.helper.banner.BannerAd2FloorHelper
import com.ads.control.helper.banner.BannerAdConfig
import com.ads.control.helper.banner.BannerAdHelper
import com.ads.control.helper.banner.params.BannerAdParam
import com.elrino.inappupdate.AppUpdate
import com.elrino.inappupdate.AppUpdateManager
import com.elrino.remoteconfig.params.AppDefaultLogic
import com.elrino.sdk.cloudfiles.ui.CloudActivity
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.LoadAdError
import com.google.android.material.navigation.NavigationBarView
import com.google.android.play.core.splitcompat.SplitCompat
import com.google.android.play.core.splitinstall.SplitInstallManagerFactory
import com.google.android.play.core.splitinstall.SplitInstallRequest
import com.google.firebase.FirebaseApp
import com.google.firebase.analytics.FirebaseAnalytics
import com.dordezo.pdfreader.App
import com.dordezo.pdfreader.InterAdUtils
import com.dordezo.pdfreader.R
import com.dordezo.pdfreader.ads.AdsCrossListener
import com.dordezo.pdfreader.ads.AdsCrossUtils
import com.dordezo.pdfreader.ads.banner.BannerFactory
import com.dordezo.pdfreader.data.DatabaseHandler
import com.dordezo.pdfreader.databinding.ActivityMainV1Binding
import com.dordezo.pdfreader.extensions.getDayOfWeek
import com.dordezo.pdfreader.extensions.isGrantedStoragePermission
import com.dordezo.pdfreader.model.ColorTheme
import com.dordezo.pdfreader.model.LauncherNextAction
import com.dordezo.pdfreader.notification.Schedule
import com.dordezo.pdfreader.notification.executor.NotificationExecutor
import com.dordezo.pdfreader.permission.queue.PermissionNextAction
import com.dordezo.pdfreader.permission.queue.PermissionQueue
import com.dordezo.pdfreader.permission.manager.impl.StoragePermissionManager
import com.dordezo.pdfreader.remoteconfig.params.RemoteValue
import com.dordezo.pdfreader.remoteconfig.remoteAds
import com.dordezo.pdfreader.remoteconfig.remoteLogic
import com.dordezo.pdfreader.remoteconfig.remoteUi
import com.dordezo.pdfreader.service.MyService
import com.dordezo.pdfreader.utils.AppUtils
import com.dordezo.pdfreader.utils.CommonUtils
import com.dordezo.pdfreader.utils.FileUtils
import com.dordezo.pdfreader.utils.FirebaseAnalyticsUtils
import com.dordezo.pdfreader.utils.JsonUtils
import com.dordezo.pdfreader.utils.LanguageUtils
import com.dordezo.pdfreader.utils.NetworkUtil
import com.dordezo.pdfreader.utils.PermissionUtils
import com.dordezo.pdfreader.utils.SetAppDefaultController
import com.dordezo.pdfreader.utils.SharePreferenceUtils
import com.dordezo.pdfreader.utils.extension.openAppPermissionSettingBellowAndroid11
import com.dordezo.pdfreader.utils.extension.openAppPermissionsSettings
import com.dordezo.pdfreader.view.activity.mainitem.ItemMainNavigation
import com.dordezo.pdfreader.view.activity.tool.ToolsActivity
import com.dordezo.pdfreader.view.activity.tool.folder.FolderActivity
import com.dordezo.pdfreader.view.base.BaseActivity
import com.dordezo.pdfreader.view.dialog.AllFilePermissionDialog
import com.dordezo.pdfreader.view.dialog.AllFilePermissionDialogCenter
import com.dordezo.pdfreader.view.dialog.CreateNewPdfDialog
import com.dordezo.pdfreader.view.dialog.DialogSubscription
import com.dordezo.pdfreader.view.dialog.ExitAppDialog
import com.dordezo.pdfreader.view.dialog.SetAppDefaultDialog
import com.dordezo.pdfreader.view.fragment.AllFileV2Fragment
import com.dordezo.pdfreader.view.fragment.DiscoverFragment
import com.dordezo.pdfreader.view.fragment.ToolsFragment
import com.dordezo.pdfreader.viewmodel.MainViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeout
import kotlin.time.Duration.Companion.seconds

/**
 * The activity registers itself as the bottom navigation's item-selected and item-reselected
 * listener in `addEventNav`, so both interfaces are implemented here.
 */
class MainV1Activity : BaseActivity<ActivityMainV1Binding, MainViewModel>(),
    View.OnClickListener,
    NavigationBarView.OnItemSelectedListener,
    NavigationBarView.OnItemReselectedListener {

    override fun getLayoutId(): Int {
        return R.layout.activity_main_v1
    }

    override fun getBindingVariable(): Int {
        return 0
    }

    override fun callback(key: String, data: Any) {
    }

    override fun isLightStatusBar(): Boolean {
        return false
    }

    /**
     * `ViewModelProvider` returns the same `MainViewModel` for this activity across configuration
     * changes; the instance is also stored in `mViewModel` before being returned.
     */
    override fun getViewModel(): MainViewModel {
        mViewModel = ViewModelProvider(this)[MainViewModel::class.java]
        return mViewModel as MainViewModel
    }

    /**
     * Created on first access; `createNotification` reads the last bookmark from it.
     */
    internal val db: DatabaseHandler by lazy { DatabaseHandler(this) }
    /**
     * Used to check whether the Discover dynamic feature module is installed and to request its
     * install.
     */
    private val splitInstallManager by lazy { SplitInstallManagerFactory.create(this) }
    /**
     * Counts taps on the drawer's app icon; the tenth tap sets an analytics user property and then
     * disables further clicks.
     */
    private var countClickIconApp = 0
    /**
     * Set when the user accepts the old-style all-files dialog; `onStart` consumes it once to
     * re-run `requestPermissionAndroid11` after the user returns from settings.
     */
    private var isRequestPermissionAndroid11 = false
    /**
     * Looked up by id in `initView`. `hideToggle` dereferences it with `!!`, so `hideToggle` may
     * only run after `initView`.
     */
    private var background: View? = null
    /**
     * Read from the launching intent in `initView` or replaced in `onNewIntent`.
     * `handleNextAction` acts on it and then resets it to `Notification.None`, so each action is
     * carried out at most once even though several paths call `handleNextAction`.
     */
    var launcherNextAction: LauncherNextAction? = null
    /**
     * Created in `initView` only for users who have not purchased; the click handlers create it on
     * demand when it is still null.
     */
    private var dialogSubscription: DialogSubscription? = null
    /**
     * Guards `checkAppPermissions` so the permission sequence starts once per activity instance,
     * even though the `isShowAds` observer can receive true more than once.
     */
    private var isCheckedAppPermissions = false
    /**
     * Extra pixels added below the status bar inset in `setupHeaderPadding`; for example, a 24 px
     * inset gives a 44 px top margin.
     */
    private val spaceHeaderContentWithStatusBar = 20
    /**
     * The concrete helper (collapsible or not, one or two floors) is chosen by `initBannerHelper`
     * on first access. That access can come from `requestAds` in `initView`, the delayed job in
     * `onResume`, or `disableReloadBannerByClick`.
     */
    private val bannerAdHelper: BannerAdHelper by lazy {
        initBannerHelper()
    }
    /**
     * Built on first use and shown by `requestPermissionAndroid11` in the `NEW_1` mode. "Go to
     * setting" opens the system screen and starts the polling job that brings this activity back.
     */
    private val allFilePermissionDialog: AllFilePermissionDialog by lazy {
        AllFilePermissionDialog.Builder(this)
            .onGoToSetting {
                openPermissionSettingIfAtLeastAndroid11WithJobAutoBack()
                FirebaseAnalyticsUtils.eventTracking("access_file_pop_up_ok_click")
            }
            .onNotNowClick {
                FirebaseAnalyticsUtils.eventTracking("access_file_pop_up_notnow_click")
            }
            .build()
    }

    // State flow
    private val currentTabSelected = MutableStateFlow(ItemMainNavigation.Home)

    /**
     * Holds the polling coroutine from `startJobCheckPermissionRuntime`; it is cancelled before
     * each new start and on every `onResume`.
     */
    private var checkPermissionJob: Job? = null

    /**
     * Lets `setFocusItemHomeBottomNavigationView` check the Home item only once per instance.
     */
    private var isSetFocusHome = false

    /**
     * Set by the exit dialog's second callback; the next `onResume` then leaves the exit dialog
     * open and clears the flag.
     */
    private var onAdNativeExitClick = false
    /**
     * Set after storage access is granted through the runtime dialog or settings; the next
     * `onRestart` skips the update check once and clears it.
     */
    private var isShowDialogRequestPermission = false

    /**
     * Registered while the activity is being constructed, as activity result launchers must be
     * registered before the activity is started. `super.onRequestPermissionsResult` delivers this
     * result, so the flag set here makes the override below skip this same result. The storage
     * check continues whether or not notifications were allowed.
     */
    private val requestNotificationPermission =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGrant: Boolean ->
            Log.d(TAG, "request notification permission result: $isGrant")
            isCheckedPermissionNotify = true
            if (isGrant) {
                FirebaseAnalyticsUtils.eventTracking("allow_noti_pop_up_allow_click")
            } else {
                FirebaseAnalyticsUtils.eventTracking("allow_noti_pop_up_dont_allow_click")
            }
            checkPermission()
        }

    /**
     * `SplitCompat.installActivity` makes code and resources of installed dynamic feature modules,
     * such as the Discover module, reachable from this activity's context.
     */
    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(newBase)
        SplitCompat.installActivity(this)
    }

    /**
     * Runs when an existing instance is brought to front, for example by the polling job's
     * `REORDER_TO_FRONT` start. A new launcher action is handled immediately. `setIntent` is not
     * called, so `checkPermission` and `requestPermissionAndroid11` keep reading the first
     * launch's extras.
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        intent?.apply {
            if (hasExtra("ARG_LAUNCHER_NEXT_ACTION")) {
                getParcelableExtra<LauncherNextAction>("ARG_LAUNCHER_NEXT_ACTION")?.let {
                    launcherNextAction = it
                    createNotification()
                    handleNextAction()
                }
            }
        }
    }

    /**
     * On API 30 and above the window draws behind the system bars with a transparent status bar,
     * and `setupHeaderPadding` then pushes the header below the inset. Older versions keep normal
     * fitting with a green status bar.
     */
    private fun setFullScreenForMainScreen() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            window.statusBarColor = ContextCompat.getColor(this, R.color.transparent)
            WindowCompat.setDecorFitsSystemWindows(window, false)
            // Bottom margin for the navigation bar is added only when the remote UI flag allows
            // showing it.
            if (remoteUi.canShowNavigationBar) {
                mViewDataBinding?.root?.let { rootView ->
                    AppUtils.addNavigationMargin(this, rootView)
                }
            }
        } else {
            window.statusBarColor = ContextCompat.getColor(this, R.color.green)
        }
    }

    /**
     * Wires the screen in a fixed order. The Discover module download starts before any tab is
     * shown, and the tab observer is attached by `handleObserver` at the very end, after the click
     * handlers exist.
     */
    override fun initView() {
        setupPopupSetAsDefaultListener()
        // The extra is present when a file path is handed back to this screen; the set-as-default
        // dialog is offered only if `FileUtils` says it should be.
        intent.getStringExtra(FILE_PATH_TAG)?.let { path ->
            showSetAppDefaultDialogIffNeeded(path)
        }


        downloadFeatureDiscover()
        setFullScreenForMainScreen()

        AllFileV2Fragment.typeFile.value = AllFileV2Fragment.typeFile.value


        // Asks the Home native ad to reload for online users who have not purchased;
        // `onNavigationItemSelected` later toggles the same value for Discover (false) and Home
        // (true).
        if (!AppPurchase.getInstance().isPurchased && NetworkUtil.isOnline()) {
            App.getInstance().isReloadNativeHome.postValue(true)
        }

        FirebaseAnalyticsUtils.eventTracking("home_screen")
        // Logs whether the home screen opened with or without storage access.
        if (isGrantedStoragePermission().not()) {
            FirebaseAnalyticsUtils.eventTracking("home_no_access_permission_view")
        } else {
            FirebaseAnalyticsUtils.eventTracking("home_allow_access_permission_screen")
        }

        // Reminders are rescheduled from stored JSON on every creation of this activity.
        setReminder()

        handleUI()

        // `getParcelableExtra` gives null when the extra is absent, leaving `launcherNextAction`
        // null, which skips the paywall branch below.
        intent?.apply {
            launcherNextAction =
                this.getParcelableExtra("ARG_LAUNCHER_NEXT_ACTION")
        }

        //init dialog subscription for all
        if (!AppPurchase.getInstance().isPurchased) {
            dialogSubscription = DialogSubscription(this, 0)
        }

        AppUpdateManager.getInstance(this).isStartSessionFromOtherApp = false

        // The whole permission chain depends on this `LiveData` emitting true. The observer can
        // run more than once, but the flags inside `checkAppPermissions` and
        // `setFocusItemHomeBottomNavigationView` keep their work to a single run.
        App.getInstance().isShowAds.observe(this) { isShow ->
            if (isShow) {
                AppUpdateManager.getInstance(this)
                    .checkUpdateApp(this) { }

                //Show paywall 1 time when open app
                if (App.getInstance().isShowSubDialogOpenApp && !App.getInstance().isOpenFileOther && !AppPurchase.getInstance().isPurchased
                ) {
                    // The paywall opens only for a plain launch, a `Notification.None` launch or a
                    // notification-splash launch. Clearing `isShowSubDialogOpenApp` keeps it from
                    // opening again while the app runs.
                    val canShow = SharePreferenceUtils.isShowPaywallSplash(this)
                    if (canShow) {
                        launcherNextAction?.let { action ->
                            when (action) {
                                is LauncherNextAction.None, is LauncherNextAction.Notification.None, is LauncherNextAction.Notification.Splash -> {
                                    App.getInstance().isShowSubDialogOpenApp = false
                                    dialogSubscription?.show()
                                    FirebaseAnalyticsUtils.eventTracking("paywall_splash_view")
                                }

                                else -> Unit
                            }
                        }
                    }
                }

                // While the paywall is on screen, this emission skips focusing Home and starting
                // permission checks.
                if (dialogSubscription?.isShowing != true || dialogSubscription == null) {
                    setFocusItemHomeBottomNavigationView()
                    checkAppPermissions()
                }

                // Cleared after the first handled emission, so a later emission is not treated as
                // opened from another app.
                App.getInstance().isOpenFileOther = false
            }
        }

        SharePreferenceUtils.setFirstOpenApp(this, false)

        // Logs one in-app event 120000 ms (two minutes) after `initView`; `initView` runs on the
        // main thread, so `myLooper` is non-null there.
        Handler(Looper.myLooper()!!).postDelayed(
            { FirebaseAnalyticsUtils.eventClick("home", "in_app_2min") },
            120000
        )

        LanguageUtils.loadLocale(this)

        Admob.getInstance().setOpenActivityAfterShowInterAds(true)
        val policy = StrictMode.ThreadPolicy.Builder().permitAll().build()
        StrictMode.setThreadPolicy(policy)


        // Background is fetched here because `hideToggle` and `createPdf` rely on it.
        FirebaseApp.initializeApp(this)

        background = findViewById(R.id.background)

        addEventNav()

        // Computed once at creation: no purchase, ad consent given, and online. Later connectivity
        // or consent changes do not re-run this block.
        val canShowAd = !AppPurchase.getInstance()
            .isPurchased && AdsConsentManager.getConsentResult(this) && NetworkUtil.isOnline()

        if (canShowAd) {
            // The cross-promotion banner is shown first; the real banner's impression or load
            // callback hides it.
            if (SharePreferenceUtils.isShowElrinoBannerCross(this)) {
                initBannerCross()
            }
            bannerAdHelper.requestAds(BannerAdParam.Request.create())

        } else {
            // Without ads, both the banner container and its divider are removed from layout.
            mViewDataBinding?.frAds?.visibility = View.GONE
            mViewDataBinding?.vLineBanner?.visibility = View.GONE
        }

        //Native Exit
        if (canShowAd && SharePreferenceUtils.getRemotePopupOutApp(this)) {
            loadNativeExit()
        }

        //Inter Cross
        if (canShowAd && SharePreferenceUtils.getRemoteInterstitialFile(this) && SharePreferenceUtils.isShowElrinoInterFileCross(
                this
            )
        ) {
            // Cross interstitial for files needs both the remote interstitial flag and the
            // cross-promotion preference.
            InterAdUtils.loadInterFileCross(this)
        }
        handleClick()
        handleMenuClick()
        handleObserver()

    }

    /**
     * Lets other code request the set-as-default dialog for a path through
     * `SetAppDefaultController`.
     */
    private fun setupPopupSetAsDefaultListener() {
        SetAppDefaultController.onSetAppDefaultListener(this) { filePath ->
            showSetAppDefaultDialog(filePath)
        }
    }

    /**
     * Preloads one Tools native ad only when none is cached and the user has not purchased, so the
     * Tools tab can show an ad as soon as it opens. It runs every time Home is emitted.
     */
    private fun preloadNativeToolsHighFloorIfNeed() {
        val nativePreload = NativeAdPreload.getInstance().getAdNative(ToolsFragment.getNativeAdConfig())
        if (!AppPurchase.getInstance().isPurchased && remoteAds.isShowNativeTools && nativePreload == null) {
            NativeAdPreload.getInstance().preload(this, ToolsFragment.getNativeAdConfig(), 1)
        }
    }

    /**
     * `flowWithLifecycle` collects only while the activity is at least STARTED and restarts
     * collection each time it returns there. Because a `StateFlow` replays its current value, each
     * return re-emits the current tab, and a new fragment instance is handed to `showFragment`.
     * For each tab the three `onEach` stages run in order: swap the fragment, set the permission
     * banner, set the search icon.
     */
    private fun handleObserver() {
        currentTabSelected
            .flowWithLifecycle(lifecycle)
            .onEach { item ->
                when (item) {
                    ItemMainNavigation.Home -> {
                        preloadNativeToolsHighFloorIfNeed()
                        showTabAllFile()
                    }
                    ItemMainNavigation.Discover -> {
                        showFragment(
                            tabFragment = DiscoverFragment(),
                            tag = "DiscoverFragment",
                            isAddBackStack = false
                        )
                    }
                    ItemMainNavigation.Tools -> {
                        showFragment(
                            tabFragment = ToolsFragment(),
                            tag = ToolsFragment.TAG,
                            isAddBackStack = false
                        )
                    }
                    else -> {
                    }
                }
            }
            .onEach { item ->
                mViewDataBinding?.layoutRequestPermission?.root?.visibility =
                    if ((item == ItemMainNavigation.Home || item == ItemMainNavigation.Discover) && shouldShowLayoutPermission())
                        View.VISIBLE
                    else View.GONE
            }
            .onEach { item ->
                mViewDataBinding!!.viewTopMenu.imgSearch.isVisible =
                    (item == ItemMainNavigation.Home)
            }
            .launchIn(lifecycleScope)
    }


    /**
     * Fades the Discover tooltip from 0 to 1 over 1000 ms with a decelerating curve. An
     * `AlphaAnimation` does not keep its end state by itself, so `onAnimationEnd` sets alpha and
     * visibility to hold the final look.
     */
    private fun fadeInToShowTooltipDiscover() {
        val duration = 1000L
        val endValue = 1f

        val interpolator = DecelerateInterpolator()
        val animation = AlphaAnimation(0.0f, endValue).apply {
            this.duration = duration
            this.interpolator = interpolator
            setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationStart(animation: Animation?) = Unit

                override fun onAnimationEnd(animation: Animation?) {
                    mViewDataBinding!!.viewDiscover.root.apply {
                        alpha = endValue
                        visibility = View.VISIBLE
                    }
                }

                override fun onAnimationRepeat(animation: Animation?) = Unit
            })
        }
        mViewDataBinding!!.viewDiscover.root.startAnimation(animation)
    }

    /**
     * Mirrors the fade-in with an accelerating curve. It ends `INVISIBLE` rather than `GONE`, so
     * the tooltip keeps its layout space.
     */
    private fun fadeOutToHideTooltipDiscover() {
        val duration = 1000L
        val endValue = 0f

        val interpolator = AccelerateInterpolator()
        val animation = AlphaAnimation(1.0f, endValue).apply {
            this.duration = duration
            this.interpolator = interpolator
            setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationStart(animation: Animation?) = Unit

                override fun onAnimationEnd(animation: Animation?) {
                    mViewDataBinding!!.viewDiscover.root.apply {
                        alpha = endValue
                        visibility = View.INVISIBLE
                    }
                }

                override fun onAnimationRepeat(animation: Animation?) = Unit
            })
        }
        mViewDataBinding!!.viewDiscover.root.startAnimation(animation)
    }

    /**
     * Returns true when the module name held in `R.string.discovery_feature` is among the
     * installed split modules; every installed name is logged on each call.
     */
    private fun isFeatureDiscoverReady(): Boolean {
        val moduleNames = splitInstallManager.installedModules
        Log.v(TAG, "isFeatureDiscoverReady")
        Log.v(TAG, "isFeatureDiscoverReady size : ${moduleNames.size}")
        moduleNames.forEach { name ->
            Log.v(TAG, "Module : $name")
        }
        return moduleNames.contains(getString(R.string.discovery_feature))
    }

    /**
     * Requests the Discover module only when it is missing. The complete listener fires after both
     * success and failure and logs the elapsed milliseconds; for example, a start at 1000 and
     * completion at 3500 logs "2500".
     */
    private fun downloadFeatureDiscover() {
        if (!isFeatureDiscoverReady()) {
            val start = System.currentTimeMillis()
            val request = SplitInstallRequest
                .newBuilder()
                .addModule(getString(R.string.discovery_feature))
                .build()
            splitInstallManager
                .startInstall(request)
                .addOnSuccessListener {
                    Log.v("downloadFeatureDiscover", "onSuccess")
                }
                .addOnFailureListener { exception ->
                    Log.v("downloadFeatureDiscover", "onFail : $exception")
                }
                .addOnCompleteListener {
                    Log.v("downloadFeatureDiscover", "onComplete")

                    val totalTime = System.currentTimeMillis() - start
                    FirebaseAnalyticsUtils.eventTracking(
                        "discover_loading_time",
                        "total_time",
                        totalTime.toString()
                    )
                }
        }
    }

    /**
     * Creates the Discover fragment by class name through reflection, so this activity compiles
     * without the feature module. Any failure, such as the class not yet being installed, returns
     * null.
     */
    private fun createFragmentDiscovery(): Fragment? {
        var fragment: Fragment?
        try {
            fragment =
                Class.forName("com.elrino.sdk.discover.view.fragment.DiscoverFragment")
                    .newInstance() as Fragment
        } catch (e: Exception) {
            Log.v(TAG, "Create fragment null : $e")
            fragment = null
        }
        return fragment
    }

    /**
     * Hides the Discover menu item when the stored flag disables it; the subscription icon in the
     * top bar is always hidden.
     */
    private fun handleUI() {
        val isEnableDiscover = SharePreferenceUtils.isEnableDiscover(this)
        if (isEnableDiscover.not()) {
            mViewDataBinding?.mainNavigation?.menu?.findItem(R.id.nav_discover)
                ?.setVisible(false)
        }
        mViewDataBinding?.viewTopMenu?.imgSubs?.visibility =
            View.GONE
    }

    /**
     * Binds the drawer's entries; each handler logs analytics before acting.
     */
    private fun handleMenuClick() {
        mViewDataBinding!!.apply {
            navSetting.txtVersion.text = getString(R.string.version_app, "1.3.28")

            //Set view premium
            navSetting.clPremium.visibility = View.GONE


            // Developer slot
            navSetting.imgIconApp.setOnClickListener {
                // The pre-increment makes exactly the tenth tap join the audience; `isClickable`
                // is then turned off so the count stops there.
                if (++countClickIconApp == 10) {
                    FirebaseAnalytics.getInstance(this@MainV1Activity)
                        .setUserProperty("develop_audience", "join")
                    Toast.makeText(this@MainV1Activity, "You joined Developer audience!", Toast.LENGTH_SHORT).show()
                    navSetting.imgIconApp.isClickable = false
                }
            }

            navSetting.llLanguage.setOnClickListener {
                FirebaseAnalyticsUtils.eventTracking("setting_language_click")
                startActivity(Intent(this@MainV1Activity, LanguageActivity::class.java))
            }
            // Share, feedback, more-apps and privacy each leave the app, and each calls
            // `disableAdResumeByClickAction` on both app-open ad managers before the user comes
            // back.
            navSetting.llShareApp.setOnClickListener {
                FirebaseAnalyticsUtils.eventTracking("setting_share_app_click")
                FirebaseAnalyticsUtils.eventClick("setting", "share")
                CommonUtils.getInstance().shareApp(this@MainV1Activity)
                AppOpenManager.getInstance().disableAdResumeByClickAction()
                AppOpenMax.getInstance().disableAdResumeByClickAction()
            }
            navSetting.llFeedback.setOnClickListener {
                FirebaseAnalyticsUtils.eventTracking("setting_feedback_click")
                FirebaseAnalyticsUtils.eventClick("setting", "feedback")
                CommonUtils.getInstance().support(this@MainV1Activity)
                AppOpenManager.getInstance().disableAdResumeByClickAction()
                AppOpenMax.getInstance().disableAdResumeByClickAction()
            }
            navSetting.llMoreApp.setOnClickListener {
                FirebaseAnalyticsUtils.eventTracking("setting_more_app_click")
                FirebaseAnalyticsUtils.eventClick("setting", "more_app")
                CommonUtils.getInstance().moreApp(this@MainV1Activity)
                AppOpenManager.getInstance().disableAdResumeByClickAction()
                AppOpenMax.getInstance().disableAdResumeByClickAction()
            }
            navSetting.llPrivacy.setOnClickListener {
                FirebaseAnalyticsUtils.eventTracking("setting_privacy_policy_click")
                FirebaseAnalyticsUtils.eventClick("setting", "policy")
                CommonUtils.getInstance().showPolicy(this@MainV1Activity)
                AppOpenManager.getInstance().disableAdResumeByClickAction()
                AppOpenMax.getInstance().disableAdResumeByClickAction()
            }
            // With cloud files enabled, `CloudActivity` receives three callbacks: the first opens
            // the local folder screen, the second opens a chosen file through `openFile`, and the
            // third ignores its two arguments.
            navSetting.llFolder.setOnClickListener {
                if (SharePreferenceUtils.isEnableCloudFile(this@MainV1Activity)) {
                    CloudActivity.start(
                        this@MainV1Activity,
                        { navigateFolderActivity() },
                        this@MainV1Activity::openFile,
                        { _, _ -> }
                    )
                } else {
                    navigateFolderActivity()
                }
            }

            // Launched through `launcherReloadFile`, so a `RESULT_OK` from Tools refreshes the
            // file list.
            navSetting.llTools.setOnClickListener {
                FirebaseAnalyticsUtils.eventTracking("home_tools_click")
                Intent(this@MainV1Activity, ToolsActivity::class.java)
                    .also { launcherReloadFile.launch(it) }
            }

            // The premium row is hidden above, but its handler still creates the dialog on demand
            // before showing it.
            navSetting.clPremium.setOnClickListener {
                if (dialogSubscription == null) {
                    dialogSubscription = DialogSubscription(this@MainV1Activity, 0)
                }
                dialogSubscription!!.show()
            }
        }
    }

    private fun handleClick() {
        mViewDataBinding!!.apply {
            // Search opens through `launcherReloadFile`, so a `RESULT_OK` from it refreshes the
            // file list.
            viewTopMenu.imgSearch.setOnClickListener {
                FirebaseAnalyticsUtils.eventTracking("search_click")
                Intent(this@MainV1Activity, SearchActivity::class.java)
                    .also { launcherReloadFile.launch(it) }
            }

            viewTopMenu.imgSubs.setOnClickListener {
                if (dialogSubscription == null) {
                    dialogSubscription = DialogSubscription(this@MainV1Activity, 0)
                }
                dialogSubscription!!.show()
            }
            viewTopMenu.imgMenuDrawer.setOnClickListener {
                FirebaseAnalyticsUtils.eventTracking("home_setting_click")
                // Opens the drawer only when it is closed, so repeated taps do not restart the
                // animation.
                if (!drawer.isDrawerOpen(GravityCompat.START)) {
                    drawer.openDrawer(GravityCompat.START)
                }
            }

            // On API 30 and above this opens the all-files settings screen with polling. On API
            // 23–29 it asks again with request code 1 only when a rationale can be shown for every
            // permission. Otherwise it opens app settings with code 99, because
            // `shouldShowRequestPermissionRationale` is false both after "don't ask again" and
            // before the first request.
            layoutRequestPermission.tvOpenSetting.setOnClickListener {
                FirebaseAnalyticsUtils.eventTracking("home_no_access_permission_click_open")
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    openPermissionSettingIfAtLeastAndroid11WithJobAutoBack()
                } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    val permission = getPermission()
                    val canRequestDialog =
                        permission.all { shouldShowRequestPermissionRationale(it) }
                    Log.d(TAG, "can request dialog: $canRequestDialog")
                    if (canRequestDialog) {
                        requestPermissions(
                            getPermission(),
                            1
                        )
                    } else {
                        openPermissionSettingIfAboveAndroid11WithJobAutoBack(
                            STORAGE_PERMISSION_REQUEST_CODE
                        )
                    }
                }
            }
        }
    }

    /**
     * The local `navigate` lambda logs the clicks and opens `FolderActivity` through
     * `launcherReloadFile`. Without storage access, the dialog's settings button queues
     * `storagePermissionManager` with `NextWhenGranted`, and navigation happens only if the queue
     * reports the permission as granted.
     */
    internal fun navigateFolderActivity() {
        val navigate = fun1@{
            FirebaseAnalyticsUtils.eventTracking("home_folder_click")
            FirebaseAnalyticsUtils.eventTracking("folder_internal_storage_click")
            Intent(this@MainV1Activity, FolderActivity::class.java)
                .also { launcherReloadFile.launch(it) }
        }

        if (!StoragePermissionManager.isPermissionGranted(this)) {
            AllFilePermissionDialogCenter.showAllFilePermissionDialogAndroid11(
                activity = this,
                onDenied = fun1@{
                    FirebaseAnalyticsUtils.eventTracking("access_file_pop_up_notnow_click")
                    // The denied callback only logs; the user stays on the current screen.
                    return@fun1 Unit
                },
                onGoSetting = {
                    PermissionQueue()
                        .enqueue(
                            permissionManager = storagePermissionManager,
                            nextAction = PermissionNextAction.NextWhenGranted
                        )
                        .executePermissions { isGranted ->
                            if (isGranted) {
                                navigate()
                            }
                        }

                    FirebaseAnalyticsUtils.eventTracking("access_file_pop_up_ok_click")
                }
            )
        } else {
            navigate()
        }
    }

    /**
     * Passed to `CloudActivity` as the open-file callback; the cloud type string is forwarded
     * unchanged to `FileUtils`.
     */
    private fun openFile(pathFile: String, cloudType: String) {
        FileUtils.openWithFile(this, pathFile, cloudType)
    }

    /**
     * On API 33 and above there are three cases. If notifications are already allowed,
     * `isCheckedPermissionNotify` is set and the storage check runs; the flag makes the next
     * `onRequestPermissionsResult` call return early. If the stored flag allows asking on launch,
     * the system prompt is launched and its callback continues the chain. Otherwise the storage
     * check runs directly. Older versions go straight to `checkPermission`.
     */
    private fun checkAppPermissions() {
        if (isCheckedAppPermissions) return
        isCheckedAppPermissions = true
        when {
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU -> {
                when {
                    ContextCompat.checkSelfPermission(
                        this, Manifest.permission.POST_NOTIFICATIONS
                    ) == PackageManager.PERMISSION_GRANTED -> {
                        isCheckedPermissionNotify = true
                        checkPermission()
                    }
                    SharePreferenceUtils.isEnableNotiPermissionOpenApp(this) -> {
                        FirebaseAnalyticsUtils.eventTracking("allow_noti_pop_up_view")
                        requestNotificationPermission.launch(Manifest.permission.POST_NOTIFICATIONS)
                    }
                    else -> checkPermission()
                }
            }
            else -> checkPermission()
        }
    }

    /**
     * Notification actions for All or Bookmark select Home, and Search opens the search screen.
     * Recent, OpenFile and AnotherApp let the action navigate itself. Any other value, including
     * null, does nothing.
     */
    private fun handleNextAction() {
        when (launcherNextAction) {
            is LauncherNextAction.Notification.All,
            is LauncherNextAction.Notification.Bookmark -> {
                // Setting `selectedItemId` invokes `onNavigationItemSelected`, so Home's analytics
                // and refresh logic run as if tapped.
                mViewDataBinding?.mainNavigation?.selectedItemId = R.id.nav_home
            }

            is LauncherNextAction.Notification.Search -> {
                Intent(this, SearchActivity::class.java)
                    .also { launcherReloadFile.launch(it) }
            }

            is LauncherNextAction.Notification.Recent,
            is LauncherNextAction.Notification.OpenFile,
            is LauncherNextAction.AnotherApp -> launcherNextAction?.startToNavigate(this)

            else -> Unit
        }
        // Reset after every branch, so the repeated calls from `checkPermission` and
        // `onRequestPermissionsResult` do not repeat the action.
        launcherNextAction = LauncherNextAction.Notification.None
    }

    private fun setReminder() {
        val reminderCustoms = JsonUtils.getDataJsonNotificationCustomContent(this)
        val data = reminderCustoms?.content
        // Nothing is scheduled when the JSON is missing or has no content list.
        if (reminderCustoms == null || data == null) return
        val size = data.size
        // The list index is passed as the schedule id for each reminder. A day of "Full"
        // schedules every day. Any other value is turned into a weekday, and the reminder is
        // scheduled weekly.
        for (i in 0 until size) {
            val content = data[i]
            // The reminder object is given the content's own `idReminder` before scheduling,
            // separate from the loop index used as `scheduleId`.
            val reminder = content.reminder.apply { id = content.idReminder }

            // For example, a day of "Full" with two entries schedules two daily reminders with
            // `scheduleId` 0 and 1 at each entry's hour and minute.
            if (reminderCustoms.day == "Full") {
                NotificationExecutor.create().pushInterval(
                    this,
                    reminder = reminder,
                    Schedule.Day(
                        hour = content.time.hour,
                        minute = content.time.minute,
                        scheduleId = i
                    )
                )
            } else {
                NotificationExecutor.create().pushIntervalOfWeek(
                    this,
                    reminder = reminder,
                    Schedule.Week(
                        hour = content.time.hour,
                        minute = content.time.minute,
                        dayOfWeek = getDayOfWeek(reminderCustoms.day),
                        scheduleId = i
                    )
                )
            }
        }
    }

    /**
     * Runs only when the persistent-notification preference is on. The bookmark is read inside
     * `lifecycleScope`, so the work is cancelled if the activity is destroyed first. `MyService`
     * then starts with the last bookmark's path, or null when there is none.
     */
    private fun createNotification() {
        if (!SharePreferenceUtils.isShowNotificationNotClose(this)) return
        lifecycleScope.launch {
            val deferred = async { db.getLastBookmark() }
            val bookmarkInfo = deferred.await()
            MyService.start(this@MainV1Activity, bookmarkInfo?.path)
        }
    }


    /**
     * Marks Home checked directly on the menu item rather than through `selectedItemId`, and only
     * once per instance.
     */
    private fun setFocusItemHomeBottomNavigationView() {
        if (isSetFocusHome) return
        isSetFocusHome = true
        mViewDataBinding?.mainNavigation?.menu?.findItem(R.id.nav_home)?.isChecked = true
    }

    /**
     * Two-floor banner whose first request goes to the second configured unit, with auto reload
     * on. The first impression hides the cross-promotion banner.
     */
    private fun initBanner2Floor(): BannerAdHelper {
        return BannerAd2FloorHelper(
            this,
            this,
            BannerAd2FloorConfig(
                "YOUR_BANNER_HOME_AD_UNIT_ID",
                "YOUR_BANNER_HOME_2_AD_UNIT_ID",
                true,
                true
            ).apply {
                enableAutoReload = true
                firstRequest2Floor = true
            }
        ).apply {
            BannerFactory.trackingBanner(this@MainV1Activity, this)
            setBannerContentView(mViewDataBinding!!.frAds)
            registerAdListener(object : AdCallback() {
                override fun onAdImpression() {
                    super.onAdImpression()
                    mViewDataBinding!!.flBannerCross.visibility = View.GONE
                }
            })
        }
    }

    /**
     * Single-unit banner with auto reload, the same tracking, and the same cross-banner hiding as
     * the two-floor helper.
     */
    private fun initBannerNormal(): BannerAdHelper {
        return BannerAdHelper(
            this,
            this,
            BannerAdConfig(
                "YOUR_BANNER_HOME_AD_UNIT_ID",
                true,
                true
            ).apply {
                enableAutoReload = true
            }
        ).apply {
            BannerFactory.trackingBanner(this@MainV1Activity, this)
            setBannerContentView(mViewDataBinding!!.frAds)
            registerAdListener(object : AdCallback() {
                override fun onAdImpression() {
                    super.onAdImpression()
                    mViewDataBinding!!.flBannerCross.visibility = View.GONE
                }
            })
        }
    }

    /**
     * With the collapsible banner enabled, HIGH gives a collapsible two-floor helper and NORMAL a
     * collapsible single one. OFF, or the collapsible banner being disabled, falls back to
     * `isBannerHomeHighFloor`: true gives the two-floor helper and false the normal one.
     */
    private fun initBannerHelper(): BannerAdHelper {
        val defaultShowHighFloorBanner = remoteAds.isBannerHomeHighFloor
        val isCollapseBannerHome = remoteAds.isShowCollapseBannerHome
        return if(isCollapseBannerHome) {
            val collapsibleBannerHome2Floor = remoteAds.collapseBannerHome2Floor
            when(collapsibleBannerHome2Floor){
                RemoteValue.HighFloorType.HIGH -> {
                    initCollapseBannerHelper(true)
                }
                RemoteValue.HighFloorType.NORMAL -> {
                    initCollapseBannerHelper(false)
                }
                RemoteValue.HighFloorType.OFF -> {
                    if(defaultShowHighFloorBanner) initBanner2Floor() else initBannerNormal()
                }
            }
        } else {
            if(defaultShowHighFloorBanner) initBanner2Floor() else initBannerNormal()
        }
    }

    /**
     * Collapsible helpers use `createBannerAdListener` for logging and hiding, and skip
     * `BannerFactory` tracking.
     */
    private fun initCollapseBannerHelper(isEnableHighFloor: Boolean) : BannerAdHelper {
        return createCollapseBannerHelper(isEnableHighFloor).apply {
            setBannerContentView(mViewDataBinding!!.frAds)
            registerAdListener(createBannerAdListener())
        }
    }

    /**
     * A load failure hides the banner container unless the cross-promotion banner preference is
     * on. Load and show errors are logged with the collapsible-home label and the error message. A
     * successful load hides the cross banner and logs a view.
     */
    private fun createBannerAdListener(): AdCallback {
        return object : AdCallback() {
            override fun onAdFailedToLoad(i: LoadAdError?) {
                super.onAdFailedToLoad(i)
                if (!SharePreferenceUtils.isShowElrinoBannerCross(this@MainV1Activity)) {
                    mViewDataBinding!!.frAds.visibility = View.GONE
                }
                i?.let { loadAdError ->
                    FirebaseAnalyticsUtils.eventTrackingAdError(
                        "YOUR_COLLAPSIBLE_BANNER_HOME_AD_UNIT_ID", "collapsible_banner_home", loadAdError.message
                    )
                }
            }

            override fun onAdFailedToShow(i: AdError?) {
                super.onAdFailedToShow(i)
                i?.let { adError ->
                    FirebaseAnalyticsUtils.eventTrackingAdError(
                        "YOUR_COLLAPSIBLE_BANNER_HOME_AD_UNIT_ID", "collapsible_banner_home", adError.message
                    )
                }
            }

            override fun onAdLoaded() {
                super.onAdLoaded()
                mViewDataBinding?.flBannerCross?.visibility = View.GONE
                FirebaseAnalyticsUtils.eventTracking("banner_home_view")
            }

            override fun onAdClicked() {
                super.onAdClicked()
                FirebaseAnalyticsUtils.eventTracking("banner_home_click")
            }
        }
    }

    /**
     * The high-floor variant pairs the unit id stored under "change_id_collapsible_banner_home"
     * with a second fixed unit. Both variants reload at the remote interval and collapse from the
     * bottom. `firstRequest2Floor` applies only when the result is a two-floor config.
     */
    private fun createCollapseBannerConfig(isHighFloor : Boolean = false) : BannerAdConfig {
        return if(isHighFloor) {
            val idCollapse = SharePreferenceUtils.getIdAds(this, "change_id_collapsible_banner_home")
            val idNormal = "YOUR_COLLAPSIBLE_BANNER_HOME_2_AD_UNIT_ID"
            BannerAd2FloorConfig(
                idCollapse,
                idNormal,
                true,
                true
            )
        } else {
            val idAds = SharePreferenceUtils.getIdAds(this, "change_id_collapsible_banner_home")
            BannerAdConfig(
                idAds,
                true,
                true
            )
        }.apply {
            if (this is BannerAd2FloorConfig) {
                this.firstRequest2Floor = true
            }
            this.autoReloadTime = remoteLogic.collapseBannerHomeTimeReloadMillis
            this.enableAutoReload = true
            this.collapsibleGravity = "bottom"
        }
    }

    /**
     * The cast holds because `createCollapseBannerConfig` returns a `BannerAd2FloorConfig` exactly
     * when the same flag is true.
     */
    private fun createCollapseBannerHelper(isEnableHighFloor: Boolean): BannerAdHelper {
        val configAds = createCollapseBannerConfig(isEnableHighFloor)
        return if(isEnableHighFloor) BannerAd2FloorHelper(
            this, this, configAds as BannerAd2FloorConfig
        ) else
            BannerAdHelper(
                this, this, configAds
            )
    }




    /**
     * Loads and shows the cross-promotion banner into the shimmer placeholder and image view; the
     * remote key and asset path are passed through unchanged.
     */
    private fun initBannerCross() {
        AdsCrossUtils.loadAndShowAds(
            this@MainV1Activity,
            "Elrino_ad_banner_home_content",
            "ads/banner_home.json",
            mViewDataBinding!!.shimmerBanner.root,
            mViewDataBinding!!.imgBannerCross,
            BannerCrossListener())
    }

    /**
     * Fills the preload cache used by `ExitAppDialog.nativeAdConfig`.
     */
    private fun loadNativeExit() {
        NativeAdPreload.getInstance().preload(this, ExitAppDialog.nativeAdConfig)
    }

    /**
     * Refreshes the file list on every resume and dismisses a stale exit dialog unless its native
     * ad was just clicked. It re-enables banner reload one second later and stops any permission
     * polling, because the user is back on this screen.
     */
    override fun onResume() {
        super.onResume()

        setupHeaderPadding()

        if (App.getInstance().isNeedReloadData) {
            reloadFile()
            App.getInstance().isNeedReloadData = false
        }

        // The file interstitial is preloaded on every resume for users who have not purchased when
        // the remote flag is on.
        if (!AppPurchase.getInstance().isPurchased && SharePreferenceUtils.getRemoteInterstitialFile(
                this
            )
        ) {
            lifecycleScope.launch {
                InterAdUtils.preloadInterFile(this@MainV1Activity)
            }
        }

        // A click on the exit dialog's native ad opens the ad outside the app; the flag keeps the
        // dialog open when the user returns from it.
        exitDialog?.let {
            if (it.isVisible && !onAdNativeExitClick) {
                it.dismiss()
            }
        }
        onAdNativeExitClick = false
        // Lets the update manager react to an update downloaded or started while the activity was
        // away.
        AppUpdateManager.getInstance(this).checkNewAppVersionState(this)
        reloadFile()

        if (!App.getInstance().isAppInBackground && !App.getInstance().isOpenNewSession) {
            App.getInstance().isAppInBackground = true
        }

        // The permission may have changed in settings, so the banner's visibility is recomputed
        // here as well as in the tab observer.
        updateUiWithAllFilePermission()

        // The one-second delay keeps a click-triggered disable from `disableReloadBannerByClick`
        // in effect briefly after resuming.
        lifecycleScope.launch {
            delay(1000)
            bannerAdHelper.setFlagUserEnableReload(true)
        }

        cancelCheckPermissionJob()
    }

    /**
     * True while storage access is missing and the remote permission mode is anything but `OLD`;
     * the `OLD` mode uses blocking dialogs instead of the banner.
     */
    private fun shouldShowLayoutPermission(): Boolean =
        !PermissionUtils.hasStoragePermission(this) && remoteUi.showAccessFilePermission != RemoteValue.ShowAccessFilePermissionType.OLD.remoteValue

    private fun updateUiWithAllFilePermission() {
        mViewDataBinding!!.layoutRequestPermission.root.isVisible =
            (currentTabSelected.value == ItemMainNavigation.Home || currentTabSelected.value == ItemMainNavigation.Discover) && shouldShowLayoutPermission()

    }

    /**
     * Replaces the root's insets listener on each resume. The top menu and drawer content get a
     * top margin of the system-bar top inset plus 20; for example, a 63 px inset gives 83 px.
     * Consuming the insets stops them from reaching child views.
     */
    private fun setupHeaderPadding() {
        mViewDataBinding?.let { binding ->
            ViewCompat.setOnApplyWindowInsetsListener(binding.root) { _, windowInsets ->
                val topMenuLayoutParams = binding.viewTopMenu.llContentContainer.layoutParams as MarginLayoutParams
                val navSettingLayoutParams = binding.navSetting.ctContentContainer.layoutParams as MarginLayoutParams
                windowInsets.getInsets(WindowInsetsCompat.Type.systemBars()).apply {
                    top.plus(spaceHeaderContentWithStatusBar).let {
                        topMenuLayoutParams.setMargins(0, it, 0, 0)
                        navSettingLayoutParams.setMargins(0, it, 0, 0)
                    }
                }
                binding.viewTopMenu.llContentContainer.layoutParams = topMenuLayoutParams
                binding.navSetting.ctContentContainer.layoutParams = navSettingLayoutParams
                windowInsets.consumeSystemWindowInsets()
            }
        }

    }

    /**
     * Skips the update check once after a permission grant marked by
     * `isShowDialogRequestPermission`; every other restart checks for an update.
     */
    override fun onRestart() {
        super.onRestart()
        if (!isShowDialogRequestPermission) {
            AppUpdateManager.getInstance(this).checkUpdateApp(this) { }
        } else {
            isShowDialogRequestPermission = false
        }
    }

    private fun hideToggle() {
        background!!.visibility = View.GONE
    }

    private fun addEventNav() {
        mViewDataBinding!!.mainNavigation.setOnItemSelectedListener(this)
        mViewDataBinding!!.mainNavigation.setOnItemReselectedListener(this)
    }

    /**
     * Hides the background overlay and shows a non-cancelable create dialog; a successful create
     * refreshes the file list.
     */
    private fun createPdf() {
        FirebaseAnalyticsUtils.eventCreateBlankPDF(0, "", "")
        hideToggle()
        val dialog = CreateNewPdfDialog()
        dialog.isCancelable = false
        dialog.setCreateNewPdfListioner { reloadFile() }
        dialog.show(supportFragmentManager, null)
    }

    /**
     * A fresh `AllFileV2Fragment` is created each time Home is shown, and its tag lets
     * `getFragment` find it for refreshes.
     */
    private fun showTabAllFile() {
        showFragment(
            tabFragment = AllFileV2Fragment(),
            tag = AllFileV2Fragment.TAG,
            isAddBackStack = false
        )
    }

    /**
     * Does nothing when the launching intent carries `flag_not_check_permission`. API 30 and above
     * use the all-files path. API 23–29 use a runtime request with code 1, or proceed directly
     * when already granted. Below 23 permissions are granted at install, so it proceeds at once.
     */
    private fun checkPermission() {
        val isNotCheckPermission = intent.getBooleanExtra(
            "flag_not_check_permission", false
        )
        if (isNotCheckPermission) return

        when {
            Build.VERSION.SDK_INT > Build.VERSION_CODES.Q -> {
                requestPermissionAndroid11()
            }
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.M -> {
                if (!checkPermission(getPermission())) {
                    // App-open ads are suppressed for the resume caused by the system permission
                    // prompt.
                    AppOpenManager.getInstance().disableAdResumeByClickAction()
                    requestPermissions(
                        getPermission(),
                        1
                    )
                } else {
                    startServiceFileDownload()
                    currentTabSelected.value = ItemMainNavigation.Home
                    createNotification()
                    handleNextAction()
                }
            }
            else -> {
                startServiceFileDownload()
                currentTabSelected.value = ItemMainNavigation.Home
                createNotification()
                handleNextAction()
            }
        }
    }

    /**
     * Without all-files access, the remote mode picks the UI. `NEW_1` shows the bottom dialog,
     * `NEW_2` shows nothing here and leaves the Home permission banner to prompt, and `OLD` shows
     * a blocking dialog. With access granted, the "ARG_NAVIGATE_BAR" extra opens Tools when it
     * equals `ItemMainNavigation.Tools.name`, and opens Home otherwise.
     */
    private fun requestPermissionAndroid11() {
        if (!Environment.isExternalStorageManager()) {
            when (remoteUi.showAccessFilePermission) {
                RemoteValue.ShowAccessFilePermissionType.NEW_1.remoteValue -> {
                    allFilePermissionDialog.show(supportFragmentManager)
                    FirebaseAnalyticsUtils.eventTracking("access_file_pop_up_view")
                }
                RemoteValue.ShowAccessFilePermissionType.NEW_2.remoteValue -> {
                }
                RemoteValue.ShowAccessFilePermissionType.OLD.remoteValue -> {
                    showDialogAllFilePermissionOld()
                }
            }
        } else {
            startServiceFileDownload()
            val navigation = intent.getStringExtra("ARG_NAVIGATE_BAR")
            currentTabSelected.value =
                if (navigation == ItemMainNavigation.Tools.name) {
                    // Setting `selectedItemId` already routes through `onNavigationItemSelected`;
                    // the assignment that follows is then ignored by the `StateFlow` because the
                    // value is unchanged.
                    mViewDataBinding?.mainNavigation?.selectedItemId = R.id.nav_tools
                    ItemMainNavigation.Tools
                } else ItemMainNavigation.Home
            createNotification()
            handleNextAction()
        }
    }

    /**
     * Blocking dialog for the `OLD` mode: it cannot be dismissed by back or outside touch. OK arms
     * the `onStart` recheck and opens settings with polling, while Cancel closes the activity.
     */
    private fun showDialogAllFilePermissionOld() {
        val alertDialog: AlertDialog
        val builder = AlertDialog.Builder(this)
        builder.setTitle(getString(R.string.title_request_permission))
        builder.setMessage(getString(R.string.request_permission_all_file))
        builder.setPositiveButton(getString(R.string.ok)) { _, _ ->
            isRequestPermissionAndroid11 = true
            openPermissionSettingIfAtLeastAndroid11WithJobAutoBack()
            FirebaseAnalyticsUtils.eventTracking("access_file_pop_up_ok_click")
        }
        builder.setNegativeButton(
            getString(R.string.cancel)
        ) { _, _ ->
            FirebaseAnalyticsUtils.eventTracking("access_file_pop_up_notnow_click")
            finish()
        }
        alertDialog = builder.create()
        alertDialog.setCanceledOnTouchOutside(false)
        alertDialog.setCancelable(false)
        FirebaseAnalyticsUtils.eventTracking("access_file_pop_up_view")
        alertDialog.show()
    }

    override fun onStart() {
        super.onStart()
        // Consumes the flag set by the old dialog's OK button, so the all-files check runs again
        // once the user comes back from settings.
        if (isRequestPermissionAndroid11 && Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            isRequestPermissionAndroid11 = false
            requestPermissionAndroid11()
        }
    }

    /**
     * Set by the notification permission flow; makes the next `onRequestPermissionsResult` call
     * return right after clearing it.
     */
    private var isCheckedPermissionNotify = false

    /**
     * Only `RESULT_OK` refreshes the file list, and only when `AllFileV2Fragment` is attached;
     * other result codes are ignored.
     */
    private val launcherReloadFile =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
            when (result.resultCode) {
                Activity.RESULT_OK -> {
                    (getFragment(AllFileV2Fragment.TAG) as AllFileV2Fragment?)?.refreshData()
                }
            }
        }

    /**
     * Created with this activity during construction and handed to `PermissionQueue` in
     * `navigateFolderActivity`.
     */
    private val storagePermissionManager = StoragePermissionManager(activity = this)

    private fun getFragment(tag: String) = supportFragmentManager.findFragmentByTag(tag)

    /**
     * Returns early when the result belongs to the notification flow. In `OLD` mode with storage
     * still denied, a blocking dialog offers settings (code 99, with polling) or closes the
     * activity. In every other case the pending launcher action runs, and the request code then
     * chooses the follow-up: 1 starts the service and selects Home, 2 opens `PhotoActivity` for
     * result 2, and 3 starts PDF creation.
     */
    @Deprecated("Deprecated in Java")
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (isCheckedPermissionNotify) {
            isCheckedPermissionNotify = false
            return
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (!checkPermission(getPermission())
                && remoteUi.showAccessFilePermission == RemoteValue.ShowAccessFilePermissionType.OLD.remoteValue
            ) {
                val alertDialog: AlertDialog
                val builder = AlertDialog.Builder(this)
                builder.setTitle(getString(R.string.title_request_permission))
                builder.setMessage(getString(R.string.request_permission))
                builder.setPositiveButton(getString(R.string.ok)) { _, _ ->
                    AppOpenManager.getInstance().disableAppResume()
                    openPermissionSettingIfAboveAndroid11WithJobAutoBack(
                        STORAGE_PERMISSION_REQUEST_CODE
                    )
                    FirebaseAnalyticsUtils.eventTracking("access_file_pop_up_ok_click")
                }
                builder.setNegativeButton(
                    getString(R.string.cancel)
                ) { _, _ ->
                    FirebaseAnalyticsUtils.eventTracking("access_file_pop_up_notnow_click")
                    finish()
                }
                alertDialog = builder.create()
                alertDialog.setCancelable(false)
                alertDialog.setCanceledOnTouchOutside(false)
                alertDialog.show()
                FirebaseAnalyticsUtils.eventTracking("access_file_pop_up_view")
            } else {
                createNotification()
                handleNextAction()
                when (requestCode) {
                    1 -> {
                        isShowDialogRequestPermission = true
                        startServiceFileDownload()
                        currentTabSelected.value = ItemMainNavigation.Home
                        AppOpenManager.getInstance().enableAppResume()
                    }
                    2 -> {
                        startActivityForResult(Intent(this, PhotoActivity::class.java), 2)
                        hideToggle()
                    }
                    3 -> {
                        createPdf()
                    }
                }
            }
        }
    }

    /**
     * Three kinds of result are handled. Code 2 with `RESULT_CREATE_PDF` refreshes the list. Code
     * 99 selects Home if storage is granted, and otherwise closes the activity in `OLD` mode only.
     * An update result keeps app-open ads off when the update was accepted or is forced, and
     * re-enables them otherwise, before passing the result to the update manager.
     */
    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 2 && resultCode == AllFileV2Fragment.RESULT_CREATE_PDF) {
            reloadFile()
        } else if (requestCode == STORAGE_PERMISSION_REQUEST_CODE) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && checkPermission(getPermission())) {
                isShowDialogRequestPermission = true
                lifecycleScope.launch {
                }
                currentTabSelected.value = ItemMainNavigation.Home
            } else if (remoteUi.showAccessFilePermission == RemoteValue.ShowAccessFilePermissionType.OLD.remoteValue) {
                finish()
            }
        } else if (requestCode == AppUpdate.REQUEST_CODE_UPDATE) {
            when {
                resultCode == RESULT_OK -> AppOpenManager.getInstance().disableAppResume()
                AppUpdateManager.getInstance(this).styleUpdate == "force_update" -> AppOpenManager.getInstance().disableAppResume()
                else -> AppOpenManager.getInstance().enableAppResume()
            }
            AppUpdateManager.getInstance(this)
                .onCheckResultUpdate(requestCode, resultCode) { }

        }
    }

    /**
     * Shows the dialog only when `FileUtils` decides the back-from-file case applies to this path.
     */
    private fun showSetAppDefaultDialogIffNeeded(filePath: String) {
        if (FileUtils.shouldShowSetAsDefault(this, AppDefaultLogic.BACK_FILE, filePath))
            showSetAppDefaultDialog(filePath)
    }

    /**
     * Resolves the path's URI and MIME type once. Both buttons store the "don't show again" choice
     * for that MIME type. Choosing set-as-default sends an `ACTION_VIEW` for the file in a new
     * task, with read access granted and ads disabled through the "CAN_SHOW_ADS" extra.
     */
    private fun showSetAppDefaultDialog(filePath: String) {
        val uri = FileUtils.getFinalUriFromPath(this, filePath)
        val mimeType = FileUtils.getMimeTypeFromPath(this, filePath, uri)
        SetAppDefaultDialog()
            .setPath(this, filePath)
            .setOnClickSetAsDefaultListener { isDontShowAgain ->
                SharePreferenceUtils.setNeverShowAgainDefault(this, isDontShowAgain, mimeType)
                Intent(Intent.ACTION_VIEW).apply {
                    putExtra("CAN_SHOW_ADS", false)
                    putExtra("ARG_MIME_TYPE_SET_AS_DEFAULT", mimeType)
                    putExtra("ARG_FILE_TYPE_SET_AS_DEFAULT", mimeType)
                    setDataAndType(uri, mimeType)
                    addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                }.also(this::startActivity)
            }
            .setOnClickNotNowListener { isDontShowAgain ->
                SharePreferenceUtils.setNeverShowAgainDefault(this, isDontShowAgain, mimeType)
            }
            .show(supportFragmentManager)
    }

    /**
     * Does nothing when the all-files fragment is not attached, since the nullable cast then
     * yields null.
     */
    private fun reloadFile() {
        (getFragment(AllFileV2Fragment.TAG) as AllFileV2Fragment?)?.refreshData()
    }

    // Navigation
    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        // Mapping an item to its tab here drives the fragment swap through the
        // `currentTabSelected` observer.
        when (item.itemId) {
            R.id.nav_home -> currentTabSelected.value = ItemMainNavigation.Home
            R.id.nav_discover -> currentTabSelected.value = ItemMainNavigation.Discover
            R.id.nav_tools -> currentTabSelected.value = ItemMainNavigation.Tools
        }
        when (item.itemId) {
            R.id.nav_discover -> {
                mViewDataBinding?.viewTopMenu?.imgSearch?.visibility = View.GONE
                if (!AppPurchase.getInstance().isPurchased && NetworkUtil.isOnline()) {
                    App.getInstance().isReloadNativeHome.postValue(false)
                }
            }
            R.id.nav_home -> {
                if (!AppPurchase.getInstance().isPurchased && NetworkUtil.isOnline()) {
                    App.getInstance().isReloadNativeHome.postValue(true)
                }

                FirebaseAnalyticsUtils.eventTracking("home_click")
                // `isActionChangeData` is static and set through `setActionChangeData`; Home
                // consumes it once by refreshing and clearing it.
                if (isActionChangeData) {
                    (getFragment(AllFileV2Fragment.TAG) as AllFileV2Fragment?)?.refreshData()
                }
                isActionChangeData = false
            }
        }
        // Returning true lets the navigation view show the tapped item as selected.
        return true
    }

    override fun onNavigationItemReselected(item: MenuItem) {}

    private var exitDialog: ExitAppDialog? = null

    /**
     * Back never pops to a previous screen: it shows a new exit dialog when the remote flag is on,
     * or otherwise closes every activity in this task's affinity. The dialog's first callback
     * exits and its second marks a native-ad click for `onResume`.
     */
    override fun onBackPressed() {
        val remotePopupOutApp = SharePreferenceUtils.getRemotePopupOutApp(this)
        if (remotePopupOutApp) {
            exitDialog = ExitAppDialog(this, {
                finishAffinity()
            }, {
                onAdNativeExitClick = true
            })
            FirebaseAnalyticsUtils.eventTracking("popup_exit_view")
            exitDialog?.show(supportFragmentManager)
        } else{
            finishAffinity()
        }
    }

    /**
     * Opens the app's permission settings screen and starts polling so the app returns by itself
     * once access is granted.
     */
    internal fun openPermissionSettingIfAtLeastAndroid11WithJobAutoBack() {
        openAppPermissionsSettings()
        startJobCheckPermissionRuntime()
    }

    /**
     * Passes an optional request code so `onActivityResult` receives code 99 when the settings
     * screen closes; polling starts as well.
     */
    private fun openPermissionSettingIfAboveAndroid11WithJobAutoBack(
        requestCode: Int? = null
    ) {
        openAppPermissionSettingBellowAndroid11(
            requestCode = requestCode
        )
        startJobCheckPermissionRuntime()
    }

    private fun cancelCheckPermissionJob() {
        checkPermissionJob?.cancel()
        checkPermissionJob = null
    }

    /**
     * Runs on `Dispatchers.Default` and checks access every 500 ms for at most 120 s, which is up
     * to 240 checks. `withTimeout` ends the loop with a cancellation exception, which `launch`
     * treats as a normal cancellation. On grant, `REORDER_TO_FRONT` brings the existing instance
     * forward through `onNewIntent`. The optional tab is applied afterwards; `StateFlow` accepts
     * this value from a background thread.
     */
    fun startJobCheckPermissionRuntime(
        dest: ItemMainNavigation? = null
    ) {
        cancelCheckPermissionJob()

        checkPermissionJob = lifecycleScope.launch(Dispatchers.Default) {
            val timeout: Long = 120.seconds.inWholeMilliseconds
            withTimeout(timeout) {
                // Wait in the background until the permission is granted, then bring this screen back
                while (!StoragePermissionManager.isPermissionGranted(this@MainV1Activity)) {
                    delay(500)
                }
                startActivity(
                    Intent(this@MainV1Activity, MainV1Activity::class.java)
                        .addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
                )
                dest?.let { currentTabSelected.value = it }
            }
        }
    }

    /**
     * Looks through running services for `MyService`'s class name; on API 26 and above
     * `getRunningServices` lists only the caller's own services, which suffices for this check.
     */
    private fun isMyServiceRunning(serviceClass: Class<*>): Boolean {
        val manager = getSystemService(ACTIVITY_SERVICE) as ActivityManager
        for (service in manager.getRunningServices(Int.MAX_VALUE)) {
            if (serviceClass.name == service.service.className) return true
        }
        return false
    }

    /**
     * Starts the file service only when the lookup does not find it running.
     */
    private fun startServiceFileDownload() {
        if (!isMyServiceRunning(MyService::class.java)) {
            startService(Intent(this, MyService::class.java))
        }
    }


    override fun onClick(view: View?) {}

    /**
     * These values are static, so they are shared by every instance of this activity and outlive
     * any single one.
     */
    companion object {
        private var isActionChangeData = false
        var colorTheme: ColorTheme? = null
        const val FILE_PATH_TAG = "file_path"
        const val RESULT_FILE_OK = 100
        /**
         * Kept apart from request codes 1, 2 and 3 so `onActivityResult` can tell the settings
         * return apart from other results.
         */
        private const val STORAGE_PERMISSION_REQUEST_CODE = 99
        const val TAG = "MainV1Activity"

        fun setActionChangeData(isChange: Boolean) {
            isActionChangeData = isChange
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        Log.d(TAG, "onDestroyed")
        // A stored counter is incremented on every destroy, including destroys caused by
        // configuration changes.
        SharePreferenceUtils.inCreaseCount(this)
    }

    /**
     * Turns off banner reload until the next `onResume` turns it back on after its one-second
     * delay.
     */
    fun disableReloadBannerByClick() {
        bannerAdHelper.setFlagUserEnableReload(false)
    }
}

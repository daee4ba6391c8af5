/*
 * Runs the launch screen, which decides where the app goes next and, while it waits, loads remote
 * settings, billing state, consent and a splash ad. initView turns the launching intent into
 * launcherNextAction and the file fields, then starts a Firebase Remote Config fetch. The fetch
 * result reaches handleFetchRemote once; that method waits for billing, then handleBillingFinish
 * requests consent and setupAds shows the banner and splash ad. The ad callback or a computed
 * delay then calls startMain, which routes to the language screen, onboarding, the main screen or
 * straight into an outside file. The fields pathFile, data and fileName are shared by the intent
 * parsing, the content copy and the routing steps.
 */
package com.dordezo.pdfreader.view.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.webkit.MimeTypeMap;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintSet;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.core.view.WindowInsetsControllerCompat;
import androidx.lifecycle.ViewModelProvider;

import com.ads.control.admob.Admob;
import com.ads.control.admob.AdsConsentManager;
import com.ads.control.ads.AperoAd;
import com.ads.control.billing.AppPurchase;
import com.ads.control.funtion.AdCallback;
import com.ads.control.helper.adnative.preload.NativeAdPreload;
import com.ads.control.helper.banner.BannerAdConfig;
import com.ads.control.helper.banner.BannerAdHelper;
import com.ads.control.helper.banner.params.BannerAdParam;
import com.elrino.inappupdate.AppUpdateManager;
import com.elrino.remoteconfig.params.AppDefaultLogic;
import com.elrino.sdk.cloudfiles.provider.RemoteConfigProvider;
import com.elrino.sdk.cloudfiles.utils.CloudConfiguration;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;
import com.dordezo.pdfreader.App;
import com.dordezo.pdfreader.R;
import com.dordezo.pdfreader.ads.AdsCrossUtils;
import com.dordezo.pdfreader.ads.SplashAdFactory;
import com.dordezo.pdfreader.databinding.ActivitySplashBinding;
import com.dordezo.pdfreader.model.ElrinoAdCustomContent;
import com.dordezo.pdfreader.model.LauncherNextAction;
import com.dordezo.pdfreader.notification.factory.NotificationFactory;
import com.dordezo.pdfreader.remoteconfig.RemoteAdsConfiguration;
import com.dordezo.pdfreader.remoteconfig.RemoteInitializer;
import com.dordezo.pdfreader.remoteconfig.RemoteUiConfiguration;
import com.dordezo.pdfreader.remoteconfig.params.RemoteValue;
import com.dordezo.pdfreader.utils.FileUtils;
import com.dordezo.pdfreader.utils.FirebaseAnalyticsUtils;
import com.dordezo.pdfreader.utils.NetworkUtil;
import com.dordezo.pdfreader.utils.RealPathUtil;
import com.dordezo.pdfreader.utils.SharePreferenceUtils;
import com.dordezo.pdfreader.view.activity.languagefirstopen.BaseLFOActivity;
import com.dordezo.pdfreader.view.activity.languagefirstopen.LanguageFirstOpen1Activity;
import com.dordezo.pdfreader.view.activity.languagefirstopen.LanguageScreenType;
import com.dordezo.pdfreader.view.activity.onboarding.OnboardingActivity;
import com.dordezo.pdfreader.view.base.BaseActivity;
import com.dordezo.pdfreader.viewmodel.SplashViewModel;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.Random;

/**
 * Fills the BaseActivity hooks (view model, layout, binding variable, status bar style) and does
 * all of its setup from initView.
 */
public class SplashActivity extends BaseActivity<ActivitySplashBinding, SplashViewModel> {
    /**
     * Intent extra key read in getLauncherNextActionFromIntent. An intent that puts false here
     * makes loadAndShowSplashAds skip the splash ad and take the timed path, the same path a
     * purchased user takes.
     */
    public static final String CAN_SHOW_ADS = "CAN_SHOW_ADS";
    private static final String TAG = "SplashActivity";
    private static final int ADS_LOADING_TIMEOUT = 30000;
    /**
     * Minimum time in milliseconds, counted from timeStartLoadAds, that the splash stays up before
     * startDelayMain moves on; see getTimeDelayToShowAdsOrStartMain.
     */
    private static final int ADS_DELAY = 3000;
    /**
     * Set by loadAndShowSplashAds; the starting point for the remaining-delay calculation.
     */
    private long timeStartLoadAds;
    /**
     * Display name of the incoming file. checkActionView derives it, and fileFromContentUri
     * rebuilds it when the content is copied.
     */
    private String fileName;
    /**
     * Filesystem path, or decoded URI text, of a file opened from outside. checkActionView fills
     * it, handleFileNotRead may replace it with a copy, startMain may replace it with the view
     * model's handled path, and navigateToNextScreen clears it.
     */
    private String pathFile;
    /**
     * URI from an ACTION_VIEW intent. It is kept so the file can be handed on by URI and copied
     * when the path is not readable.
     */
    private Uri data;
    /**
     * Guards handleFetchRemote, which up to three Remote Config listeners call; only the first
     * call goes on.
     */
    private boolean isFetchedRemote = false;
    private boolean isViewFileDirectly = false;
    /**
     * Becomes true as soon as startMain begins routing.
     */
    protected Boolean isStartMain = false;
    /**
     * Taken from the CAN_SHOW_ADS extra; defaults to true when the extra is absent.
     */
    private Boolean canShowAd = true;
    /**
     * Set when the intent carries the set-as-default file type extra, and passed to
     * FileUtils.openFileWithPath.
     */
    private Boolean isOpenFromAppDefault = false;

    /**
     * Where to go after the splash: None by default, a parcelled action from the intent,
     * AnotherApp for files opened from outside, or SetAppAsDefault. startMain branches on its
     * type.
     */
    private LauncherNextAction launcherNextAction;

    @Override
    protected SplashViewModel getViewModel() {
        // ViewModelProvider scopes the instance to this activity, so repeated calls return the
        // same SplashViewModel, as does recreation after a configuration change, along with its
        // progress LiveData.
        mViewModel = new ViewModelProvider(this).get(SplashViewModel.class);
        return mViewModel;
    }

    /**
     * Picks one of three window setups. Before Android 11 with the navigation bar allowed, the
     * status bar becomes transparent and, because isLightStatusBar returns false, the light
     * navigation bar appearance is requested. On Android 11 and up, the status bar becomes
     * transparent, then only the status bar is hidden when the navigation bar is allowed, and all
     * system bars otherwise. Before Android 11 with the navigation bar not allowed,
     * FLAG_LAYOUT_NO_LIMITS lets the layout extend under the system bars.
     */
    public void setFullScreenSplash() {
        if (RemoteUiConfiguration.getInstance().getCanShowNavigationBar() &&
                Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
            getWindow().setStatusBarColor(ContextCompat.getColor(this, R.color.transparent));

            WindowInsetsControllerCompat windowInsetsController =
                    WindowCompat.getInsetsController(getWindow(), mViewDataBinding.getRoot());
            windowInsetsController.setAppearanceLightNavigationBars(!isLightStatusBar());
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            getWindow().setStatusBarColor(ContextCompat.getColor(this, R.color.transparent));
            WindowInsetsControllerCompat windowInsetsControllerCompat =
                    new WindowInsetsControllerCompat(getWindow(), getWindow().getDecorView());
            if (RemoteUiConfiguration.getInstance().getCanShowNavigationBar()) {
                windowInsetsControllerCompat.hide(WindowInsetsCompat.Type.statusBars());
            } else {
                windowInsetsControllerCompat.hide(WindowInsetsCompat.Type.systemBars());
            }
        } else {
            getWindow().setFlags(
                    WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,
                    WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS
            );
        }
    }

    @Override
    protected void initView() {
        setFullScreenSplash();

        // Registers the progress observer early, so later delay calculations can read a
        // percentage; until a value arrives getTimeDelayToShowAdsOrStartMain uses a fixed minimum.
        setupProgressbar();
        // Session markers on the App singleton are reset each time this screen initialises; other
        // screens read them.
        App.getInstance().timeOpenApp = System.currentTimeMillis();
        App.getInstance().isClickAllFromNotification = false;
        App.getInstance().isOpenNewSession = true;
        App.getInstance().isChangeTab = false;
        SharePreferenceUtils.setNumberOpenApp(this);

        randomUserForData();

        FirebaseAnalyticsUtils.INSTANCE.eventTracking("splash_scr");
        // The intent is parsed before the remote fetch starts, so launcherNextAction, pathFile and
        // data are set by the time the async chain reaches startMain.
        getLauncherNextActionFromIntent(getIntent());
        getDataFromReminderNotification();

        App.getInstance().getStorageCommon().resetClickOpenFile();
        App.getInstance().getStorageCommon().nativeAdLanguage.postValue(null);

        // Starts the async chain: fetch, then handleFetchRemote, then billing, then consent, then
        // ads, then startMain.
        setupRemoteConfig();

        App.getInstance().isShowSubDialogOpenApp = true;
        addDayOpenApp();

        // Skipped once the preference reports the sample file as loaded.
        if (!SharePreferenceUtils.isLoadSampleFile(this)) {
            FileUtils.INSTANCE.loadSampleFile(this);
        }

        clickEnableMessageTester();
        FirebaseAnalyticsUtils.INSTANCE.logFCMToken(this);
        FirebaseAnalyticsUtils.INSTANCE.trackUserId(this);
    }

    /**
     * A launch from the reminder notification carries its type in "id_reminder". In that case
     * notification 221 is cancelled and the tap is logged with the type as a parameter. Without
     * the extra nothing happens.
     */
    private void getDataFromReminderNotification() {
        String type = getIntent().getStringExtra("id_reminder");
        if (type != null) {
            NotificationFactory.Companion.getInstance(this).cancel(221);
            FirebaseAnalyticsUtils.INSTANCE.eventTracking("Noti_reminder", type);
        }
    }

    /**
     * Reads the current intent's ACTION_VIEW URI into data, pathFile and fileName, and reports
     * whether there is a file to open directly. It returns false for other actions, while
     * finishing, or for a URI with no path. With no path resolved it returns true only for a URI
     * path ending in .pdf or a PDF MIME type. With a path it runs handleFileNotRead and returns
     * true.
     */
    private boolean checkActionView() {
        if (Intent.ACTION_VIEW.equals(getIntent().getAction())) {
            if (Build.VERSION.SDK_INT >= 33) {
                Admob.getInstance().setOpenActivityAfterShowInterAds(false);
            }
            data = getIntent().getData();

            if (isFinishing()) {
                return false;
            }

            if (data != null && !TextUtils.isEmpty(data.getPath())) {
                // RealPathUtil resolves the URI to a filesystem path where it can; the
                // set-as-default extra just below overrides that result.
                pathFile = RealPathUtil.getPathFromData(this, data);

                if (getIntent().hasExtra("ARG_FILE_PATH_SET_AS_DEFAULT")) { //Handle set default file and open app directly
                    pathFile = getIntent().getStringExtra("ARG_FILE_PATH_SET_AS_DEFAULT");
                }
                if (TextUtils.isEmpty(pathFile) && !TextUtils.isEmpty(getIntent().getDataString())) {
                    pathFile = getIntent().getDataString();
                    int indexPos = pathFile.indexOf(":");
                    if (indexPos > 0) {
                        pathFile = pathFile.substring(indexPos + 3);
                    }
                    pathFile = Uri.decode(pathFile);
                }

                // Keep only the part after the "/raw:" marker
                if (!TextUtils.isEmpty(pathFile) && pathFile.contains("/raw:")) {
                    // For "/document/raw:/storage/Download/a.pdf" the index points at "/raw:", and
                    // adding its five characters leaves "/storage/Download/a.pdf".
                    int index = pathFile.indexOf("/raw:");
                    pathFile = pathFile.substring(index + 5);
                }
                // A name is derived only when none exists yet, so a name set earlier in this
                // instance is kept.
                if (TextUtils.isEmpty(fileName)) {
                    String path = "";
                    if (!TextUtils.isEmpty(pathFile)) {
                        path = pathFile;
                    } else {
                        path = data.getPath();
                    }
                    if (!TextUtils.isEmpty(path)) {
                        // Keeps the text after the last separator, so "/storage/docs/a.pdf" gives
                        // "a.pdf". A separator at index 0, or none at all, keeps the whole path,
                        // so "/a.pdf" stays "/a.pdf".
                        int pos = path.lastIndexOf(File.separator);
                        if (pos > 0) {
                            fileName = path.substring(pos + 1);
                        } else {
                            fileName = path;
                        }
                    }
                }

                // Without a path the URI can still be opened when it looks like a PDF. With a
                // path, the path is checked and may be replaced by a readable copy.
                if (TextUtils.isEmpty(pathFile)) {
                    return data.getPath().endsWith(".pdf") || getIntent().getType().equals("application/pdf");
                } else {
                    handleFileNotRead(data);
                    return true;
                }
            }
            return false;
        }

        return false;
    }

    /**
     * Replaces pathFile with a copy made from the content URI in two cases: when the path is
     * empty, or when storage permission is granted and the file is missing, unreadable or lacks
     * the extension of the URI's MIME type. If the copy fails, pathFile keeps its old value.
     */
    private void handleFileNotRead(Uri data) {
        //Handle file not read
        File f = new File(pathFile);
        //Case file does not keep the extension of its mime type
        String extension = MimeTypeMap
                .getSingleton().getExtensionFromMimeType(
                        getContentResolver().getType(data));
        // For MIME application/pdf the extension becomes ".pdf". An unknown MIME gives "", and
        // endsWith("") is true, so only existence and readability then decide.
        extension = extension == null ? "" : "." + extension;
        boolean isFileError = !(f.exists() &&
                f.canRead() && f.getPath().endsWith(extension));

        // The copy is written to external storage, so a broken path is replaced only when
        // permission allows it; an empty path always triggers the copy.
        if (pathFile.isEmpty() || (isFileError && isGrantedStoragePermission())) {
            final File file = fileFromContentUri(data);
            if (file != null) {
                pathFile = file.getPath();
            }
        }
    }

    /**
     * Assigns experiment_group "0" or "1" at random. The stored flag keeps later launches from
     * reassigning it.
     */
    private void randomUserForData() {
        if (!SharePreferenceUtils.getLogUser(this)) {
            FirebaseAnalytics.getInstance(this).setUserProperty("experiment_group", Integer.toString(new Random().nextInt(2)));
            SharePreferenceUtils.setLogUser(this, true);
        }
    }

    /**
     * Requests consent. setupAds runs whatever the outcome, since consentError is ignored, and
     * runOnUiThread moves it to the UI thread from the callback.
     */
    private void checkUMP() {
        AdsConsentManager consentManager = new AdsConsentManager(this);
        consentManager.requestUMP(consentError -> runOnUiThread(this::setupAds));
    }

    /**
     * Runs only after remote config, billing and consent have been handled, so the ad checks below
     * read the values stored by this launch's fetch.
     */
    private void setupAds() {
        setupBanner();
        loadAndShowSplashAds();
        preloadNativeLanguage1();
    }

    /**
     * Makes the ad frame visible, builds a banner from the remote show flag, and logs clicks and
     * impressions as analytics events.
     */
    private void setupBanner() {
        Log.d(TAG, "setupBanner invoked");
        mViewDataBinding.frAds.setVisibility(View.VISIBLE);

        boolean shouldShowBanner = RemoteAdsConfiguration.getInstance().getShouldShowBannerSplash();
        BannerAdHelper bannerAdHelper = new BannerAdHelper(this, this,
                new BannerAdConfig("YOUR_BANNER_SPLASH_AD_UNIT_ID", shouldShowBanner, false));
        bannerAdHelper.registerAdListener(new AdCallback() {
            @Override
            public void onAdClicked() {
                super.onAdClicked();
                FirebaseAnalyticsUtils.INSTANCE.eventTracking("banner_splash_click");
            }

            @Override
            public void onAdImpression() {
                super.onAdImpression();
                FirebaseAnalyticsUtils.INSTANCE.eventTracking("banner_splash_view");
            }
        });
        bannerAdHelper.setBannerContentView(mViewDataBinding.frAds);
        bannerAdHelper.requestAds(BannerAdParam.Request.create());
    }

    /**
     * Chooses between the splash ad and a timed finish; isShowAds is posted false while deciding
     * and true once the flow moves on. An unpurchased user with ads allowed but no consent skips
     * the ad and waits for the timed delay. With consent, SplashAdFactory is told whether a file
     * is pending (pathFile == null) and calls startMain when done. Purchased users, and intents
     * with CAN_SHOW_ADS false, take the timed path.
     */
    private void loadAndShowSplashAds() {
        timeStartLoadAds = System.currentTimeMillis();
        App.getInstance().isShowAds.postValue(false);
        if (!AppPurchase.getInstance().isPurchased(this) && canShowAd) {
            if (!AdsConsentManager.getConsentResult(this)) {
                App.getInstance().isShowAds.postValue(true);
                startDelayMain();
                return;
            }
            SplashAdFactory splashAdHelper = new SplashAdFactory(this, this, mViewModel);
            splashAdHelper.showAd(pathFile == null, () -> {
                App.getInstance().isShowAds.postValue(true);
                startMain();
                return null;
            });
        } else {
            App.getInstance().isShowAds.postValue(true);
            // setupAds is reached only after handleFetchRemote has set this flag, so on that path
            // the timed finish always starts.
            if (isFetchedRemote) {
                startDelayMain();
            }
        }
    }

    /**
     * Launches the main screen first, then opens the file only if it exists on disk; otherwise the
     * user ends on the main screen alone.
     */
    private void openWithFile(String pathFile) {
        final File file = new File(pathFile);
        App.getInstance().isShowSubDialogOpenApp = false;
        goToMainActivity(true, launcherNextAction);
        finish();

        if (file.exists()) {
            App.getInstance().isOpenFileOther = true;
            App.getInstance().isReloadNativeHome.postValue(true);
            // Passes both the path and the original URI, plus whether the launch came through the
            // set-as-default flow.
            FileUtils.INSTANCE.openFileWithPath(pathFile, data, this, isOpenFromAppDefault);
        }
        finish();
    }

    /**
     * Hands the delay to the view model's finishProgress, whose callback runs startMain.
     */
    private void startDelayMain() {
        long delay = getTimeDelayToShowAdsOrStartMain();
        mViewModel.finishProgress(delay, () -> {
            startMain();
            return null;
        });
    }

    /**
     * Returns the larger of two values: the time still owed to ADS_DELAY, and a minimum tied to
     * the remaining progress. At progress 40 the minimum is (100-40)*2 = 120. If loading started
     * 1000 ms ago the remainder is 2000 and wins. If it started 5000 ms ago the remainder is -2000
     * and 120 is used. With no progress value yet the minimum is 1000.
     */
    private long getTimeDelayToShowAdsOrStartMain() {
        long remainDelayTime = timeStartLoadAds + ADS_DELAY - System.currentTimeMillis();
        long minimum;
        if (mViewModel.getLiveDataProgressPercent().getValue() == null) {
            minimum = 1000;
        } else {
            minimum = (100 - mViewModel.getLiveDataProgressPercent().getValue()) * 2;
        }
        Log.d("getTimeDelayToShowAds", "remainDelayTime " + remainDelayTime + " minimum " + minimum);
        return Math.max(minimum, remainDelayTime);
    }

    /**
     * Routes by launcherNextAction. AnotherApp waits for the view model's handled path.
     * SetAppAsDefault is rebuilt with the current pathFile and data, keeping its MIME type, and
     * opens the file directly only when the remote logic is OPEN_FILE. Anything else goes through
     * navigateToNextScreen.
     */
    private void startMain() {
        App.getInstance().addEventTrackingAdOpenResume();
        // Static flag read outside this class; true only for launches from another app.
        App.NEED_CREATE_NEW_SESSION_ANOTHER_APP = launcherNextAction instanceof LauncherNextAction.AnotherApp;
        isStartMain = true;
        if (launcherNextAction instanceof LauncherNextAction.AnotherApp) {
            // pathHandled is fed by mViewModel.handleUri, which getLauncherNextActionFromIntent
            // starts. An empty path means nothing was resolved, so the normal flow runs. Otherwise
            // the action is rebuilt with the resolved path so later screens receive it. The checks
            // for the language screen and onboarding then run in the same order as in
            // navigateToNextScreen, before the file is opened.
            mViewModel.getPathHandled().observe(this, pathFile -> {
                if (!pathFile.isEmpty()) {
                    this.pathFile = pathFile;
                    launcherNextAction = new LauncherNextAction.AnotherApp(this.pathFile, data);

                    if (RemoteUiConfiguration.getInstance().getCanShowLFO()
                            && !SharePreferenceUtils.isDoneOnboarding(this)) {
                        navigateToLanguageFirstOpen();
                    } else if (SharePreferenceUtils.isShowOnboardingScreen(this) &&
                            !SharePreferenceUtils.isDoneOnboarding(this) &&
                            RemoteUiConfiguration.getInstance().getCanShowOnboarding()) {
                        OnboardingActivity.Companion.start(this, launcherNextAction);
                        finish();
                    } else {
                        openWithFile(this.pathFile);
                    }

                    finish();
                } else {
                    navigateToNextScreen();
                }
            });
        } else if (launcherNextAction instanceof LauncherNextAction.SetAppAsDefault) {
            String mimeType = ((LauncherNextAction.SetAppAsDefault) launcherNextAction).getMimeType();
            launcherNextAction = new LauncherNextAction.SetAppAsDefault(pathFile, data, mimeType);

            if (RemoteUiConfiguration.getInstance().getAppDefaultLogic() == AppDefaultLogic.OPEN_FILE) {
                openWithFile(pathFile);
            } else {
                navigateToNextScreen();
            }

            finish();
        } else {
            navigateToNextScreen();
        }
    }

    /**
     * Opens the first language screen and carries launcherNextAction forward to it.
     */
    private void navigateToLanguageFirstOpen() {
        BaseLFOActivity.Companion.start(this, LanguageScreenType.LFO.LFO1.INSTANCE, launcherNextAction, null);
        finish();
    }

    /**
     * Precedence: the language screen when remote config allows it and onboarding is not done;
     * then onboarding when the preference and remote config both allow it and it is not done;
     * otherwise the main screen, which also clears the update manager's started-from-other-app
     * flag. pathFile is cleared afterwards in every case.
     */
    private void navigateToNextScreen() {
        boolean isShowLFO = RemoteUiConfiguration.getInstance().getCanShowLFO();
        boolean isDoneOnBoarding = SharePreferenceUtils.isDoneOnboarding(this);

        if (isShowLFO && !isDoneOnBoarding) {
            navigateToLanguageFirstOpen();
        } else if (SharePreferenceUtils.isShowOnboardingScreen(this) &&
                !SharePreferenceUtils.isDoneOnboarding(this) &&
                RemoteUiConfiguration.getInstance().getCanShowOnboarding()) {
            OnboardingActivity.Companion.start(this, launcherNextAction);
            finish();
        } else {
            goToMainActivity(false, launcherNextAction);
            AppUpdateManager.Companion.getInstance(this).setStartSessionFromOtherApp(false);
            finish();
        }
        pathFile = null;
    }

    /**
     * Copies the content behind a URI into a new file at the external storage root and returns
     * that file. On IOException it deletes the partial copy, shows a toast, goes to the main
     * screen and returns null. The name is the last segment of the URI text with "%20" turned into
     * "_", plus the MIME extension when the name does not already end with it.
     */
    private File fileFromContentUri(Uri contentUri) {
        // Preparing Temp file name
        fileName = new File(contentUri.toString()).getName();
        fileName = fileName.replace("%20", "_");

        String extension = MimeTypeMap
                .getSingleton().getExtensionFromMimeType(
                        getContentResolver().getType(contentUri));

        // Check if already contains extension
        if (extension != null && !fileName.endsWith(extension)) {
            fileName += "." + extension;
        }

        // A taken name gets a numbered prefix until a free one is found: if "a.pdf" exists, "(1)
        // a.pdf" is tried, then "(2) a.pdf", and so on.
        File fileCopy = new File(Environment.getExternalStorageDirectory(), fileName);
        for (int copyIndex = 1; fileCopy.exists(); copyIndex++) {
            fileCopy = new File(Environment.getExternalStorageDirectory(), "(" + copyIndex + ") " + fileName);
        }

        // Copy the content into a file in external storage
        try {
            fileCopy.createNewFile();
            try (OutputStream oos = new FileOutputStream(fileCopy);
                 InputStream is = getContentResolver().openInputStream(contentUri)) {

                //copy stream
                byte[] buffer = new byte[1024];
                int length;
                // Copies in 1024-byte chunks until read returns -1; try-with-resources closes both
                // streams even when an error is thrown.
                while ((length = is.read(buffer)) != -1) {
                    oos.write(buffer, 0, length);
                }
                oos.flush();
            }
            return fileCopy;
        } catch (IOException e) {
            fileCopy.delete();
            e.printStackTrace();
            Log.e("SplashActivity", "fileFromContentUri: " + e.getMessage());
            Toast.makeText(this, R.string.cant_open_file, Toast.LENGTH_SHORT).show();
            goToMainActivity(false, launcherNextAction);
            finish();
        }
        return null;
    }

    /**
     * Fetches and activates Firebase Remote Config with a one-hour minimum fetch interval, then
     * copies each key into preferences. The copy runs only when fetchAndActivate succeeds and
     * reports newly activated values; otherwise the preferences stored earlier stay in place.
     * Whatever the outcome, handleFetchRemote continues startup.
     */
    public void setupRemoteConfig() {
        isFetchedRemote = false;
        FirebaseRemoteConfig mFirebaseRemoteConfig = FirebaseRemoteConfig.getInstance();
        FirebaseRemoteConfigSettings configSettings = new FirebaseRemoteConfigSettings.Builder()
                .setMinimumFetchIntervalInSeconds(3600)
                .build();
        mFirebaseRemoteConfig.setConfigSettingsAsync(configSettings);

        mFirebaseRemoteConfig.fetchAndActivate()
                .addOnCompleteListener(this, task -> {
                    if (task.isSuccessful() && task.getResult()) {
                        String notifyDownloadFile = mFirebaseRemoteConfig.getString("notify_download_file");
                        SharePreferenceUtils.setNotifyDownload(this, Boolean.parseBoolean(notifyDownloadFile));

                        String uiApp = mFirebaseRemoteConfig.getString("update_ui_app");
                        // An empty remote value falls back to "v1".
                        if (uiApp.isEmpty()) {
                            SharePreferenceUtils.setUiAppVersion(this, "v1");
                        } else {
                            SharePreferenceUtils.setUiAppVersion(this, uiApp);
                        }

                        String updateApp = mFirebaseRemoteConfig.getString("update_app");
                        SharePreferenceUtils.setRemoteTypeUpdate(this, updateApp);

                        String optionalUpdate = mFirebaseRemoteConfig.getString("optional_update_times_show");
                        SharePreferenceUtils.setRemoteOptionUpdateTimesShow(this, Integer.parseInt(optionalUpdate));

                        boolean isHideNavigationDevice = mFirebaseRemoteConfig.getBoolean("hide_navigation_device");
                        SharePreferenceUtils.setRemoteHideNavigationDevice(this, isHideNavigationDevice);

                        boolean isActiveSub = mFirebaseRemoteConfig.getBoolean("active_sub");
                        SharePreferenceUtils.setRemoteActiveSub(this, isActiveSub);

                        // Only the exact string "new" counts as the new UI.
                        boolean isNewUiApp = mFirebaseRemoteConfig.getString("ui_app").equals("new");
                        SharePreferenceUtils.setRemoteNewUiApp(this, isNewUiApp);

                        boolean isShowNativeResult = mFirebaseRemoteConfig.getBoolean("native_result");
                        SharePreferenceUtils.setRemoteNativeResult(this, isShowNativeResult);

                        boolean isShowInterstitialTab = mFirebaseRemoteConfig.getBoolean("intersitial_tab");
                        SharePreferenceUtils.setRemoteIntersitalTab(this, isShowInterstitialTab);

                        boolean isShowInterstitialFolder = mFirebaseRemoteConfig.getBoolean("intersitial_folder");
                        SharePreferenceUtils.setRemoteIntersitialFolder(this, isShowInterstitialFolder);

                        boolean isShowInterstitialFile = mFirebaseRemoteConfig.getBoolean("intersitial_file");
                        SharePreferenceUtils.setRemoteInterstitialFile(this, isShowInterstitialFile);

                        String splashAdLoading = mFirebaseRemoteConfig.getString("splash_ad_loading");
                        SharePreferenceUtils.setTypeLoadSplashAd(this, splashAdLoading);

                        String remotePopupAdOther = mFirebaseRemoteConfig.getString("popup_out_app");
                        SharePreferenceUtils.setRemotePopupOutApp(this, remotePopupAdOther);

                        boolean isShowPopupSub = mFirebaseRemoteConfig.getBoolean("popup_sub");
                        SharePreferenceUtils.setRemotePopupSub(this, isShowPopupSub);

                        String homeUIMode = mFirebaseRemoteConfig.getString("home_ui");
                        SharePreferenceUtils.setHomeUIMode(this, homeUIMode);

                        //Update ID ADS
                        SharePreferenceUtils.setIdAds(this, "change_id_intersitial_splash", mFirebaseRemoteConfig.getString("change_id_intersitial_splash"));
                        SharePreferenceUtils.setIdAds(this, "change_id_banner", mFirebaseRemoteConfig.getString("change_id_banner"));
                        SharePreferenceUtils.setIdAds(this, "change_id_inter_splash_other_app", mFirebaseRemoteConfig.getString("change_id_inter_splash_other_app"));
                        SharePreferenceUtils.setIdAds(this, "change_id_appopen_resume", mFirebaseRemoteConfig.getString("change_id_appopen_resume"));
                        SharePreferenceUtils.setIdAds(this, "change_id_intersitial_file", mFirebaseRemoteConfig.getString("change_id_intersitial_file"));
                        SharePreferenceUtils.setIdAds(this, "change_id_Native_language", mFirebaseRemoteConfig.getString("change_id_Native_language"));
                        SharePreferenceUtils.setIdAds(this, "change_id_intersitial_tab", mFirebaseRemoteConfig.getString("change_id_intersitial_tab"));
                        SharePreferenceUtils.setIdAds(this, "change_id_intersitial_folder", mFirebaseRemoteConfig.getString("change_id_intersitial_folder"));
                        SharePreferenceUtils.setIdAds(this, "change_id_native_result", mFirebaseRemoteConfig.getString("change_id_native_result"));
                        SharePreferenceUtils.setIdAds(this, "change_id_native_tools", mFirebaseRemoteConfig.getString("change_id_native_tools"));
                        SharePreferenceUtils.setIdAds(this, "change_id_collapsible_banner_home", mFirebaseRemoteConfig.getString("change_id_collapsible_banner_home"));
                        SharePreferenceUtils.setIdAds(this, "change_id_native_exit", mFirebaseRemoteConfig.getString("change_id_native_exit"));

                        boolean isShowNativeSelect = mFirebaseRemoteConfig.getBoolean("native_select");
                        SharePreferenceUtils.setShowNativeSelect(this, isShowNativeSelect);

                        boolean isEnableResumeWhenClickAd = mFirebaseRemoteConfig.getBoolean("enable_resume_when_click_ad");
                        SharePreferenceUtils.setEnableResumeWhenClickAd(this, isEnableResumeWhenClickAd);

                        String subUI = mFirebaseRemoteConfig.getString("sub_ui");
                        SharePreferenceUtils.setShowSubUI(this, subUI);

                        boolean isShowPaywallSplash = mFirebaseRemoteConfig.getBoolean("paywall_splash");
                        SharePreferenceUtils.setShowPaywallSplash(this, isShowPaywallSplash);

                        boolean isShowPaywallCloseFile = mFirebaseRemoteConfig.getBoolean("paywall_closefile");
                        SharePreferenceUtils.setShowPaywallCloseFile(this, isShowPaywallCloseFile);

                        String notificationCustomContent = mFirebaseRemoteConfig.getString("Notification_custom_content");
                        SharePreferenceUtils.setNotificationCustomContent(this, notificationCustomContent);

                        boolean isNotificationClose = mFirebaseRemoteConfig.getBoolean("Notification_not_close_1");
                        SharePreferenceUtils.setShowNotificationNotClose(this, isNotificationClose);

                        boolean isShowReminderLockScreen = mFirebaseRemoteConfig.getBoolean("ReminderLockScreen");
                        SharePreferenceUtils.setShowReminderLockScreen(this, isShowReminderLockScreen);

                        boolean isShowReminderDismiss = mFirebaseRemoteConfig.getBoolean("Reminder_dismiss");
                        SharePreferenceUtils.setShowReminderDismiss(this, isShowReminderDismiss);

                        boolean isReloadBannerFolder = mFirebaseRemoteConfig.getBoolean("allow_reload_banner_folder");
                        SharePreferenceUtils.setReloadBannerFolder(this, isReloadBannerFolder);

                        boolean isReloadNativeLanguage = mFirebaseRemoteConfig.getBoolean("allow_reload_native_language");
                        SharePreferenceUtils.setReloadNativeLanguage(this, isReloadNativeLanguage);

                        boolean isReloadNativeExit = mFirebaseRemoteConfig.getBoolean("allow_reload_native_exit");
                        SharePreferenceUtils.setReloadNativeExit(this, isReloadNativeExit);

                        boolean isReloadNativeResult = mFirebaseRemoteConfig.getBoolean("allow_reload_native_result");
                        SharePreferenceUtils.setReloadNativeResult(this, isReloadNativeResult);

                        boolean isReloadNativeSelect = mFirebaseRemoteConfig.getBoolean("allow_reload_native_select");
                        SharePreferenceUtils.setReloadNativeSelect(this, isReloadNativeSelect);

                        boolean isShowDefaultOpenFile = mFirebaseRemoteConfig.getBoolean("set_defaults_open_file");
                        SharePreferenceUtils.setDefaultOpenFile(this, isShowDefaultOpenFile);

                        long firstShowDefaultOpenFile = mFirebaseRemoteConfig.getLong("set_defaults_open_file_1st_show");
                        SharePreferenceUtils.setDefaultOpenFileFirstShow(this, firstShowDefaultOpenFile);

                        long jumpShowDefaultOpenFile = mFirebaseRemoteConfig.getLong("set_defaults_open_file_jump");
                        SharePreferenceUtils.setDefaultOpenFileJump(this, jumpShowDefaultOpenFile);

                        boolean shouldShowNotiNewFile = mFirebaseRemoteConfig.getBoolean("noti_new_file");
                        SharePreferenceUtils.setShowNotiNewFile(this, shouldShowNotiNewFile);

                        String homeRecentNew = mFirebaseRemoteConfig.getString("home_recent_new");
                        SharePreferenceUtils.setHomeRecentNew(this, homeRecentNew);

                        long firstImpressionInterFile = mFirebaseRemoteConfig.getLong("intersitial_file_1st_show");
                        SharePreferenceUtils.setInterstitialFileShow(this, firstImpressionInterFile);

                        long impressionJumpInterFile = mFirebaseRemoteConfig.getLong("intersitial_file_jump");
                        SharePreferenceUtils.setInterstitialFileJump(this, impressionJumpInterFile);

                        boolean isShowElrinoNativeLanguage = mFirebaseRemoteConfig.getBoolean("Elrino_native_language");
                        SharePreferenceUtils.setShowElrinoNativeLanguage(this, isShowElrinoNativeLanguage);

                        boolean shouldShowNativeHome = mFirebaseRemoteConfig.getBoolean("native_home");
                        SharePreferenceUtils.setShowNativeHome(this, shouldShowNativeHome);

                        String elrinoAdContent = mFirebaseRemoteConfig.getString("Elrino_ad_custom_content");
                        SharePreferenceUtils.setElrinoAdCustomContent(this, elrinoAdContent);

                        boolean shouldEnableCloudFile = mFirebaseRemoteConfig.getBoolean("cloud_file");
                        SharePreferenceUtils.setEnableCloudFile(this, shouldEnableCloudFile);

                        boolean enableDiscover = mFirebaseRemoteConfig.getBoolean("discover_screen");
                        SharePreferenceUtils.setEnableDiscover(this, enableDiscover);

                        boolean isEnableNotiPermissionOpenApp = mFirebaseRemoteConfig.getBoolean("noti_permission_openapp");
                        SharePreferenceUtils.setEnableNotiPermissionOpenApp(this, isEnableNotiPermissionOpenApp);

                        boolean isEnableCloudConnectGoogle = mFirebaseRemoteConfig.getBoolean("drive_connect");
                        // These two flags go to the cloud files library's own preference store,
                        // not to the app's.
                        com.elrino.sdk.cloudfiles.utils.SharePreferenceUtils.INSTANCE.setEnableDriverConnect(this, isEnableCloudConnectGoogle);

                        boolean isEnableCloudConnectDropbox = mFirebaseRemoteConfig.getBoolean("dropbox_connect");
                        com.elrino.sdk.cloudfiles.utils.SharePreferenceUtils.INSTANCE.setEnableDropboxConnect(this, isEnableCloudConnectDropbox);

                        boolean notificationCustomPermission = mFirebaseRemoteConfig.getBoolean("Notification_custom");
                        SharePreferenceUtils.setEnableNotiPermissionCustom(this, notificationCustomPermission);

                        //sdk cross
                        SharePreferenceUtils.setAds4bCross(this, "Elrino_ad_banner_home_content", mFirebaseRemoteConfig.getString("Elrino_ad_banner_home_content"));
                        SharePreferenceUtils.setAds4bCross(this, "Elrino_ad_intersitial_file_content", mFirebaseRemoteConfig.getString("Elrino_ad_intersitial_file_content"));
                        SharePreferenceUtils.setAds4bCross(this, "Elrino_ad_native_exit_content", mFirebaseRemoteConfig.getString("Elrino_ad_native_exit_content"));
                        SharePreferenceUtils.setAds4bCross(this, "Elrino_ad_native_home_content", mFirebaseRemoteConfig.getString("Elrino_ad_native_home_content"));
                        SharePreferenceUtils.setAds4bCross(this, "Elrino_ad_native_result_content", mFirebaseRemoteConfig.getString("Elrino_ad_native_result_content"));
                        SharePreferenceUtils.setAds4bCross(this, "Elrino_ad_native_select_content", mFirebaseRemoteConfig.getString("Elrino_ad_native_select_content"));
                        SharePreferenceUtils.setAds4bCross(this, "Elrino_ad_native_tools_content", mFirebaseRemoteConfig.getString("Elrino_ad_native_tools_content"));

                        SharePreferenceUtils.setShowElrinoBannerCross(this, mFirebaseRemoteConfig.getBoolean("Elrino_banner"));
                        SharePreferenceUtils.setShowElrinoInterFileCross(this, mFirebaseRemoteConfig.getBoolean("Elrino_intersitial_file"));
                        SharePreferenceUtils.setShowElrinoNativeExitCross(this, mFirebaseRemoteConfig.getBoolean("Elrino_native_exit"));
                        SharePreferenceUtils.setShowElrinoNativeHomeCross(this, mFirebaseRemoteConfig.getBoolean("Elrino_native_home"));
                        SharePreferenceUtils.setShowElrinoNativeResultCross(this, mFirebaseRemoteConfig.getBoolean("Elrino_native_result"));
                        SharePreferenceUtils.setShowElrinoNativeSelectCross(this, mFirebaseRemoteConfig.getBoolean("Elrino_native_select"));
                        SharePreferenceUtils.setShowElrinoNativeToolsCross(this, mFirebaseRemoteConfig.getBoolean("Elrino_native_tools"));

                        SharePreferenceUtils.setShowInterLesson(this, mFirebaseRemoteConfig.getBoolean("inter_lesson"));
                        SharePreferenceUtils.setShowLanguageFirstOpen2(this, mFirebaseRemoteConfig.getBoolean("language_2"));

                        SharePreferenceUtils.setShowOnboardingScreen(this, mFirebaseRemoteConfig.getBoolean("onboarding"));
                        SharePreferenceUtils.setShowNativeOnboarding(this, mFirebaseRemoteConfig.getBoolean("native_onboarding"));

                        SharePreferenceUtils.setShowTestOpenSplash(this, mFirebaseRemoteConfig.getBoolean("test_appopen_other_app"));
                        SharePreferenceUtils.setShowOpenSplash(this, mFirebaseRemoteConfig.getBoolean("appopen_other_app"));

                        //Sync the remaining params
                        RemoteInitializer.sync(mFirebaseRemoteConfig);
                    }
                    // Runs on success and on failure. The same call is also registered as the
                    // failure and success listener, and the isFetchedRemote guard lets only the
                    // first call through.
                    handleFetchRemote();
                })
                .addOnFailureListener(e -> handleFetchRemote())
                .addOnSuccessListener(unused -> handleFetchRemote());
    }

    /**
     * Pushes banner settings into the CloudConfiguration singleton: the banner id, the remote show
     * flags, the navigation bar flag, and a cross ad built from a preference key and an asset
     * path. A null content object gives a null cross ad.
     */
    private void setupCloudConfig() {
        CloudConfiguration cloudConfiguration = CloudConfiguration.Companion.getInstance();
        cloudConfiguration.setBannerId("YOUR_CLOUD_BANNER_AD_UNIT_ID");
        cloudConfiguration.setShowBanner(RemoteAdsConfiguration.getInstance().isShowBanner());
        cloudConfiguration.setShowNavigation(RemoteUiConfiguration.getInstance().getCanShowNavigationBar());
        ElrinoAdCustomContent bannerCross = AdsCrossUtils.INSTANCE.loadElrinoAdCross(
                this,
                "Elrino_ad_banner_home_content",
                "ads/banner_home.json");
        cloudConfiguration.setElrinoAdCross(bannerCross == null ? null : bannerCross.toElrinoAdCross());
        cloudConfiguration.setShowBannerCross(SharePreferenceUtils.isShowElrinoBannerCross(this));
    }

    /**
     * Continues startup once per screen instance after remote config. When remote config turns off
     * the resume ad, its id is blanked. The remote icon value goes to RemoteConfigProvider.
     * Billing is then awaited: handled at once when its init is done, otherwise through a
     * listener, with 7000 as the second argument, whose callback hops to the UI thread.
     */
    private void handleFetchRemote() {
        if (isFetchedRemote) return;
        isFetchedRemote = true;

        if (!RemoteAdsConfiguration.getInstance().getAppOpenResume()) {
            App.getInstance().getElrinoAdConfig().setIdAdResume("");
        }
        String remoteIconFile = RemoteUiConfiguration.getInstance().getIconFile().getRemoteValue();
        RemoteConfigProvider.INSTANCE.setIconFile(remoteIconFile);

        if (AppPurchase.getInstance().getInitBillingFinish()) {
            handleBillingFinish();
        } else {
            AppPurchase.getInstance().setBillingListener(aBoolean -> runOnUiThread(this::handleBillingFinish), 7000);
        }
    }

    /**
     * Cloud config and the ad-resume setting are applied before consent is requested, because
     * consent leads into setupAds. The flag is inverted: remote true keeps resume ads enabled
     * after an ad click.
     */
    private void handleBillingFinish() {
        setupCloudConfig();
        boolean isEnableResumeWhenClickAd = SharePreferenceUtils.isEnableResumeWhenClickAd(this);
        Admob.getInstance().setDisableAdResumeWhenClickAds(!isEnableResumeWhenClickAd);
        configForceUpdate();
        checkUMP();
    }

    /**
     * Hands the stored remote update type and maximum skip count, written by setupRemoteConfig on
     * this or an earlier launch, to AppUpdateManager.
     */
    private void configForceUpdate() {
        int maxShowSkip = SharePreferenceUtils.getRemoteOptionUpdateTimesShow(this);
        AppUpdateManager.Companion.getInstance(this).setupUpdate(SharePreferenceUtils.getRemoteTypeUpdate(this), maxShowSkip);
    }

    /**
     * Preloads the native ad for the first language screen only when all of these hold: not
     * purchased, enabled remotely, online, the first-open preference set, and the language screen
     * allowed.
     */
    private void preloadNativeLanguage1() {
        if (!AppPurchase.getInstance().isPurchased(this)
                && RemoteAdsConfiguration.getInstance().getEnableNativeLanguage()
                && NetworkUtil.isOnline()
                && SharePreferenceUtils.getFirstOpenApp(this)
                && RemoteUiConfiguration.getInstance().getCanShowLFO()) {
            NativeAdPreload.getInstance().preload(this, LanguageFirstOpen1Activity.getLFONativeAdConfig());
        }
    }

    /**
     * BIG picks the big layout; every other size gets the small one.
     */
    private int getNativeLayoutSource() {
        boolean isNativeBigStyle = RemoteUiConfiguration.getInstance().getNativeAdLanguageSize() == RemoteValue.NativeAdSize.BIG;
        if (isNativeBigStyle) {
            return R.layout.native_admod_language_big;
        }
        return R.layout.native_admod_language_small;
    }

    /**
     * On Android 11 and up (SDK above Q), all-files access counts. Failing that, on Android 6 and
     * up the WRITE_EXTERNAL_STORAGE grant decides. Below Android 6 the result is false.
     */
    private boolean isGrantedStoragePermission() {
        if (android.os.Build.VERSION.SDK_INT > android.os.Build.VERSION_CODES.Q
                && Environment.isExternalStorageManager()) {
            return true;
        } else return android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M &&
                ActivityCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED;
    }

    @Override
    protected int getBindingVariable() {
        return 0;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_splash;
    }

    @Override
    protected boolean isLightStatusBar() {
        // Read by setFullScreenSplash to choose the navigation bar appearance.
        return false;
    }

    @Override
    public void onBackPressed() {
        // Back on this screen terminates the whole process with System.exit(0).
        System.exit(0);
        super.onBackPressed();
    }

    /**
     * Appends today's date, formatted yyyy-MM-dd with the English locale, plus a comma to a
     * preference string. The contains check adds each day only once.
     */
    private void addDayOpenApp() {
        String today = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH).format(System.currentTimeMillis());
        String daysOpenApp = SharePreferenceUtils.getDayOpenApp(this);
        if (!daysOpenApp.contains(today)) {
            daysOpenApp += today + ",";
            SharePreferenceUtils.setDayOpenApp(this, daysOpenApp);
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // checkActionView reads getIntent(), so the new intent replaces the old one first
        setIntent(intent);
        // Only re-parses the intent; the remote config and ad chain that is already running is not
        // restarted.
        getLauncherNextActionFromIntent(intent);
    }

    /**
     * Parses an intent into launcherNextAction and its related fields. An explicit parcelled
     * action wins and returns early, setting at most one notification flag. Otherwise ACTION_VIEW
     * yields AnotherApp and starts mViewModel.handleUri, and the set-as-default extras replace
     * that with SetAppAsDefault. Each call that does not return early logs either
     * otherapp_splash_scr or inapp_splash_scr.
     */
    private void getLauncherNextActionFromIntent(Intent intent) {
        canShowAd = intent.getBooleanExtra(CAN_SHOW_ADS, true);
        String trackingEvent = intent.getStringExtra("ARG_LAUNCHER_EVENT_TRACKING");

        if (trackingEvent != null && !trackingEvent.isEmpty()) {
            FirebaseAnalyticsUtils.INSTANCE.eventTracking(trackingEvent);
        }

        // Reset first, so a new intent without action extras does not keep the previous action.
        launcherNextAction = LauncherNextAction.None.INSTANCE;
        if (intent.hasExtra("ARG_LAUNCHER_NEXT_ACTION") &&
                intent.getExtras() != null) {
            launcherNextAction = intent.getExtras().getParcelable("ARG_LAUNCHER_NEXT_ACTION");
            // Both notification flags are cleared before one is set, so a flag from an earlier
            // intent does not survive.
            App.getInstance().isClickAllFromNotification = false;
            App.getInstance().isClickBookmarkFromNotification = false;
            if (launcherNextAction == LauncherNextAction.Notification.All.INSTANCE) {
                App.getInstance().isClickAllFromNotification = true;
            } else if (launcherNextAction == LauncherNextAction.Notification.Bookmark.INSTANCE) {
                App.getInstance().isClickBookmarkFromNotification = true;
            }
            return;
        }

        if (Intent.ACTION_VIEW.equals(intent.getAction())) {
            // checkActionView reads getIntent(), which is this intent in initView and, after
            // setIntent, in onNewIntent.
            isViewFileDirectly = checkActionView();
            launcherNextAction = new LauncherNextAction.AnotherApp(pathFile, data);

            // Set-as-default launches skip handleUri, so pathHandled is not fed for them;
            // startMain then uses pathFile directly for that action.
            if (!intent.hasExtra("ARG_FILE_TYPE_SET_AS_DEFAULT")) {
                mViewModel.handleUri(isGrantedStoragePermission(), data);
            }
        }

        if (intent.hasExtra("ARG_FILE_TYPE_SET_AS_DEFAULT")) {
            isOpenFromAppDefault = true;
            App.getInstance().isReloadNativeHome.postValue(true);

            String mimeType = intent.getStringExtra("ARG_MIME_TYPE_SET_AS_DEFAULT");
            launcherNextAction = new LauncherNextAction.SetAppAsDefault(pathFile, data, mimeType);

            // Any exception from the default-app check is swallowed and counts as no default,
            // which logs "just once". The MIME type falls back to the intent's type.
            boolean isHasAppDefault = false;
            try {
                if (mimeType == null) mimeType = intent.getType();
                isHasAppDefault = FileUtils.isHasAppDefault(this, mimeType, intent.getData());
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (isHasAppDefault) {
                FirebaseAnalyticsUtils.INSTANCE.eventTracking("user_set_default_always");
            } else {
                FirebaseAnalyticsUtils.INSTANCE.eventTracking("user_set_default_just_once");
            }

            // The MIME type is stored only when a default is set and the type is known.
            if (isHasAppDefault && mimeType != null) {
                SharePreferenceUtils.setDefaultAppWithFile(this, mimeType);
            }
        }

        if (launcherNextAction instanceof LauncherNextAction.AnotherApp) {
            FirebaseAnalyticsUtils.INSTANCE.eventTracking("otherapp_splash_scr");
        } else {
            FirebaseAnalyticsUtils.INSTANCE.eventTracking("inapp_splash_scr");
        }
    }

    /**
     * Both splash icons share one listener instance, so taps on either add to the same count. From
     * the fifth tap on, each tap shows a toast and turns on tester messages again.
     */
    private void clickEnableMessageTester() {
        View.OnClickListener clickListener = new View.OnClickListener() {
            private int countClick = 0;

            @Override
            public void onClick(View v) {
                countClick++;
                if (countClick >= 5) {
                    Toast.makeText(SplashActivity.this, "Message for Tester enable", Toast.LENGTH_SHORT).show();
                    AperoAd.getInstance().setShowMessageTester(true);
                }
            }
        };
        mViewDataBinding.ivIconSplashOld.setOnClickListener(clickListener);
        mViewDataBinding.lavIconSplashNew.setOnClickListener(clickListener);
    }

    /**
     * Starts the view model's progress, shows the bar, and mirrors each percentage into the label,
     * the bar and the horizontal bias of barrierPercent. The ConstraintSet is cloned once and
     * reapplied on every update. At 35 the bias is 0.35, which places the barrier 35% of the way
     * across the layout.
     */
    private void setupProgressbar() {
        mViewModel.startRunProgress();
        mViewDataBinding.layoutProgressBar.setVisibility(View.VISIBLE);
        ConstraintSet set = new ConstraintSet();
        set.clone(mViewDataBinding.layoutProgressBar);

        mViewModel.getLiveDataProgressPercent().observe(this, percent -> {
            Log.d(TAG, "percent:" + percent);
            mViewDataBinding.tvPercent.setText(percent + "%");
            mViewDataBinding.progressBarPercent.setProgress(percent);
            // Adjust position following percentage
            float newBias = percent / 100f;
            set.setHorizontalBias(R.id.barrierPercent, newBias);
            set.applyTo(mViewDataBinding.layoutProgressBar);
        });
    }
}

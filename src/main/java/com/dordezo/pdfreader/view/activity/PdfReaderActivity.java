/*
 * Displays one PDF, opened from a filesystem path or a content URI given in the launching intent,
 * in a PDFView with a toolbar and a bottom action bar for sharing, printing, page jumps, swipe
 * direction, night mode and bookmarks. initView reads counters and reader preferences, then init
 * picks the source, preferring the real path behind a URI when that file exists. init then
 * restores the last page and calls loadSelectedPdfFile, whose error listener asks for a password
 * or reports the failure and whose load listener reports success and requests the banner once.
 * pdfFileLocation, uri, mPassword and current_page are shared by the menus, dialogs, bookmark and
 * history code, while the swipe and night flags live both in fields and in default
 * SharedPreferences. Back, delete, load errors and a cancelled password leave through
 * actionToMainOrFinishActivity, and onDestroy stores the current page for the next open.
 */
package com.dordezo.pdfreader.view.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ContentResolver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.database.Cursor;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.OpenableColumns;
import android.text.InputType;
import android.text.TextUtils;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.ActionMenuView;
import androidx.core.content.FileProvider;
import androidx.lifecycle.ViewModelProvider;
import androidx.preference.PreferenceManager;

import com.ads.control.admob.AppOpenManager;
import com.ads.control.applovin.AppOpenMax;
import com.ads.control.funtion.AdCallback;
import com.ads.control.helper.banner.BannerAdConfig;
import com.ads.control.helper.banner.BannerAdHelper;
import com.ads.control.helper.banner.params.BannerAdParam;
import com.elrino.inappupdate.AppUpdate;
import com.elrino.inappupdate.AppUpdateManager;
import com.elrino.remoteconfig.params.AppDefaultLogic;
import com.github.barteksc.pdfviewer.PDFView;
import com.github.barteksc.pdfviewer.listener.OnErrorListener;
import com.github.barteksc.pdfviewer.listener.OnLoadCompleteListener;
import com.github.barteksc.pdfviewer.listener.OnPageChangeListener;
import com.github.barteksc.pdfviewer.scroll.ScrollHandle;
import com.github.barteksc.pdfviewer.util.Constants;
import com.github.barteksc.pdfviewer.util.FitPolicy;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.tasks.Task;
import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.review.ReviewManagerFactory;
import com.rate.control.CallbackListener;
import com.rate.control.funtion.RateUtils;
import com.shockwave.pdfium.PdfPasswordException;
import com.tom_roush.pdfbox.pdmodel.PDDocument;
import com.tom_roush.pdfbox.pdmodel.encryption.InvalidPasswordException;
import com.dordezo.pdfreader.App;
import com.dordezo.pdfreader.R;
import com.dordezo.pdfreader.ads.AdUnitId;
import com.dordezo.pdfreader.ads.AdUnitManager;
import com.dordezo.pdfreader.ads.banner.BannerFactory;
import com.dordezo.pdfreader.data.DatabaseHandler;
import com.dordezo.pdfreader.data.DbHelper;
import com.dordezo.pdfreader.databinding.ActivityPdfViewerBinding;
import com.dordezo.pdfreader.extensions.ContextKtKt;
import com.dordezo.pdfreader.model.Bookmark;
import com.dordezo.pdfreader.remoteconfig.RemoteAdsConfiguration;
import com.dordezo.pdfreader.remoteconfig.RemoteLogicConfiguration;
import com.dordezo.pdfreader.remoteconfig.RemoteUiConfiguration;
import com.dordezo.pdfreader.remoteconfig.params.RemoteValue;
import com.dordezo.pdfreader.service.MyService;
import com.dordezo.pdfreader.utils.FileUtils;
import com.dordezo.pdfreader.utils.FirebaseAnalyticsUtils;
import com.dordezo.pdfreader.utils.LanguageUtils;
import com.dordezo.pdfreader.utils.RealPathUtil;
import com.dordezo.pdfreader.utils.SetAppDefaultController;
import com.dordezo.pdfreader.utils.SharePreferenceUtils;
import com.dordezo.pdfreader.utils.Utils;
import com.dordezo.pdfreader.utils.helper.DatabaseHelper;
import com.dordezo.pdfreader.view.base.BaseActivity;
import com.dordezo.pdfreader.view.dialog.DialogSubscription;
import com.dordezo.pdfreader.view.dialog.SetAppDefaultDialog;
import com.dordezo.pdfreader.viewmodel.MainViewModel;
import com.dordezo.pdfreader.viewmodel.NotifyBookmarkViewModel;

import java.io.File;
import java.io.InputStream;
import java.util.Calendar;
import java.util.Timer;
import java.util.TimerTask;

import kotlin.Triple;

/**
 * Bottom-bar taps arrive through onMenuItemClick, and the more-options popup calls back through
 * the FileUtils listener methods (bookmark, rename, delete, open, share).
 */
public class PdfReaderActivity extends BaseActivity<ActivityPdfViewerBinding, MainViewModel> implements ActionMenuView.OnMenuItemClickListener, FileUtils.OnActionMoreFileListener {

    final String TAG = PdfReaderActivity.class.getSimpleName();

    /**
     * Intent extra with a page index that only seeds current_page; the page the viewer opens on
     * comes from the last-opened-page store instead.
     */
    public static final String EXTRA_OBJC_PAGE = "key.EXTRA_OBJC_PAGE";
    /**
     * Result extra read for request code 7; it holds a 1-based page number, which onActivityResult
     * turns into a 0-based index before jumping.
     */
    static final String PAGE_NUMBER = "com.pdftools.pdfreader.pdfviewer.PAGE_NUMBER";
    public static final String SHOW_REMOVE_ADS = "com.dordezo.pdfreader.SHOW_REMOVE_ADS";

    /**
     * Start page handed to every load; it is 0 unless rememberLastPage is on and DbHelper has a
     * stored page for pdfFileLocation.
     */
    int pageNumber;
    /**
     * Count of reader openings, read from preferences and incremented by one in initView;
     * onBackPressed uses it to space out the rating dialog.
     */
    private int numberViewFile;
    private boolean swipeHorizontalEnabled;
    private boolean nightModeEnabled;
    private boolean rememberLastPage;
    private boolean AUTO_HIDE;
    private boolean stayAwake;
    int colorPrimaryDark;
    int colorPrimaryDarkNight;
    /**
     * Copy of the decor view's system UI flags taken in initView; setNightModeThemeIcons toggles
     * the light-status-bar bit in this copy and writes it back.
     */
    int flags;
    private ActionBar mActionBar;
    private View view;
    private DbHelper dbHelper;
    private FitPolicy fitPolicy;
    /**
     * Preference key that onDestroy resets to 0 whenever the reader closes.
     */
    public static final String SAVED_STATE = "prefs_saved_state";
    private SharedPreferences sharedPreferences;
    private NotifyBookmarkViewModel notifyBookmarkViewModel;

    /**
     * 0-based index of the page on screen, updated by onPageChangeListener; bookmarks created from
     * the menus record this page.
     */
    private int current_page = 0;
    /**
     * Whether the open file is bookmarked, as last read by refreshBookmarkMenu; the bottom-bar
     * bookmark item removes when true and adds when false.
     */
    private boolean flag_bookmarked;
    private Bookmark bookmark;
    public DatabaseHandler db;
    private DialogSubscription dialogSubscription;
    /**
     * Handle passed to every load; setupLayout and the other callbacks are empty, so the handle
     * adds no view of its own, and only shown() does work.
     */
    private ScrollHandle scrollHandle = new ScrollHandle() {
        @Override
        public void setScroll(float position) {
        }

        @Override
        public void setupLayout(PDFView pdfView) {
        }

        @Override
        public void destroyLayout() {
        }

        @Override
        public void setPageNum(int pageNum) {
        }

        @Override
        public boolean shown() {
            // Hides the top and bottom bars whenever the viewer checks the handle while scrolling
            if (mVisible) {
                hideView();
            }
            return true;
        }

        @Override
        public void show() {
        }

        @Override
        public void hide() {
        }

        @Override
        public void hideDelayed() {
        }
    };
    /**
     * Handler created on the activity's thread that runs the show and hide steps; each step first
     * removes the opposite pending runnable so only the latest request takes effect.
     */
    private final Handler mHideHandler = new Handler();
    private Menu mMenu, topMenu;


    /**
     * Empty until the password dialog accepts a password; later reloads and share-as-picture reuse
     * it.
     */
    private String mPassword = "";
    private Uri uri;
    /**
     * Path used for titles, bookmarks, history, analytics file sizes and last-page storage; init
     * may replace it with a URI's real path, the URI branch of loading with uri.getPath(), and a
     * rename with the new path.
     */
    private String pdfFileLocation = "";
    /**
     * Value of the "src" extra; "other" turns on update checks, "normal" and "other" pick the
     * analytics source, "ggdrive" and "dropbox" add cloud events, and null skips all of these.
     */
    private String openFileFrom = null;
    /**
     * True while the toolbar and bottom bar are shown; toggle flips it and the scroll handle hides
     * the bars while it is true.
     */
    private boolean mVisible = true;
    private Timer timeReadFile;
    private Timer timerCheckingEvent;
    private boolean timeReadFileLoaded = false;
    private String fromSocialNetwork = "";
    private Boolean isFromCloud = false;
    private boolean isFromConvertResult = false;
    private boolean isSampleFile = false;

    @SuppressLint("InlinedApi")
    private final Runnable mHideRunnable = () -> {
        hideView();
    };
    /**
     * Second step of showView, posted 1 ms later, that brings back the action bar and the bottom
     * menu.
     */
    private final Runnable mShowPart2Runnable = () -> {
        // Delayed display of UI elements
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null)
            actionBar.show();
        mViewDataBinding.layBottomMenuBar.setVisibility(View.VISIBLE);
    };
    /**
     * Second step of hideView; it switches to sticky immersive full screen only when remote UI
     * config says the navigation bar may not be shown.
     */
    private final Runnable mHidePart2Runnable = () -> {
        if (!RemoteUiConfiguration.getInstance().getCanShowNavigationBar())
            mViewDataBinding.pdfView.setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LOW_PROFILE
                            | View.SYSTEM_UI_FLAG_FULLSCREEN
                            | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                            | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                            | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
            );
    };

    /**
     * Set by bookmark, rename and delete actions; when true, leaving the screen returns RESULT_OK
     * so the caller can refresh.
     */
    private boolean isDataChange = false;
    /**
     * When true, onResume waits 500 ms, clears it and re-enables app-open resume ads for this
     * activity in both ad managers.
     */
    private boolean isDisableResumeAd = false;
    /**
     * Makes initBanner request at most one banner per activity instance; the load listener also
     * uses it to offer the set-default dialog only before the first banner request.
     */
    private boolean isLoadedBanner = false;
    private boolean showRemoveAds;
    /**
     * Set by the load listener when the document has at least 3 pages; it must be set before
     * initBanner runs because it is one condition for the collapsible banner.
     */
    private boolean enoughPageLoadCollapse = false;

    @Override
    protected int getBindingVariable() {
        return 0;
    }

    @Override
    protected MainViewModel getViewModel() {
        // notifyBookmarkViewModel is only assigned here, so this must run before any bookmark
        // action that notifies it.
        mViewModel = new ViewModelProvider(this).get(MainViewModel.class);
        notifyBookmarkViewModel = new ViewModelProvider(this).get(NotifyBookmarkViewModel.class);
        return mViewModel;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_pdf_viewer;
    }

    @Override
    protected void initView() {
        // Native PDF libraries are loaded before init starts the first load.
        initNativeLibs();
        // Open-file counters are only bumped when the App flag isOpenFileOther is false.
        if (!App.getInstance().isOpenFileOther) {
            App.getInstance().getStorageCommon().setClickOpenFile();
            SharePreferenceUtils.setNumberOpenFile(this);
        }
        SharePreferenceUtils.setFirstOpenApp(this, false);
        LanguageUtils.loadLocale(PdfReaderActivity.this);
        // Example: a stored count of 4 becomes 5, is saved, and onBackPressed later tests 5
        // against the rating schedule.
        numberViewFile = SharePreferenceUtils.getNumberViewFile(this);
        numberViewFile++;
        SharePreferenceUtils.setNumberViewFile(this, numberViewFile);
        checkEvent();

        db = new DatabaseHandler(this);
        mViewDataBinding.bottomMenuAction.setOnMenuItemClickListener(this);
        // -1 is the default for a missing extra, so current_page stays 0 unless a caller passed a
        // page.
        int page = getIntent().getIntExtra(EXTRA_OBJC_PAGE, -1);
        if (page != -1) {
            current_page = page;
        }
        // The theme color is cached on MainV1Activity's companion; refreshBookmarkMenu reads it to
        // tint the bookmark icon.
        if (MainV1Activity.Companion.getColorTheme() == null) {
            MainV1Activity.Companion.setColorTheme(DatabaseHelper.getColorTheme(this));
        }
        // The toolbar must become the support action bar first so mActionBar is the bar that
        // loadSelectedPdfFile titles.
        setSupportActionBar((mViewDataBinding.toolbar));
        mActionBar = getSupportActionBar();
        mActionBar.setDisplayHomeAsUpEnabled(true); //show back button
        // Defaults when unset: stay awake and remember last page on; auto full screen, horizontal
        // swipe and night mode off.
        sharedPreferences = PreferenceManager.getDefaultSharedPreferences(this);
        stayAwake = sharedPreferences.getBoolean("prefs_stay_awake", true);
        rememberLastPage = sharedPreferences.getBoolean("prefs_remember_last_page", true);
        AUTO_HIDE = sharedPreferences.getBoolean("prefs_auto_full_screen", false);
        swipeHorizontalEnabled = sharedPreferences.getBoolean("prefs_swipe_horizontal_enabled", false);
        nightModeEnabled = sharedPreferences.getBoolean("prefs_night_mode_enabled", false);
        // The decor view and its flags are captured once; night-mode switching edits this snapshot
        // rather than re-reading the view.
        view = getWindow().getDecorView();
        flags = view.getSystemUiVisibility();
        colorPrimaryDark = getResources().getColor(R.color.colorPrimaryDark);
        colorPrimaryDarkNight = getResources().getColor(R.color.colorPrimaryDarkNight);
        // THUMBNAIL_RATIO is a static in the PDF viewer library, so the 0.7 value applies to every
        // PDFView in the process.
        Constants.THUMBNAIL_RATIO = 0.7f;
        checkActiveUISub();
        // init sets pdfFileLocation and isSampleFile, so it must run before addToHistory, which
        // depends on both.
        init();
        FirebaseAnalyticsUtils.INSTANCE.eventTimesOpenFile(this);
        addToHistory();
    }

    /**
     * Chooses between a collapsible and a normal banner, then builds, wires and requests it once.
     */
    private void initBanner() {
        if (isLoadedBanner) return;

        isLoadedBanner = true;
        // The stored value is a comma-separated list of open days; the day count is its entry
        // count minus one, or 0 when the string is empty. Example: "a,b,c" splits into 3 entries,
        // giving 2, and the collapsible banner needs 2 to reach the remote first-show threshold.
        String dayOpenApp = SharePreferenceUtils.getDayOpenApp(this);
        // isHasData is true when the stored day string is empty.
        boolean isHasData = dayOpenApp.isEmpty();
        String[] dates = dayOpenApp.split(",");
        int countDaysOpenApp = isHasData ? 0 : dates.length - 1;
        boolean allowShowCollapsible = countDaysOpenApp >= RemoteAdsConfiguration.getInstance().getShowBannerCollapseRead1stShow();
        // All four must hold: remote collapse switch on, enough open days, a document of 3 or more
        // pages and a collapse floor setting other than OFF.
        boolean isCollapseReloadBanner =
                (RemoteAdsConfiguration.getInstance().getShowBannerCollapseRead()
                        && allowShowCollapsible)
                        && enoughPageLoadCollapse
                        && RemoteAdsConfiguration.getInstance().getCollapseBannerRead2Floor() != RemoteValue.HighFloorType.OFF;

        BannerAdHelper bannerAdHelper = getBannerAdHelper(isCollapseReloadBanner);
        // The listener is registered and the container set before requestAds, so the first
        // impression or failure is already observed.
        registerAdListener(bannerAdHelper, isCollapseReloadBanner);
        bannerAdHelper.setBannerContentView(mViewDataBinding.frAds);
        BannerAdParam adParam = BannerAdParam.Request.create();
        bannerAdHelper.requestAds(adParam);
    }

//    START Banner ad ----- */
    private BannerAdConfig getBannerAdConfig(AdUnitId adId, boolean isCollapseReloadBanner) {
        BannerAdConfig bannerAdConfig = BannerFactory.INSTANCE.createBannerAdConfig(
                adId,
                RemoteAdsConfiguration.getInstance().getAllowReloadBannerReader(),
                isCollapseReloadBanner,
                new Triple<>(
                        true,
                        RemoteLogicConfiguration.getInstance().getCollapseBannerReadTimeReloadMillis(),
                        true
                )
        );
        return bannerAdConfig;
    }


    /**
     * The collapse flag decides both the ad unit and the config, so the helper's unit and behavior
     * always match.
     */
    private BannerAdHelper getBannerAdHelper(boolean isCollapseReloadBanner) {
        AdUnitId adId = getBannerAdUnitId(isCollapseReloadBanner);
        BannerAdConfig bannerAdConfig = getBannerAdConfig(adId, isCollapseReloadBanner);

        BannerAdHelper bannerHelper = BannerFactory.INSTANCE.createBannerHelper(
                this,
                this,
                bannerAdConfig
        );
        return bannerHelper;
    }

    /**
     * Collapsible read-file unit when the collapse flag is true, the normal read-file unit
     * otherwise.
     */
    private AdUnitId getBannerAdUnitId(boolean isCollapseReloadBanner) {
        return isCollapseReloadBanner
                ? AdUnitManager.Banner.Collapse.INSTANCE.getREAD_FILE()
                : AdUnitManager.Banner.Normal.INSTANCE.getREAD_FILE();
    }

    /**
     * Sends analytics for impressions, clicks and failures, using event names that distinguish the
     * collapsible banner from the normal one.
     */
    private void registerAdListener(BannerAdHelper bannerHelper, boolean isCollapseReloadBanner) {
        bannerHelper.registerAdListener(new AdCallback() {
            @Override
            public void onAdImpression() {
                super.onAdImpression();
                // The cross image over the banner area is hidden once an ad impression is
                // recorded.
                mViewDataBinding.imgBannerCross.setVisibility(View.GONE);
                String keyImpression = isCollapseReloadBanner
                        ? "collapsible_banner_read_file_view"
                        : "banner_read_file_view";
                FirebaseAnalyticsUtils.INSTANCE.eventTracking(keyImpression);
            }

            @Override
            public void onAdClicked() {
                super.onAdClicked();
                String keyClick = isCollapseReloadBanner
                        ? "collapsible_banner_read_file_click"
                        : "banner_read_file_click";
                FirebaseAnalyticsUtils.INSTANCE.eventTracking(keyClick);
            }

            @Override
            public void onAdFailedToLoad(LoadAdError adError) {
                super.onAdFailedToLoad(adError);
                // Failures are reported only when the SDK passes a non-null error, since its
                // message goes into the event.
                if (adError != null) {
                    String adUnitId = isCollapseReloadBanner
                            ? "YOUR_COLLAPSIBLE_BANNER_READ_FILE_AD_UNIT_ID"
                            : "YOUR_BANNER_READ_FILE_AD_UNIT_ID";
                    FirebaseAnalyticsUtils.INSTANCE.eventTrackingAdError(
                            adUnitId, "banner",
                            adError.getMessage()
                    );
                }
            }

            @Override
            public void onAdFailedToShow(AdError adError) {
                super.onAdFailedToShow(adError);
                if (adError != null) {
                    String adUnitId = isCollapseReloadBanner ?
                            "YOUR_COLLAPSIBLE_BANNER_READ_FILE_AD_UNIT_ID"
                            : "YOUR_BANNER_READ_FILE_AD_UNIT_ID";
                    FirebaseAnalyticsUtils.INSTANCE.eventTrackingAdError(
                            adUnitId,
                            "banner",
                            adError.getMessage()
                    );
                }
            }
        });
    }
//    end banner ad ---- */

    private void checkActiveUISub() {
        // The subscription button is always hidden when the reader starts; its click listener in
        // init opens the subscription dialog only if something shows it again.
        mViewDataBinding.imgSubs.setVisibility(View.GONE);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Only files opened from another app ("other") get update checks; openFileFrom is set by
        // init, so this has no effect until init has run.
        if (openFileFrom != null && openFileFrom.equals("other")) {
            // Observers are removed before observing again so repeated onStart calls do not stack
            // several update checks.
            App.getInstance().isShowAds.removeObservers(this);
            App.getInstance().isShowAds.observe(this, isShowAds -> {
                if (isShowAds) {
                    // When an update is available, app-open resume ads are turned off in both the
                    // AdMob and AppLovin managers so they do not appear over the update flow.
                    AppUpdateManager.Companion.getInstance(this).checkUpdateApp(this, isHasUpdate -> {
                        if (isHasUpdate) {
                            AppOpenManager.getInstance().disableAppResume();
                            AppOpenMax.getInstance().disableAppResume();
                        }
                        return null;
                    });
                }
            });
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (openFileFrom != null && openFileFrom.equals("other")) {
            AppUpdateManager.Companion.getInstance(this).checkNewAppVersionState(this);
        }
        if (isDisableResumeAd) {
            // The 500 ms delay lets this resume finish before resume ads are allowed again for
            // PdfReaderActivity.
            new Handler().postDelayed(() -> {
                isDisableResumeAd = false;
                AppOpenManager.getInstance().enableAppResumeWithActivity(PdfReaderActivity.class);
                AppOpenMax.getInstance().enableAppResumeWithActivity(PdfReaderActivity.class);
            }, 500);
        }
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        if (openFileFrom != null && openFileFrom.equals("other")) {
            // Same update check as onStart, but run on every restart without waiting for the
            // isShowAds signal.
            AppUpdateManager.Companion.getInstance(this).checkUpdateApp(this, isHasUpdate -> {
                if (isHasUpdate) {
                    AppOpenManager.getInstance().disableAppResume();
                    AppOpenMax.getInstance().disableAppResume();
                }
                return null;
            });
        }
    }

    /**
     * Reads the launch intent and starts loading; it runs from initView and again after returning
     * from app settings (code 99) or after permission request 1 is granted, each time re-reading
     * the same intent.
     */
    private void init() {
        Intent intent = getIntent();
        openFileFrom = intent.getStringExtra("src");
        fromSocialNetwork = intent.getStringExtra("from_source");
        isFromCloud = intent.getBooleanExtra("src_cloud", false);
        isFromConvertResult = intent.getBooleanExtra("results", false);
        if (intent.getStringExtra("set_default_scr_view_file") != null) {
            FirebaseAnalyticsUtils.INSTANCE.eventTracking("set_default_scr_view_file");
        }
        pdfFileLocation = intent.getStringExtra("com.dordezo.pdfreader.PDF_LOCATION");
        if (pdfFileLocation != null) {
            // The notification service is started with the path only when the not-close
            // notification setting is on.
            if (SharePreferenceUtils.isShowNotificationNotClose(this)) {
                MyService.start(this, pdfFileLocation);
            }
        }
        showRemoveAds = intent.getBooleanExtra(SHOW_REMOVE_ADS, false);
        // getExtras() is dereferenced directly, so the intent must carry extras; each start
        // overload adds at least one.
        uri = (Uri) intent.getExtras().get("com.dordezo.pdfreader.URI");
        if (uri != null) {
            // A URI whose real path resolves to an existing file is then read as a plain file,
            // which lets the file branch, recent list and last-page store work for it.
            String realPath = RealPathUtil.getPathFromData(this, uri);
            if (realPath != null && new File(realPath).exists()) {
                pdfFileLocation = realPath;
            }
        }

        if (uri != null) {
            // Sample files are matched by file name alone against LIST_FILE_SAMPLE; they get no
            // more-options button and no history entry.
            isSampleFile = com.dordezo.pdfreader.utils.Constants.LIST_FILE_SAMPLE.contains(new File(uri.getPath()).getName());
        } else {
            isSampleFile = com.dordezo.pdfreader.utils.Constants.LIST_FILE_SAMPLE.contains(new File(pdfFileLocation).getName());
        }

        if (isSampleFile) {
            mViewDataBinding.imgMore.setVisibility(View.GONE);
        }

        dbHelper = DbHelper.getInstance(this);
        mViewDataBinding.pdfView.setKeepScreenOn(stayAwake);
        pageNumber = 0;
        if (rememberLastPage && pdfFileLocation != null) {
            pageNumber = dbHelper.getLastOpenedPage(pdfFileLocation);
        }

        // Tablets and horizontal swiping fit pages by height, phones in vertical mode by width.
        fitPolicy = (Utils.isTablet(this) || swipeHorizontalEnabled) ? FitPolicy.HEIGHT : FitPolicy.WIDTH;

        loadSelectedPdfFile(mPassword, pageNumber, swipeHorizontalEnabled, nightModeEnabled, fitPolicy);

        //hide, unhide top and bottom menu
        mViewDataBinding.pdfView.setOnClickListener(view -> toggle());

        mViewDataBinding.imgMore.setOnClickListener(view -> {
            // The popup works on this bookmark and isBookmark, both rebuilt on each click, so its
            // callbacks see the page and bookmark state at the moment it opened.
            bookmark = new Bookmark(new File(pdfFileLocation).getName(), pdfFileLocation, current_page, String.valueOf(Calendar.getInstance().getTimeInMillis()));
            isBookmark = db.isBookmarkExist(bookmark);
            FileUtils.INSTANCE.showPopupMenuMoreOption(this, pdfFileLocation, mViewDataBinding.imgMore, isBookmark, this);
        });

        mViewDataBinding.imgSubs.setOnClickListener(v -> {
            // The dialog is created on first use and reused afterwards.
            if (dialogSubscription == null) {
                dialogSubscription = new DialogSubscription(this, 1);
            }
            dialogSubscription.show();
        });
    }

    /**
     * Bookmark state captured when the more-options popup opened; kept apart from flag_bookmarked,
     * which serves the bottom-bar bookmark item.
     */
    private boolean isBookmark;

    /**
     * Toggles the bookmark built by the more-options click using the state captured then, and
     * tells NotifyBookmarkViewModel which bookmark changed so observers can refresh.
     */
    private void actionBookmark() {
        if (!isBookmark) {
            db.addBookmark(bookmark);
            Toast.makeText(this, R.string.add_to_bookmark, Toast.LENGTH_SHORT).show();
        } else {
            db.deleteBookmark(bookmark);
            Toast.makeText(this, R.string.remove_from_bookmark, Toast.LENGTH_SHORT).show();
        }
        notifyBookmarkViewModel.fetchBookmark(bookmark);
    }

    @Override
    public void onOptionBookmarkListener(String pathFile) {
        isDataChange = true;
        actionBookmark();
    }

    /**
     * Moves the reader to the renamed file: updates the path and title, re-points an existing
     * bookmark, adds a history entry for the new path and restarts the notification service with
     * it.
     */
    @Override
    public void onRenameFileListener(String oldPath, String newPath) {
        pdfFileLocation = newPath;
        mViewDataBinding.toolbar.setTitle(new File(pdfFileLocation).getName());
        File file = new File(newPath);
        // The replacement bookmark and history entry start at page 0 with the current time.
        Bookmark bookmark = new Bookmark(file.getName(), file.getAbsolutePath(), 0, String.valueOf(Calendar.getInstance().getTimeInMillis()));
        // Only when the popup reported a bookmark is the old one (this.bookmark, still on the old
        // path) swapped for the new one.
        if (isBookmark) {
            db.deleteBookmark(this.bookmark);
            db.addBookmark(bookmark);
        }
        mViewModel.addHistory(db, bookmark);
        isDataChange = true;
        if (SharePreferenceUtils.isShowNotificationNotClose(this)) {
            MyService.start(this, pdfFileLocation);
        }
    }

    @Override
    public void onDeleteFileListener(String path) {
        isDataChange = true;
        // The file is gone, so the reader leaves with isDataChange set, which makes the caller
        // receive RESULT_OK.
        actionToMainOrFinishActivity();
    }

    /**
     * Single exit path: if the join-app flag is set, the main screen is started in a fresh task
     * and the flag cleared; otherwise the reader finishes, returning RESULT_OK with the URI only
     * after a data change.
     */
    private void actionToMainOrFinishActivity() {
        if (SharePreferenceUtils.getJoinApp(this)) {
            finish();
            goToMainActivity();
            SharePreferenceUtils.setJoinApp(this, false);
        } else {
            Intent intent = new Intent();
            // The URI extra is null when the reader was opened by path.
            intent.putExtra("com.dordezo.pdfreader.URI", uri);
            if (isDataChange) {
                setResult(Activity.RESULT_OK, intent);
            }

            // The set-as-default prompt for the back-from-file case is triggered before finishing
            // so it can still use this activity.
            if (FileUtils.INSTANCE.shouldShowSetAsDefault(this, AppDefaultLogic.BACK_FILE, pdfFileLocation)) {
                SetAppDefaultController.INSTANCE.trigger(this, pdfFileLocation);
            }

            finish();
        }
    }

    @Override
    public void onOpenFileFile(String path, boolean isFromCloud) {

    }

    @Override
    public void onShareFileListener(String pathFile) {

    }

    @Override
    public void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent dataIntent) {
        super.onActivityResult(requestCode, resultCode, dataIntent);

        // REQUEST_CODE_UPDATE is the app-update result. A successful update, or a cancelled forced
        // update, keeps resume ads disabled. A cancelled optional update enables them again.
        if (requestCode == AppUpdate.REQUEST_CODE_UPDATE) {
            if (resultCode == RESULT_OK) {
                AppOpenManager.getInstance().disableAppResume();
                AppOpenMax.getInstance().disableAppResume();
            } else {
                if (AppUpdateManager.Companion.getInstance(this).getStyleUpdate().equals("force_update")) {
                    AppOpenManager.getInstance().disableAppResume();
                    AppOpenMax.getInstance().disableAppResume();
                } else {
                    AppOpenManager.getInstance().enableAppResume();
                    AppOpenMax.getInstance().enableAppResume();
                }
            }
            // Whatever the update result, this callback turns resume ads off in both managers.
            AppUpdateManager.Companion.getInstance(this).onCheckResultUpdate(requestCode, resultCode, isHasUpdate -> {
                AppOpenManager.getInstance().disableAppResume();
                AppOpenMax.getInstance().disableAppResume();
                return null;
            });
        }

        // Converts the returned 1-based page to an index, e.g. page 5 jumps to index 4.
        if (requestCode == 7 && resultCode == Activity.RESULT_OK) {
            mViewDataBinding.pdfView.jumpTo(dataIntent.getIntExtra(PAGE_NUMBER, mViewDataBinding.pdfView.getCurrentPage()) - 1, true);
        }

        // 99 is the code used when the permission dialog opens app settings; on return the file is
        // loaded again.
        if (requestCode == 99) {
            init();
        }
    }

    /**
     * The toolbar gets share, share as picture and print (topMenu); the bottom bar gets the reader's
     * tools (mMenu). Both then take the saved night mode, swipe mode and bookmark state.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_pdf_viewer_top, menu);
        topMenu = menu;
        mMenu = mViewDataBinding.bottomMenuAction.getMenu();
        // Clearing before inflating keeps a repeated menu creation from duplicating the bottom-bar
        // items.
        mMenu.clear();
        getMenuInflater().inflate(R.menu.menu_pdf_viewer_bottom, mMenu);
        // topMenu and mMenu must both be set first, because setNightModeThemeIcons changes icons
        // in both menus.
        setNightModeThemeIcons(mMenu.findItem(R.id.itemThemeNightMode), nightModeEnabled);
        // itemBookmarkView is the swipe-direction item; onMenuItemClick sends it to
        // bookMarkPDFView.
        setupPdfListSwipeIcons(mMenu.findItem(R.id.itemBookmarkView), swipeHorizontalEnabled);
        refreshBookmarkMenu();
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int i = item.getItemId();
        if (i == android.R.id.home) {
            // The home button logs its own event, then follows the same back logic, which may show
            // the rating dialog first.
            FirebaseAnalyticsUtils.INSTANCE.eventTracking("read_file_back_click");
            onBackPressed();
        } else if (i == R.id.itemShare) {
            sharePdf();
        } else if (i == R.id.itemSharePicture) {
            sharePdfAsPicture();
        } else if (i == R.id.itemPrint) {
            printPdf();
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Prints from the original URI when there is one, otherwise from a file URI of the path, and
     * shows an error toast when neither is known.
     */
    private void printPdf() {
        if (uri != null) {
            Utils.printPdfFile(this, uri);
        } else if (pdfFileLocation != null) {
            Utils.printPdfFile(this, Uri.fromFile(new File(pdfFileLocation)));
        } else {
            Toast.makeText(this, getString(R.string.cannot_print_unknown_error), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * A path is shared through FileProvider with the app authority; getUriForFile throws when the
     * file lies outside the provider's configured roots or the path is null, which ends in the
     * toast.
     */
    private void sharePdf() {
        if (uri != null) {
            Utils.sharePdfFile(this, uri);
        } else {
            try {
                Utils.sharePdfFile(this, FileProvider.getUriForFile(this, com.dordezo.pdfreader.utils.Constants.AUTHORITY_APP, new File(pdfFileLocation)));
            } catch (Exception e) {
                e.printStackTrace();
                Toast.makeText(this, R.string.cant_share_file, Toast.LENGTH_LONG).show();
            }
        }
    }

    private void sharePdfAsPicture() {
        if (uri != null) {
            showShareAsPicture(uri);
        } else {
            try {
                showShareAsPicture(Uri.fromFile(new File(pdfFileLocation)));
            } catch (Exception e) {
                e.printStackTrace();
                Toast.makeText(this, R.string.cant_share_file, Toast.LENGTH_LONG).show();
            }
        }
    }

    @Override
    public void onBackPressed() {
        RemoteUiConfiguration configuration = RemoteUiConfiguration.getInstance();
        // The rating dialog shows when the view count lands on the remote schedule. Example: first
        // show 3 and step 2 give 0 for counts 3, 5 and 7, so those visits qualify while 4 and 6 do
        // not.
        boolean isShowDialogRate = ((numberViewFile - configuration.getPopupRate1stShow()) % configuration.getPopupRateStep()) == 0;
        boolean isShowOnboarding = !SharePreferenceUtils.isRated(this);
        boolean isGrantedStoragePermission = ContextKtKt.isGrantedStoragePermission(this);
        // It also needs the user not to have rated yet and storage permission to be granted;
        // otherwise back leaves at once.
        boolean isShouldShowRate = isShowDialogRate && isShowOnboarding && isGrantedStoragePermission;
        if (isShouldShowRate) {
            RateUtils.showCustomRateDialog(this, new CallbackListener() {
                @Override
                public void onMaybeLater() {
                    actionToMainOrFinishActivity();
                }

                @Override
                public void onRating(float rating, String feedback) {
                    FirebaseAnalyticsUtils.INSTANCE.eventUserRate((int) rating);
                    SharePreferenceUtils.forceRated(PdfReaderActivity.this);
                    // Ratings below 4 thank the user and leave; 4 or more start the in-app review,
                    // which leaves when it completes.
                    if (rating < 4) {
                        Toast.makeText(PdfReaderActivity.this, getString(R.string.thank_you_feedback), Toast.LENGTH_SHORT).show();
                        actionToMainOrFinishActivity();
                    } else {
                        reviewApp(PdfReaderActivity.this, false);
                    }
                }
            });
        } else {
            actionToMainOrFinishActivity();
        }
    }

    /**
     * Requests and launches the Play in-app review; context must be an Activity for the cast. Once
     * it ends, success or not, isFinish true exits the process and false leaves through
     * actionToMainOrFinishActivity.
     */
    public void reviewApp(final Context context, final Boolean isFinish) {
        final ReviewManager manager = ReviewManagerFactory.create(context);
        Task<ReviewInfo> request = manager.requestReviewFlow();
        request.addOnCompleteListener(task -> {
            if (task.isSuccessful()) {
                // We can get the ReviewInfo object
                ReviewInfo reviewInfo = task.getResult();
                Log.e("ReviewInfo", "" + reviewInfo.toString());
                Task<Void> flow = manager.launchReviewFlow((Activity) context, reviewInfo);
                flow.addOnCompleteListener(task2 -> {
                    // The flow has finished. The API does not indicate whether the user
                    // reviewed or not, or even whether the review dialog was shown. Thus, no
                    // matter the result, we continue our app flow.
                    Log.e("ReviewSucces", "" + task2.toString());
                    if (isFinish) {
                        System.exit(0);
                    } else {
                        actionToMainOrFinishActivity();
                    }
                });
            } else {
                // There was some problem, log or handle the error code.
                Log.e("ReviewError", "" + task.getException().toString());
                if (isFinish) {
                    System.exit(0);
                } else {
                    actionToMainOrFinishActivity();
                }
            }
        });
    }

    @Override
    public void goToMainActivity() {
        Intent resultIntent = getResultIntent();
        // NEW_TASK together with CLEAR_TASK makes the main screen the only activity left in its
        // task.
        resultIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(resultIntent);
    }

    /**
     * The main screen gets the file path only when the back-from-file set-as-default prompt should
     * appear, so it can show that prompt.
     */
    private Intent getResultIntent() {
        Intent intent = new Intent(this, MainV1Activity.class);

        if (FileUtils.INSTANCE.shouldShowSetAsDefault(this, AppDefaultLogic.BACK_FILE, pdfFileLocation)) {
            intent.putExtra("file_path", pdfFileLocation);
        }
        return intent;
    }

    @Override
    public void onDestroy() {
        // Cancelling the timer before 5 seconds keeps the read event from firing for a file closed
        // early.
        if (timerCheckingEvent != null) {
            timerCheckingEvent.cancel();
            timerCheckingEvent = null;
        }
        if (sharedPreferences != null)
            sharedPreferences.edit().putInt(SAVED_STATE, 0).apply();

        // Stores the viewer's 0-based current page under the path, which init reads back as
        // pageNumber the next time.
        if (rememberLastPage && !TextUtils.isEmpty(pdfFileLocation))
            dbHelper.addLastOpenedPage(pdfFileLocation, mViewDataBinding.pdfView.getCurrentPage());

        if (timeReadFile != null) {
            timeReadFile.cancel();
            timeReadFile = null;
        }

        super.onDestroy();
    }

    /**
     * Records the file in history at page 0 with the current time and marks App data for reload;
     * empty paths and sample files are skipped.
     */
    private void addToHistory() {
        if (pdfFileLocation == null || pdfFileLocation.isEmpty()) {
            return;
        }
        if (!isSampleFile) {
            String time = String.valueOf(Calendar.getInstance().getTimeInMillis());
            Bookmark bookmark = new Bookmark(new File(pdfFileLocation).getName(), pdfFileLocation, 0, time);
            mViewModel.addHistory(db, bookmark);
            App.getInstance().isNeedReloadData = true;
        }
    }

    /**
     * Loads from the path when it names an existing file, otherwise from the URI; with neither,
     * nothing is loaded and the progress view keeps spinning. The parameters, not the fields, set
     * password, start page, swipe, night mode and fit.
     */
    public void loadSelectedPdfFile(String password, int pageNumber, boolean swipeHorizontalEnabled, boolean nightModeEnabled, FitPolicy fitPolicy) {
        File file;
        if (!TextUtils.isEmpty(pdfFileLocation) && new File(pdfFileLocation).exists()) {
            Log.e("PDF_path", "" + pdfFileLocation);
            pdfFileLocation = pdfFileLocation;
            file = new File(pdfFileLocation);
            Log.d(TAG, "path from selection " + file.getPath());
            mActionBar.setTitle(file.getName());

            // Horizontal mode also switches on automatic spacing, page fling and page snap;
            // vertical mode turns all three off.
            mViewDataBinding.pdfView.fromFile(file)
                    .password(password)
                    .enableAnnotationRendering(true)
                    .pageFitPolicy(fitPolicy)
                    .spacing(6)
                    .defaultPage(pageNumber)
                    .swipeHorizontal(swipeHorizontalEnabled)
                    .autoSpacing(swipeHorizontalEnabled)
                    .pageFling(swipeHorizontalEnabled)
                    .scrollHandle(scrollHandle)
                    .pageSnap(swipeHorizontalEnabled)
                    .nightMode(nightModeEnabled)
                    .onPageChange(onPageChangeListener)
                    .onLoad(onLoadCompleteListener)
                    .onError(onErrorListener)
                    .load();
            // Only the file branch adds the file to the recent list.
            dbHelper.addRecentPDF(file.getAbsolutePath());        //save to recent file database
        } else if (uri != null) {
            Log.e("PDF_uri", "" + uri);
            try {
                // In the URI branch pdfFileLocation becomes the URI's path, so later bookmarks,
                // history and size lookups use that path; if it cannot be read, the title falls
                // back to the generic view text.
                pdfFileLocation = uri.getPath();
                mActionBar.setTitle((new File(pdfFileLocation)).getName());         //show file name only on toolbar
            } catch (Exception e) {
                mActionBar.setTitle(getString(R.string.view_pdf));                  //show just name "View PDF" on toolbar
                e.printStackTrace();
            }

            mViewDataBinding.pdfView.fromUri(uri)
                    .password(password)
                    .enableAnnotationRendering(true)
                    .pageFitPolicy(fitPolicy)
                    .spacing(6)
                    .defaultPage(pageNumber)
                    .swipeHorizontal(swipeHorizontalEnabled)
                    .autoSpacing(swipeHorizontalEnabled)
                    .pageFling(swipeHorizontalEnabled)
                    .scrollHandle(scrollHandle)
                    .pageSnap(swipeHorizontalEnabled)
                    .nightMode(nightModeEnabled)
                    .onPageChange(onPageChangeListener)
                    .onLoad(onLoadCompleteListener)
                    .onError(onErrorListener)
                    .load();
        }
    }

    /**
     * A password error only opens the password dialog and stops there. Other errors are reported
     * and then shown in a non-cancelable dialog whose OK leaves the reader.
     */
    OnErrorListener onErrorListener = t -> {
        if (t instanceof PdfPasswordException) {
            enterPasswordDialog();
            return;
        }
        if (openFileFrom != null) {
            // The source is "inapp" for "normal" and "otherapp" for "other" or any non-empty
            // from_source extra; any other value sends no open_file_failed event but still sends
            // the generic open-file event.
            boolean fromInApp = openFileFrom.equals("normal");
            boolean fromOtherApp = openFileFrom.equals("other");
            String source = null;
            if (!fromOtherApp) {
                fromOtherApp = fromSocialNetwork != null && !fromSocialNetwork.isEmpty();
            }
            if (fromInApp) {
                source = "inapp";
            } else if (fromOtherApp) {
                source = "otherapp";
            }

            if (source != null) {
                FirebaseAnalyticsUtils.INSTANCE.eventTracking("open_file_failed", "file_type", "pdf", "file_size", FileUtils.INSTANCE.readableFileSize(new File(pdfFileLocation).length()), "source", source);
            }
            FirebaseAnalyticsUtils.INSTANCE.eventOpenFile(openFileFrom, "fail", "pdf", FileUtils.INSTANCE.readableFileSize(new File(pdfFileLocation).length()));
            // Cloud opens add an event for the drive or dropbox connection, and the src_cloud flag
            // adds one tagged as internal storage.
            if (openFileFrom.equals("ggdrive") || openFileFrom.equals("dropbox")) {
                com.elrino.sdk.cloudfiles.utils.FirebaseAnalyticsUtils.INSTANCE.eventTracking("folder_open_file_fail", "type_connect", openFileFrom);
            }
            if (isFromCloud) {
                com.elrino.sdk.cloudfiles.utils.FirebaseAnalyticsUtils.INSTANCE.eventTracking("folder_open_file_fail", "type_connect", "internal storage");
            }
            if (fromOtherApp) {
                FirebaseAnalyticsUtils.INSTANCE.eventTracking("open_file_from_other_app", "file_type", "pdf", "from_source", fromSocialNetwork, "status", "fail");
            }
            if (isFromConvertResult) {
                FirebaseAnalyticsUtils.INSTANCE.eventTracking("tool_convert_results_click_open", "results", "fail");
            }
        }

        // Error-message events are sent only for "normal" and "other" opens and only when the
        // exception has a message.
        if (t.getMessage() != null && openFileFrom != null) {
            if (openFileFrom.equals("normal")) {
                FirebaseAnalyticsUtils.INSTANCE.eventTrackingOpenFileError("in_app", t.getMessage());
            } else if (openFileFrom.equals("other")) {
                FirebaseAnalyticsUtils.INSTANCE.eventTrackingOpenFileError("other_app", t.getMessage());
            }

        }

        new AlertDialog.Builder(this)
                .setMessage(R.string.cant_open_file)
                .setCancelable(false)
                .setNegativeButton(R.string.ok, (dialog, id) -> {
                    finish();
                    actionToMainOrFinishActivity();
                }).show();

        // The message is also shown in the layout and the spinner hidden, behind the dialog.
        Log.e("OnErrorListener", "" + t.getMessage());
        mViewDataBinding.tvError.setText(t.getMessage());
        mViewDataBinding.tvError.setVisibility(View.VISIBLE);
        mViewDataBinding.progressOpenPdf.setVisibility(View.GONE);
    };

    /**
     * Reports a successful open, with the same source rules as the error listener, then shows the
     * page counter and starts the banner step.
     */
    OnLoadCompleteListener onLoadCompleteListener = nbPages -> {
        if (openFileFrom != null) {
            boolean fromInApp = openFileFrom.equals("normal");
            boolean fromOtherApp = openFileFrom.equals("other");
            String source = null;
            if (!fromOtherApp) {
                fromOtherApp = fromSocialNetwork != null && !fromSocialNetwork.isEmpty();
            }
            if (fromInApp) {
                source = "inapp";
            } else if (fromOtherApp) {
                source = "otherapp";
            }
            if (source != null) {
                FirebaseAnalyticsUtils.INSTANCE.eventTracking("open_file_successful", "file_type", "pdf", "file_size", FileUtils.INSTANCE.readableFileSize(new File(pdfFileLocation).length()), "source", source);
            }
            if (openFileFrom.equals("ggdrive") || openFileFrom.equals("dropbox")) {
                com.elrino.sdk.cloudfiles.utils.FirebaseAnalyticsUtils.INSTANCE.eventTracking("folder_open_file_success", "type_connect", openFileFrom);
            }
            if (isFromCloud) {
                com.elrino.sdk.cloudfiles.utils.FirebaseAnalyticsUtils.INSTANCE.eventTracking("folder_open_file_success", "type_connect", "internal storage");
            }
            FirebaseAnalyticsUtils.INSTANCE.eventOpenFile(openFileFrom, "success", "pdf", FileUtils.INSTANCE.readableFileSize(new File(pdfFileLocation).length()));
            if (fromOtherApp) {
                FirebaseAnalyticsUtils.INSTANCE.eventTracking("open_file_from_other_app", "file_type", "pdf", "from_source", fromSocialNetwork, "status", "success");
            }

            if (isFromConvertResult) {
                FirebaseAnalyticsUtils.INSTANCE.eventTracking("tool_convert_results_click_open", "results", "success");
            }
        }


        mViewDataBinding.progressOpenPdf.setVisibility(View.GONE);
        mViewDataBinding.tvPdfPageNumbers.setVisibility(View.VISIBLE);
        // Reloads after the first load (swipe switch, password) find isLoadedBanner true, so the
        // set-default dialog is considered only on the first load.
        if (!isLoadedBanner) showSetAppDefaultDialogIffNeeded();

        // The page count must be checked before initBanner, because initBanner reads
        // enoughPageLoadCollapse only once.
        if (mViewDataBinding.pdfView.getPageCount() >= 3) {
            enoughPageLoadCollapse = true;
        }

        initBanner();
    };

    /**
     * Offers to make this app the default PDF viewer after a successful open, when a shareable URI
     * exists for the file and every remote and preference check allows it.
     */
    private void showSetAppDefaultDialogIffNeeded() {
        Uri releasedUri = FileUtils.getFinalUriFromPath(this, pdfFileLocation);

        if(releasedUri == null) {
            return;
        }

        // The per-type open count is increased before the remote switch is read, so opens are
        // counted even while the prompt is disabled.
        SharePreferenceUtils.incCountFileOpenByFileType(this, "application/pdf");
        RemoteUiConfiguration remoteUiConfiguration = RemoteUiConfiguration.getInstance();
        if (!remoteUiConfiguration.isSetAppDefaultEnabled()) {
            return;
        }

        // Stops if the remote logic is not the open-file case, the app is already default, the
        // user chose never again, another default handler exists, this open is not a popup step or
        // storage permission is missing.
        if (remoteUiConfiguration.getAppDefaultLogic() != AppDefaultLogic.OPEN_FILE
                || SharePreferenceUtils.isSetDefaultApp(this, "application/pdf")
                || SharePreferenceUtils.isNeverShowAgainDefault(this, "application/pdf")
                || FileUtils.isHasAppDefault(this, "application/pdf", releasedUri)
                || !remoteUiConfiguration.isStepShowPopup(this, "application/pdf")
                || !ContextKtKt.isGrantedStoragePermission(this)) {
            return;
        }

        // Set as default stores the never-again choice, then opens the file with an ACTION_VIEW
        // intent of PDF type, granting read access and carrying extras that mark it as a
        // set-as-default launch without ads.
        new SetAppDefaultDialog().setPath(this, pdfFileLocation).setOnClickSetAsDefaultListener(isNeverShowAgain -> {
            SharePreferenceUtils.setNeverShowAgainDefault(PdfReaderActivity.this, isNeverShowAgain, "application/pdf");

            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.putExtra("CAN_SHOW_ADS", false);
            intent.putExtra("ARG_MIME_TYPE_SET_AS_DEFAULT", "application/pdf");
            intent.putExtra("ARG_FILE_TYPE_SET_AS_DEFAULT", "PDF");
            intent.putExtra("ARG_FILE_PATH_SET_AS_DEFAULT", pdfFileLocation);
            intent.setDataAndType(releasedUri, "application/pdf");

            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

            startActivity(intent);
            return null;
        }).setOnClickNotNowListener(isNeverShowAgain -> {
            SharePreferenceUtils.setNeverShowAgainDefault(PdfReaderActivity.this, isNeverShowAgain, "application/pdf");
            return null;
        }).show(getSupportFragmentManager());
    }

    /**
     * Asks for a password, checks it with PdfBox before reloading the viewer, and keeps the dialog
     * open on a wrong or empty password; cancel leaves the reader.
     */
    public void enterPasswordDialog() {
        float scale = getResources().getDisplayMetrics().density;

        final EditText editText = new EditText(this);
        editText.setHint(R.string.enter_password);
        editText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);

        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);
        alertDialogBuilder.setTitle(R.string.password_protected)
                .setPositiveButton(R.string.ok, null)
                .setCancelable(false)
                .setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        actionToMainOrFinishActivity();
                    }
                });
        final AlertDialog alertDialog = alertDialogBuilder.create();
        // Padding is given in dp and converted with the screen density; at density 2.0 it becomes
        // 48, 16, 48 and 10 pixels.
        alertDialog.setView(editText, (int) (24 * scale), (int) (8 * scale), (int) (24 * scale), (int) (5 * scale));
        alertDialog.show();
        // The OK listener is attached after show(), since getButton returns the button only then,
        // and replacing it stops the dialog from closing by itself so invalid input can be marked.
        alertDialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                mPassword = editText.getText().toString();
                if (!TextUtils.isEmpty(mPassword)) {
                    PDDocument document = null;
                    try {

                        String path = "This is a path " + pdfFileLocation;
                        Log.d(TAG, path);
                        if (uri != null) {
                            // A URI is read through the content resolver and closed by
                            // try-with-resources; a path is opened as a file.
                            try (InputStream inputStream = getContentResolver().openInputStream(uri)) {
                                document = PDDocument.load(inputStream, mPassword);
                            }
                        } else {
                            document = PDDocument.load(new File(pdfFileLocation), mPassword);
                        }
                        // The document only proves the password; it is closed and the PDFView then
                        // reloads with mPassword at pageNumber.
                        document.close();

                        loadSelectedPdfFile(mPassword, pageNumber, swipeHorizontalEnabled, nightModeEnabled, fitPolicy);
                        alertDialog.dismiss();

                    } catch (Exception e) {
                        // A wrong password marks the field; other failures are only printed and
                        // the dialog stays open.
                        if (e instanceof InvalidPasswordException) {
                            editText.setError(getString(R.string.invalid_password));
                            Log.d(TAG, "Invalid Password");
                        } else {
                            e.printStackTrace();
                        }
                    }
                } else {
                    editText.setError(getString(R.string.invalid_password));
                    Log.d(TAG, "Invalid Password");
                }
            }
        });
    }

    /**
     * Accepts only digit strings from 1 to the page count. Example: "0" fails the range, "12"
     * passes a 12-page file, and "99999999999" overflows Integer.valueOf, is caught and returns
     * false.
     */
    public boolean isValidPageNumber(String pageNumber) {
        if (TextUtils.isEmpty(pageNumber) || !TextUtils.isDigitsOnly(pageNumber)) {
            return false;
        }
        int pageCount = mViewDataBinding.pdfView.getPageCount();
        try {
            int value = Integer.valueOf(pageNumber);
            return value > 0 && value <= pageCount;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Switches swipe direction: reads the saved mode, flips the menu icon, reloads at the current
     * page in the other mode (width fit for vertical, height fit for horizontal) and saves the
     * flipped mode.
     */
    public void bookMarkPDFView(MenuItem item) {
        swipeHorizontalEnabled = sharedPreferences.getBoolean("prefs_swipe_horizontal_enabled", false);
        // This local night flag, read from preferences, keeps the reload in the current night
        // mode.
        boolean nightModeEnabled = sharedPreferences.getBoolean("prefs_night_mode_enabled", false);
        SharedPreferences.Editor editor = sharedPreferences.edit();

        setupPdfListSwipeIcons(item, !swipeHorizontalEnabled);

        if (swipeHorizontalEnabled) {
            loadSelectedPdfFile(mPassword, mViewDataBinding.pdfView.getCurrentPage(), !swipeHorizontalEnabled, nightModeEnabled, FitPolicy.WIDTH);
            editor.putBoolean("prefs_swipe_horizontal_enabled", !swipeHorizontalEnabled).apply();
            Toast.makeText(this, getString(R.string.vertical_enabled_swip), Toast.LENGTH_SHORT).show();
        } else {
            loadSelectedPdfFile(mPassword, mViewDataBinding.pdfView.getCurrentPage(), !swipeHorizontalEnabled, nightModeEnabled, FitPolicy.HEIGHT);
            editor.putBoolean("prefs_swipe_horizontal_enabled", !swipeHorizontalEnabled).apply();
            Toast.makeText(this, getString(R.string.horizoltal_enabled_swip), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Timer runs its task once on its own background thread after 5000 ms; onDestroy cancels it if
     * the reader closes first.
     */
    private void checkEvent() {
        // Reports a 5-second reading event once
        timerCheckingEvent = new Timer();
        timerCheckingEvent.schedule(new TimerTask() {
            @Override
            public void run() {
                FirebaseAnalyticsUtils.INSTANCE.eventReadFile5s("PDF");
            }
        }, 5000);
    }

    /**
     * ShareImageActivity receives the URI as a string and the current mPassword, which is empty
     * unless the password dialog accepted one.
     */
    public void showShareAsPicture(Uri uri) {
        Intent intent = new Intent(this, ShareImageActivity.class);
        intent.putExtra("com.dordezo.pdfreader.PDF_PATH", uri.toString());
        intent.putExtra(ShareImageActivity.EXTRA_PDF_PASSWORD, mPassword);
        startActivity(intent);
    }

    /**
     * Returns the DISPLAY_NAME column of the first row the content resolver returns for the URI.
     */
    public String getName(Uri uri) {
        ContentResolver cR = this.getContentResolver();

        // querying the resolver
        Cursor cursor = cR.query(uri, null, null, null, null);

        // fetching the index
        int index = cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME);

        cursor.moveToFirst();

        // fetching the name of pdf
        String title = cursor.getString(index);
        cursor.getColumnNames();
        cursor.close();

        // returning name of the pdf
        return title;
    }

    public void jumpToPageOfPdf() {
        float scale = getResources().getDisplayMetrics().density;
        final EditText editText = new EditText(this);
        editText.setHint(R.string.enter_page_number);
        // The phone keypad can still enter non-digits, which isValidPageNumber rejects.
        editText.setInputType(InputType.TYPE_CLASS_PHONE);
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);
        alertDialogBuilder.setTitle(R.string.jump_to_page)
                .setPositiveButton(R.string.ok, null)
                .setNegativeButton(R.string.cancel, null);

        final AlertDialog alertDialog = alertDialogBuilder.create();
        alertDialog.setView(editText, (int) (24 * scale), (int) (8 * scale), (int) (24 * scale), (int) (5 * scale));
        alertDialog.show();
        alertDialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                String userInput = editText.getText().toString().trim();
                // The user types a 1-based page; "5" jumps to index 4. The listener is set after
                // show() for the same reason as in the password dialog.
                if (isValidPageNumber(userInput)) {
                    alertDialog.dismiss();
                    mViewDataBinding.pdfView.jumpTo(Integer.parseInt(userInput) - 1);
                } else {
                    editText.setError(getString(R.string.invalid_page_number));
                }
            }
        });
    }

    /**
     * Flips night mode from the saved value, updates the icons and bar colors, redraws the PDFView
     * and saves the new value.
     */
    public void changeThemeNightMode(MenuItem item) {
        nightModeEnabled = sharedPreferences.getBoolean("prefs_night_mode_enabled", false);
        setNightModeThemeIcons(item, !nightModeEnabled);
        mViewDataBinding.pdfView.setNightMode(!nightModeEnabled);
        mViewDataBinding.pdfView.invalidate();
        sharedPreferences.edit().putBoolean("prefs_night_mode_enabled", !nightModeEnabled).apply();

        // The swipe icon has night and day variants, so it is redrawn after the new night value is
        // saved, which setupPdfListSwipeIcons reads.
        setupPdfListSwipeIcons(mMenu.findItem(R.id.itemBookmarkView), sharedPreferences.getBoolean("prefs_swipe_horizontal_enabled", false));
    }

    /**
     * The item offers the opposite direction: horizontal mode shows the vertical icon and title,
     * vertical mode the horizontal ones. Night icons are set without changing the title.
     */
    public void setupPdfListSwipeIcons(MenuItem item, boolean swipeHorizontalEnabled) {
        boolean nightMode = sharedPreferences.getBoolean("prefs_night_mode_enabled", false);
        if (swipeHorizontalEnabled) {
            if (nightMode) {
                item.setIcon(R.drawable.ic_action_swipe_vertical_night);
            } else {
                item.setIcon(R.drawable.ic_action_swipe_vertical);
                item.setTitle(R.string.swipe_vertical);
            }
        } else {
            if (nightMode) {
                item.setIcon(R.drawable.ic_action_swipe_horizontal_night);
            } else {
                item.setIcon(R.drawable.ic_action_swipe_horizontal);
                item.setTitle(R.string.swipe_horizontal);
            }
        }
    }

    /**
     * Recolors toolbars, PDF background, divider and every menu icon for the chosen mode; topMenu
     * and mMenu must exist, so this only works after onCreateOptionsMenu.
     */
    public void setNightModeThemeIcons(MenuItem item, boolean nightModeEnabled) {
        Resources resources = getResources();
        if (nightModeEnabled) {
            item.setIcon(R.drawable.ic_action_light_mode_night);
            item.setTitle(R.string.light_mode);

            mViewDataBinding.toolbar.setBackgroundColor(resources.getColor(R.color.colorPrimaryNight));
            mViewDataBinding.toolbar.setTitleTextColor(resources.getColor(R.color.colorTitleTextNight));
            mViewDataBinding.toolbar.setNavigationIcon(R.drawable.ic_action_back_night);
            mViewDataBinding.toolbarBottom.setBackgroundColor(resources.getColor(R.color.colorPrimaryNight));
            mViewDataBinding.pdfView.setBackgroundColor(resources.getColor(R.color.colorPrimaryDarkNight));
            mViewDataBinding.divider.setBackgroundColor(resources.getColor(R.color.colorPrimaryDarkNight));
            topMenu.findItem(R.id.itemShare).setIcon(R.drawable.ic_action_share_night);
            topMenu.findItem(R.id.itemSharePicture).setIcon(R.drawable.ic_action_share_as_picture_night);
            topMenu.findItem(R.id.itemPrint).setIcon(R.drawable.ic_action_print_night);
            mMenu.findItem(R.id.itemBookmark).setIcon(R.drawable.ic_action_bookmark_night);
            mMenu.findItem(R.id.itemPdfContents).setIcon(R.drawable.ic_action_contents_night);
            mMenu.findItem(R.id.itemPageToJump).setIcon(R.drawable.ic_action_jump_to_page_night);
            mMenu.findItem(R.id.itemPdfToolsSetting).setIcon(R.drawable.ic_action_pdf_tools_night);

            // From Android M on, clearing the light-status-bar bit gives light status icons on the
            // dark night bar, and setting it gives dark icons on the white bar.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                flags &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
                view.setSystemUiVisibility(flags);
                getWindow().setStatusBarColor(colorPrimaryDarkNight);
            }
        } else {
            item.setIcon(R.drawable.ic_action_night_mode);
            item.setTitle(R.string.night_mode);

            mViewDataBinding.toolbar.setBackgroundColor(Color.WHITE);
            mViewDataBinding.toolbar.setTitleTextColor(getResources().getColor(R.color.colorTitleTextLight));
            mViewDataBinding.toolbar.setNavigationIcon(R.drawable.ic_action_back_light);
            mViewDataBinding.toolbarBottom.setBackgroundColor(Color.WHITE);
            mViewDataBinding.pdfView.setBackgroundColor(getResources().getColor(R.color.colorPDFViewBg));
            mViewDataBinding.divider.setBackgroundColor(resources.getColor(R.color.colorDividerLight));
            topMenu.findItem(R.id.itemShare).setIcon(R.drawable.ic_action_share);
            topMenu.findItem(R.id.itemSharePicture).setIcon(R.drawable.ic_action_share_as_picture);
            topMenu.findItem(R.id.itemPrint).setIcon(R.drawable.ic_action_print);
            mMenu.findItem(R.id.itemBookmark).setIcon(R.drawable.ic_action_bookmark);
            mMenu.findItem(R.id.itemPdfContents).setIcon(R.drawable.ic_action_contents);
            mMenu.findItem(R.id.itemPageToJump).setIcon(R.drawable.ic_action_jump_to_page);
            mMenu.findItem(R.id.itemPdfToolsSetting).setIcon(R.drawable.ic_action_pdf_tools);

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
                view.setSystemUiVisibility(flags);
                getWindow().setStatusBarColor(Color.WHITE);
            }
        }
    }

    /**
     * Shows or hides the bars; with auto full screen on, showing also schedules a hide after 10
     * seconds.
     */
    public void toggle() {
        if (mVisible) {
            hideView();
            mVisible = false;
        } else {
            showView();
            mVisible = true;
            if (AUTO_HIDE) {
                delayedHideView(10000);
            }
        }
    }

    /**
     * Bars go at once, system bars 1 ms later; removing a pending show step stops a recent show
     * from bringing the bars back.
     */
    public void hideView() {
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null)
            actionBar.hide();
        mViewDataBinding.layBottomMenuBar.setVisibility(View.GONE);

        // Schedule a runnable to remove the status and navigation bar after a delay
        mHideHandler.removeCallbacks(mShowPart2Runnable);
        mHideHandler.postDelayed(mHidePart2Runnable, 1);
    }

    @SuppressLint("InlinedApi")
    private void showView() {
        // Show the system bar
        if (!RemoteUiConfiguration.getInstance().getCanShowNavigationBar()) {
            // Replacing the flags with only the layout bits drops FULLSCREEN and HIDE_NAVIGATION,
            // so the system bars return while content stays laid out behind them.
            mViewDataBinding.pdfView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION);
        }

        // Schedule a runnable to display UI elements after a delay
        mHideHandler.removeCallbacks(mHidePart2Runnable);
        mHideHandler.postDelayed(mShowPart2Runnable, 1);
    }

    /**
     * Restarts the countdown, so only the most recent request hides the bars.
     */
    private void delayedHideView(int delayMillis) {
        mHideHandler.removeCallbacks(mHideRunnable);
        mHideHandler.postDelayed(mHideRunnable, delayMillis);
    }

    OnPageChangeListener onPageChangeListener = new OnPageChangeListener() {
        @SuppressLint("DefaultLocale")
        @Override
        public void onPageChanged(int page, int i1) {
            // page is 0-based and i1 is the page count, so index 2 of 10 shows "3 / 10".
            mViewDataBinding.tvPdfPageNumbers.setText(String.format("%s / %s", page + 1, i1));
            current_page = page;
        }
    };

    private void initNativeLibs() {
        try {
            // The libraries load in this order, the shared C++ runtime first and the JNI bridge
            // last; a failure is only logged and the activity continues.
            System.loadLibrary("c++_shared");
            System.loadLibrary("modpng");
            System.loadLibrary("modft2");
            System.loadLibrary("modpdfium");
            System.loadLibrary("jniPdfium");
        } catch (UnsatisfiedLinkError e) {
            Log.e(TAG, "Native libraries failed to load - " + e);
        }
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        // Always returns false after handling the item.
        switch (item.getItemId()) {
            case R.id.itemPageToJump: {
                jumpToPageOfPdf();
                break;
            }
            case R.id.itemBookmarkView: {
                bookMarkPDFView(item);
                break;
            }
            case R.id.itemBookmark: {
                if (pdfFileLocation == null || pdfFileLocation.isEmpty()) {
                    Toast.makeText(this, getString(R.string.cannot_add_bookmark_file), Toast.LENGTH_SHORT).show();
                    return false;
                }
                // Add or remove follows flag_bookmarked from the last refresh, then
                // refreshBookmarkMenu reads the database again to update the flag and icon tint.
                Bookmark bookmark = new Bookmark(new File(pdfFileLocation).getName(), pdfFileLocation, current_page);
                String message;
                if (flag_bookmarked) {
                    mViewModel.deleteBookmark(db, bookmark);
                    message = getString(R.string.remove_from_bookmark);
                } else {
                    mViewModel.addBookmark(db, bookmark);
                    message = getString(R.string.add_to_bookmark);
                }
                Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
                refreshBookmarkMenu();
                break;
            }
            case R.id.itemPdfToolsSetting: {
                showPdfTools();
                break;
            }
            case R.id.itemPdfContents: {
                showPdfContents(pdfFileLocation);
                break;
            }
            case R.id.itemThemeNightMode: {
                changeThemeNightMode(item);
                break;
            }
        }
        return false;
    }

    /**
     * Reads whether the path is bookmarked into flag_bookmarked and tints the icon with the theme
     * color when it is, or black when it is not; without a path nothing changes.
     */
    private void refreshBookmarkMenu() {
        if (pdfFileLocation == null || pdfFileLocation.isEmpty()) return;
        Bookmark bookmark = new Bookmark(new File(pdfFileLocation).getName(), pdfFileLocation, current_page);
        flag_bookmarked = db.isBookmarkExist(bookmark);
        if (flag_bookmarked) {
            if (MainV1Activity.Companion.getColorTheme() != null) {
                mMenu.findItem(R.id.itemBookmark).getIcon().setTint(MainV1Activity.Companion.getColorTheme().getColor());
            }
        } else {
            mMenu.findItem(R.id.itemBookmark).getIcon().setTint(getResources().getColor(R.color.black));
        }
    }

    public void showPdfTools() {
    }

    public void showPdfContents(String path) {
    }

    @Override
    public void onDismiss() {
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // From Android M on, a permission still missing brings up a dialog that cannot be
        // dismissed: OK opens this app's settings with code 99 and Cancel finishes the reader.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (!checkPermission(getPermission())) {
                androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(this);
                builder.setTitle(getString(R.string.title_request_permission));
                builder.setMessage(getString(R.string.request_permission));
                builder.setPositiveButton(getString(R.string.ok), new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        Intent intent = new Intent(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", getPackageName(), null));
                        startActivityForResult(intent, 99);
                    }
                });
                builder.setNegativeButton(getString(R.string.cancel), new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        finish();
                    }
                });
                Dialog dialog = builder.create();
                dialog.setCancelable(false);
                dialog.setCanceledOnTouchOutside(false);
                dialog.show();
            } else if (requestCode == 1) {
                init();
            }
        }
    }

    /**
     * The path overloads use startActivityForResult with code RELOAD_FILE, so context must be an
     * Activity for the cast. The URI overload uses plain startActivity, so the caller receives no
     * result.
     */
    public static void start(Context context, String pdfLocation) {
        // A null context or path makes the call a no-op.
        if (context == null || pdfLocation == null) {
            return;
        }
        Intent intent = new Intent(context, PdfReaderActivity.class);
        intent.putExtra("com.dordezo.pdfreader.PDF_LOCATION", pdfLocation);
        ((Activity)context).startActivityForResult(intent, com.dordezo.pdfreader.utils.Constants.RELOAD_FILE);
    }

    /**
     * "src" becomes openFileFrom and "results" becomes isFromConvertResult, which decide the
     * analytics events and the update checks.
     */
    public static void start(Context context, String pdfLocation, String openAppFrom, boolean isFromConvert) {
        if (context == null || pdfLocation == null) {
            return;
        }
        Intent intent = new Intent(context, PdfReaderActivity.class);
        intent.putExtra("com.dordezo.pdfreader.PDF_LOCATION", pdfLocation);
        intent.putExtra("src", openAppFrom);
        intent.putExtra("results", isFromConvert);
        ((Activity)context).startActivityForResult(intent, com.dordezo.pdfreader.utils.Constants.RELOAD_FILE);
    }

    /**
     * No "src" extra is set, so openFileFrom stays null and the open analytics and update checks
     * are skipped.
     */
    public static void start(Context context, Uri uri) {
        if (context == null || uri == null) {
            return;
        }
        Intent intent = new Intent(context, PdfReaderActivity.class);
        intent.putExtra("com.dordezo.pdfreader.URI", uri);
        context.startActivity(intent);
    }
}

/*
 * Runs the app's main screen: a bottom navigation bar switching between fragments, a
 * storage-permission flow, banner ads, in-app update checks and start-up of the download receiver
 * service. `initView` calls `checkPermission`, which either shows `AllFileFragment` at once or
 * asks for access. A refusal or a trip to system settings comes back through
 * `onRequestPermissionsResult`, `onActivityResult` or `onStart`, and each of these ends by
 * starting the service and showing the file list. Two boolean flags carry the permission state
 * across that trip and must be cleared after use. App-open ads are disabled before leaving for
 * settings or updates and re-enabled in `onResume`.
 */
package com.dordezo.pdfreader.view.activity;

import android.app.ActivityManager;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.os.StrictMode;
import android.provider.Settings;
import android.view.MenuItem;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.ads.control.admob.Admob;
import com.ads.control.admob.AppOpenManager;
import com.ads.control.ads.AperoAd;
import com.ads.control.billing.AppPurchase;
import com.ads.control.funtion.AdCallback;
import com.elrino.inappupdate.AppUpdateManager;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.firebase.FirebaseApp;
import com.dordezo.pdfreader.App;
import com.dordezo.pdfreader.R;
import com.dordezo.pdfreader.databinding.ActivityMainBinding;
import com.dordezo.pdfreader.model.ColorTheme;
import com.dordezo.pdfreader.service.FileDownloadReceiverService;
import com.dordezo.pdfreader.utils.FirebaseAnalyticsUtils;
import com.dordezo.pdfreader.utils.LanguageUtils;
import com.dordezo.pdfreader.utils.SharePreferenceUtils;
import com.dordezo.pdfreader.utils.helper.DatabaseHelper;
import com.dordezo.pdfreader.view.base.BaseActivity;
import com.dordezo.pdfreader.view.dialog.CreateNewPdfDialog;
import com.dordezo.pdfreader.view.fragment.AllFileFragment;
import com.dordezo.pdfreader.view.fragment.BookmarkFragment;
import com.dordezo.pdfreader.view.fragment.MoreFragment;
import com.dordezo.pdfreader.viewmodel.MainViewModel;

public class MainActivity extends BaseActivity<ActivityMainBinding, MainViewModel>
    implements View.OnClickListener, BottomNavigationView.OnNavigationItemSelectedListener, BottomNavigationView.OnNavigationItemReselectedListener {
    private static final String TAG = MainActivity.class.getName();
    private View background;
    /**
     * Set only when the user taps OK to open the all-files-access settings. `onStart` reads it on
     * return to show the file list and start the service, then resets it to false.
     */
    private boolean isRequestPermissionAndroid11 = false;
    /**
     * Set after a storage grant (request code 1 or settings result 99). The next `onRestart`
     * consumes it to skip one update-by-restart check and resets it.
     */
    private boolean isShowDialogRequestPermission = false;
    /**
     * Static, so it is reachable without an activity reference. It is null until `initView` loads
     * it from `DatabaseHelper`.
     */
    public static ColorTheme colorTheme;

    @Override
    protected int getBindingVariable() {
        return 0;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    protected MainViewModel getViewModel() {
        // The provider is scoped to this activity, so the same `MainViewModel` survives
        // configuration changes. It is also stored in the base class field.
        mViewModel = new ViewModelProvider(this).get(MainViewModel.class);
        return mViewModel;
    }

    @Override
    protected void initView() {
        AppUpdateManager.Companion.getInstance().setStartSessionFromOtherApp(false);

        // Update checks run only when `isShowAds` emits true. The callback turns off app-open
        // resume ads so they don't appear over the update flow.
        App.getInstance().isShowAds.observe(this,isShow->{
            if(isShow) {
                AppUpdateManager.Companion.getInstance().checkUpdateApp(MainActivity.this, () -> {
                    AppOpenManager.getInstance().disableAppResume();
                    return null;
                });
            }
        });
        SharePreferenceUtils.setFirstOpenApp(MainActivity.this,false);
        // Logs an analytics event 120000 ms (60000 × 2) after `initView`, on the main-thread
        // handler.
        new Handler().postDelayed(() -> {
            FirebaseAnalyticsUtils.INSTANCE.eventClick("home", "in_app_2min");
        }, 60000 * 2);
        LanguageUtils.loadLocale(this);
        Admob.getInstance().setOpenActivityAfterShowInterAds(true);
        // Relaxes the StrictMode thread policy so disk and network calls on this thread are not
        // flagged.
        StrictMode.setThreadPolicy(new StrictMode.ThreadPolicy.Builder().permitAll().build());
        // The theme must be loaded before the status bar color is read from it.
        colorTheme = DatabaseHelper.getColorTheme(this);
        getWindow().setStatusBarColor(colorTheme.getColor());
        FirebaseApp.initializeApp(this);
        background = findViewById(R.id.background);


        // The first fragment is shown by the permission path, not here, so the home screen appears
        // only once storage access is settled.
        checkPermission();
        addEventNav();

        // Purchased users get no ad container. Otherwise a stored remote flag chooses between a
        // collapsible bottom banner and a plain banner.
        if (AppPurchase.getInstance().isPurchased()) {
            mViewDataBinding.frAds.setVisibility(View.GONE);
        } else {
            if (SharePreferenceUtils.getRemoteCollapsibleBanner(this)) {
                AperoAd.getInstance().loadCollapsibleBanner(this, "<COLLAPSIBLE_BANNER_AD_UNIT_ID>", "bottom", new AdCallback() {
                    @Override
                    public void onAdFailedToLoad(LoadAdError i) {
                        super.onAdFailedToLoad(i);
                        // Hides the empty container when the collapsible banner fails, so no blank
                        // strip remains.
                        mViewDataBinding.frAds.setVisibility(View.GONE);
                    }
                });
            } else {
                AperoAd.getInstance().loadBanner(this, "<BANNER_AD_UNIT_ID>");
            }
        }

    }

    @Override
    public void onClick(View view) {

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Set true while resumed and false in `onPause`, so the update manager knows this activity
        // is in front.
        AppUpdateManager.Companion.getInstance().setShowingTriggerActivity(true);
        AppUpdateManager.Companion.getInstance().checkNewAppVersionState(this);
        new Handler().postDelayed(() -> {

            // After a 500 ms delay, re-enables app-open ads for this activity that settings or
            // update flows had disabled.
            AppOpenManager.getInstance().enableAppResumeWithActivity(MainActivity.class);
        }, 500);

    }

    @Override
    protected void onPause() {
        super.onPause();
        AppUpdateManager.Companion.getInstance().setShowingTriggerActivity(false);
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Returning from a permission dialog or settings also triggers a restart. The flag skips
        // that one check and is then cleared.
        if (!isShowDialogRequestPermission) {
            AppUpdateManager.Companion.getInstance().checkUpdateAppByRestartIfNeed(this, () -> {
                AppOpenManager.getInstance().disableAppResume();
                return null;
            });
        } else {
            isShowDialogRequestPermission = false;
        }

    }

    public void hideToggle() {
        background.setVisibility(View.GONE);
    }

    private void addEventNav() {
        mViewDataBinding.mainNavigation.setOnNavigationItemSelectedListener(this);
        mViewDataBinding.mainNavigation.setOnNavigationItemReselectedListener(this);
    }

    /**
     * Logs the event, hides the overlay and opens a non-cancelable dialog. Its listener refreshes
     * the file list once a PDF is created.
     */
    private void createPdf() {
        FirebaseAnalyticsUtils.INSTANCE.eventCreateBlankPDF(0, "", "");
        hideToggle();
        CreateNewPdfDialog dialog = new CreateNewPdfDialog();
        dialog.setCancelable(false);
        dialog.setCreateNewPdfListioner(() -> {
            reloadFile();
        });
        dialog.show(getSupportFragmentManager(), null);
    }

    /**
     * Chooses the flow by API level. Above Q (API 30 and up), all-files access is required. From M
     * to Q (23–29), runtime permissions are requested with code 1. Below 23, permissions are
     * granted at install, so the list shows at once.
     */
    private void checkPermission() {
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q) {
            requestPermissionAndroid11();
        } else if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
            if (!checkPermission(getPermission())) {
                requestPermissions(getPermission(), 1);
            } else {
                startServiceFileDownload();
                showFragment(new AllFileFragment(), "AllFileFragment", false);
            }
        } else {
            startServiceFileDownload();
            showFragment(new AllFileFragment(), "AllFileFragment", false);
        }
    }

    private void requestPermissionAndroid11() {
        // If access is missing, a non-dismissable dialog gives two choices. OK opens the
        // all-files-access settings for this package; Cancel closes the activity.
        if (!Environment.isExternalStorageManager()) {
            AlertDialog.Builder builder = new AlertDialog.Builder(MainActivity.this);
            builder.setTitle(getString(R.string.title_request_permission));
            builder.setMessage(getString(R.string.request_permission_all_file));
            builder.setPositiveButton(getString(R.string.ok), (dialogInterface, i) -> {
                // Disabled so returning from settings does not show an app-open ad. The flag lets
                // `onStart` finish the flow.
                AppOpenManager.getInstance().disableAppResume();
                isRequestPermissionAndroid11 = true;
                Intent intent = new Intent();
                intent.setAction(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION);
                intent.setData(Uri.fromParts("package", getPackageName(), null));
                startActivity(intent);
            });

            builder.setNegativeButton(getString(R.string.cancel), (dialogInterface, i) -> finish());

            Dialog dialog = builder.create();
            dialog.setCanceledOnTouchOutside(false);
            dialog.setCancelable(false);

            dialog.show();
        } else {
            startServiceFileDownload();
            showFragment(new AllFileFragment(), "AllFileFragment", false);
        }

    }

    @Override
    protected void onStart() {
        super.onStart();
        // Runs on the return from the settings screen opened in `requestPermissionAndroid11`, and
        // acts only once per trip.
        if (isRequestPermissionAndroid11) {
            showFragment(new AllFileFragment(), "AllFileFragment", false);
            isRequestPermissionAndroid11 = false;

            startServiceFileDownload();
        }
    }

    private Fragment getFragment(String name) {
        // Returns null when no fragment with that tag is attached.
        return getSupportFragmentManager().findFragmentByTag(name);
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
            if (!checkPermission(getPermission())) {
                AlertDialog.Builder builder = new AlertDialog.Builder(MainActivity.this);
                builder.setTitle(getString(R.string.title_request_permission));
                builder.setMessage(getString(R.string.request_permission));
                builder.setPositiveButton(getString(R.string.ok), (dialogInterface, i) -> {
                    AppOpenManager.getInstance().disableAppResumeWithActivity(MainActivity.class);
                    Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                    intent.setData(Uri.fromParts("package", getPackageName(), null));
                    startActivityForResult(intent, 99);
                });

                // Declining closes the activity, since the file list is never shown without
                // permission.
                builder.setNegativeButton(getString(R.string.cancel), (dialogInterface, i) -> finish());

                Dialog dialog = builder.create();
                dialog.setCancelable(false);
                dialog.setCanceledOnTouchOutside(false);
                dialog.show();
            } else {
                if (requestCode == 1) {
                    isShowDialogRequestPermission = true;
                    startServiceFileDownload();
                    showFragment(new AllFileFragment(), "AllFileFragment", false);
                } else if (requestCode == 2) {
                    startActivityForResult(new Intent(this, PhotoActivity.class), 2);
                    hideToggle();
                } else if (requestCode == 3) {
                    createPdf();
                }
            }
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The checks run in order. Because the purchase check comes before codes 99 and 1000, a
        // purchased user returning from settings gets a fresh `MainActivity`, whose `initView`
        // then hides the ad container.
        if (requestCode == 2 && resultCode == AllFileFragment.RESULT_CREATE_PDF) {
            reloadFile();

        } else if (AppPurchase.getInstance().isPurchased(MainActivity.this)) {
            startActivity(new Intent(this, MainActivity.class));
            finish();
        }else if (requestCode == 99) {
            isShowDialogRequestPermission = true;
            startServiceFileDownload();
            showFragment(new AllFileFragment(), "AllFileFragment", false);

        } else if (requestCode == 1000) {
            if (resultCode == RESULT_OK) {
                AppOpenManager.getInstance().disableAppResume();
            } else {
                // A forced update keeps resume ads off. For other update styles they are turned
                // back on after a declined update.
                if (AppUpdateManager.Companion.getInstance().getStyleUpdate().equals("force_update"))
                    AppOpenManager.getInstance().disableAppResume();
                else
                    AppOpenManager.getInstance().enableAppResume();
            }
            AppUpdateManager.Companion.getInstance().onCheckResultUpdate(requestCode, resultCode, () -> {
                AppOpenManager.getInstance().disableAppResume();
                return null;
            });
        }
    }


    private void reloadFile() {
        // The lookup uses `AllFileFragment.TAG`, while `showFragment` is given the literal
        // "AllFileFragment". The reload reaches the fragment only if the two are equal; if nothing
        // matches, it silently does nothing.
        Fragment fragment = getFragment(AllFileFragment.TAG);

        if (fragment != null) {
            ((AllFileFragment) fragment).reloadFile();
        }
    }

    @Override
    public boolean onNavigationItemSelected(@NonNull MenuItem item) {

        // Each selection creates a new fragment instance. Returning true marks the tapped item as
        // selected.
        switch (item.getItemId()) {
            case R.id.nav_home:
                showFragment(new AllFileFragment(), "AllFileFragment", false);

                break;
            case R.id.nav_bookmark:
                showFragment(new BookmarkFragment(), BookmarkFragment.class.getSimpleName(), false);
                break;
            case R.id.nav_more:
                showFragment(new MoreFragment(), MoreFragment.class.getSimpleName(), true);
                break;
        }

        return true;
    }

    /**
     * Registering this empty listener makes `BottomNavigationView` route repeat taps here instead
     * of to `onNavigationItemSelected`, so the current tab is not rebuilt.
     */
    @Override
    public void onNavigationItemReselected(@NonNull MenuItem item) {
    }

    @Override
    public void callback(String key, Object item) {

    }

    @Override
    public void onBackPressed() {
        // Closes the activity directly, without popping any fragment back stack.
        finish();
    }

    private void startServiceFileDownload() {
        // Starts the service only when download notifications are enabled and it isn't already
        // running. From API 26 (above N_MR1), `startForegroundService` is needed because
        // background starts are restricted there.
        if (SharePreferenceUtils.getNotifyDownload(this)) {
            if (!isMyServiceRunning(FileDownloadReceiverService.class)) {
                if (android.os.Build.VERSION.SDK_INT > Build.VERSION_CODES.N_MR1) {
                    startForegroundService(new Intent(this, FileDownloadReceiverService.class));
                } else {
                    startService(new Intent(this, FileDownloadReceiverService.class));
                }
            }
        }
    }

    private boolean isMyServiceRunning(Class<?> serviceClass) {
        ActivityManager manager = (ActivityManager) getSystemService(Context.ACTIVITY_SERVICE);
        // `Integer.MAX_VALUE` means no cap on the count. From API 26 the list holds only this
        // app's own services, which is enough here. The match is by fully qualified class name.
        for (ActivityManager.RunningServiceInfo service : manager.getRunningServices(Integer.MAX_VALUE)) {
            if (serviceClass.getName().equals(service.service.getClassName())) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Increments a stored counter on every destroy, configuration changes included.
        SharePreferenceUtils.inCreaseCount(this);
    }
}

package com.dordezo.pdfreader;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import com.ads.control.config.AperoAdConfig;
import com.dordezo.pdfreader.di.component.DaggerAppComponent;
import com.dordezo.pdfreader.remoteconfig.RemoteInitializer;
import com.dordezo.pdfreader.utils.FirebaseAnalyticsUtils;
import com.elrino.inappupdate.AppUpdateManager;
import com.elrino.sdk.cloudfiles.utils.CloudConfiguration;
import com.google.firebase.FirebaseApp;

import javax.inject.Inject;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.HasAndroidInjector;

/**
 * The application: one instance for the process, holding the state the screens share and starting
 * what the screens read first (remote config, analytics, the cloud files settings, the update check).
 */
public class App extends Application implements HasAndroidInjector {
    private static App instance;

    /**
     * Set by the first launch that comes from another app, read when the main screen starts.
     */
    public static boolean NEED_CREATE_NEW_SESSION_ANOTHER_APP = false;

    public MutableLiveData<Boolean> isShowAds = new MutableLiveData<>();
    public MutableLiveData<Boolean> isReloadNativeHome = new MutableLiveData<>();
    public long timeOpenApp;
    public boolean isOpenFileOther = false;
    public boolean isShowSubDialogOpenApp = false;
    public boolean isChangeTab = false;
    public boolean isAppInBackground = false;
    public boolean isOpenNewSession = false;
    public boolean isNeedReloadData = false;
    public boolean isClickAllFromNotification = false;
    public boolean isClickBookmarkFromNotification = false;

    @Inject
    DispatchingAndroidInjector<Object> androidInjector;

    private StorageCommon storageCommon;
    private AperoAdConfig elrinoAdConfig;
    private boolean isTrackingAdOpenResume = false;

    public static App getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        DaggerAppComponent.builder().application(this).build().inject(this);
        storageCommon = new StorageCommon();
        elrinoAdConfig = new AperoAdConfig(this);
        if (FirebaseApp.getApps(this).isEmpty()) {
            FirebaseApp.initializeApp(this);
        }
        RemoteInitializer.install(this);
        FirebaseAnalyticsUtils.INSTANCE.init(this);
        CloudConfiguration.Companion.init();
        registerActivityLifecycleCallbacks(AppUpdateManager.Companion.getInstance(this));
    }

    @Override
    public AndroidInjector<Object> androidInjector() {
        return androidInjector;
    }

    public StorageCommon getStorageCommon() {
        return storageCommon;
    }

    public AperoAdConfig getElrinoAdConfig() {
        return elrinoAdConfig;
    }

    /**
     * The open-resume ad is tracked once per process, from the first start of the main screen.
     */
    public void addEventTrackingAdOpenResume() {
        if (isTrackingAdOpenResume) return;
        isTrackingAdOpenResume = true;
        FirebaseAnalyticsUtils.INSTANCE.eventTracking("ad_open_resume");
    }
}

// Stand-in for com.ads.control.config.AperoAdConfig (the ads SDK, not rebuilt): what the app sets up the SDK with
// (AperoAd.init); the app-open resume id is kept but no ad is ever loaded for it.
package com.ads.control.config;

import android.app.Application;

public class AperoAdConfig {
    public static final int PROVIDER_ADMOB = 0;
    public static final int PROVIDER_MAX = 1;

    private final Application application;
    private int mediationProvider = PROVIDER_ADMOB;
    private String idAdResume = "";

    public AperoAdConfig(Application application) {
        this.application = application;
    }

    public Application getApplication() {
        return application;
    }

    public int getMediationProvider() {
        return mediationProvider;
    }

    public void setMediationProvider(int mediationProvider) {
        this.mediationProvider = mediationProvider;
    }

    public String getIdAdResume() {
        return idAdResume;
    }

    public void setIdAdResume(String idAdResume) {
        this.idAdResume = idAdResume;
    }
}

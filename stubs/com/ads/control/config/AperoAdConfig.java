// Stand-in for com.ads.control.config.AperoAdConfig (the ads SDK, not rebuilt): the settings the app keeps for the
// SDK; the app-open resume unit is kept, but no ad is ever loaded for it.
package com.ads.control.config;

import android.app.Application;

public class AperoAdConfig {
    private final Application application;
    private String idAdResume = "";

    public AperoAdConfig(Application application) {
        this.application = application;
    }

    public void setIdAdResume(String idAdResume) {
        this.idAdResume = idAdResume;
    }
}

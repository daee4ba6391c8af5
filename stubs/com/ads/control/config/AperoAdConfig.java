package com.ads.control.config;

import android.app.Application;

// Stand-in for the ads SDK's configuration (the SDK is not rebuilt): it only keeps the resume ad id
// that the app clears when remote config turns the resume ad off.
public class AperoAdConfig {
    private final Application application;
    private String idAdResume = "";

    public AperoAdConfig(Application application) {
        this.application = application;
    }

    public String getIdAdResume() {
        return idAdResume;
    }

    public void setIdAdResume(String idAdResume) {
        this.idAdResume = idAdResume;
    }
}

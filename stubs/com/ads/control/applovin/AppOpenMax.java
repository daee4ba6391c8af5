// Stand-in for com.ads.control.applovin.AppOpenMax (the ads SDK's AppLovin MAX resume ad, not rebuilt): the
// switches are kept, but no resume ad ever loads, so none shows.
package com.ads.control.applovin;

import java.util.HashSet;
import java.util.Set;

public class AppOpenMax {
    private static AppOpenMax instance;

    private final Set<Class<?>> disabledActivities = new HashSet<>();
    private boolean appResumeEnabled = true;
    private boolean disabledByClickAction;

    public static synchronized AppOpenMax getInstance() {
        if (instance == null) {
            instance = new AppOpenMax();
        }
        return instance;
    }

    public void enableAppResume() {
        appResumeEnabled = true;
    }

    public void disableAppResume() {
        appResumeEnabled = false;
    }

    /** Skips the resume ad once, when the user comes back from the place an ad click opened. */
    public void disableAdResumeByClickAction() {
        disabledByClickAction = true;
    }

    public void enableAppResumeWithActivity(Class<?> activityClass) {
        disabledActivities.remove(activityClass);
    }
}

/*
 * Stores the app's persistent flags, counters, strings and timestamps in two private
 * SharedPreferences files: the older "data" file and the file named by PRE_NAME. Each public
 * static method opens one of those files from the given Context on every call, so the class holds
 * no state of its own and callers need no setup. Most settings are a setter paired with a getter
 * that share one key, and the getter's default is what callers see until the setter first runs. A
 * few methods build keys from a caller-supplied suffix, count events by reading and then writing
 * back, or fall back to the text of a bundled asset file.
 */
package com.dordezo.pdfreader.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

/**
 * Every method is static and takes the Context fresh each time. A key written through one
 * preference file can't be read through the other, so a new getter must open the same file and use
 * the same key string as its setter.
 */
public class SharePreferenceUtils {


    /**
     * Name of the preference file behind every method that doesn't open "data". Renaming it would
     * leave all values already stored under the old name unreachable, so every getter would fall
     * back to its default.
     */
    private static final String PRE_NAME = "xlsx_pre";
    private static final int DEFAULT_TIMEOUT = 6000;

    public static void setTrackedUserInfo(Context context) {
        // The "data" file is shared by this method and the earlier methods down to getLanguage.
        // Setters here use apply(), which updates the in-memory map at once and writes to disk in
        // the background, so a getter called straight after in the same process already sees the
        // new value.
        SharedPreferences preferences = context.getSharedPreferences("data", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putBoolean("tracked_user_info", true);
        editor.apply();
    }

    /**
     * Reads false until setTrackedUserInfo has run once. No method here writes false back, so once
     * the flag is set it stays true until the app's data is cleared.
     */
    public static boolean isTrackedUserInfo(Context context) {
        SharedPreferences preferences = context.getSharedPreferences("data", Context.MODE_PRIVATE);
        return preferences.getBoolean("tracked_user_info", false);
    }

    public static boolean isRated(Context context) {
        SharedPreferences preferences = context.getSharedPreferences("data", Context.MODE_PRIVATE);
        // The counter starts at 1 when it has never been written, and only inCreaseCount moves it
        // forward. On a fresh install the first check sees 1.
        int count = preferences.getInt("counts", 1);
        Log.e("BackPress", "cout:" + count);
        // The stored "rated" flag matters only when the counter is one of these seven values.
        // Example: with rated still false, a counter of 6 returns false, while 5 or 7 returns
        // true, as does any counter above 10.
        if (count == 1 || count == 2 || count == 3 || count == 4 || count == 6 || count == 8 || count == 10) {
            return preferences.getBoolean("rated", false);
        } else {
            // For every counter outside the listed set the answer is true no matter what "rated"
            // holds.
            return true;
        }
    }

    public static void inCreaseCount(Context context) {
        SharedPreferences preferences = context.getSharedPreferences("data", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        // Uses the same default of 1 as isRated, so the first call on a fresh install stores 2 and
        // the next isRated check sees 2.
        int count = preferences.getInt("counts", 1);
        // Stores count + 1 with no upper limit. An int that reached Integer.MAX_VALUE would wrap
        // to a negative value, which isRated then treats like any other unlisted count and returns
        // true.
        editor.putInt("counts", count + 1);
        editor.apply();
    }

    /**
     * After this runs, isRated returns true for every counter value, including the listed ones.
     */
    public static void forceRated(Context context) {
        SharedPreferences preferences = context.getSharedPreferences("data", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putBoolean("rated", true);
        editor.apply();
    }

    public static void setNotifyDownload(Context context, boolean isNotify) {
        SharedPreferences preferences = context.getSharedPreferences("data", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putBoolean("notify_download_file", isNotify);
        editor.apply();
    }

    /**
     * Reads false until setNotifyDownload stores a value.
     */
    public static boolean getNotifyDownload(Context context) {
        SharedPreferences preferences = context.getSharedPreferences("data", Context.MODE_PRIVATE);
        return preferences.getBoolean("notify_download_file", false);
    }

    /**
     * Despite the parameter's name, the value is an int that getType reads back from the same
     * "data_type_sort" key, with 0 when nothing is stored.
     */
    public static void setType(Context context, int isPdfView) {
        SharedPreferences preferences = context.getSharedPreferences("data", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putInt("data_type_sort", isPdfView);
        editor.apply();
    }

    /**
     * Shares the "data_number_view_file" key with setNumberViewFile and returns 0 before the first
     * write. The setter stores whatever int it is given rather than adding to the current value.
     */
    public static int getNumberViewFile(Context context) {
        SharedPreferences preferences = context.getSharedPreferences("data", Context.MODE_PRIVATE);
        return preferences.getInt("data_number_view_file", 0);
    }

    public static void setNumberViewFile(Context context, int isPdfView) {
        SharedPreferences preferences = context.getSharedPreferences("data", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putInt("data_number_view_file", isPdfView);
        editor.apply();
    }


    public static int getType(Context context) {
        SharedPreferences preferences = context.getSharedPreferences("data", Context.MODE_PRIVATE);
        return preferences.getInt("data_type_sort", 0);
    }

    /**
     * Shares the "join" key with getJoinApp, which returns false until this runs.
     */
    public static void setJoinApp(Context context, boolean isJoin) {
        SharedPreferences pre = context.getSharedPreferences("data", Context.MODE_PRIVATE);
        pre.edit().putBoolean("join", isJoin).apply();
    }

    public static boolean getJoinApp(Context context) {
        SharedPreferences pre = context.getSharedPreferences("data", Context.MODE_PRIVATE);
        return pre.getBoolean("join", false);
    }


    /**
     * Writes the "is_start_service" key in the "data" file.
     */
    public static void setStartService(Context context, boolean isStart) {
        SharedPreferences preferences = context.getSharedPreferences("data", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putBoolean("is_start_service", isStart);
        editor.apply();
    }


    /**
     * An empty string stored here makes getLanguage return "en", the same as storing nothing.
     */
    public static void setLanguage(Context context, String lang) {
        SharedPreferences pre = context.getSharedPreferences("data", Context.MODE_PRIVATE);
        pre.edit().putString("language", lang).apply();
    }

    public static String getLanguage(Context context) {
        SharedPreferences pre = context.getSharedPreferences("data", Context.MODE_PRIVATE);
        // Reads the key twice: a missing or empty value returns "en", and anything else is
        // returned as stored. Example: stored "fr" returns "fr", while stored "" returns "en".
        return pre.getString("language", "").equals("") ? "en" : pre.getString("language", "");
    }

    /**
     * From here on, methods use the PRE_NAME file instead of "data".
     */
    public static void setFirstOpenApp(Context context, boolean isFirst) {
        context.getSharedPreferences(PRE_NAME, Context.MODE_PRIVATE).edit().putBoolean("KEY_FIRST_OPEN_APP", isFirst).apply();
    }

    /**
     * Returns true until setFirstOpenApp(context, false) is stored, so a fresh install reads as a
     * first open.
     */
    public static boolean getFirstOpenApp(Context context) {
        return context.getSharedPreferences(PRE_NAME, Context.MODE_PRIVATE).getBoolean("KEY_FIRST_OPEN_APP", true);
    }

    public static void setUiAppVersion(Context context, String value) {
        context.getSharedPreferences(PRE_NAME, Context.MODE_PRIVATE).edit().putString("update_ui_app", value).apply();
    }

    public static String getUiAppVersion(Context context) {
        // Returns "v1" until setUiAppVersion stores another string.
        return context.getSharedPreferences(PRE_NAME, Context.MODE_PRIVATE).getString("update_ui_app", "v1");
    }

    public static int getTimesOpenFile(Context context) {
        // Returns 0 before the first write. setTimesOpenFile overwrites the value with the int it
        // is given and adds nothing to it.
        return context.getSharedPreferences(PRE_NAME, Context.MODE_PRIVATE).getInt("TIMES_OPEN_FILE", 0);
    }

    public static void setTimesOpenFile(Context context, int isOpen) {
        context.getSharedPreferences(PRE_NAME, Context.MODE_PRIVATE).edit().putInt("TIMES_OPEN_FILE", isOpen).apply();
    }

    public static String getDayOpenApp(Context context) {
        // Returns an empty string when no day has been stored; the value is opaque text that
        // setDayOpenApp stores as given.
        return context.getSharedPreferences(PRE_NAME, Context.MODE_PRIVATE).getString("DAY_OPEN_APP", "");
    }

    public static void setDayOpenApp(Context context, String isOpen) {
        context.getSharedPreferences(PRE_NAME, Context.MODE_PRIVATE).edit().putString("DAY_OPEN_APP", isOpen).apply();
    }

    public static String getRemoteTypeUpdate(Context context) {
        // Returns "off_pop_up_update" until setRemoteTypeUpdate stores another string.
        return context.getSharedPreferences(PRE_NAME, Context.MODE_PRIVATE).getString("update_app", "off_pop_up_update");
    }

    public static void setRemoteTypeUpdate(Context context, String value) {
        context.getSharedPreferences(PRE_NAME, Context.MODE_PRIVATE).edit().putString("update_app", value).apply();
    }

    public static int getRemoteOptionUpdateTimesShow(Context context) {
        // Returns 1 until setRemoteOptionUpdateTimesShow stores a count.
        return context.getSharedPreferences(PRE_NAME, Context.MODE_PRIVATE).getInt("optional_update_times_show", 1);
    }

    public static void setRemoteOptionUpdateTimesShow(Context context, int times) {
        context.getSharedPreferences(PRE_NAME, Context.MODE_PRIVATE).edit().putInt("optional_update_times_show", times).apply();
    }

    public static boolean isLoadSampleFile(Context context) {
        // Reads the "IS_LOADED_SAMPLE_FILE" flag and returns false when it was never written.
        return context.getSharedPreferences(PRE_NAME, Context.MODE_PRIVATE).getBoolean("IS_LOADED_SAMPLE_FILE", false);
    }

    public static boolean getRemoteHideNavigationDevice(Context context) {
        // This and the feature flags below that default to true stay on until a setter stores
        // false explicitly.
        return context.getSharedPreferences(PRE_NAME, Context.MODE_PRIVATE).getBoolean("hide_navigation_device", true);
    }

    public static void setRemoteHideNavigationDevice(Context context, boolean value) {
        context.getSharedPreferences(PRE_NAME, Context.MODE_PRIVATE).edit().putBoolean("hide_navigation_device", value).apply();
    }

    public static void setRemoteActiveSub(Context context, boolean value) {
        context.getSharedPreferences(PRE_NAME, Context.MODE_PRIVATE).edit().putBoolean("active_sub", value).apply();
    }

    public static boolean getRemoteActiveSub(Context context) {
        // Defaults to true under the "active_sub" key shared with setRemoteActiveSub.
        return context.getSharedPreferences(PRE_NAME, Context.MODE_PRIVATE).getBoolean("active_sub", true);
    }

    public static void setRemoteNewUiApp(Context context, boolean value) {
        context.getSharedPreferences(PRE_NAME, Context.MODE_PRIVATE).edit().putBoolean("ui_app", value).apply();
    }

    public static boolean getRemoteNewUiApp(Context context) {
        return context.getSharedPreferences(PRE_NAME, Context.MODE_PRIVATE).getBoolean("ui_app", true);
    }

    public static void setShowTutorial(Context context, boolean value) {
        context.getSharedPreferences(PRE_NAME, Context.MODE_PRIVATE).edit().putBoolean("show_tutorial", value).apply();
    }

    public static boolean getShowTutorial(Context context) {
        return context.getSharedPreferences(PRE_NAME, Context.MODE_PRIVATE).getBoolean("show_tutorial", true);
    }

    public static void setRemoteNativeResult(Context context, boolean value) {
        // Pairs with getRemoteNativeResult under "native_result"; the getter returns true when
        // nothing is stored.
        context.getSharedPreferences(PRE_NAME, Context.MODE_PRIVATE).edit().putBoolean("native_result", value).apply();
    }

    public static boolean getRemoteNativeResult(Context context) {
        return context.getSharedPreferences(PRE_NAME, Context.MODE_PRIVATE).getBoolean("native_result", true);
    }

    public static void setRemoteIntersitalTab(Context context, boolean value) {
        // The setter and getRemoteIntersitialTab share the key spelled "intersitial_tab", and any
        // new caller reading it directly must use that exact spelling.
        context.getSharedPreferences(PRE_NAME, Context.MODE_PRIVATE).edit().putBoolean("intersitial_tab", value).apply();
    }

    public static boolean getRemoteIntersitialTab(Context context) {
        return context.getSharedPreferences(PRE_NAME, Context.MODE_PRIVATE).getBoolean("intersitial_tab", true);
    }

    public static void setRemoteIntersitialFolder(Context context, boolean value) {
        context.getSharedPreferences(PRE_NAME, Context.MODE_PRIVATE).edit().putBoolean("intersitial_folder", value).apply();
    }

    public static boolean getRemoteIntersitialFolder(Context context) {
        return context.getSharedPreferences(PRE_NAME, Context.MODE_PRIVATE).getBoolean("intersitial_folder", true);
    }


    public static long getLastImpressionInterstitialTimeFolder(Context context) {
        // Returns 0 until the folder impression time is first recorded. A caller that subtracts
        // this from the current time therefore gets a very large gap before any impression has
        // been stored.
        return context.getSharedPreferences(PRE_NAME, Context.MODE_PRIVATE).getLong(Constants.KEY_LAST_IMPRESSION_INTERSTITIAL_TIME_FOLDER, 0L);
    }

    public static void setLastImpressionInterstitialTimeFolder(Context context) {
        // Stores the wall-clock time of the call in epoch milliseconds rather than a value from
        // the caller, so it should be called at the moment the impression happens.
        context.getSharedPreferences(PRE_NAME, Context.MODE_PRIVATE).edit().putLong(Constants.KEY_LAST_IMPRESSION_INTERSTITIAL_TIME_FOLDER, System.currentTimeMillis()).apply();
    }

    public static void setRemoteInterstitialFile(Context context, boolean value) {
        // Shares the key spelled "intersitial_file" with getRemoteInterstitialFile, which returns
        // true when nothing is stored.
        context.getSharedPreferences(PRE_NAME, Context.MODE_PRIVATE).edit().putBoolean("intersitial_file", value).apply();
    }

    public static boolean getRemoteInterstitialFile(Context context) {
        return context.getSharedPreferences(PRE_NAME, Context.MODE_PRIVATE).getBoolean("intersitial_file", true);
    }

    public static void setTypeLoadSplashAd(Context context, String value) {
        // Writes the "splash_ad_loading" string as given.
        context.getSharedPreferences(PRE_NAME, Context.MODE_PRIVATE).edit().putString("splash_ad_loading", value).apply();
    }

    public static void setRemotePopupSub(Context context, Boolean isSub) {
        // The Boolean argument is unboxed when stored, so passing null throws a
        // NullPointerException.
        context.getSharedPreferences(PRE_NAME, Context.MODE_PRIVATE).edit().putBoolean("popup_sub", isSub).apply();
    }

    public static Boolean getShowPopupSub(Context context) {
        // Returns the stored flag boxed as a Boolean, true when nothing is stored.
        return context.getSharedPreferences(PRE_NAME, Context.MODE_PRIVATE).getBoolean("popup_sub", true);
    }

    public static void setRemotePopupOutApp(Context context, String isSub) {
        context.getSharedPreferences(PRE_NAME, Context.MODE_PRIVATE).edit().putString("popup_out_app", isSub).apply();
    }

    public static Boolean getRemotePopupOutApp(Context context) {
        // Compares the stored string with "exit". The result is true when nothing is stored or
        // "exit" is stored, and false for any other string, such as "none".
        return context.getSharedPreferences(PRE_NAME, Context.MODE_PRIVATE).getString("popup_out_app", "exit").equals("exit");
    }

    public static void setIdAds(Context context, String isChange, String id) {
        // The second argument is the key and the third is the value, trimmed before it is stored.
        // Example: setIdAds(ctx, "change_id_banner", " abc ") stores "abc", which getIdAds(ctx,
        // "change_id_banner") then returns. A null value throws a NullPointerException at trim().
        context.getSharedPreferences(PRE_NAME, Context.MODE_PRIVATE).edit().putString(isChange, id.trim()).apply();
    }

    public static String getIdAds(Context context, String id) {
        // Default returned when the key matches none of the cases below, so an unknown key gives
        // "" until something is stored under it.
        String defId = "";
        // Chooses only the fallback; a value stored through setIdAds for the same key always wins
        // over it. A null key throws a NullPointerException here, because switch on a String calls
        // hashCode().
        switch (id) {
            case "change_id_collapsible_banner_home":
                defId = "YOUR_COLLAPSIBLE_BANNER_HOME_AD_UNIT_ID";
                break;
            case "change_id_intersitial_folder":
                defId = "YOUR_INTERSTITIAL_FOLDER_AD_UNIT_ID";
                break;
            case "change_id_intersitial_tab":
                defId = "YOUR_INTERSTITIAL_TAB_AD_UNIT_ID";
                break;
            case "change_id_intersitial_splash":
                defId = "YOUR_INTERSTITIAL_SPLASH_AD_UNIT_ID";
                break;
            case "change_id_intersitial_file":
                defId = "YOUR_INTERSTITIAL_FILE_AD_UNIT_ID";
                break;
            case "change_id_native_tools":
                defId = "YOUR_NATIVE_TOOLS_AD_UNIT_ID";
                break;
            case "change_id_banner":
                defId = "YOUR_BANNER_AD_UNIT_ID";
                break;
            case "change_id_native_result":
                defId = "YOUR_NATIVE_RESULT_AD_UNIT_ID";
                break;
            // This case key has a capital N, so a lookup with "change_id_native_language" matches
            // no case and falls back to "".
            case "change_id_Native_language":
                defId = "YOUR_NATIVE_LANGUAGE_AD_UNIT_ID";
                break;
            case "change_id_native_exit":
                defId = "YOUR_NATIVE_EXIT_AD_UNIT_ID";
                break;
            case "change_id_inter_splash_other_app":
                defId = "YOUR_INTER_SPLASH_OTHER_APP_AD_UNIT_ID";
                break;
            case "change_id_appopen_resume":
                defId = "YOUR_APPOPEN_RESUME_AD_UNIT_ID";
                break;
        }
        // Reads the key itself, not a translated name, so setIdAds and getIdAds must be given
        // identical strings.
        return context.getSharedPreferences(PRE_NAME, Context.MODE_PRIVATE).getString(id, defId);
    }


    public static void setShowNativeSelect(Context context, Boolean show) {
        context.getSharedPreferences(PRE_NAME, Context.MODE_PRIVATE).edit().putBoolean("native_select", show).apply();
    }

    public static Boolean getShowNativeSelect(Context context) {
        // Returns true until setShowNativeSelect stores false.
        return context.getSharedPreferences(PRE_NAME, Context.MODE_PRIVATE).getBoolean("native_select", true);
    }


    public static void setEnableResumeWhenClickAd(Context context, boolean value) {
        context.getSharedPreferences(PRE_NAME, Context.MODE_PRIVATE).edit().putBoolean("enable_resume_when_click_ad", value).apply();
    }

    public static boolean isEnableResumeWhenClickAd(Context context) {
        // Unlike most flags in PRE_NAME, this one is off (false) until setEnableResumeWhenClickAd
        // turns it on.
        return context.getSharedPreferences(PRE_NAME, Context.MODE_PRIVATE).getBoolean("enable_resume_when_click_ad", false);
    }

    public static void setShowSubUI(Context context, String value) {
        context.getSharedPreferences(PRE_NAME, Context.MODE_PRIVATE).edit().putString("sub_ui", value).apply();
    }

    public static String getShowSubUI(Context context) {
        // Returns "new" until setShowSubUI stores another string; getHomeUIMode and
        // getHomeRecentNew use the same default.
        return context.getSharedPreferences(PRE_NAME, Context.MODE_PRIVATE).getString("sub_ui", "new");
    }

    public static void setHomeUIMode(Context context, String mode) {
        context.getSharedPreferences(PRE_NAME, Context.MODE_PRIVATE).edit().putString("home_ui", mode).apply();
    }

    public static String getHomeUIMode(Context context) {
        return context.getSharedPreferences(PRE_NAME, Context.MODE_PRIVATE).getString("home_ui", "new");
    }


    public static void setShowPaywallSplash(Context context, Boolean show) {
        context.getSharedPreferences(PRE_NAME, Context.MODE_PRIVATE).edit().putBoolean("paywall_splash", show).apply();
    }

    public static Boolean isShowPaywallSplash(Context context) {
        // Both paywall flags default to true and are returned boxed as Boolean.
        return context.getSharedPreferences(PRE_NAME, Context.MODE_PRIVATE).getBoolean("paywall_splash", true);
    }

    public static void setShowPaywallCloseFile(Context context, Boolean show) {
        context.getSharedPreferences(PRE_NAME, Context.MODE_PRIVATE).edit().putBoolean("paywall_closefile", show).apply();
    }

    public static Boolean isShowPaywallCloseFile(Context context) {
        return context.getSharedPreferences(PRE_NAME, Context.MODE_PRIVATE).getBoolean("paywall_closefile", true);
    }

    public static void setNotificationCustomContent(Context context, String content) {
        context.getSharedPreferences(PRE_NAME, Context.MODE_PRIVATE).edit().putString("Notification_custom_content", content).apply();
    }

    /**
     * Stays null if the asset can't be read, and in that case the method returns null when no
     * custom content is stored either.
     */
    public static String getNotificationCustomContent(Context context) {
        String contentDef = null;
        SharedPreferences sharedPreferences = context.getSharedPreferences(PRE_NAME, Context.MODE_PRIVATE);
        try {
            // The asset is opened and read in full on every call, even when a stored value will be
            // returned, because the default is passed into getString below.
            InputStream is = context.getAssets().open("reminder.json");
            // InputStreamReader uses the platform's default charset here.
            BufferedReader reader = new BufferedReader(new InputStreamReader(is));
            StringBuilder stringBuilder = new StringBuilder();
            String line;
            // readLine() drops line terminators, so a multi-line asset becomes one line with its
            // lines joined directly. Example: the lines "{" and "}" become "{}".
            while ((line = reader.readLine()) != null) {
                stringBuilder.append(line);
            }
            contentDef = stringBuilder.toString();
            // Closing the reader also closes the asset stream beneath it.
            reader.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        // A value saved through setNotificationCustomContent takes priority over the asset text.
        return sharedPreferences.getString("Notification_custom_content", contentDef);
    }

    public static void setShowNotificationNotClose(Context context, Boolean show) {
        context.getSharedPreferences(PRE_NAME, Context.MODE_PRIVATE).edit().putBoolean("Notification_not_close_1", show).apply();
    }

    public static Boolean isShowNotificationNotClose(Context context) {
        // The key ends in "_1", and a reader must use that exact key to see what
        // setShowNotificationNotClose writes.
        return context.getSharedPreferences(PRE_NAME, Context.MODE_PRIVATE).getBoolean("Notification_not_close_1", true);
    }

    public static void setShowReminderLockScreen(Context context, Boolean show) {
        context.getSharedPreferences(PRE_NAME, Context.MODE_PRIVATE).edit().putBoolean("ReminderLockScreen", show).apply();
    }

    public static Boolean isShowReminderLockScreen(Context context) {
        return context.getSharedPreferences(PRE_NAME, Context.MODE_PRIVATE).getBoolean("ReminderLockScreen", true);
    }

    public static void setShowReminderDismiss(Context context, Boolean show) {
        context.getSharedPreferences(PRE_NAME, Context.MODE_PRIVATE).edit().putBoolean("Reminder_dismiss", show).apply();
    }

    public static Boolean isShowReminderDismiss(Context context) {
        return context.getSharedPreferences(PRE_NAME, Context.MODE_PRIVATE).getBoolean("Reminder_dismiss", true);
    }
//ALLOW RELOAD ADS

    public static void setReloadBannerFolder(Context context, Boolean value) {
        // Each reload flag below has its own "allow_reload_" key, and each getter returns true
        // when nothing is stored.
        context.getSharedPreferences(PRE_NAME, Context.MODE_PRIVATE).edit().putBoolean("allow_reload_banner_folder", value).apply();
    }

    public static Boolean isReloadBannerFolder(Context context) {
        return context.getSharedPreferences(PRE_NAME, Context.MODE_PRIVATE).getBoolean("allow_reload_banner_folder", true);
    }

    public static void setReloadNativeLanguage(Context context, Boolean value) {
        context.getSharedPreferences(PRE_NAME, Context.MODE_PRIVATE).edit().putBoolean("allow_reload_native_language", value).apply();
    }

    public static Boolean isReloadNativeLanguage(Context context) {
        return context.getSharedPreferences(PRE_NAME, Context.MODE_PRIVATE).getBoolean("allow_reload_native_language", true);
    }

    public static void setReloadNativeExit(Context context, Boolean value) {
        context.getSharedPreferences(PRE_NAME, Context.MODE_PRIVATE).edit().putBoolean("allow_reload_native_exit", value).apply();
    }

    public static Boolean isReloadNativeExit(Context context) {
        return context.getSharedPreferences(PRE_NAME, Context.MODE_PRIVATE).getBoolean("allow_reload_native_exit", true);
    }

    public static void setReloadNativeResult(Context context, Boolean value) {
        context.getSharedPreferences(PRE_NAME, Context.MODE_PRIVATE).edit().putBoolean("allow_reload_native_result", value).apply();
    }

    public static Boolean isReloadNativeResult(Context context) {
        return context.getSharedPreferences(PRE_NAME, Context.MODE_PRIVATE).getBoolean("allow_reload_native_result", true);
    }

    public static void setReloadNativeSelect(Context context, Boolean value) {
        context.getSharedPreferences(PRE_NAME, Context.MODE_PRIVATE).edit().putBoolean("allow_reload_native_select", value).apply();
    }

    public static Boolean isReloadNativeSelect(Context context) {
        return context.getSharedPreferences(PRE_NAME, Context.MODE_PRIVATE).getBoolean("allow_reload_native_select", true);
    }

    public static Boolean isNeverShowAgainDefault(Context context, String type) {
        // The type is appended with no separator. Example: "pdf" gives
        // "is_never_show_again_popup_defaultpdf". Every distinct type string therefore has its own
        // flag, which reads false until set.
        return context.getSharedPreferences(PRE_NAME, Context.MODE_PRIVATE).getBoolean("is_never_show_again_popup_default" + type, false);
    }

    public static void setNeverShowAgainDefault(Context context, Boolean showFirstOpenFile, String type) {
        // Must be given the same type string as isNeverShowAgainDefault, or the flag is written
        // under a different key.
        context.getSharedPreferences(PRE_NAME, Context.MODE_PRIVATE).edit().putBoolean("is_never_show_again_popup_default" + type, showFirstOpenFile).apply();
    }

    public static void incCountFileOpenByFileType(Context context, String fileType) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(PRE_NAME, Context.MODE_PRIVATE);
        // One counter per file type. Example: "docx" gives "flag_count_open_file_type_docx". A
        // null type yields the key suffix "null".
        String keyCountFileOpening = "flag_count_open_file_type_" + fileType;
        int counter = sharedPreferences.getInt(keyCountFileOpening, 0);
        // The pre-increment stores the new count. A first call for a type reads 0 and writes 1.
        sharedPreferences.edit().putInt(keyCountFileOpening, ++counter).apply();
    }

    public static int getCountFileOpenByFileType(Context context, String fileType) {
        // Builds the same key as incCountFileOpenByFileType, so both must agree on the prefix, and
        // returns 0 for a type never counted.
        String keyCountFileOpening = "flag_count_open_file_type_" + fileType;
        return context.getSharedPreferences(PRE_NAME, Context.MODE_PRIVATE).getInt(keyCountFileOpening, 0);
    }

    public static Boolean isSetDefaultApp(Context context, String fileType) {
        // Reads false until setDefaultAppWithFile has run for the same file type.
        String setDefaultAppConfirmed = "is_set_default_app_" + fileType;
        return context.getSharedPreferences(PRE_NAME, Context.MODE_PRIVATE).getBoolean(setDefaultAppConfirmed, false);

    }

    public static void setDefaultAppWithFile(Context context, String fileType) {
        SharedPreferences sharePreferences = context.getSharedPreferences(PRE_NAME, Context.MODE_PRIVATE);
        String setDefaultAppConfirmed = "is_set_default_app_" + fileType;
        // Always stores true. No method here stores false back under this key.
        sharePreferences.edit().putBoolean(setDefaultAppConfirmed, true).apply();
    }

    public static Boolean isSetDefaultOneTimeFile(Context context, String fileType) {
        // Uses a separate key prefix from isSetDefaultApp, so the two flags for one type are
        // independent.
        String setDefaultAppOneTime = "is_set_default_one_time_with_file_" + fileType;
        return context.getSharedPreferences(PRE_NAME, Context.MODE_PRIVATE).getBoolean(setDefaultAppOneTime, false);

    }

    public static void setDefaultOneTimeFile(Context context, String fileType, Boolean isOneTime) {
        SharedPreferences sharePreferences = context.getSharedPreferences(PRE_NAME, Context.MODE_PRIVATE);
        String setDefaultOneTime = "is_set_default_one_time_with_file_" + fileType;
        // Unlike setDefaultAppWithFile, this takes the value to store, so the flag can be cleared
        // again.
        sharePreferences.edit().putBoolean(setDefaultOneTime, isOneTime).apply();
    }

    //REMOTE SHOW DEFAULT OPEN FILE ?
    public static Boolean isShowDefaultOpenFile(Context context) {
        // Returns true until setDefaultOpenFile stores false under "set_defaults_open_file".
        return context.getSharedPreferences(PRE_NAME, Context.MODE_PRIVATE).getBoolean("set_defaults_open_file", true);
    }

    public static void setDefaultOpenFile(Context context, Boolean show) {
        context.getSharedPreferences(PRE_NAME, Context.MODE_PRIVATE).edit().putBoolean("set_defaults_open_file", show).apply();
    }

    //REMOTE SHOW DEFAULT AFTER EVERY N FILE OPEN
    public static int getDefaultOpenFileFirstShow(Context context) {
        // Stored as a long and narrowed to int. The default is 2. A value above Integer.MAX_VALUE
        // would be truncated, and if the key were ever written with putInt, getLong would throw a
        // ClassCastException.
        return (int) context.getSharedPreferences(PRE_NAME, Context.MODE_PRIVATE).getLong("set_defaults_open_file_1st_show", 2);
    }

    public static void setDefaultOpenFileFirstShow(Context context, Long show) {
        // The Long is unboxed, so a null argument throws a NullPointerException before anything is
        // written.
        context.getSharedPreferences(PRE_NAME, Context.MODE_PRIVATE).edit().putLong("set_defaults_open_file_1st_show", show).apply();
    }

    public static int getDefaultOpenFileJump(Context context) {
        // Same long-to-int read as above, with a default of 5 under "set_defaults_open_file_jump".
        return (int) context.getSharedPreferences(PRE_NAME, Context.MODE_PRIVATE).getLong("set_defaults_open_file_jump", 5);
    }

    public static void setDefaultOpenFileJump(Context context, Long show) {
        context.getSharedPreferences(PRE_NAME, Context.MODE_PRIVATE).edit().putLong("set_defaults_open_file_jump", show).apply();
    }


    //LOG USER PROPERTIES
    public static void setLogUser(Context context, boolean enable) {
        context.getSharedPreferences(PRE_NAME, Context.MODE_PRIVATE).edit().putBoolean("log_user_properties_data", enable).apply();
    }

    public static boolean getLogUser(Context context) {
        // Off (false) until setLogUser stores true.
        return context.getSharedPreferences(PRE_NAME, Context.MODE_PRIVATE).getBoolean("log_user_properties_data", false);
    }


    public static void setShowNotiNewFile(Context context, boolean enable) {
        context.getSharedPreferences(PRE_NAME, Context.MODE_PRIVATE).edit().putBoolean("noti_new_file", enable).apply();
    }

    public static boolean isShowNotiNewFile(Context context) {
        return context.getSharedPreferences(PRE_NAME, Context.MODE_PRIVATE).getBoolean("noti_new_file", true);
    }


    public static void setHomeRecentNew(Context context, String showNew) {
        context.getSharedPreferences(PRE_NAME, Context.MODE_PRIVATE).edit().putString("home_recent_new", showNew).apply();
    }

    /**
     * Returns "new" until setHomeRecentNew stores another string.
     */
    public static String getHomeRecentNew(Context context) {
        return context.getSharedPreferences(PRE_NAME, Context.MODE_PRIVATE).getString("home_recent_new", "new");
    }

    public static void setInterstitialFileShow(Context context, long isShowFirst) {
        // Stored with putLong to match the getLong read in getInterstitialFileShow.
        context.getSharedPreferences(PRE_NAME, Context.MODE_PRIVATE).edit().putLong("intersitial_file_1st_show", isShowFirst).apply();
    }

    public static int getInterstitialFileShow(Context context) {
        // Narrowed to int from the stored long, with a default of 2.
        return (int) context.getSharedPreferences(PRE_NAME, Context.MODE_PRIVATE).getLong("intersitial_file_1st_show", 2);
    }

    public static void setInterstitialFileJump(Context context, long isJump) {
        context.getSharedPreferences(PRE_NAME, Context.MODE_PRIVATE).edit().putLong("intersitial_file_jump", isJump).apply();
    }

    public static int getInterstitialFileJump(Context context) {
        // Narrowed to int from the stored long, with a default of 1 under "intersitial_file_jump".
        return (int) context.getSharedPreferences(PRE_NAME, Context.MODE_PRIVATE).getLong("intersitial_file_jump", 1);
    }

    public static void setNumberOpenApp(Context context) {
        // Reads through getNumberOpenApp so the increment uses the same key and default. A fresh
        // install reads 0 and stores 1.
        int numberOpenApp = getNumberOpenApp(context);
        context.getSharedPreferences(PRE_NAME, Context.MODE_PRIVATE).edit().putInt("count_number_open_app", numberOpenApp + 1).apply();
    }

    public static int getNumberOpenApp(Context context) {
        // Returns 0 when setNumberOpenApp has never run.
        return context.getSharedPreferences(PRE_NAME, Context.MODE_PRIVATE).getInt("count_number_open_app", 0);
    }

    public static void setNumberOpenFile(Context context) {
        // Same read-then-write pattern as setNumberOpenApp, on "count_number_open_file", starting
        // from 0.
        int numberOpenFile = getNumberOpenFile(context);
        context.getSharedPreferences(PRE_NAME, Context.MODE_PRIVATE).edit().putInt("count_number_open_file", numberOpenFile + 1).apply();
    }

    public static int getNumberOpenFile(Context context) {
        return context.getSharedPreferences(PRE_NAME, Context.MODE_PRIVATE).getInt("count_number_open_file", 0);
    }

    public static void setShowElrinoNativeLanguage(Context context, boolean val) {
        context.getSharedPreferences(PRE_NAME, Context.MODE_PRIVATE).edit().putBoolean("Elrino_native_language", val).apply();
    }

    public static boolean isShowElrinoNativeLanguage(Context context) {
        // Returns true until setShowElrinoNativeLanguage stores false.
        return context.getSharedPreferences(PRE_NAME, Context.MODE_PRIVATE).getBoolean("Elrino_native_language", true);
    }

    public static void setElrinoAdCustomContent(Context context, String content) {
        context.getSharedPreferences(PRE_NAME, Context.MODE_PRIVATE).edit().putString("Elrino_ad_custom_content", content).apply();
    }

    public static String getElrinoAdCustomContent(Context context) {
        // Same asset fallback as getNotificationCustomContent, but with a different asset and key.
        // The result is null only when neither can supply a value.
        String contentDef = null;
        SharedPreferences sharedPreferences = context.getSharedPreferences(PRE_NAME, Context.MODE_PRIVATE);
        try {
            // Read on every call in the same way, with lines joined and terminators dropped.
            InputStream is = context.getAssets().open("elrino_ad_native.json");
            BufferedReader reader = new BufferedReader(new InputStreamReader(is));
            StringBuilder stringBuilder = new StringBuilder();
            String line;
            while ((line = reader.readLine()) != null) {
                stringBuilder.append(line);
            }
            contentDef = stringBuilder.toString();
            reader.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        // Stored content from setElrinoAdCustomContent takes priority over the asset text.
        return sharedPreferences.getString("Elrino_ad_custom_content", contentDef);
    }

    public static void setShowNativeHome(Context context, boolean val) {
        context.getSharedPreferences(PRE_NAME, Context.MODE_PRIVATE).edit().putBoolean("native_home", val).apply();
    }

    public static boolean isShowNativeHome(Context context) {
        return context.getSharedPreferences(PRE_NAME, Context.MODE_PRIVATE).getBoolean("native_home", true);
    }

    public static void setEnableCloudFile(Context context, boolean val) {
        context.getSharedPreferences(PRE_NAME, Context.MODE_PRIVATE).edit().putBoolean("cloud_file", val).apply();
    }

    public static boolean isEnableCloudFile(Context context) {
        // Off (false) until setEnableCloudFile stores true.
        return context.getSharedPreferences(PRE_NAME, Context.MODE_PRIVATE).getBoolean("cloud_file", false);
    }

    public static void setEnableDiscover(Context context, boolean val) {
        context.getSharedPreferences(PRE_NAME, Context.MODE_PRIVATE).edit().putBoolean("discover_screen", val).apply();
    }

    public static boolean isEnableDiscover(Context context) {
        // Returns true until setEnableDiscover stores false.
        return context.getSharedPreferences(PRE_NAME, Context.MODE_PRIVATE).getBoolean("discover_screen", true);
    }


    public static void setEnableNotiPermissionOpenApp(Context context, boolean val) {
        context.getSharedPreferences(PRE_NAME, Context.MODE_PRIVATE).edit().putBoolean("noti_permission_openapp", val).apply();
    }

    public static boolean isEnableNotiPermissionOpenApp(Context context) {
        // On (true) by default under "noti_permission_openapp".
        return context.getSharedPreferences(PRE_NAME, Context.MODE_PRIVATE).getBoolean("noti_permission_openapp", true);
    }


    public static void setEnableNotiPermissionCustom(Context context, boolean val) {
        context.getSharedPreferences(PRE_NAME, Context.MODE_PRIVATE).edit().putBoolean("Notification_custom", val).apply();
    }

    public static boolean isEnableNotiPermissionCustom(Context context) {
        // Off (false) by default under "Notification_custom", the same prefix used by the
        // notification content key but a separate key.
        return context.getSharedPreferences(PRE_NAME, Context.MODE_PRIVATE).getBoolean("Notification_custom", false);
    }


    public static void setAds4bCross(Context context, String isAds4b, String content) {
        // The second argument is the key and the third is the value, as getContentAds4bCross reads them.
        context.getSharedPreferences(PRE_NAME, Context.MODE_PRIVATE).edit().putString(isAds4b, content).apply();
    }


    public static String getContentAds4bCross(Context context, String content, String def) {
        // The second argument is the key and the third is what comes back when that key has never
        // been written.
        return context.getSharedPreferences(PRE_NAME, Context.MODE_PRIVATE).getString(content, def);
    }


    public static void setShowElrinoBannerCross(Context context, boolean val) {
        context.getSharedPreferences(PRE_NAME, Context.MODE_PRIVATE).edit().putBoolean("Elrino_banner", val).apply();
    }

    public static boolean isShowElrinoBannerCross(Context context) {
        // This and the five flags after it each default to true under their own "Elrino_" key.
        return context.getSharedPreferences(PRE_NAME, Context.MODE_PRIVATE).getBoolean("Elrino_banner", true);
    }


    public static void setShowElrinoInterFileCross(Context context, boolean val) {
        context.getSharedPreferences(PRE_NAME, Context.MODE_PRIVATE).edit().putBoolean("Elrino_intersitial_file", val).apply();
    }

    public static boolean isShowElrinoInterFileCross(Context context) {
        return context.getSharedPreferences(PRE_NAME, Context.MODE_PRIVATE).getBoolean("Elrino_intersitial_file", true);
    }


    public static void setShowElrinoNativeExitCross(Context context, boolean val) {
        context.getSharedPreferences(PRE_NAME, Context.MODE_PRIVATE).edit().putBoolean("Elrino_native_exit", val).apply();
    }

    public static boolean isShowElrinoNativeExitCross(Context context) {
        return context.getSharedPreferences(PRE_NAME, Context.MODE_PRIVATE).getBoolean("Elrino_native_exit", true);
    }


    public static void setShowElrinoNativeHomeCross(Context context, boolean val) {
        context.getSharedPreferences(PRE_NAME, Context.MODE_PRIVATE).edit().putBoolean("Elrino_native_home", val).apply();
    }

    public static boolean isShowElrinoNativeHomeCross(Context context) {
        return context.getSharedPreferences(PRE_NAME, Context.MODE_PRIVATE).getBoolean("Elrino_native_home", true);
    }


    public static void setShowElrinoNativeResultCross(Context context, boolean val) {
        context.getSharedPreferences(PRE_NAME, Context.MODE_PRIVATE).edit().putBoolean("Elrino_native_result", val).apply();
    }

    public static boolean isShowElrinoNativeResultCross(Context context) {
        return context.getSharedPreferences(PRE_NAME, Context.MODE_PRIVATE).getBoolean("Elrino_native_result", true);
    }


    public static void setShowElrinoNativeSelectCross(Context context, boolean val) {
        context.getSharedPreferences(PRE_NAME, Context.MODE_PRIVATE).edit().putBoolean("Elrino_native_select", val).apply();
    }

    public static boolean isShowElrinoNativeSelectCross(Context context) {
        return context.getSharedPreferences(PRE_NAME, Context.MODE_PRIVATE).getBoolean("Elrino_native_select", true);
    }


    public static void setShowElrinoNativeToolsCross(Context context, boolean val) {
        context.getSharedPreferences(PRE_NAME, Context.MODE_PRIVATE).edit().putBoolean("Elrino_native_tools", val).apply();
    }

    public static boolean isShowElrinoNativeToolsCross(Context context) {
        return context.getSharedPreferences(PRE_NAME, Context.MODE_PRIVATE).getBoolean("Elrino_native_tools", true);
    }

    public static void setShowInterLesson(Context context, boolean val) {
        context.getSharedPreferences(PRE_NAME, Context.MODE_PRIVATE).edit().putBoolean("inter_lesson", val).apply();
    }

    public static boolean isShowInterLesson(Context context) {
        // Returns true until setShowInterLesson stores false.
        return context.getSharedPreferences(PRE_NAME, Context.MODE_PRIVATE).getBoolean("inter_lesson", true);
    }

    public static void IncreaseNumberOpenLesson(Context context) {
        // Reads through getNumberOpenLesson, so the first call on a fresh install reads 1 and
        // stores 2.
        int numberOpenLesson = getNumberOpenLesson(context);
        context.getSharedPreferences(PRE_NAME, Context.MODE_PRIVATE).edit().putInt("count_open_lesson", numberOpenLesson + 1).apply();
    }

    public static int getNumberOpenLesson(Context context) {
        // Unlike the other counters here, this one starts from 1 rather than 0.
        return context.getSharedPreferences(PRE_NAME, Context.MODE_PRIVATE).getInt("count_open_lesson", 1);
    }

    /** The remote switch of the common banner ("banner"), as the app's other screens read it. */
    public static boolean getRemoteAdBanner(Context context) {
        // Reads the remote configuration singleton instead of either preference file, so no setter
        // in this class affects the result.
        return com.dordezo.pdfreader.remoteconfig.RemoteAdsConfiguration.getInstance().isShowBanner();
    }


    public static void setShowLanguageFirstOpen2(Context context, boolean val) {
        context.getSharedPreferences(PRE_NAME, Context.MODE_PRIVATE).edit().putBoolean("language_2", val).apply();
    }


    public static boolean isShowLanguageFirstOpen2(Context context) {
        // Returns true until setShowLanguageFirstOpen2 stores false under "language_2".
        return context.getSharedPreferences(PRE_NAME, Context.MODE_PRIVATE).getBoolean("language_2", true);
    }

    public static void setShowNativeOnboarding(Context context, boolean val) {
        context.getSharedPreferences(PRE_NAME, Context.MODE_PRIVATE).edit().putBoolean("native_onboarding", val).apply();
    }


    public static boolean isShowNativeOnboarding(Context context) {
        // Returns true until setShowNativeOnboarding stores false.
        return context.getSharedPreferences(PRE_NAME, Context.MODE_PRIVATE).getBoolean("native_onboarding", true);
    }



    public static void setShowOnboardingScreen(Context context, boolean val) {
        context.getSharedPreferences(PRE_NAME, Context.MODE_PRIVATE).edit().putBoolean("onboarding", val).apply();
    }


    public static boolean isShowOnboardingScreen(Context context) {
        // Returns true until setShowOnboardingScreen stores false.
        return context.getSharedPreferences(PRE_NAME, Context.MODE_PRIVATE).getBoolean("onboarding", true);
    }

    public static void setDoneOnboarding(Context context, boolean val) {
        context.getSharedPreferences(PRE_NAME, Context.MODE_PRIVATE).edit().putBoolean("is_done_onboard", val).apply();
    }


    public static boolean isDoneOnboarding(Context context) {
        // Starts false and becomes true once setDoneOnboarding(context, true) has run.
        return context.getSharedPreferences(PRE_NAME, Context.MODE_PRIVATE).getBoolean("is_done_onboard", false);
    }


    public static void setShowOpenSplash(Context context, boolean val) {
        context.getSharedPreferences(PRE_NAME, Context.MODE_PRIVATE).edit().putBoolean("appopen_other_app", val).apply();
    }


    public static boolean isShowOpenSplash(Context context) {
        // Returns true until setShowOpenSplash stores false under "appopen_other_app".
        return context.getSharedPreferences(PRE_NAME, Context.MODE_PRIVATE).getBoolean("appopen_other_app", true);
    }


    public static void setShowTestOpenSplash(Context context, boolean val) {
        context.getSharedPreferences(PRE_NAME, Context.MODE_PRIVATE).edit().putBoolean("test_appopen_other_app", val).apply();
    }


    public static boolean isShowTestOpenSplash(Context context) {
        // Returns true under its own "test_" key, which is separate from the key that
        // isShowOpenSplash reads.
        return context.getSharedPreferences(PRE_NAME, Context.MODE_PRIVATE).getBoolean("test_appopen_other_app", true);
    }

    public static void setDoneTooltipDiscover(Context context, boolean val) {
        context.getSharedPreferences(PRE_NAME, Context.MODE_PRIVATE).edit().putBoolean("is_done_tooltip_discover", val).apply();
    }


    public static boolean isDoneTooltipDiscover(Context context) {
        // Starts false until setDoneTooltipDiscover stores true.
        return context.getSharedPreferences(PRE_NAME, Context.MODE_PRIVATE).getBoolean("is_done_tooltip_discover", false);
    }

    public static void increaseCountOpenFileOtherApp(Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(PRE_NAME, Context.MODE_PRIVATE);
        // Reads through getCountOpenFileOtherApp, so a fresh install reads 0 and stores 1.
        int count = getCountOpenFileOtherApp(context);
        // commit() writes to disk synchronously and blocks the calling thread until the write
        // ends, unlike apply() elsewhere. Its boolean result is ignored here.
        sharedPreferences.edit().putInt("count_open_file_other_app", ++count).commit();
    }

    public static int getCountOpenFileOtherApp(Context context) {
        return context.getSharedPreferences(PRE_NAME, Context.MODE_PRIVATE).getInt("count_open_file_other_app", 0);
    }

    public static void setTrackUserId(Context context) {
        // Always stores false. isTrackUserId then returns false from here on, while before the
        // first call it returns true.
        context.getSharedPreferences(PRE_NAME, Context.MODE_PRIVATE).edit().putBoolean("TRACK_USER_ID", false).apply();
    }


    public static boolean isTrackUserId(Context context) {
        // Defaults to true, so a fresh install reports true until setTrackUserId has run once.
        return context.getSharedPreferences(PRE_NAME, Context.MODE_PRIVATE).getBoolean("TRACK_USER_ID", true);
    }

    public static void setLogFCMToken(Context context) {
        // Always stores false, which flips isLogFCMToken from its default true to false.
        context.getSharedPreferences(PRE_NAME, Context.MODE_PRIVATE).edit().putBoolean("LOG_FCM_TOKEN", false).apply();
    }


    public static boolean isLogFCMToken(Context context) {
        // Returns true until setLogFCMToken has run once, then false.
        return context.getSharedPreferences(PRE_NAME, Context.MODE_PRIVATE).getBoolean("LOG_FCM_TOKEN", true);
    }

}

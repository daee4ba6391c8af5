/*
 * Central analytics helper: a singleton that holds event names, parameter keys and parameter
 * values as string constants, plus functions that put those strings into a Bundle and send them
 * through one shared FirebaseAnalytics instance. init must run first to set that instance; until
 * then no event is sent, though some functions still write to Logcat or update stored preferences.
 * A few functions keep per-install counters or one-time flags in SharePreferenceUtils. The user-id
 * functions wait on asynchronous Play services Tasks, either through success listeners or by
 * suspending through coInvoke inside the activity's lifecycle scope, before sending a single
 * event.
 */
package com.dordezo.pdfreader.utils

import android.content.Context
import android.os.Bundle
import android.util.Log
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import com.google.android.gms.tasks.Task
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.installations.FirebaseInstallations
import com.google.firebase.messaging.FirebaseMessaging
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * As an object, it has one instance per process, so its single mutable field is shared by every
 * caller and every thread.
 */
object FirebaseAnalyticsUtils {
    /**
     * No function in this object reads the public strings from here down to the menu-action names.
     * They can be passed as the key, param or value arguments of eventTracking or eventClick, and
     * their exact text is what gets recorded.
     */
    const val OPEN_FILE_OVERALL = "overall"
    const val INTER_SPLASH = "inter_splash"
    const val INTER_SPLASH_OTHER_APP = "inter_splash_other_app"
    const val INTERSTITIAL_TAB = "interstitial_tab"
    const val INTERSTITIAL_FILE = "interstitial_file"
    const val INTERSTITIAL_FOLDER = "interstitial_folder"
    const val APP_OPEN_RESUME = "app_open_resume"
    const val BANNER = "banner"
    const val COLLAPSIBLE_BANNER_HOME = "collapsible_banner_home"

    const val BANNER_SPLASH_VIEW = "banner_splash_view"
    const val BANNER_SPLASH_CLICK = "banner_splash_click"

    const val EVENT_INTER_SPLASH_APP_VIEW = "inter_splash_app_view"
    const val EVENT_INTER_SPLASH_APP_CLICK = "inter_splash_app_click"

    const val EVENT_NATIVE_HOME_VIEW = "native_home_view"
    const val EVENT_NATIVE_HOME_CLICK = "native_home_click"

    const val VALUE_YES = "yes"
    const val VALUE_NO = "no"
    const val EVENT_USER_SET_DEFAULT_ALWAYS = "user_set_default_always"
    const val EVENT_USER_SET_DEFAULT_JUST_ONCE = "user_set_default_just_once"

    const val PARAM_NEVER_SHOW_AGAIN = "never_show_again"
    const val EVENT_SET_DEFAULT_SCR = "set_default_scr"
    const val EVENT_SET_DEFAULT_SCR_SET_CLICK = "set_default_scr_set_click"
    const val EVENT_SET_DEFAULT_SCR_DENY_CLICK = "set_default_scr_deny_click"
    const val EVENT_SET_DEFAULT_SCR_VIEW_FILE = "set_default_scr_view_file"

    const val EVENT_POPUP_SUB_VIEW = "popup_sub_view"
    const val VALUE_INAPP = "inapp"
    const val VALUE_OTHERAPP = "otherapp"

    const val EVENT_SPLASH_SCR_VIEW_INTER = "splash_scr_view_inter"
    const val EVENT_SPLASH_SCR_CLICK_INTER = "splash_scr_click_inter"

    const val KEY_EVENT_USER_ID = "user_id"
    const val KEY_BUY_YEAR_SUCCESS_POPUP = "buy_year_success_pop_up"
    const val KEY_POPUP_SUB_CANCEL = "popup_sub_cancel"

    const val KEY_PAYWALL_SPLASH_VIEW = "paywall_splash_view"
    const val KEY_PAYWALL_CLOSE_FILE_VIEW = "paywall_close_file_view"

    const val KEY_POPUP_EXIT_VIEW = "popup_exit_view"
    const val KEY_POPUP_EXIT_CLICK_YES = "popup_exit_click_yes"
    const val KEY_POPUP_EXIT_CLICK_NO = "popup_exit_click_no"

    const val EVENT_DISCOVER_SCR = "discover_scr"
    const val EVENT_DISCOVER_CLICK = "discover_click"
    const val EVENT_DISCOVER_CLICK_DETAIL = "discover_click_detail"
    const val EVENT_DISCOVER_CONTENT_SCR = "discover_content_scr"
    const val EVENT_DISCOVER_LOADING_TIME = "discover_loading_time"

    const val NATIVE_ONBOARDING_1_VIEW = "native_onboarding_1_view"
    const val NATIVE_ONBOARDING_1_CLICK = "native_onboarding_1_click"

    const val NATIVE_ONBOARDING_2_VIEW = "native_onboarding_2_view"
    const val NATIVE_ONBOARDING_2_CLICK = "native_onboarding_2_click"

    const val NATIVE_ONBOARDING_3_VIEW = "native_onboarding_3_view"
    const val NATIVE_ONBOARDING_3_CLICK = "native_onboarding_3_click"

    const val ONBOARDING_1_SCR_VIEW = "onboarding_1_scr_view"
    const val ONBOARDING_1_CLICK_NEXT = "onboarding_1_click_next"

    const val ONBOARDING_2_SCR_VIEW = "onboarding_2_scr_view"
    const val ONBOARDING_2_CLICK_NEXT = "onboarding_2_click_next"

    const val ONBOARDING_3_SCR_VIEW = "onboarding_3_scr_view"
    const val ONBOARDING_3_CLICK_NEXT = "onboarding_3_click_next"

    const val NATIVE_LANGUAGE = "native_language"
    const val EVENT_NATIVE_LANGUAGE_VIEW = "native_language_view"
    const val EVENT_NATIVE_LANGUAGE_CLICK = "native_language_click"
    const val EVENT_NATIVE_LANGUAGE_TIME_LOAD = "native_language_time_load"

    const val EVENT_LANGUAGE_FO1_SCR_VIEW = "language_fo_scr1_view"
    const val EVENT_LANGUAGE_FO2_SCR_VIEW = "language_fo_scr2_view"

    const val EVENT_LANGUAGE_FO1_SCR_SAVE_CLICK = "language_fo_scr1_save_click"
    const val EVENT_LANGUAGE_FO1_SCR_NATIVE_ADS_VIEW = "language_fo_scr1_native_ads_view"
    const val EVENT_LANGUAGE_FO1_SCR_NATIVE_ADS_CLICK = "language_fo_scr1_native_ads_click"

    const val EVENT_LANGUAGE_FO2_SCR_SAVE_CLICK = "language_fo_scr2_save_click"
    const val EVENT_LANGUAGE_FO2_SCR_NATIVE_ADS_VIEW = "language_fo_scr2_native_ads_view"
    const val EVENT_LANGUAGE_FO2_SCR_NATIVE_ADS_CLICK = "language_fo_scr2_native_ads_click"

    const val EVENT_OPEN_FILE_FAILED = "open_file_failed"

    const val EVENT_OTHER_APP_SPLASH_SCR = "otherapp_splash_scr"
    const val EVENT_SPLASH_SCR = "splash_scr"
    const val EVENT_IN_APP_SPLASH_SCR = "inapp_splash_scr"

    /**
     * These keys mix upper and lower case, unlike most names here. Analytics event names are
     * case-sensitive, so changing the case would record them as different events.
     */
    const val KEY_REMINDER_TAP_CLOSE = "Reminder_tap_close"
    const val KEY_REMINDER_TAP_CTA_BUTTON = "Reminder_tap_CTAbutton"
    const val KEY_REMINDER_LOCK_SCREEN_VIEW = "ReminderLockScreen_view"
    const val KEY_NOTIFICATION_REMINDER = "Noti_reminder"
    const val KEY_NOTIFICATION_NOT_CLOSE_RECENT = "Notification_not_close_Recent"
    const val KEY_NOTIFICATION_NOT_CLOSE_BOOKMARK = "Notification_not_close_Bookmark"
    const val KEY_NOTIFICATION_NOT_CLOSE_ALLFILES = "Notification_not_close_AllFiles"
    const val KEY_NOTIFICATION_NOT_CLOSE_SEARCH = "Notification_not_close_search"

    const val VALUE_ADD = "add"
    const val VALUE_REMOVE = "remove"

    const val VALUE_TXT = "txt"
    const val VALUE_EXCEL = "excel"
    const val VALUE_PPT = "ppt"
    const val VALUE_WORD = "word"
    const val VALUE_PDF = "pdf"
    const val VALUE_PP = "pp"
    const val VALUE_TEXT = "text"

    const val PARAM_BOOKMARK_ACTION = "bookmark_action"
    const val PARAM_TYPE = "type"
    const val PARAM_FILE_TYPE = "file_type"

    const val PARAM_RENAME_RESULT = "rename_result"
    const val PARAM_DELETE_RESULT = "delete_result"

    const val EVENT_MORE_ACTION_FILE_VIEW = "more_action_file_view"
    const val EVENT_MORE_ACTION_FILE_RENAME_CLICK = "more_action_file_rename_click"
    const val EVENT_MORE_ACTION_FILE_DELETE_CLICK = "more_action_file_delete_click"
    const val EVENT_MORE_ACTION_FILE_BOOKMARK_CLICK = "more_action_file_bookmark_click"
    const val EVENT_MORE_ACTION_FILE_SHARE_CLICK = "more_action_file_share_click"

    const val EVENT_MORE_ACTION_FILE_RENAME_POP_UP_VIEW = "more_action_file_rename_pop_up_view"
    const val EVENT_MORE_ACTION_FILE_RENAME_OK_CLICK = "more_action_file_rename_ok_click"
    const val EVENT_MORE_ACTION_RENAME_CANCEL_CLICK = "more_action_file_rename_cancel_click"

    const val EVENT_MORE_ACTION_FILE_DELETE_POP_UP_VIEW = "more_action_file_delete_pop_up_view"
    const val EVENT_MORE_ACTION_FILE_DELETE_POP_UP_OK_CLICK = "more_action_file_delete_pop_up_ok_click"
    const val EVENT_MORE_ACTION_FILE_DELETE_POP_UP_CANCEL_CLICK =
        "more_action_file_delete_pop_up_cancel_click"

    const val EVENT_APPOPEN_IN_APP_VIEW = "appopen_in_app_view"
    const val EVENT_APPOPEN_IN_APP_CLICK = "appopen_in_app_click"

    const val EVENT_APPOPEN_OTHER_APP_VIEW = "appopen_other_app_view"
    const val EVENT_APPOPEN_OTHER_APP_CLICK = "appopen_other_app_click"

    //======================HOME========================================
    const val EVENT_HOME_CLICK = "home_click"

    const val EVENT_TOOLS_VIEW = "tools_view"
    const val EVENT_TOOLS_TEXT_TO_PDF_CLICK = "tools_text_to_pdf_click"
    const val EVENT_TOOLS_IMAGE_TO_PDF_CLICK = "tools_image_to_pdf_click"
    const val EVENT_TOOLS_EXCEL_TO_PDF_CLICK = "tools_excel_to_pdf_click"

    const val EVENT_TOOL_CONVERT_SUCCESS = "tool_convert_success"
    const val EVENT_TOOL_CONVERT_FAIL = "tool_convert_fail"

    const val EVENT_TOOL_CONVERT_RESULTS_CLICK_SHARE = "tool_convert_results_click_share"
    const val EVENT_TOOL_CONVERT_RESULTS_CLICK_OPEN = "tool_convert_results_click_open"

    const val EVENT_SETTING_SCR_VIEW = "setting_scr_view"
    const val EVENT_SETTING_LANGUAGE_VIEW = "setting_language_view"

    const val EVENT_SETTING_LANGUAGE_CLICK = "setting_language_click"
    const val EVENT_SETTING_SHARE_APP_CLICK = "setting_share_app_click"
    const val EVENT_SETTING_PRIVACY_POLICY_CLICK = "setting_privacy_policy_click"
    const val EVENT_SETTING_MORE_APP_CLICK = "setting_more_app_click"
    const val EVENT_SETTING_FEEDBACK_CLICK = "setting_feedback_click"

    const val VALUE_MORE_APP = "more_app"
    const val VALUE_POLICY = "policy"
    const val VALUE_FEEDBACK = "feedback"

    const val EVENT_INTERSTITIAL_TAB_TOOL_VIEW = "interstitial_tab_tool_view"
    const val EVENT_INTERSTITIAL_TAB_TOOL_CLICK = "interstitial_tab_tool_click"

    const val EVENT_NATIVE_TOOLS_VIEW = "native_tools_view"
    const val EVENT_NATIVE_TOOLS_CLICK = "native_tools_click"

    const val EVENT_NATIVE_SELECT_VIEW = "native_select_view"
    const val EVENT_NATIVE_SELECT_CLICK = "native_select_click"

    const val EVENT_NATIVE_RESULT_VIEW = "native_result_view"
    const val EVENT_NATIVE_RESULT_CLICK = "native_result_click"

    const val NATIVE_TOOLS = "native_tools"
    const val NATIVE_SELECT = "native_select"
    const val NATIVE_RESULT = "native_result"
    const val NATIVE_EXIT = "native_exit"

    const val NATIVE_HOME = "native_home"

    const val EVENT_ELRINO_NATIVE_TOOLS_VIEW = "elrino_native_tools_view"
    const val EVENT_ELRINO_NATIVE_TOOLS_CLICK = "elrino_native_tools_click"
    const val EVENT_ELRINO_NATIVE_SELECT_VIEW = "elrino_native_select_view"
    const val EVENT_ELRINO_NATIVE_SELECT_CLICK = "elrino_native_select_click"

    const val EVENT_ELRINO_NATIVE_RESULTS_VIEW = "elrino_native_results_view"
    const val EVENT_ELRINO_NATIVE_RESULTS_CLICK = "elrino_native_results_click"

    const val EVENT_ELRINO_NATIVE_EXIT_VIEW = "elrino_native_exit_view"
    const val EVENT_ELRINO_NATIVE_EXIT_CLICK = "elrino_native_exit_click"

    const val EVENT_ELRINO_NATIVE_LANGUAGE_VIEW = "elrino_native_language_view"
    const val EVENT_ELRINO_NATIVE_LANGUAGE_CLICK = "elrino_native_language_click"

    const val EVENT_ELRINO_NATIVE_HOME_VIEW = "elrino_native_home_view"
    const val EVENT_ELRINO_NATIVE_HOME_CLICK = "elrino_native_home_click"

    const val EVENT_ELRINO_BANNER_VIEW = "elrino_banner_view"
    const val EVENT_ELRINO_BANNER_CLICK = "elrino_banner_click"

    const val EVENT_ELRINO_INTERSITIAL_FILE_VIEW = "elrino_intersitial_file_view"
    const val EVENT_ELRINO_INTERSITIAL_FILE_CLICK = "elrino_intersitial_file_click"

    const val EVENT_FOLDER_VIEW = "folder_view"
    const val VALUE_FOLDER = "folder"
    const val VALUE_FILE = "file"

    const val EVENT_FOLDER_INTERNAL_STORAGE_VIEW = "folder_internal_storage_view"
    const val EVENT_FOLDER_INTERNAL_STORAGE_CLICK = "folder_internal_storage_click"

    const val EVENT_FOLDER_NO_PERMISSION_VIEW = "folder_no_permission_view"

    const val EVENT_INTERSTITIAL_FOLDER_VIEW = "interstitial_folder_view"
    const val EVENT_INTERSTITIAL_FOLDER_CLICK = "interstitial_folder_click"

    const val EVENT_BANNER_FOLDER_VIEW = "banner_folder_view"
    const val EVENT_BANNER_FOLDER_CLICK = "banner_folder_click"

    const val EVENT_TOOLS_NO_PERMISSION_VIEW = "tools_no_permission_view"

    const val EVENT_NOTIFICATION_NEW_FILE_VIEW = "noti_new_file_view"
    const val EVENT_NOTIFICATION_NEW_FILE_CLICK = "noti_new_file_click"

    const val EVENT_BANNER_HOME_VIEW = "banner_home_view"
    const val EVENT_BANNER_HOME_CLICK = "banner_home_click"

    const val EVENT_BANNER_READ_FILE_VIEW = "banner_read_file_view"
    const val EVENT_BANNER_READ_FILE_CLICK = "banner_read_file_click"

    const val EVENT_INTER_READ_FILE_VIEW = "inter_read_file_view"
    const val EVENT_INTER_READ_FILE_CLICK = "inter_read_file_click"

    const val EVENT_COLLAPSE_BANNER_READ_FILE_VIEW = "collapsible_banner_read_file_view"
    const val EVENT_COLLAPSE_BANNER_READ_FILE_CLICK = "collapsible_banner_read_file_click"


    const val EVENT_READ_FILE_BACK_CLICK = "read_file_back_click"

    const val EVENT_SEARCH_SCREEN_VIEW = "search_screen_view"
    const val EVENT_SEARCH_CLICK = "search_click"
    const val PARAM_FROM_SOURCE = "from_source"
    const val PARAM_SEARCH_TYPE = "search_type"

    const val EVENT_SEARCH_BACK_CLICK = "search_back_click"
    const val PARAM_SORT_TYPE = "sort_type"
    const val VALUE_FILE_NAME_ATOZ = "file_name_atoz"
    const val EVENT_HOME_SORT_CLICK = "home_sort_click"

    const val PARAM_HOME = "home"
    const val PARAM_SEARCH = "search"
    const val PARAM_SETTING = "setting"
    const val PARAM_RESULTS = "results"
    const val PARAM_CONTENT = "content"
    const val PARAM_TIME = "time"

    const val PARAM_FOUR_STAR = "four_star"
    const val PARAM_THREE_STAR = "three_star"
    const val PARAM_TWO_STAR = "two_star"
    const val PARAM_ONE_STAR = "one_star"
    const val PARAM_FIVE_STAR = "five_star"

    /**
     * These names are private, so outside code can send them only through the functions in this
     * object that use them. Those functions fix which parameters go with each name.
     */
    private const val EVENT_AD_ERROR = "ad_error"
    private const val PARAM_AD_UNIT_ID = "adunitid"
    private const val PARAM_AD_UNIT_NAME = "adunitname"
    private const val PARAM_ERROR_MESSAGE = "errormessage"

    private const val EVENT_SPLASH = "splash_screen_loading_time"
    private const val EVENT_OPEN_FILE_OTHER = "event_open_file_other"
    private const val EVENT_CLICK = "event_click"
    private const val EVENT_USER_RATE = "user_rate"
    private const val EVENT_OPEN_FILE = "open_file"

    const val EVENT_HOME_SCREEN = "home_screen"
    const val EVENT_HOME_ALL_CLICK = "home_all_click"
    const val EVENT_HOME_PDF_CLICK = "home_pdf_click"
    const val EVENT_HOME_TXT_CLICK = "home_txt_click"
    const val EVENT_HOME_WORD_CLICK = "home_word_click"
    const val EVENT_HOME_PPT_CLICK = "home_ppt_click"
    const val EVENT_HOME_XLS_CLICK = "home_xls_click"
    const val EVENT_HOME_RECENT_CLICK = "home_recent_click"
    const val EVENT_HOME_BOOKMARK_CLICK = "home_bookmark_click"
    const val EVENT_HOME_SETTING_CLICK = "home_setting_click"
    const val EVENT_HOME_FOLDER_CLICK = "home_folder_click"
    const val EVENT_HOME_TOOLS_CLICK = "home_tools_click"
    const val EVENT_HOME_NO_ACCESS_PERMISSION_VIEW = "home_no_access_permission_view"
    const val EVENT_HOME_ALLOW_ACCESS_PERMISSION_SCREEN: String =
        "home_allow_access_permission_screen"
    const val EVENT_HOME_NO_ACCESS_PERMISSION_CLICK_OPEN =
        "home_no_access_permission_click_open"
    const val EVENT_OPEN_FILE_ERROR = "open_file_error"

    const val EVENT_OPEN_FILE_IN_APP = "open_file_in_app"
    const val EVENT_OPEN_FILE_FROM_OTHER_APP = "open_file_from_other_app"

    const val EVENT_OPEN_FILE_SUCCESSFUL = "open_file_successful"

    const val PARAM_SRC = "src"
    const val PARAM_STATUS = "status"
    const val PARAM_FILE_SIZE = "file_size"

    const val EVENT_HOME_SORT_SUCCESSFULLY = "home_sort_successfully"

    const val EVENT_TIME_OPENAPP_TO_LANGUAGESCR = "time_openapp_to_languagescr"

    const val EVENT_BOOKMARK_VIEW = "bookmark_view"
    const val EVENT_BOOKMARK_OPEN_FILE_CLICK = "bookmark_open_file_click"

    const val PARAM_CATEGORY = "category"

    const val EVENT_SEARCH_SCREEN_NO_PERMISSION_VIEW = "search_screen_no_permission_view"
    const val EVENT_SEARCH_SCREEN_NO_PERMISSION_CLICK_OPEN = "search_screen_no_permission_click_open"

    /**
     * Three content-provider authority strings, each paired with one of the short value names
     * below. None of them is compared or logged by any function in this object.
     */
    const val ZALO_URI_PROVIDER = "com.zing.zalo.provider"
    const val WHATSAPP_URI_PROVIDER = "com.whatsapp.provider.media"
    const val TELEGRAM_URI_PROVIDER = "org.telegram.messenger.provider"

    const val VALUE_ZALO = "zalo"
    const val VALUE_WHATSAPP = "whatsapp"
    const val VALUE_TELEGRAM = "telegram"

    /**
     * The first-week milestone values that eventTimesOpenFile(Context) sends when the third or
     * fifth file is opened.
     */
    const val VALUE_3_7DAY = "3_7day"
    const val VALUE_5_7DAY = "5_7day"

    const val EVENT_SUB_VIEW = "sub_view"

    const val EVENT_SUB_SCR_CLICK_YEARLY = "sub_scr_click_yearly"
    const val EVENT_SUB_SCR_CLICK_MONTHLY = "sub_scr_click_monthly"

    const val EVENT_SUB_SCR_YEARLY_SUCCESS = "sub_scr_yearly_success"
    const val EVENT_SUB_SCR_MONTHLY_SUCCESS = "sub_scr_monthly_success"

    /**
     * The event names that eventBuySub logs for its two matching product ids.
     */
    const val SUB_3DAYSFREETRIAL_YEAR = "sub_3daysfreetrial_year"
    const val SUB_3DAYSFREETRIAL_MONTH = "sub_3daysfreetrial_month"

    const val VALUE_ACCESSED_TIME = "accessed_time"
    const val VALUE_CREATED_TIME = "created_time"

    const val PARAM_TOTAL_TIME = "total_time"

    const val VALUE_IN_APP = "in_app"
    const val VALUE_OTHER_APP = "other_app"
    const val VALUE_2_MIN = "in_app_2min"
    const val VALUE_OTHER = "other"
    const val VALUE_NORMAL = "normal"

    const val VALUE_OPEN_FILE = "open_file"
    const val VALUE_OPEN_PDF = "open_file_pdf"
    const val VALUE_OPEN_TEXT = "open_file_text"

    const val VALUE_OPEN_PP = "open_file_pp"
    const val VALUE_OPEN_EXCEL = "open_file_excel"
    const val VALUE_OPEN_DOC = "open_file_doc"

    const val PARAM_SRC_CLOUD = "src_cloud"

    const val VALUE = "value"
    const val VALUE_SHARE = "share"

    const val EVENT_ACCESS_FILE_POP_UP_VIEW = "access_file_pop_up_view"
    const val EVENT_ACCESS_FILE_POP_UP_OK_CLICK = "access_file_pop_up_ok_click"
    const val EVENT_ACCESS_FILE_POP_UP_NOTNOW_CLICK = "access_file_pop_up_notnow_click"

    const val EVENT_ALLOW_NOTI_POP_UP_VIEW = "allow_noti_pop_up_view"
    const val EVENT_ALLOW_NOTI_POP_UP_ALLOW_CLICK = "allow_noti_pop_up_allow_click"
    const val EVENT_ALLOW_NOTI_POP_UP_DONT_ALLOW_CLICK = "allow_noti_pop_up_dont_allow_click"

    /**
     * Stays null until init runs. Every sending path checks it with ?. or ?.let, so calls made
     * before init are skipped rather than throwing.
     */
    var mFirebaseAnalytics: FirebaseAnalytics? = null

    /**
     * The context!! throws a NullPointerException when given null. In that case the field is left
     * as it was.
     */
    fun init(context: Context?) {
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(context!!)
    }

    /**
     * Sends a single VALUE parameter built from a fixed prefix plus styleDoc; for example, "pdf"
     * becomes "read_file_5s_pdf". It is logged under the private EVENT_SPLASH name.
     */
    fun eventReadFile5s(styleDoc: String) {
        mFirebaseAnalytics?.let {
            val bundle = Bundle()
            bundle.putString(VALUE, "read_file_5s_$styleDoc")
            mFirebaseAnalytics!!.logEvent(EVENT_SPLASH, bundle)
        }
    }

    /**
     * The VALUE key is put with a null value, so the event carries no useful parameter. Only the
     * fixed event name identifies it.
     */
    fun eventCoutOpenFilePDF() {
        mFirebaseAnalytics?.let {
            val bundle = Bundle()
            bundle.putString(VALUE, null)
            mFirebaseAnalytics!!.logEvent("list_file_screen_open_file", bundle)
        }
    }

    /**
     * The type selects one of two fixed event names: 0 for the viewer share button and 1 for the
     * picture selection. Any other number sends nothing.
     */
    fun eventShareImagePDF(type: Int) {
        mFirebaseAnalytics?.let {
            val bundle = Bundle()
            bundle.putString(VALUE, null)
            when (type) {
                0 -> {
                    mFirebaseAnalytics!!.logEvent("pdf_viewer_screen_share_picture_pressed", bundle)
                }

                1 -> {
                    mFirebaseAnalytics!!.logEvent("share_as_picture_screen_select_picture", bundle)
                }
            }
        }
    }

    /**
     * The same pattern as eventShareImagePDF: 0 and 1 pick the event name, and any other number
     * sends nothing.
     */
    fun eventPrintPDF(type: Int) {
        mFirebaseAnalytics?.let {
            val bundle = Bundle()
            bundle.putString(VALUE, null)
            when (type) {
                0 -> {
                    mFirebaseAnalytics!!.logEvent("pdf_viewer_screen_print_pressed", bundle)
                }

                1 -> {
                    mFirebaseAnalytics!!.logEvent("print_screen_print_success", bundle)
                }
            }
        }
    }

    /**
     * Which argument ends up in VALUE depends on type. With 0, VALUE is null and both strings are
     * ignored. With 1, only template is sent. Every other number, such as 2 or -1, sends size
     * under the size-selected event.
     */
    fun eventCreateBlankPDF(type: Int, size: String, template: String) {
        mFirebaseAnalytics?.let {
            val bundle = Bundle()

            when (type) {
                0 -> {
                    bundle.putString(VALUE, null)
                    mFirebaseAnalytics!!.logEvent("main_screen_create_pdf_with_template", bundle)
                }

                1 -> {
                    bundle.putString(VALUE, template)
                    mFirebaseAnalytics!!.logEvent("create_pdf_dialog_template_selected", bundle)
                }

                else -> {
                    bundle.putString(VALUE, size)
                    mFirebaseAnalytics!!.logEvent("create_pdf_dialog_size_selected", bundle)
                }
            }
        }
    }

    /**
     * Both handled types send a null VALUE and differ only in event name. Types other than 0 and 1
     * send nothing.
     */
    fun eventCreatePhotoPDF(type: Int) {
        mFirebaseAnalytics?.let {
            val bundle = Bundle()
            when (type) {
                0 -> {
                    bundle.putString(VALUE, null)
                    mFirebaseAnalytics!!.logEvent("main_screen_create_pdf_from_photo", bundle)
                }

                1 -> {
                    bundle.putString(VALUE, null)
                    mFirebaseAnalytics!!.logEvent("create_pdf_from_photo_success", bundle)
                }
            }
        }
    }

    /**
     * Type 0 sends the event name "SELECT_CONTENT" with VALUE "browse". Type 1 sends the
     * file-selected event with a null VALUE. Other numbers send nothing.
     */
    fun eventOpenFileStorage(type: Int) {
        mFirebaseAnalytics?.let {
            val bundle = Bundle()
            when (type) {
                0 -> {
                    bundle.putString(VALUE, "browse")
                    mFirebaseAnalytics!!.logEvent("SELECT_CONTENT", bundle)
                }

                1 -> {
                    bundle.putString(VALUE, null)
                    mFirebaseAnalytics!!.logEvent("browse_screen_select_file", bundle)
                }
            }
        }
    }

    fun eventOpenPro() {
        mFirebaseAnalytics?.let {
            val bundle = Bundle()
            bundle.putString(VALUE, null)
            mFirebaseAnalytics!!.logEvent("navigation_drawer_upgrade", bundle)
        }
    }

    /**
     * The caller's title is recorded as VALUE, so different titles show up as separate values of
     * one event.
     */
    fun eventOpenStore(title: String) {
        mFirebaseAnalytics?.let {
            val bundle = Bundle()
            bundle.putString(VALUE, title)
            mFirebaseAnalytics!!.logEvent("open_more_app_in_news", bundle)
        }
    }

    /**
     * Sends the four strings under the src, status, type and file_size keys in the open_file
     * event. eventTimesOpenFile uses the same event name but a number_of_times key, so the two are
     * told apart only by which parameters are present.
     */
    fun eventOpenFile(
        valueSrc: String, valueStatus: String, valueTypeFile: String, valueFileSize: String
    ) {
        mFirebaseAnalytics?.let {
            val bundle = Bundle()
            bundle.putString(PARAM_SRC, valueSrc)
            bundle.putString(PARAM_STATUS, valueStatus)
            bundle.putString(PARAM_TYPE, valueTypeFile)
            bundle.putString(PARAM_FILE_SIZE, valueFileSize)
            mFirebaseAnalytics!!.logEvent(EVENT_OPEN_FILE, bundle)
        }
    }

    const val PARAM_NUMBER_OF_TIMES = "number_of_times"

    /**
     * This private overload is called only by the Context overload below. It sends open_file with
     * just the milestone string.
     */
    private fun eventTimesOpenFile(times: String) {
        mFirebaseAnalytics?.let {
            val bundle = Bundle()
            bundle.putString(PARAM_NUMBER_OF_TIMES, times)
            it.logEvent(EVENT_OPEN_FILE, bundle)
        }
    }

    /**
     * Counts file opens across launches and reports milestones. It reads the stored day list and
     * open count, adds one, logs any milestone that matches, and then saves the new count.
     */
    fun eventTimesOpenFile(context: Context) {
        // The stored string is split on commas, and the day count is the number of parts minus
        // one. For example, "a,b,c" gives 3 parts, so dayOpenApp is 2. An empty string still
        // splits into one part, which gives 0.
        val splitDayOpenApp = SharePreferenceUtils.getDayOpenApp(context).split(",")

        val dayOpenApp = splitDayOpenApp.size - 1

        // The count is incremented before the checks, so the first call compares against 1.
        var times = SharePreferenceUtils.getTimesOpenFile(context)
        times += 1

        // With dayOpenApp 2 and times 3, this sends "3_7day" and then the general "3", so that
        // open produces two events. With dayOpenApp 8 and times 5, only "5" is sent. With times
        // 10, only "10" is sent, whatever the day count.
        if (dayOpenApp <= 7) {
            when (times) {
                3 -> {
                    eventTimesOpenFile(VALUE_3_7DAY)
                }
                5 -> {
                    eventTimesOpenFile(VALUE_5_7DAY)
                }
            }
        }
        when (times) {
            3, 5, 10, 15 -> {
                eventTimesOpenFile(times.toString())
            }
        }

        // The count is saved on every call, after logging, and even when no analytics instance is
        // set. It keeps rising past 15 with no further events.
        SharePreferenceUtils.setTimesOpenFile(context, times)

    }

    /**
     * The caller chooses the parameter key as well as its value. Each call sends exactly one pair
     * under the shared event_click name.
     */
    fun eventClick(param: String, value: String) {
        mFirebaseAnalytics?.let {
            val bundle = Bundle()
            bundle.putString(param, value)
            mFirebaseAnalytics!!.logEvent(EVENT_CLICK, bundle)
        }
    }

    /**
     * The rating is stored in which star key is present, not in its value. A rating outside 1 to
     * 5, such as 0 or 6, still sends user_rate with an empty bundle.
     */
    fun eventUserRate(rating: Int) {
        mFirebaseAnalytics?.let {
            val bundle = Bundle()
            when (rating) {
                1 -> bundle.putString(PARAM_ONE_STAR, "")
                2 -> bundle.putString(PARAM_TWO_STAR, "")
                3 -> bundle.putString(PARAM_THREE_STAR, "")
                4 -> bundle.putString(PARAM_FOUR_STAR, "")
                5 -> bundle.putString(PARAM_FIVE_STAR, "")
            }
            mFirebaseAnalytics!!.logEvent(EVENT_USER_RATE, bundle)
        }
    }

    /**
     * Only an exact match on one of the two product ids logs anything, and it logs without
     * parameters. Any other id, including an empty one, sends nothing.
     */
    fun eventBuySub(idSub: String) {
        mFirebaseAnalytics?.let {
            if (idSub == "xlsx.yearly.ver1.freetrial") {
                it.logEvent(SUB_3DAYSFREETRIAL_YEAR, null)
            } else if (idSub == "xlsx.monthly.ver1.freetrial") {
                it.logEvent(SUB_3DAYSFREETRIAL_MONTH, null)
            }
        }
    }

    /**
     * The subscription button opens the subscription screen.
     */
    fun eventClickButtonSub() {
        // This goes through the one-argument eventTracking, so the event name is also written to
        // Logcat.
        eventTracking(EVENT_SUB_VIEW)
    }

    /**
     * The event is sent without parameters. The Logcat line is written even when no analytics
     * instance is set.
     */
    fun eventTracking(key: String) {
        mFirebaseAnalytics?.logEvent(key, null)
        Log.d("ConsoleAnalyticsPlugin", "eventName:$key")
    }

    /**
     * The value is a single space, so the meaning lies in which param key is present. Unlike the
     * one- and three-argument overloads, this one writes nothing to Logcat.
     */
    fun eventTracking(key: String, param: String) {
        val bundle = Bundle().apply {
            putString(param, " ")
        }
        mFirebaseAnalytics?.logEvent(key, bundle)
    }

    /**
     * Of the eventTracking overloads, only this one and the one-argument version write to Logcat.
     */
    fun eventTracking(key: String, param: String, value: String) {
        val bundle = Bundle().apply {
            putString(param, value)
        }
        mFirebaseAnalytics?.logEvent(key, bundle)
        Log.d("ConsoleAnalyticsPlugin", "eventName:$key,param:$param,value:$value")
    }

    /**
     * Keys are put in order. If param2 equals param, the second putString replaces the first, and
     * only value2 is sent.
     */
    fun eventTracking(key: String, param: String, value: String, param2: String, value2: String) {
        val bundle = Bundle().apply {
            putString(param, value)
            putString(param2, value2)
        }
        mFirebaseAnalytics?.logEvent(key, bundle)
    }

    /**
     * The three pairs are put in order, so a repeated key keeps its last value. For example,
     * param3 equal to param means value3 wins.
     */
    fun eventTracking(
        key: String,
        param: String,
        value: String,
        param2: String,
        value2: String,
        param3: String,
        value3: String
    ) {
        val bundle = Bundle().apply {
            putString(param, value)
            putString(param2, value2)
            putString(param3, value3)
        }
        mFirebaseAnalytics?.logEvent(key, bundle)
    }

    /**
     * Ad failures are grouped under one event name. The unit id, unit name and message go in as
     * three separate parameters.
     */
    fun eventTrackingAdError(adUnitId: String, adUnitName: String, errorMessage: String) {
        val bundle = Bundle().apply {
            putString(PARAM_AD_UNIT_ID, adUnitId)
            putString(PARAM_AD_UNIT_NAME, adUnitName)
            putString(PARAM_ERROR_MESSAGE, errorMessage)
        }
        mFirebaseAnalytics?.logEvent(EVENT_AD_ERROR, bundle)
    }

    /**
     * PARAM_SOURCE and PARAM_MESSAGE are declared near the end of the object. Const members of an
     * object can be used anywhere in its body, so their position does not matter.
     */
    fun eventTrackingOpenFileError(source: String, message: String) {
        val bundle = Bundle().apply {
            putString(PARAM_SOURCE, source)
            putString(PARAM_MESSAGE, message)
        }
        mFirebaseAnalytics?.logEvent(EVENT_OPEN_FILE_ERROR, bundle)
    }

    /**
     * KEY_USER_FID is used in two ways: as the user-property name in trackUserId and as a bundle
     * key in trackUserIdIfNeeded.
     */
    const val KEY_USER_PSEUDO_ID = "pseudo_id"
    const val KEY_USER_FID = "fid"

    /**
     * Does anything only while isTrackUserId returns true, and returns before the id arrives. On
     * success with a non-empty id, setTrackUserId is called before the user property is set, so
     * the preference changes even when no analytics instance exists. A failed lookup has no
     * listener, leaves the preference untouched, and lets a later call try again.
     */
    fun trackUserId(context: Context) {
        val isTrackUserId = SharePreferenceUtils.isTrackUserId(context)
        if (isTrackUserId) {
            val task = FirebaseInstallations.getInstance().id
            task.addOnSuccessListener {
                if (!it.isNullOrEmpty()) {
                    SharePreferenceUtils.setTrackUserId(context)
                    mFirebaseAnalytics?.setUserProperty(KEY_USER_FID, it)
                }
            }
        }
    }

    /**
     * The try block covers only getting the messaging instance and token Task and attaching the
     * listener. The listener runs after this function has returned, so exceptions thrown inside it
     * are not caught here.
     */
    fun logFCMToken(context: Context) {
        if (SharePreferenceUtils.isLogFCMToken(context)) {
            try {
                val task = FirebaseMessaging.getInstance().token
                task.addOnSuccessListener {
                    if (!it.isNullOrEmpty()) {
                        SharePreferenceUtils.setLogFCMToken(context)
                        // The token is split at half its length, rounded down. A 9-character token
                        // gives divide 4, a first part of 4 characters and a second of 5. Joining
                        // the parts gives back the whole token.
                        val divide = it.length / 2
                        val deviceTokenPart1 = it.substring(0, divide)
                        val deviceTokenPart2 = it.substring(divide, it.length)
                        // Inside this let, it is the analytics instance, which shadows the token.
                        // The two halves are taken from the values computed above.
                        mFirebaseAnalytics?.let {
                            val bundle = Bundle().apply {
                                putString("device_token_part_1", deviceTokenPart1)
                                putString("device_token_part_2", deviceTokenPart2)
                            }
                            it.logEvent("fcm_device_token_mapping", bundle)
                        }
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Sends the pseudo id and installation id together in a single user_id event. It skips this
     * when the stored flag says it has already been done. The coroutine belongs to the activity's
     * lifecycleScope, so destroying the activity cancels it before anything is logged, and the
     * flag stays unset.
     */
    fun trackUserIdIfNeeded(activity: AppCompatActivity) {
        val isTrackedUserInfo = SharePreferenceUtils.isTrackedUserInfo(activity)
        if (isTrackedUserInfo) return
        activity.lifecycleScope.launch {
            try {
                coroutineScope {
                    // Both lookups start at once as children of coroutineScope. If one fails, its
                    // sibling is cancelled and the exception is rethrown out of coroutineScope.
                    // The app-instance lookup uses a fresh getInstance call, so it does not depend
                    // on init.
                    val pseudoIdDeferral = async {
                        coInvoke(FirebaseAnalytics.getInstance(activity).appInstanceId)
                    }

                    val fidDeferral = async {
                        coInvoke(FirebaseInstallations.getInstance().id)
                    }

                    // If either lookup fails, its exception is caught below before this point. In
                    // that case nothing is logged and the tracked flag stays unset, so the next
                    // call tries again.
                    val bundle = Bundle().apply {
                        // The fid is awaited first, but both lookups are already running. The
                        // total wait is that of the slower one, whatever the order of the awaits.
                        putString(KEY_USER_FID, fidDeferral.await())
                        putString(KEY_USER_PSEUDO_ID, pseudoIdDeferral.await())
                    }

                    mFirebaseAnalytics?.logEvent(KEY_EVENT_USER_ID, bundle)
                    // The flag is set once logEvent has been called, including when
                    // mFirebaseAnalytics is null and nothing was actually sent.
                    SharePreferenceUtils.setTrackedUserInfo(activity)
                }
            } catch (e: Exception) {
                // Lookup failures land here and are printed. CancellationException is also an
                // Exception, so cancellation of the activity's scope is caught and printed here as
                // well.
                e.printStackTrace()
            }
        }
    }

    /**
     * Turns a Play services Task into a suspending call. The coroutine resumes with the Task's
     * result on success, or throws its exception on failure. Listeners added to a Task that has
     * already completed are still called, so an already-finished Task resumes at once.
     */
    private suspend fun <T> coInvoke(task: Task<T>): T =
        suspendCancellableCoroutine { continuation ->
            task.addOnSuccessListener {
                // By the time the success listener runs, task.result holds the same value the
                // listener receives.
                continuation.resume(task.result)
            }
            task.addOnFailureListener {
                continuation.resumeWithException(it)
            }
            task.addOnCanceledListener {

            }

            continuation.invokeOnCancellation {

            }
        }
    /**
     * These constants sit at the end of the object but are used throughout it, as described at
     * eventTrackingOpenFileError.
     */
    const val VALUE_FAIL = "fail"
    const val VALUE_SUCCESS = "success"
    const val VALUE_DOC = "doc"
    const val PARAM_MESSAGE = "message"
    const val PARAM_SOURCE = "source"

    const val PARAM_LOADING_TIME = "loading_time"
}

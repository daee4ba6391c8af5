/*
 * Holds the shared values the rest of the app reads by name: string keys for stored settings,
 * flags and looked-up options, intent extra names, sample file names, defaults and choice lists
 * for building PDF pages, tab bit flags and numeric codes. The class has no methods and no state
 * beyond these static fields. Final fields set from literals are compile-time constants, so their
 * values are copied into calling classes when those compile, and a changed value reaches a caller
 * only after it is recompiled. The sort codes and two interstitial fields are not final and can be
 * reassigned while the app runs.
 */
package com.dordezo.pdfreader.utils;

import android.graphics.Color;

import java.util.Arrays;
import java.util.List;

/**
 * Every member is static, so callers use Constants.NAME without creating an instance.
 */
public class Constants {
    /**
     * An entry is found only by the exact key text. Once data has been saved under a key, its
     * string value must stay the same, whatever the constant is named. Two constants with equal
     * text share one entry.
     */
    public static final String KEY_DATA_NEWS = "data_news";
    public static final String KEY_NUMBER_VIEW_FILE = "data_number_view_file";
    public static final String KEY_TYPE_SORT = "data_type_sort";
    public static final String KEY_JOIN = "join";

    //Sort
    public static int TYPE_SORT_BY_CREATED_TIME = 1;
    /**
     * The three TYPE_SORT codes are not final, so they are not compile-time constants. Each read
     * fetches the current field value, and code that reassigns one changes it for every reader.
     * Name sorting is 0, created time 1 and accessed time 2.
     */
    public static int TYPE_SORT_BY_ACCESSED_TIME = 2;
    public static int TYPE_SORT_BY_NAME = 0;

    public static final String KEY_IS_LOADED_SAMPLE_FILE = "IS_LOADED_SAMPLE_FILE";
    public static final String TYPE_FILE = "TYPE_FILE";
    public static final String TYPE_BOOKMARK = "TYPE_BOOKMARK";
    public static final String TYPE_ALL_FILE = "TYPE_ALL_FILE";
    public static final String ID_REMINDER = "id_reminder";
    public static final String INFO_REMINDER = "info_reminder";
    public static final String NATIVE_ONBOARDING = "native_onboarding";
    public static final String NATIVE_SELECT = "native_select";

    public static final int RESULT_CREATE_PDF = 69;
    public static final String EXTRA_DATA_CREATE_PDF = "EXTRA_DATA_CREATE_PDF";

    public static final String KEY_FIRST_OPEN_APP = "KEY_FIRST_OPEN_APP";

    public static final String EXIT = "exit";
    public final static String OPEN_ACTIVITY_FROM_ACTION_VIEW = "OPEN_FROM_ANOTHER_APP";
    public static final String KEY_DAY_OPEN_APP = "DAY_OPEN_APP";

    /**
     * Holds "pdf" with no dot, unlike pdfExtension further down, which is ".pdf". Use the one that
     * matches how the extension was split off the file name.
     */
    public static final String FILE_TYPE_PDF = "pdf";

    public static final String APP_NAME = "PDF converter";
    public static final String PDF_LOCATION = "com.dordezo.pdfreader.PDF_LOCATION";
    public static final String PDF_URI = "com.dordezo.pdfreader.URI";

    /**
     * Starts and ends with a slash, so it goes between a parent path and a file name with no extra
     * separators: "/storage" + PDF_DIRECTORY + "a.pdf" gives "/storage/PDFfiles/a.pdf".
     */
    public static final String PDF_DIRECTORY = "/PDFfiles/";
    /**
     * EXCEL holds "XLSX", so a type check should compare against EXCEL itself; the text "EXCEL"
     * would not match.
     */
    public static final String PDF = "PDF";
    public static final String TXT = "TXT";
    public static final String IMAGE = "IMAGE";
    public static final String PPT = "PPT";
    public static final String DOC = "DOC";
    public static final String EXCEL = "XLSX";
    public static final String ALL = "ALL";
    public static final String RECENT = "RECENT";
    public static final String OTHER = "OTHER";
    public static final String CLOUD_FILE = "cloud_file";

    public static final String FILE_SAMPLE_PDF = "file_sample.pdf";
    public static final String FILE_SAMPLE_PDF_LOCK = "file_sample_pass_123456.pdf";
    public static final String FILE_SAMPLE_DOCX = "file_sample.docx";
    public static final String FILE_SAMPLE_PPT = "file_sample.ppt";
    public static final String FILE_SAMPLE_XLSX = "file_sample.xlsx";
    public static final String FILE_SAMPLE_XLS = "file_sample.xls";
    public static final String FILE_SAMPLE_TXT = "file_sample.txt";
    public static final String FILE_SAMPLE_IMAGE = "image_sample.jpg";

    /**
     * Arrays.asList gives a fixed-size list. Add or remove throws UnsupportedOperationException,
     * while set succeeds and changes the shared list for every reader. It holds seven names in the
     * order written, with the locked PDF third.
     */
    public static final List<String> LIST_FILE_SAMPLE = Arrays.asList(FILE_SAMPLE_DOCX, FILE_SAMPLE_PDF, FILE_SAMPLE_PDF_LOCK, FILE_SAMPLE_XLS, FILE_SAMPLE_TXT, FILE_SAMPLE_PPT, FILE_SAMPLE_IMAGE);

    /**
     * When this is passed as a FileProvider authority, FileProvider.getUriForFile throws
     * IllegalArgumentException unless the text matches a provider declared for the app.
     */
    public static final String AUTHORITY_APP = "com.xlsx.reader.xls.excel.viewer.spread.sheets.fileprovider";

    public static final String WAS_STORAGE_ANALYSIS_TAB_ADDED = "was_storage_analysis_tab_added";
    public static final String TEMPORARILY_SHOW_HIDDEN = "temporarily_show_hidden";
    public static final String SHOW_HIDDEN = "show_hidden";
    public static final String FILE_COLUMN_CNT = "file_column_cnt";
    public static final String FILE_LANDSCAPE_COLUMN_CNT = "file_landscape_column_cnt";
    public static final int MAX_COLUMN_COUNT = 20;
    public static final String DISPLAY_FILE_NAMES = "display_file_names";
    public static final String EDITOR_TEXT_ZOOM = "editor_text_zoom";
    public static final String APP_PASSWORD = "pdf_tool_18012021";

    /**
     * Ends in an underscore, so a suffix appended to it forms one key per suffix: VIEW_TYPE_PREFIX
     * + "Download" gives "view_type_folder_Download".
     */
    public static final String VIEW_TYPE_PREFIX = "view_type_folder_";
    /**
     * Grid is 1 and list is 2, so a stored 0 matches neither view type.
     */
    public static final int VIEW_TYPE_GRID = 1;
    public static final int VIEW_TYPE_LIST = 2;

    //key in prefs
    public static final String KEY_PREFS_STAY_AWAKE = "prefs_stay_awake";
    public static final String KEY_PREFS_IS_START_SERVICE = "is_start_service";
    public static final String KEY_PREFS_REMEMBER_LAST_PAGE = "prefs_remember_last_page";

    //tabs
    public final static int TAB_LAST_USED = 0;
    public final static int TAB_CONTACTS = 1;
    public final static int TAB_FAVORITES = 2;
    public final static int TAB_BOOKMARK = 2;
    public final static int TAB_CALL_HISTORY = 4;
    public final static int TAB_GROUPS = 8;
    public final static int TAB_FILES = 16;
    public final static int TAB_RECENT_FILES = 32;
    public final static int TAB_STORAGE_ANALYSIS = 64;
    public final static int TAB_ALL = 0;
    /**
     * 16 | 32 | 64 is 112, the bits for files, recent files and storage analysis. (112 &
     * TAB_RECENT_FILES) is 32, which is non-zero, while (112 & TAB_CONTACTS) is 0.
     */
    public static final int ALL_TABS_MASK = TAB_FILES | TAB_RECENT_FILES | TAB_STORAGE_ANALYSIS;
    public static final String SHOW_TABS = "show_tabs";

    //Mimetype
    public static final String SHOW_MIMETYPE = "show_mimetype";
    /**
     * NEW_UI further down has the same text "new" as NEW here, so equals cannot tell the two
     * constants apart.
     */
    public static final String PREF_UPDATE_UI_APP = "update_ui_app";
    public static final String NEW = "new";
    public static final String OLD = "old";

    public static final String INTERSITIAL_FILE_1ST_SHOW = "intersitial_file_1st_show";
    public static final String INTERSITIAL_FILE_JUMP = "intersitial_file_jump";
    public static final String INTERSITIAL_SPLASH_1ST_SHOW = "intersitial_splash_1st_show";

    public static final String SPLASH_AD_LOADING = "splash_ad_loading";
    public static final String FB_EVENT_TIMEOUT = "timeout";
    public static final String FB_EVENT_CLICK_ADS_LOADING = "click_ads_loading";
    public static final String FB_EVENT_ADS_LOADING_IMEOUT = "ads_loading_timeout";
    public static final String FB_KEY_LOADING = "loading";

    public static final String COUNT_NUMBER_OPEN_APP = "count_number_open_app";
    public static final String COUNT_NUMBER_OPEN_FILE = "count_number_open_file";

    public static final String NOTIFICATION_CUSTOM = "Notification_custom";
    /**
     * Neither this long nor the key string after it is final, so any code can reassign them and
     * each read sees the latest value.
     */
    public static long TIME_SHOW_INTERSTITIAL_FOLDER = 30000;
    public static String KEY_LAST_IMPRESSION_INTERSTITIAL_TIME_FOLDER = "KEY_LAST_IMPRESSION_INTERSTITIAL_TIME";
    public static final String TRACK_USER_ID = "TRACK_USER_ID";

    ////////////////////////////// Log event usage time //////////////////////////////

    public static final String LOG_USER_PROPERTIES_DATA = "log_user_properties_data";

    public static final int DEFAULT_QUALITY = 67;
    public static final long DEFAULT_ONBOARDING_PAGE = 3;
    public static final int DEFAULT_FONT_SIZE = 14;
    public static final String DEFAULT_FONT_FAMILY = "assets/fonts/Arial.ttf";
    public static final String DEFAULT_PAGE_ORIENTATION = "Portrait";
    /**
     * "A4" is the entry at index 4 of PAGE_SIZE_TYPE, so looking up the default in that array
     * finds index 4.
     */
    public static final String DEFAULT_PAGE_SIZE = "A4";
    /**
     * Color.WHITE is the ARGB int 0xFFFFFFFF, fully opaque white.
     */
    public static final int DEFAULT_PAGE_COLOR = Color.WHITE;

    /**
     * Final fixes only the array reference; any caller can overwrite an element, and the change is
     * seen app-wide. It holds eleven sizes at indexes 0 to 10.
     */
    public static final String[] PAGE_SIZE_TYPE = {"A0", "A1", "A2", "A3", "A4", "B0", "B1", "B2", "Letter", "Legal", "Tabloid"};

    /**
     * Parallel to PAGE_NUMBER_TYPE_VALUE: the label at index i maps to the value at index i. Index
     * 0 "None" gives "", and index 2 "[number] of [number]" gives PG_NUM_STYLE_X_OF_N. Both arrays
     * must keep four entries in the same order.
     */
    public static final String[] PAGE_NUMBER_TYPE = {"None", "Page [number] of [number]", "[number] of [number]", "[number]"};
    /**
     * The two PG_NUM_STYLE fields are declared further down, but qualifying them with Constants.
     * makes the forward reference legal. As compile-time constant strings they hold their values
     * here rather than null. The last entry is a literal with no matching constant.
     */
    public static final String[] PAGE_NUMBER_TYPE_VALUE = {"", Constants.PG_NUM_STYLE_PAGE_X_OF_N, Constants.PG_NUM_STYLE_X_OF_N, "pg_num_style_x"};
    /**
     * The entries have the same text as IMAGE_SCALE_TYPE_ASPECT_RATIO and
     * IMAGE_SCALE_TYPE_STRETCH, so a choice taken from this array equals one of those constants.
     */
    public static final String[] SCALE_TYPE = {"Aspect ratio", "Stretch image"};

    public static final String KEY_TIMES_OPEN_FILE = "TIMES_OPEN_FILE";
    public static final String KEY_LANGUAGE = "language";
    public static final String IS_DONE_ONBOARDING = "is_done_onboard";
    public static final String IS_DONE_TOOLTIP_DISCOVER = "is_done_tooltip_discover";
    /**
     * This is the four-letter text "null", not a null reference. It matches a stored "null" only
     * through equals, and a missing value that comes back as null never equals it.
     */
    public static final String NULL_VALUE_LFO_LANGUAGE = "null";
    public static final String LESSON_DISCOVER = "lesson_discover";

    public static final String KEY_SHOW_TUTORIAL = "show_tutorial";
    public static final String KEY_TRACKED_USER_INFO = "tracked_user_info";
    public static final String IS_ROOT_AVAILABLE = "is_root_available";
    public static final String ENABLE_ROOT_ACCESS = "enable_root_access";
    public static final String SAMETIME = "sametime";
    public static final String ALTERNATE = "alternate";
    public static final String PG_NUM_STYLE_PAGE_X_OF_N = "pg_num_style_page_x_of_n";
    public static final String PG_NUM_STYLE_X_OF_N = "pg_num_style_x_of_n";
    public static final String NOTI_PERMISSION_OPENAPP = "noti_permission_openapp";

    /**
     * TEXT_EXTENSION, pdfExtension, DOC_EXTENSION and DOCX_EXTENSION include the leading dot, so
     * they fit appending to a base name: "report" + pdfExtension gives "report.pdf". The JPG, JPEG
     * and PNG values have no dot and fit comparison with the text after the last dot.
     */
    public static final String TEXT_EXTENSION = ".txt";
    public static final String pdfExtension = ".pdf";
    /**
     * Both prefixes contain spaces and end with an underscore: TEXT_TO_PDF_PREFIX_NAME + "1" +
     * pdfExtension gives "Text to pdf_1.pdf".
     */
    public static final String IMAGE_FILE_PREFIX_NAME = "Image to pdf_";
    public static final String TEXT_TO_PDF_PREFIX_NAME = "Text to pdf_";
    public static final String IMAGE_SCALE_TYPE_ASPECT_RATIO = "Aspect ratio";
    public static final String IMAGE_SCALE_TYPE_STRETCH = "Stretch image";
    public static final String DOC_EXTENSION = ".doc";
    public static final String DOCX_EXTENSION = ".docx";
    public static final String JPG_EXTENSION = "jpg";
    public static final String JPEG_EXTENSION = "jpeg";
    public static final String PNG_EXTENSION = "png";

    /**
     * Open modes run from 0 to 5 with no gaps, and 0 is the default mode.
     */
    public static final int OPEN_AS_DEFAULT = 0;
    public static final int OPEN_AS_TEXT = 1;
    public static final int OPEN_AS_IMAGE = 2;
    public static final int OPEN_AS_AUDIO = 3;
    public static final int OPEN_AS_VIDEO = 4;
    public static final int OPEN_AS_OTHER = 5;

    ////////////////// Update app //////////////////
    public static final String PRODUCT_ID = "no.ads_pdf.2209";
    public static final String REMOTE_UPDATE_APP = "update_app";
    public static final String ONBOARDING_SCREEN = "onboarding";
    public static final String DISCOVER_SCREEN = "discover_screen";
    public static final String IS_NEVER_SHOW_AGAIN_POPUP_DEFAULT = "is_never_show_again_popup_default";
    public static final String TYPE_FORCE_UPDATE = "force_update";
    public static final String TYPE_OPTIONAL_UPDATE = "optional_update";
    public static final String TYPE_OFF_POP_UP_UPDATE = "off_pop_up_update";

    public static final String HOME_UI = "home_ui";
    public static final String NEW_UI = "new";
    public static final String SUB_UI = "sub_ui";

    public static final String UI_APP_V0 = "v0";
    public static final String UI_APP_V1 = "v1";
    public static final String HOME_RECENT_NEW = "home_recent_new";

    public static final String IS_SET_DEFAULT_APP_WITH_FILE = "is_set_default_app";
    public static final String COUNT_OPEN_FILE_OTHER_APP = "count_open_file_other_app";

    public static final String IS_SET_DEFAULT_ONE_TIME_WITH_FILE = "is_set_default_one_time_with_file";
    public static final String LOG_FCM_TOKEN = "LOG_FCM_TOKEN";
    public static final String HOME_FOLDER = "home_folder";
    public static final String TOPIC_DISCOVER = "topic_discover";
    public static final String FLAG_COUNT_OPEN_FILE_TYPE = "flag_count_open_file_type";
    public static final String TRIAL_ID = "trial";

    public static final String FLAG_NOT_CHECK_PERMISSION = "flag_not_check_permission";
    public static final String PRESS_BACK_TWICE = "press_back_twice";

    /**
     * These lower-case category names differ from the upper-case type labels above; "images" and
     * IMAGE's "IMAGE" do not match under equals.
     */
    public static final String IMAGES = "images";
    public static final String VIDEOS = "videos";
    public static final String AUDIO = "audio";
    public static final String DOCUMENTS = "documents";
    public static final String ARCHIVES = "archives";
    public static final String OTHERS = "others";
    public static final String VIEW_TYPE = "view_type";

    public static final String FIREBASE_REMOTE_SHOW_LANGUAGE_FIRST_OPEN = "language_first_open";
    public static final String LANGUAGE_FIRST_OPEN_2 = "language_2";

    public static final String ACTIVE_TEST_APP_DEFAULT = "active_test_app_default";

    public static final int NUMBER_RELOAD_ADS = 3;

    public static final int RELOAD_FILE = 11111;
    public static final String COUNT_OPEN_LESSON = "count_open_lesson";


    //reload other app
    public static final String REMOTE_OPEN_SPLASH = "appopen_other_app";
    public static final String CHANGE_ID_INTER_SPLASH_OTHER_APP = "change_id_inter_splash_other_app";

    //reload banner home
    public static final String CHANGE_ID_COLLAPSIBLE_BANNER_HOME = "change_id_collapsible_banner_home";
    public static final String ELRINO_AD_BANNER_HOME_CONTENT = "Elrino_ad_banner_home_content";
    public static final String REMOTE_AD_INTERSITIAL_FOLDER = "intersitial_folder";
    public static final String REMOTE_AD_INTERSITIAL_TAB = "intersitial_tab";

    //=============== Elrino AD ===========================
    public static final String REMOTE_ELRINO_NATIVE_HOME = "Elrino_native_home";
    public static final String REMOTE_HIDE_NAVIGATION_DEVICE = "hide_navigation_device";
    public static final String REMOTE_ELRINO_BANNER = "Elrino_banner";
    public static final String REMOTE_ELRINO_INTERSITIAL_FILE = "Elrino_intersitial_file";
    public static final String REMOTE_ELRINO_NATIVE_SELECT = "Elrino_native_select";
    public static final String REMOTE_ELRINO_NATIVE_RESULT = "Elrino_native_result";
    public static final String REMOTE_ELRINO_NATIVE_TOOLS = "Elrino_native_tools";
    public static final String REMOTE_ELRINO_NATIVE_EXIT = "Elrino_native_exit";
    public static final String ELRINO_AD_CUSTOM_CONTENT = "Elrino_ad_custom_content";
    public static final String ELRINO_AD_INTERSITIAL_FILE_CONTENT = "Elrino_ad_intersitial_file_content";
    public static final String ELRINO_AD_NATIVE_HOME_CONTENT = "Elrino_ad_native_home_content";
    public static final String ELRINO_AD_NATIVE_RESULT_CONTENT = "Elrino_ad_native_result_content";
    public static final String ELRINO_AD_NATIVE_TOOLS_CONTENT = "Elrino_ad_native_tools_content";
    public static final String ELRINO_AD_NATIVE_SELECT_CONTENT = "Elrino_ad_native_select_content";
    public static final String ELRINO_AD_NATIVE_EXIT_CONTENT = "Elrino_ad_native_exit_content";

    //Set As Default
    public static final String REMOTE_SET_DEFAULTS_OPEN_FILE = "set_defaults_open_file";
    public static final String REMOTE_SET_DEFAULTS_OPEN_FILE_JUMP = "set_defaults_open_file_jump";
    public static final String REMOTE_SET_DEFAULTS_OPEN_FILE_1ST_SHOW = "set_defaults_open_file_1st_show";
    public static final String REMOTE_INTERSITIAL_FILE = "intersitial_file";
    public static final String REMOTE_PAYWALL_SPLASH = "paywall_splash";
    public static final String REMOTE_PAYWALL_CLOSE_FILE = "paywall_closefile";
    public static final String REMOTE_TEST_APPOPEN_OTHER_APP = "test_appopen_other_app";

    //change ad ids
    public static final String CHANGE_ID_INTERSTITIAL_TAB = "change_id_intersitial_tab";
    public static final String CHANGE_ID_INTERSTITIAL_FOLDER = "change_id_intersitial_folder";
    public static final String CHANGE_ID_NATIVE_RESULT = "change_id_native_result";
    public static final String CHANGE_ID_NATIVE_TOOLS = "change_id_native_tools";
    public static final String CHANGE_ID_NATIVE_EXIT = "change_id_native_exit";
    public static final String CHANGE_ID_INTERSTITIAL_SPLASH = "change_id_intersitial_splash";
    public static final String CHANGE_ID_INTERSTITIAL_FILE = "change_id_intersitial_file";
    public static final String CHANGE_ID_APPOPEN_RESUME = "change_id_appopen_resume";
    public static final String CHANGE_ID_BANNER = "change_id_banner";

    public static final String REMOTE_SHOW_NATIVE_LANGUAGE = "native_language";
    public static final String REMOTE_ALLOW_RELOAD_NATIVE_LANGUAGE = "allow_reload_native_language";
    /**
     * Key matching is case-sensitive, so the capital N in "change_id_Native_language" is part of
     * this key; the lower-case form would be a different entry.
     */
    public static final String CHANGE_ID_NATIVE_LANGUAGE = "change_id_Native_language";
    public static final String ELRINO_NATIVE_LANGUAGE = "Elrino_native_language";
    public static final String REMOTE_ALLOW_RELOAD_NATIVE_SELECT = "allow_reload_native_select";
    public static final String REMOTE_ALLOW_RELOAD_NATIVE_RESULT = "allow_reload_native_result";
    public static final String REMOTE_ALLOW_RELOAD_NATIVE_EXIT = "allow_reload_native_exit";
    public static final String REMOTE_ALLOW_RELOAD_NATIVE_TOOLS = "allow_reload_native_tools";
    public static final String REMOTE_ALLOW_RELOAD_BANNER_FOLDER = "allow_reload_banner_folder";
    public static final String REMOTE_ALLOW_RELOAD_BANNER_READER = "allow_reload_banner_reader";
    public static final String REMOTE_META_NATIVE_LANGUAGE_LAYOUT = "meta_native_language_layout";

    // on off showNotification and download file
    public static final String FIREBASE_REMOTE_FILE_NEWS = "file_news";
    public static final String FIREBASE_REMOTE_NOTIFY_DOWNLOAD_FILE = "notify_download_file";

    // reminder
    public static final String REMOTE_REMINDER_DISMISS = "Reminder_dismiss";
    public static final String REMOTE_REMINDER_LOCK_SCREEN = "ReminderLockScreen";


    // dialog exit
    public static final String FIREBASE_REMOTE_DIALOG_EXIT = "dialog_exit";


    ////////////////// Subscriptions ///////////////////
    public static final String ID_SUBS_MONTHLY = "xlsx.monthly.ver1.freetrial";
    public static final String ID_SUBS_MONTHLY_3_FREE_TRIAL = "xlsx.monthly.ver1.freetrial";
    public static final String ID_SUBS_YEARLY = "xlsx.yearly.ver1.freetrial";
    public static final String ID_SUBS_YEARLY_3_FREE_TRIAL = "xlsx.yearly.ver1.freetrial";

    public static final String REMOTE_ENABLE_RESUME_WHEN_CLICK_AD = "enable_resume_when_click_ad";
    public static final int CALL_SUB_FROM_HOME = 0;
    public static final int CALL_SUB_FROM_READ_FILE = 1;
    public static final int CALL_SUB_FROM_SETTING = 2;

    public static final String REMOTE_INTER_LESSON = "inter_lesson";
    public static final String REMOTE_NOTIFICATION_NOT_CLOSE = "Notification_not_close_1";
    public static final String REMOTE_NOTIFICATION_CUSTOM_CONTENT = "Notification_custom_content";
    public static final String REMOTE_OPTIONAL_UPDATE_TIMES_SHOW = "optional_update_times_show";


    /////////////////////////////// KEY REMOTE ADS ///////////////////////////////
    public static final String REMOTE_POPUP_OUT_APP = "popup_out_app";
    public static final String REMOTE_NATIVE_HOME = "native_home";

    public static final String REMOTE_AD_NATIVE_RESULT = "native_result";
    public static final String REMOTE_AD_NATIVE_TOOLS = "native_tools";

    public static final String REMOTE_NEW_UI_APP = "ui_app";
    public static final String REMOTE_ACTIVE_SUB = "active_sub";

    public static final String REMOTE_NOTI_NEW_FILE = "noti_new_file";
    public static final String REMOTE_POPUP_SUB = "popup_sub";

    // links
    public static final String LINK_MORE_APP = "https://store.example/developer";
    public static final String LINK_PRIVACY_POLICY = "https://policy.example/privacy";
    public static final String LINK_TERM_OF_SERVICE = "https://policy.example/terms";
}

/*
 * Resolves Android layout resource ids and view tags into data-binding objects for 63 of the app's
 * layouts. The lookups here are built in static initializers: a sparse map from resource id to a
 * dense internal id from 1 to 63, a string map from tag to resource id, and a one-entry map from
 * binding id to name. getDataBinder turns the resource id into its internal id, reads the view's
 * tag and picks the binding class in a switch. Cases 1 to 50 are in one method and 51 to 63 in a
 * second. The other overrides do the reverse tag lookup, the name lookup, and list the mappers of
 * libraries whose layouts this one does not cover.
 */
package com.dordezo.pdfreader;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dordezo.pdfreader.databinding.ActivityConvertFileBindingImpl;
import com.dordezo.pdfreader.databinding.ActivityConvertResultBindingImpl;
import com.dordezo.pdfreader.databinding.ActivityDiscoverContentBindingImpl;
import com.dordezo.pdfreader.databinding.ActivityDiscoverDetailBindingImpl;
import com.dordezo.pdfreader.databinding.ActivityExitBindingImpl;
import com.dordezo.pdfreader.databinding.ActivityFolderBindingImpl;
import com.dordezo.pdfreader.databinding.ActivityImageToPdfBindingImpl;
import com.dordezo.pdfreader.databinding.ActivityLanguageBindingImpl;
import com.dordezo.pdfreader.databinding.ActivityLanguageFirstOpenBindingImpl;
import com.dordezo.pdfreader.databinding.ActivityMainV1BindingImpl;
import com.dordezo.pdfreader.databinding.ActivityOnboardingBindingImpl;
import com.dordezo.pdfreader.databinding.ActivityOnboardingNewBindingImpl;
import com.dordezo.pdfreader.databinding.ActivityPdfViewerBindingImpl;
import com.dordezo.pdfreader.databinding.ActivityReminderLockScreenBindingImpl;
import com.dordezo.pdfreader.databinding.ActivitySearchBindingImpl;
import com.dordezo.pdfreader.databinding.ActivitySearchFolderBindingImpl;
import com.dordezo.pdfreader.databinding.ActivityShareAsPictureBindingImpl;
import com.dordezo.pdfreader.databinding.ActivitySplashBindingImpl;
import com.dordezo.pdfreader.databinding.ActivityToolsBindingImpl;
import com.dordezo.pdfreader.databinding.AdsNativeShimmerPhotoSelectBindingImpl;
import com.dordezo.pdfreader.databinding.AdsShimmerNativeSelectPhotoBindingImpl;
import com.dordezo.pdfreader.databinding.DialogSetAppDefaultBindingImpl;
import com.dordezo.pdfreader.databinding.DialogSubscriptionBindingImpl;
import com.dordezo.pdfreader.databinding.DialogSubscriptionNewBindingImpl;
import com.dordezo.pdfreader.databinding.FragmentAllFileV2BindingImpl;
import com.dordezo.pdfreader.databinding.FragmentBookmarkV1BindingImpl;
import com.dordezo.pdfreader.databinding.FragmentBrowseBindingImpl;
import com.dordezo.pdfreader.databinding.FragmentDiscoverBindingImpl;
import com.dordezo.pdfreader.databinding.FragmentDiscoverLoadingBindingImpl;
import com.dordezo.pdfreader.databinding.FragmentHistoryBindingImpl;
import com.dordezo.pdfreader.databinding.FragmentListFileBindingImpl;
import com.dordezo.pdfreader.databinding.FragmentMainAllFilesBindingImpl;
import com.dordezo.pdfreader.databinding.FragmentMenuSettingsBindingImpl;
import com.dordezo.pdfreader.databinding.FragmentMoreSettingV1BindingImpl;
import com.dordezo.pdfreader.databinding.FragmentNewsBindingImpl;
import com.dordezo.pdfreader.databinding.FragmentPageBindingImpl;
import com.dordezo.pdfreader.databinding.FragmentSettingBindingImpl;
import com.dordezo.pdfreader.databinding.FragmentToolsBindingImpl;
import com.dordezo.pdfreader.databinding.IncludeNoItemBindingImpl;
import com.dordezo.pdfreader.databinding.ItemBookmarkBindingImpl;
import com.dordezo.pdfreader.databinding.ItemFileConvertBindingImpl;
import com.dordezo.pdfreader.databinding.ItemImageBindingImpl;
import com.dordezo.pdfreader.databinding.ItemImageExportToPdfBindingImpl;
import com.dordezo.pdfreader.databinding.ItemNewsBindingImpl;
import com.dordezo.pdfreader.databinding.ItemSelectTypeBindingImpl;
import com.dordezo.pdfreader.databinding.ItemToolBindingImpl;
import com.dordezo.pdfreader.databinding.ItemsFragmentBindingImpl;
import com.dordezo.pdfreader.databinding.LayoutBannerControlBindingImpl;
import com.dordezo.pdfreader.databinding.LayoutBannerControlReadAlldocBindingImpl;
import com.dordezo.pdfreader.databinding.LayoutDialogExitBindingImpl;
import com.dordezo.pdfreader.databinding.LayoutInterstitialCrossBindingImpl;
import com.dordezo.pdfreader.databinding.LayoutListSubPremiumBindingImpl;
import com.dordezo.pdfreader.databinding.LayoutOptionFolderImageToPdfBindingImpl;
import com.dordezo.pdfreader.databinding.LayoutPopupMoreActionBindingImpl;
import com.dordezo.pdfreader.databinding.LayoutToolbarImgPdfBindingImpl;
import com.dordezo.pdfreader.databinding.LoadNativeToolsAdsBindingImpl;
import com.dordezo.pdfreader.databinding.NativeLanguageBigMediaShimmerBindingImpl;
import com.dordezo.pdfreader.databinding.NativeLanguageBigShimmerBindingImpl;
import com.dordezo.pdfreader.databinding.NativeLanguageSmallShimmerBindingImpl;
import com.dordezo.pdfreader.databinding.PopupDialogSortBindingImpl;
import com.dordezo.pdfreader.databinding.ViewTopLayoutBindingImpl;
import com.dordezo.pdfreader.databinding.ViewTopV1LayoutBindingImpl;
import com.dordezo.pdfreader.databinding.ViewTopV2LayoutBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Overrides the androidx DataBinderMapper contract. Each layout appears in five places: an import,
 * a LAYOUT_ constant, a put into INTERNAL_LAYOUT_ID_LOOKUP, a switch case, and a tag entry in
 * InnerLayoutIdLookup. Adding or renaming a layout means changing all five together. If one is
 * left out, that layout either gets no binding or throws on a tag mismatch.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal ids start at 1, not 0, because SparseIntArray.get returns 0 for a missing key. The
   * caller's check localizedLayoutId > 0 relies on 0 never being a real id.
   */
  private static final int LAYOUT_ACTIVITYCONVERTFILE = 1;

  private static final int LAYOUT_ACTIVITYCONVERTRESULT = 2;

  private static final int LAYOUT_ACTIVITYDISCOVERCONTENT = 3;

  private static final int LAYOUT_ACTIVITYDISCOVERDETAIL = 4;

  private static final int LAYOUT_ACTIVITYEXIT = 5;

  private static final int LAYOUT_ACTIVITYFOLDER = 6;

  private static final int LAYOUT_ACTIVITYIMAGETOPDF = 7;

  private static final int LAYOUT_ACTIVITYLANGUAGE = 8;

  private static final int LAYOUT_ACTIVITYLANGUAGEFIRSTOPEN = 9;

  private static final int LAYOUT_ACTIVITYMAINV1 = 10;

  private static final int LAYOUT_ACTIVITYONBOARDING = 11;

  private static final int LAYOUT_ACTIVITYONBOARDINGNEW = 12;

  private static final int LAYOUT_ACTIVITYPDFVIEWER = 13;

  private static final int LAYOUT_ACTIVITYREMINDERLOCKSCREEN = 14;

  private static final int LAYOUT_ACTIVITYSEARCH = 15;

  private static final int LAYOUT_ACTIVITYSEARCHFOLDER = 16;

  private static final int LAYOUT_ACTIVITYSHAREASPICTURE = 17;

  private static final int LAYOUT_ACTIVITYSPLASH = 18;

  private static final int LAYOUT_ACTIVITYTOOLS = 19;

  /**
   * This id and the next belong to two distinct layouts whose names share the same words in a
   * different order. Each has its own tag string and binding class, so the two must not be merged.
   */
  private static final int LAYOUT_ADSNATIVESHIMMERPHOTOSELECT = 20;

  private static final int LAYOUT_ADSSHIMMERNATIVESELECTPHOTO = 21;

  private static final int LAYOUT_DIALOGSETAPPDEFAULT = 22;

  private static final int LAYOUT_DIALOGSUBSCRIPTION = 23;

  private static final int LAYOUT_DIALOGSUBSCRIPTIONNEW = 24;

  private static final int LAYOUT_FRAGMENTALLFILEV2 = 25;

  private static final int LAYOUT_FRAGMENTBOOKMARKV1 = 26;

  private static final int LAYOUT_FRAGMENTBROWSE = 27;

  private static final int LAYOUT_FRAGMENTDISCOVER = 28;

  private static final int LAYOUT_FRAGMENTDISCOVERLOADING = 29;

  private static final int LAYOUT_FRAGMENTHISTORY = 30;

  private static final int LAYOUT_FRAGMENTLISTFILE = 31;

  private static final int LAYOUT_FRAGMENTMAINALLFILES = 32;

  private static final int LAYOUT_FRAGMENTMENUSETTINGS = 33;

  private static final int LAYOUT_FRAGMENTMORESETTINGV1 = 34;

  private static final int LAYOUT_FRAGMENTNEWS = 35;

  private static final int LAYOUT_FRAGMENTPAGE = 36;

  private static final int LAYOUT_FRAGMENTSETTING = 37;

  private static final int LAYOUT_FRAGMENTTOOLS = 38;

  private static final int LAYOUT_INCLUDENOITEM = 39;

  private static final int LAYOUT_ITEMBOOKMARK = 40;

  private static final int LAYOUT_ITEMFILECONVERT = 41;

  private static final int LAYOUT_ITEMIMAGE = 42;

  private static final int LAYOUT_ITEMIMAGEEXPORTTOPDF = 43;

  private static final int LAYOUT_ITEMNEWS = 44;

  private static final int LAYOUT_ITEMSELECTTYPE = 45;

  private static final int LAYOUT_ITEMTOOL = 46;

  private static final int LAYOUT_ITEMSFRAGMENT = 47;

  private static final int LAYOUT_LAYOUTBANNERCONTROL = 48;

  private static final int LAYOUT_LAYOUTBANNERCONTROLREADALLDOC = 49;

  /**
   * 50 is the highest id handled directly by the switch in getDataBinder. Ids from here upward
   * fall to its default branch.
   */
  private static final int LAYOUT_LAYOUTDIALOGEXIT = 50;

  /**
   * 51 is the first id handled by internalGetViewDataBinding1. Moving a layout across the 50/51
   * boundary means moving its case between the two switches.
   */
  private static final int LAYOUT_LAYOUTINTERSTITIALCROSS = 51;

  private static final int LAYOUT_LAYOUTLISTSUBPREMIUM = 52;

  private static final int LAYOUT_LAYOUTOPTIONFOLDERIMAGETOPDF = 53;

  private static final int LAYOUT_LAYOUTPOPUPMOREACTION = 54;

  private static final int LAYOUT_LAYOUTTOOLBARIMGPDF = 55;

  private static final int LAYOUT_LOADNATIVETOOLSADS = 56;

  private static final int LAYOUT_NATIVELANGUAGEBIGMEDIASHIMMER = 57;

  private static final int LAYOUT_NATIVELANGUAGEBIGSHIMMER = 58;

  private static final int LAYOUT_NATIVELANGUAGESMALLSHIMMER = 59;

  private static final int LAYOUT_POPUPDIALOGSORT = 60;

  private static final int LAYOUT_VIEWTOPLAYOUT = 61;

  private static final int LAYOUT_VIEWTOPV1LAYOUT = 62;

  /**
   * 63 is the highest internal id and also the number of layouts. It matches the initial capacity
   * given to both lookup maps.
   */
  private static final int LAYOUT_VIEWTOPV2LAYOUT = 63;

  /**
   * Keys are R.layout resource ids, which are large app-wide integers. Values are the dense ids 1
   * to 63 declared above. The map is filled once in the static block below, before any method of
   * the class can run, and is only read after that.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(63);

  static {
    // Each put pairs a resource id with its constant. Insertion order does not affect lookups. For
    // example, R.layout.activity_convert_file stored here makes
    // get(R.layout.activity_convert_file) return 1 later.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_convert_file, LAYOUT_ACTIVITYCONVERTFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_convert_result, LAYOUT_ACTIVITYCONVERTRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_discover_content, LAYOUT_ACTIVITYDISCOVERCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_discover_detail, LAYOUT_ACTIVITYDISCOVERDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_exit, LAYOUT_ACTIVITYEXIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_folder, LAYOUT_ACTIVITYFOLDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_image_to_pdf, LAYOUT_ACTIVITYIMAGETOPDF);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_language, LAYOUT_ACTIVITYLANGUAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_language_first_open, LAYOUT_ACTIVITYLANGUAGEFIRSTOPEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main_v1, LAYOUT_ACTIVITYMAINV1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_onboarding, LAYOUT_ACTIVITYONBOARDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_onboarding_new, LAYOUT_ACTIVITYONBOARDINGNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pdf_viewer, LAYOUT_ACTIVITYPDFVIEWER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_reminder_lock_screen, LAYOUT_ACTIVITYREMINDERLOCKSCREEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search, LAYOUT_ACTIVITYSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search_folder, LAYOUT_ACTIVITYSEARCHFOLDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_share_as_picture, LAYOUT_ACTIVITYSHAREASPICTURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_tools, LAYOUT_ACTIVITYTOOLS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ads_native_shimmer_photo_select, LAYOUT_ADSNATIVESHIMMERPHOTOSELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ads_shimmer_native_select_photo, LAYOUT_ADSSHIMMERNATIVESELECTPHOTO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_set_app_default, LAYOUT_DIALOGSETAPPDEFAULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_subscription, LAYOUT_DIALOGSUBSCRIPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_subscription_new, LAYOUT_DIALOGSUBSCRIPTIONNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_all_file_v2, LAYOUT_FRAGMENTALLFILEV2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_bookmark_v1, LAYOUT_FRAGMENTBOOKMARKV1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_browse, LAYOUT_FRAGMENTBROWSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_discover, LAYOUT_FRAGMENTDISCOVER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_discover_loading, LAYOUT_FRAGMENTDISCOVERLOADING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_history, LAYOUT_FRAGMENTHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_list_file, LAYOUT_FRAGMENTLISTFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_main_all_files, LAYOUT_FRAGMENTMAINALLFILES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_menu_settings, LAYOUT_FRAGMENTMENUSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_more_setting_v1, LAYOUT_FRAGMENTMORESETTINGV1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_news, LAYOUT_FRAGMENTNEWS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_page, LAYOUT_FRAGMENTPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_setting, LAYOUT_FRAGMENTSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_tools, LAYOUT_FRAGMENTTOOLS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_no_item, LAYOUT_INCLUDENOITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_bookmark, LAYOUT_ITEMBOOKMARK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_file_convert, LAYOUT_ITEMFILECONVERT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_image, LAYOUT_ITEMIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_image_export_to_pdf, LAYOUT_ITEMIMAGEEXPORTTOPDF);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_news, LAYOUT_ITEMNEWS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_select_type, LAYOUT_ITEMSELECTTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_tool, LAYOUT_ITEMTOOL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.items_fragment, LAYOUT_ITEMSFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_banner_control, LAYOUT_LAYOUTBANNERCONTROL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_banner_control_read_alldoc, LAYOUT_LAYOUTBANNERCONTROLREADALLDOC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_dialog_exit, LAYOUT_LAYOUTDIALOGEXIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_interstitial_cross, LAYOUT_LAYOUTINTERSTITIALCROSS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_list_sub_premium, LAYOUT_LAYOUTLISTSUBPREMIUM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_option_folder_image_to_pdf, LAYOUT_LAYOUTOPTIONFOLDERIMAGETOPDF);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_popup_more_action, LAYOUT_LAYOUTPOPUPMOREACTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_toolbar_img_pdf, LAYOUT_LAYOUTTOOLBARIMGPDF);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.load_native_tools_ads, LAYOUT_LOADNATIVETOOLSADS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.native_language_big_media_shimmer, LAYOUT_NATIVELANGUAGEBIGMEDIASHIMMER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.native_language_big_shimmer, LAYOUT_NATIVELANGUAGEBIGSHIMMER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.native_language_small_shimmer, LAYOUT_NATIVELANGUAGESMALLSHIMMER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_dialog_sort, LAYOUT_POPUPDIALOGSORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_top_layout, LAYOUT_VIEWTOPLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_top_v1_layout, LAYOUT_VIEWTOPV1LAYOUT);
    // Last of the 63 entries. A layout whose put is missing gets 0 from the lookup, so
    // getDataBinder returns null for it even though its switch case exists.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_top_v2_layout, LAYOUT_VIEWTOPV2LAYOUT);
  }

  /**
   * Builds the binding for a single root view inflated from layoutId. If the layout is unknown, it
   * returns null. If the view has no tag, it throws RuntimeException. If the tag belongs to a
   * different layout, it throws IllegalArgumentException. Trace: R.layout.activity_exit maps to 5,
   * the view's tag must equal "layout/activity_exit_0", and the result is a new
   * ActivityExitBindingImpl built from the component and the view.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 when the key is absent, so a layout from another module, or one
    // without binding, yields 0 instead of an exception.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only known layouts reach the tag check. Any other id skips straight to the null return at
    // the end.
    if(localizedLayoutId > 0) {
      // The tag is read once and then passed on, including to the second switch. The value the
      // check saw is the same value every later comparison uses.
      final Object tag = view.getTag();
      if(tag == null) {
        // A missing tag fails here, before the switch, with a generic message. A tag that is
        // present but wrong fails later with a message naming the layout.
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        // Every case has the same shape: an exact string comparison against "layout/<name>_0", one
        // constructor call, and otherwise an exception. No case falls through to another.
        case  LAYOUT_ACTIVITYCONVERTFILE: {
          // equals is called on the literal, so a tag of any type can be compared without a cast.
          // A non-String tag never matches and ends in the exception below.
          if ("layout/activity_convert_file_0".equals(tag)) {
            return new ActivityConvertFileBindingImpl(component, view);
          }
          // The message includes the received tag. When the view's tag belongs to a different
          // layout, the mismatch shows in the error text.
          throw new IllegalArgumentException("The tag for activity_convert_file is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCONVERTRESULT: {
          if ("layout/activity_convert_result_0".equals(tag)) {
            return new ActivityConvertResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_convert_result is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDISCOVERCONTENT: {
          if ("layout/activity_discover_content_0".equals(tag)) {
            return new ActivityDiscoverContentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_discover_content is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDISCOVERDETAIL: {
          if ("layout/activity_discover_detail_0".equals(tag)) {
            return new ActivityDiscoverDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_discover_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEXIT: {
          if ("layout/activity_exit_0".equals(tag)) {
            return new ActivityExitBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_exit is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFOLDER: {
          if ("layout/activity_folder_0".equals(tag)) {
            return new ActivityFolderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_folder is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYIMAGETOPDF: {
          if ("layout/activity_image_to_pdf_0".equals(tag)) {
            return new ActivityImageToPdfBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_image_to_pdf is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLANGUAGE: {
          if ("layout/activity_language_0".equals(tag)) {
            return new ActivityLanguageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_language is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLANGUAGEFIRSTOPEN: {
          if ("layout/activity_language_first_open_0".equals(tag)) {
            return new ActivityLanguageFirstOpenBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_language_first_open is invalid. Received: " + tag);
        }
        // The tag match is exact. A tag such as "layout/activity_main_v1_1" fails here even though
        // it starts with the same name.
        case  LAYOUT_ACTIVITYMAINV1: {
          if ("layout/activity_main_v1_0".equals(tag)) {
            return new ActivityMainV1BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main_v1 is invalid. Received: " + tag);
        }
        // "layout/activity_onboarding_0" and "layout/activity_onboarding_new_0" differ, so a view
        // from either layout is accepted only by its own case.
        case  LAYOUT_ACTIVITYONBOARDING: {
          if ("layout/activity_onboarding_0".equals(tag)) {
            return new ActivityOnboardingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_onboarding is invalid. Received: " + tag);
        }
        // Ids 11 and 12 are separate cases. A view inflated from activity_onboarding but looked up
        // with the id of activity_onboarding_new throws instead of getting the wrong binding.
        case  LAYOUT_ACTIVITYONBOARDINGNEW: {
          if ("layout/activity_onboarding_new_0".equals(tag)) {
            return new ActivityOnboardingNewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_onboarding_new is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPDFVIEWER: {
          if ("layout/activity_pdf_viewer_0".equals(tag)) {
            return new ActivityPdfViewerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_pdf_viewer is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREMINDERLOCKSCREEN: {
          if ("layout/activity_reminder_lock_screen_0".equals(tag)) {
            return new ActivityReminderLockScreenBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_reminder_lock_screen is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSEARCH: {
          if ("layout/activity_search_0".equals(tag)) {
            return new ActivitySearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_search is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSEARCHFOLDER: {
          if ("layout/activity_search_folder_0".equals(tag)) {
            return new ActivitySearchFolderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_search_folder is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSHAREASPICTURE: {
          if ("layout/activity_share_as_picture_0".equals(tag)) {
            return new ActivityShareAsPictureBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_share_as_picture is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSPLASH: {
          if ("layout/activity_splash_0".equals(tag)) {
            return new ActivitySplashBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTOOLS: {
          if ("layout/activity_tools_0".equals(tag)) {
            return new ActivityToolsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_tools is invalid. Received: " + tag);
        }
        // The first of the two shimmer layouts whose ids sit next to each other. Its tag names the
        // words in the order native, shimmer, photo, select.
        case  LAYOUT_ADSNATIVESHIMMERPHOTOSELECT: {
          if ("layout/ads_native_shimmer_photo_select_0".equals(tag)) {
            return new AdsNativeShimmerPhotoSelectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ads_native_shimmer_photo_select is invalid. Received: " + tag);
        }
        // Matches only the tag with the words in the order shimmer, native, select, photo.
        // Swapping the tag strings between this case and the one above would make each throw.
        case  LAYOUT_ADSSHIMMERNATIVESELECTPHOTO: {
          if ("layout/ads_shimmer_native_select_photo_0".equals(tag)) {
            return new AdsShimmerNativeSelectPhotoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ads_shimmer_native_select_photo is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSETAPPDEFAULT: {
          if ("layout/dialog_set_app_default_0".equals(tag)) {
            return new DialogSetAppDefaultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_set_app_default is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSUBSCRIPTION: {
          if ("layout/dialog_subscription_0".equals(tag)) {
            return new DialogSubscriptionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_subscription is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSUBSCRIPTIONNEW: {
          if ("layout/dialog_subscription_new_0".equals(tag)) {
            return new DialogSubscriptionNewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_subscription_new is invalid. Received: " + tag);
        }
        // The version suffix is part of the layout name, so "fragment_all_file_v2" needs its own
        // tag and its own binding class.
        case  LAYOUT_FRAGMENTALLFILEV2: {
          if ("layout/fragment_all_file_v2_0".equals(tag)) {
            return new FragmentAllFileV2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_all_file_v2 is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBOOKMARKV1: {
          if ("layout/fragment_bookmark_v1_0".equals(tag)) {
            return new FragmentBookmarkV1BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_bookmark_v1 is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBROWSE: {
          if ("layout/fragment_browse_0".equals(tag)) {
            return new FragmentBrowseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_browse is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDISCOVER: {
          if ("layout/fragment_discover_0".equals(tag)) {
            return new FragmentDiscoverBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_discover is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDISCOVERLOADING: {
          if ("layout/fragment_discover_loading_0".equals(tag)) {
            return new FragmentDiscoverLoadingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_discover_loading is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHISTORY: {
          if ("layout/fragment_history_0".equals(tag)) {
            return new FragmentHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_history is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLISTFILE: {
          if ("layout/fragment_list_file_0".equals(tag)) {
            return new FragmentListFileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_list_file is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMAINALLFILES: {
          if ("layout/fragment_main_all_files_0".equals(tag)) {
            return new FragmentMainAllFilesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_main_all_files is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMENUSETTINGS: {
          if ("layout/fragment_menu_settings_0".equals(tag)) {
            return new FragmentMenuSettingsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_menu_settings is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMORESETTINGV1: {
          if ("layout/fragment_more_setting_v1_0".equals(tag)) {
            return new FragmentMoreSettingV1BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_more_setting_v1 is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTNEWS: {
          if ("layout/fragment_news_0".equals(tag)) {
            return new FragmentNewsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_news is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPAGE: {
          if ("layout/fragment_page_0".equals(tag)) {
            return new FragmentPageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_page is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSETTING: {
          if ("layout/fragment_setting_0".equals(tag)) {
            return new FragmentSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTOOLS: {
          if ("layout/fragment_tools_0".equals(tag)) {
            return new FragmentToolsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_tools is invalid. Received: " + tag);
        }
        // The same check applies to an included layout: its root view must carry
        // "layout/include_no_item_0" to get IncludeNoItemBindingImpl.
        case  LAYOUT_INCLUDENOITEM: {
          if ("layout/include_no_item_0".equals(tag)) {
            return new IncludeNoItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_no_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMBOOKMARK: {
          if ("layout/item_bookmark_0".equals(tag)) {
            return new ItemBookmarkBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_bookmark is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFILECONVERT: {
          if ("layout/item_file_convert_0".equals(tag)) {
            return new ItemFileConvertBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_file_convert is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMIMAGE: {
          if ("layout/item_image_0".equals(tag)) {
            return new ItemImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_image is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMIMAGEEXPORTTOPDF: {
          if ("layout/item_image_export_to_pdf_0".equals(tag)) {
            return new ItemImageExportToPdfBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_image_export_to_pdf is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMNEWS: {
          if ("layout/item_news_0".equals(tag)) {
            return new ItemNewsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_news is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSELECTTYPE: {
          if ("layout/item_select_type_0".equals(tag)) {
            return new ItemSelectTypeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_select_type is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTOOL: {
          if ("layout/item_tool_0".equals(tag)) {
            return new ItemToolBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_tool is invalid. Received: " + tag);
        }
        // items_fragment is spelled with a plural prefix, unlike the item_ layouts before it. Its
        // tag follows that spelling exactly.
        case  LAYOUT_ITEMSFRAGMENT: {
          if ("layout/items_fragment_0".equals(tag)) {
            return new ItemsFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for items_fragment is invalid. Received: " + tag);
        }
        // layout_banner_control and layout_banner_control_read_alldoc are separate ids, 48 and 49.
        // Neither tag is accepted by the other's case.
        case  LAYOUT_LAYOUTBANNERCONTROL: {
          if ("layout/layout_banner_control_0".equals(tag)) {
            return new LayoutBannerControlBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_banner_control is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTBANNERCONTROLREADALLDOC: {
          if ("layout/layout_banner_control_read_alldoc_0".equals(tag)) {
            return new LayoutBannerControlReadAlldocBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_banner_control_read_alldoc is invalid. Received: " + tag);
        }
        // Id 50 is the last one handled in this switch. The case layout must stay in step with the
        // constants, or a layout would land in the wrong method.
        case  LAYOUT_LAYOUTDIALOGEXIT: {
          if ("layout/layout_dialog_exit_0".equals(tag)) {
            return new LayoutDialogExitBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_dialog_exit is invalid. Received: " + tag);
        }
        // The default branch receives every id not listed above, which from the lookup means 51 to
        // 63. It forwards the tag that was already read and null-checked, so the second method
        // does not check it again.
        default:
          // Ids above 50 are resolved by the second lookup
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
      }
    }
    // Null is returned only when the resource id is not in INTERNAL_LAYOUT_ID_LOOKUP. It means the
    // layout is not one this mapper binds.
    return null;
  }

  /**
   * Second half of the dispatch in getDataBinder, covering internal ids 51 to 63. It expects a
   * non-null tag, because the caller has already rejected null. Each case follows the same match,
   * construct or throw pattern.
   */
  private ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // Only called with the internal id, not the resource id. Passing R.layout values here would
    // match no case.
    switch(internalId) {
      // Trace: R.layout.layout_interstitial_cross maps to 51, passes through the default branch of
      // the first switch, and must carry the tag "layout/layout_interstitial_cross_0".
      case  LAYOUT_LAYOUTINTERSTITIALCROSS: {
        if ("layout/layout_interstitial_cross_0".equals(tag)) {
          return new LayoutInterstitialCrossBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_interstitial_cross is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTLISTSUBPREMIUM: {
        if ("layout/layout_list_sub_premium_0".equals(tag)) {
          return new LayoutListSubPremiumBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_list_sub_premium is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTOPTIONFOLDERIMAGETOPDF: {
        if ("layout/layout_option_folder_image_to_pdf_0".equals(tag)) {
          return new LayoutOptionFolderImageToPdfBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_option_folder_image_to_pdf is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTPOPUPMOREACTION: {
        if ("layout/layout_popup_more_action_0".equals(tag)) {
          return new LayoutPopupMoreActionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_popup_more_action is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTTOOLBARIMGPDF: {
        if ("layout/layout_toolbar_img_pdf_0".equals(tag)) {
          return new LayoutToolbarImgPdfBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_toolbar_img_pdf is invalid. Received: " + tag);
      }
      // Id 56. The tag string uses the layout file's name, "load_native_tools_ads", not the name
      // of the constant.
      case  LAYOUT_LOADNATIVETOOLSADS: {
        if ("layout/load_native_tools_ads_0".equals(tag)) {
          return new LoadNativeToolsAdsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for load_native_tools_ads is invalid. Received: " + tag);
      }
      case  LAYOUT_NATIVELANGUAGEBIGMEDIASHIMMER: {
        if ("layout/native_language_big_media_shimmer_0".equals(tag)) {
          return new NativeLanguageBigMediaShimmerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for native_language_big_media_shimmer is invalid. Received: " + tag);
      }
      // The three shimmer layouts 57, 58 and 59 share a prefix. Each tag is still compared in
      // full, so "native_language_big_shimmer" does not match the big_media variant.
      case  LAYOUT_NATIVELANGUAGEBIGSHIMMER: {
        if ("layout/native_language_big_shimmer_0".equals(tag)) {
          return new NativeLanguageBigShimmerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for native_language_big_shimmer is invalid. Received: " + tag);
      }
      case  LAYOUT_NATIVELANGUAGESMALLSHIMMER: {
        if ("layout/native_language_small_shimmer_0".equals(tag)) {
          return new NativeLanguageSmallShimmerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for native_language_small_shimmer is invalid. Received: " + tag);
      }
      case  LAYOUT_POPUPDIALOGSORT: {
        if ("layout/popup_dialog_sort_0".equals(tag)) {
          return new PopupDialogSortBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popup_dialog_sort is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWTOPLAYOUT: {
        if ("layout/view_top_layout_0".equals(tag)) {
          return new ViewTopLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_top_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWTOPV1LAYOUT: {
        if ("layout/view_top_v1_layout_0".equals(tag)) {
          return new ViewTopV1LayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_top_v1_layout is invalid. Received: " + tag);
      }
      // Id 63 is the last case. A new layout with id 64 would need a case here or in a new method,
      // or it would fall through to the null return.
      case  LAYOUT_VIEWTOPV2LAYOUT: {
        if ("layout/view_top_v2_layout_0".equals(tag)) {
          return new ViewTopV2LayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_top_v2_layout is invalid. Received: " + tag);
      }
    }
    // Reached only for an id that is neither handled above nor by the first switch. Ids from the
    // lookup are 1 to 63, so getDataBinder never gets null from here.
    return null;
  }

  /**
   * Handles a layout that inflates to several root views. It returns null for a null or empty
   * array and for an unknown layout. For a known layout it throws if the first view has no tag.
   * Every other path ends in the null at the bottom, so no binding object is built from an array
   * here.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // The length check comes before views[0] is read, which avoids an index exception on an empty
    // array.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first root view's tag is examined. The tags of the other views in the array are
      // not read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Shared return for unknown layouts and for known layouts whose first view has a tag.
    return null;
  }

  /**
   * Reverse lookup from a tag string to its R.layout resource id. Both null and unknown tags give
   * 0, which callers can treat as "no layout". Example: "layout/fragment_page_0" gives
   * R.layout.fragment_page, while "layout/fragment_page_1" gives 0 because only suffix _0 is
   * stored.
   */
  @Override
  public int getLayoutId(String tag) {
    // HashMap would accept a null key, but the explicit check returns 0 without touching the map,
    // and so without loading InnerLayoutIdLookup.
    if (tag == null) {
      return 0;
    }
    // The first access to InnerLayoutIdLookup here triggers its static block, so the 63-entry map
    // is only built when a tag lookup is first needed.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The map returns null for a missing tag, and unboxing that null would throw
    // NullPointerException. The conditional turns it into 0 instead.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Maps a binding id to its name. Only id 0 is known, mapping to "_all". Any other id returns
   * null, because SparseArray.get returns null for a missing key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // The first call initializes InnerBrLookup, whose one-entry array is filled in its static
    // block.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns a new list of three mapper instances on each call, one per library whose layouts are
   * bound by its own mapper. The list's initial capacity of 3 equals the number of mappers added.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    // The androidx data-binding base adapters module supplies its own mapper. It covers the ids
    // that module defines.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    // Mappers of two other packages on the classpath follow. Each resolves the layouts of its own
    // package, so those layouts need no entries here.
    result.add(new com.ads.control.DataBinderMapperImpl());
    result.add(new com.elrino.sdk.cloudfiles.DataBinderMapperImpl());
    return result;
  }

  /**
   * The holder-class idiom: the JVM initializes a nested class on its first active use, so sKeys
   * is filled only when convertBrIdToString first reads it. Class initialization is also
   * thread-safe by the language's rules.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 1 matches the single entry added below.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      // Id 0 is the only binding id known here, named "_all". No per-variable ids are registered.
      sKeys.put(0, "_all");
    }
  }

  /**
   * Same lazy-holder idiom as InnerBrLookup. It holds the inverse direction of the tag strings
   * used in the switches: tag string to R.layout id. Every string here must equal the one tested
   * in the matching switch case. Otherwise getLayoutId and getDataBinder would disagree about the
   * same view.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Initial capacity 63 equals the number of layouts. Keys are tag strings and values are boxed
     * resource ids.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(63);

    static {
      // Tags follow the pattern "layout/" plus the layout file name plus "_0". For example,
      // activity_convert_file gives "layout/activity_convert_file_0".
      sKeys.put("layout/activity_convert_file_0", R.layout.activity_convert_file);
      sKeys.put("layout/activity_convert_result_0", R.layout.activity_convert_result);
      sKeys.put("layout/activity_discover_content_0", R.layout.activity_discover_content);
      sKeys.put("layout/activity_discover_detail_0", R.layout.activity_discover_detail);
      sKeys.put("layout/activity_exit_0", R.layout.activity_exit);
      sKeys.put("layout/activity_folder_0", R.layout.activity_folder);
      sKeys.put("layout/activity_image_to_pdf_0", R.layout.activity_image_to_pdf);
      sKeys.put("layout/activity_language_0", R.layout.activity_language);
      sKeys.put("layout/activity_language_first_open_0", R.layout.activity_language_first_open);
      sKeys.put("layout/activity_main_v1_0", R.layout.activity_main_v1);
      sKeys.put("layout/activity_onboarding_0", R.layout.activity_onboarding);
      sKeys.put("layout/activity_onboarding_new_0", R.layout.activity_onboarding_new);
      sKeys.put("layout/activity_pdf_viewer_0", R.layout.activity_pdf_viewer);
      sKeys.put("layout/activity_reminder_lock_screen_0", R.layout.activity_reminder_lock_screen);
      sKeys.put("layout/activity_search_0", R.layout.activity_search);
      sKeys.put("layout/activity_search_folder_0", R.layout.activity_search_folder);
      sKeys.put("layout/activity_share_as_picture_0", R.layout.activity_share_as_picture);
      sKeys.put("layout/activity_splash_0", R.layout.activity_splash);
      sKeys.put("layout/activity_tools_0", R.layout.activity_tools);
      sKeys.put("layout/ads_native_shimmer_photo_select_0", R.layout.ads_native_shimmer_photo_select);
      sKeys.put("layout/ads_shimmer_native_select_photo_0", R.layout.ads_shimmer_native_select_photo);
      sKeys.put("layout/dialog_set_app_default_0", R.layout.dialog_set_app_default);
      sKeys.put("layout/dialog_subscription_0", R.layout.dialog_subscription);
      sKeys.put("layout/dialog_subscription_new_0", R.layout.dialog_subscription_new);
      sKeys.put("layout/fragment_all_file_v2_0", R.layout.fragment_all_file_v2);
      sKeys.put("layout/fragment_bookmark_v1_0", R.layout.fragment_bookmark_v1);
      sKeys.put("layout/fragment_browse_0", R.layout.fragment_browse);
      sKeys.put("layout/fragment_discover_0", R.layout.fragment_discover);
      sKeys.put("layout/fragment_discover_loading_0", R.layout.fragment_discover_loading);
      sKeys.put("layout/fragment_history_0", R.layout.fragment_history);
      sKeys.put("layout/fragment_list_file_0", R.layout.fragment_list_file);
      sKeys.put("layout/fragment_main_all_files_0", R.layout.fragment_main_all_files);
      sKeys.put("layout/fragment_menu_settings_0", R.layout.fragment_menu_settings);
      sKeys.put("layout/fragment_more_setting_v1_0", R.layout.fragment_more_setting_v1);
      sKeys.put("layout/fragment_news_0", R.layout.fragment_news);
      sKeys.put("layout/fragment_page_0", R.layout.fragment_page);
      sKeys.put("layout/fragment_setting_0", R.layout.fragment_setting);
      sKeys.put("layout/fragment_tools_0", R.layout.fragment_tools);
      sKeys.put("layout/include_no_item_0", R.layout.include_no_item);
      sKeys.put("layout/item_bookmark_0", R.layout.item_bookmark);
      sKeys.put("layout/item_file_convert_0", R.layout.item_file_convert);
      sKeys.put("layout/item_image_0", R.layout.item_image);
      sKeys.put("layout/item_image_export_to_pdf_0", R.layout.item_image_export_to_pdf);
      sKeys.put("layout/item_news_0", R.layout.item_news);
      sKeys.put("layout/item_select_type_0", R.layout.item_select_type);
      sKeys.put("layout/item_tool_0", R.layout.item_tool);
      sKeys.put("layout/items_fragment_0", R.layout.items_fragment);
      sKeys.put("layout/layout_banner_control_0", R.layout.layout_banner_control);
      sKeys.put("layout/layout_banner_control_read_alldoc_0", R.layout.layout_banner_control_read_alldoc);
      sKeys.put("layout/layout_dialog_exit_0", R.layout.layout_dialog_exit);
      sKeys.put("layout/layout_interstitial_cross_0", R.layout.layout_interstitial_cross);
      sKeys.put("layout/layout_list_sub_premium_0", R.layout.layout_list_sub_premium);
      sKeys.put("layout/layout_option_folder_image_to_pdf_0", R.layout.layout_option_folder_image_to_pdf);
      sKeys.put("layout/layout_popup_more_action_0", R.layout.layout_popup_more_action);
      sKeys.put("layout/layout_toolbar_img_pdf_0", R.layout.layout_toolbar_img_pdf);
      sKeys.put("layout/load_native_tools_ads_0", R.layout.load_native_tools_ads);
      sKeys.put("layout/native_language_big_media_shimmer_0", R.layout.native_language_big_media_shimmer);
      sKeys.put("layout/native_language_big_shimmer_0", R.layout.native_language_big_shimmer);
      sKeys.put("layout/native_language_small_shimmer_0", R.layout.native_language_small_shimmer);
      sKeys.put("layout/popup_dialog_sort_0", R.layout.popup_dialog_sort);
      sKeys.put("layout/view_top_layout_0", R.layout.view_top_layout);
      sKeys.put("layout/view_top_v1_layout_0", R.layout.view_top_v1_layout);
      // Last of the 63 entries, matching the put of R.layout.view_top_v2_layout into
      // INTERNAL_LAYOUT_ID_LOOKUP and the case for id 63.
      sKeys.put("layout/view_top_v2_layout_0", R.layout.view_top_v2_layout);
    }
  }
}

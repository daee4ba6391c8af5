/*
 * Exposes the views of activity_main_v1 as public final fields. Five of those fields are
 * themselves bindings of included layouts rather than Views. Every static factory ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.activity_main_v1, and the overloads
 * without a component argument pass DataBindingUtil's default component. A subclass hands all
 * fifteen values to the protected constructor, so callers reach each view and nested binding
 * without findViewById.
 */
package com.dordezo.pdfreader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.navigation.NavigationView;

import com.dordezo.pdfreader.R;

/**
 * Binding for activity_main_v1: the drawer with its settings menu, the top bar, the tab content, the permission notice, the Discover tooltip, the banner areas and the bottom navigation.
 */
public abstract class ActivityMainV1Binding extends ViewDataBinding {
  @NonNull
  public final View background;

  @NonNull
  public final DrawerLayout drawer;

  @NonNull
  public final FrameLayout flBannerCross;

  @NonNull
  public final FrameLayout frAds;

  @NonNull
  public final FrameLayout frMain;

  @NonNull
  public final ImageView imgBannerCross;

  /**
   * A nested binding, not a View: its own fields reach the views of the included permission
   * layout, and getRoot() returns that layout's root.
   */
  @NonNull
  public final LayoutRequestAllFilePermissionBinding layoutRequestPermission;

  @NonNull
  public final BottomNavigationView mainNavigation;

  @NonNull
  public final NavigationView navMenu;

  /**
   * Nested binding for the included settings-menu layout; its views are reached through its
   * fields, not through this class.
   */
  @NonNull
  public final FragmentMenuSettingsBinding navSetting;

  /**
   * Despite its name this is a nested binding of the banner control layout, not a shimmer view.
   */
  @NonNull
  public final LayoutBannerControlBinding shimmerBanner;

  @NonNull
  public final View vLineBanner;

  @NonNull
  public final View vTutorial;

  @NonNull
  public final LayoutTooltipDiscoverBinding viewDiscover;

  /**
   * Nested binding of the included top bar; use its fields for the views inside it.
   */
  @NonNull
  public final ViewTopV2LayoutBinding viewTopMenu;

  /**
   * Parameters are in alphabetical order of field name, not layout order, so a subclass must pass
   * each value in exactly this position. The three plain View parameters and the three FrameLayout
   * parameters would still compile if swapped, silently wiring the wrong view.
   */
  protected ActivityMainV1Binding(Object _bindingComponent, View _root, int _localFieldCount, View background, DrawerLayout drawer, FrameLayout flBannerCross, FrameLayout frAds, FrameLayout frMain, ImageView imgBannerCross, LayoutRequestAllFilePermissionBinding layoutRequestPermission, BottomNavigationView mainNavigation, NavigationView navMenu, FragmentMenuSettingsBinding navSetting, LayoutBannerControlBinding shimmerBanner, View vLineBanner, View vTutorial, LayoutTooltipDiscoverBinding viewDiscover, ViewTopV2LayoutBinding viewTopMenu) {
    super(_bindingComponent, _root, _localFieldCount);
    this.background = background;
    this.drawer = drawer;
    this.flBannerCross = flBannerCross;
    this.frAds = frAds;
    this.frMain = frMain;
    this.imgBannerCross = imgBannerCross;
    this.layoutRequestPermission = layoutRequestPermission;
    this.mainNavigation = mainNavigation;
    this.navMenu = navMenu;
    this.navSetting = navSetting;
    this.shimmerBanner = shimmerBanner;
    this.vLineBanner = vLineBanner;
    this.vTutorial = vTutorial;
    this.viewDiscover = viewDiscover;
    this.viewTopMenu = viewTopMenu;
  }

  @NonNull
  public static ActivityMainV1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in DataBindingUtil's default component, which may be null, and delegates to the
    // deprecated overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainV1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_main_v1 under root and attaches it only when attachToRoot is true.
    return ViewDataBinding.<ActivityMainV1Binding>inflateInternal(inflater, R.layout.activity_main_v1, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMainV1Binding inflate(@NonNull LayoutInflater inflater) {
    // Same path, but with no parent, so no parent layout params are applied to the root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainV1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // root null and attachToRoot false: the caller is responsible for placing the returned root
    // view.
    return ViewDataBinding.<ActivityMainV1Binding>inflateInternal(inflater, R.layout.activity_main_v1, null, false, component);
  }

  public static ActivityMainV1Binding bind(@NonNull View view) {
    // Attaches to an already inflated tree instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMainV1Binding bind(@NonNull View view, @Nullable Object component) {
    // The lookup is keyed by R.layout.activity_main_v1, so the cast only holds for a view from
    // that layout.
    return (ActivityMainV1Binding)bind(component, view, R.layout.activity_main_v1);
  }
}

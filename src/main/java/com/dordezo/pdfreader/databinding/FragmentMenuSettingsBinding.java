/*
 * Declares the typed view fields of the menu settings layout and the static entry points that
 * create or attach its binding. Every inflate overload ends in inflateInternal with the
 * fragment_menu_settings layout. Both bind overloads go through ViewDataBinding.bind with the same
 * layout id. Each path yields an instance whose eleven final fields are filled through the
 * protected constructor. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.dordezo.pdfreader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dordezo.pdfreader.R;

/**
 * Binding for fragment_menu_settings, the drawer of the main screen: app icon, version, premium entry and the menu rows.
 */
public abstract class FragmentMenuSettingsBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clPremium;

  @NonNull
  public final ConstraintLayout ctContentContainer;

  @NonNull
  public final ImageView imgIconApp;

  @NonNull
  public final LinearLayout llFeedback;

  @NonNull
  public final LinearLayout llFolder;

  @NonNull
  public final LinearLayout llLanguage;

  @NonNull
  public final LinearLayout llMoreApp;

  @NonNull
  public final LinearLayout llPrivacy;

  @NonNull
  public final LinearLayout llShareApp;

  @NonNull
  public final LinearLayout llTools;

  @NonNull
  public final TextView txtVersion;

  /**
   * Callers pass the views already found in the inflated tree. _localFieldCount sizes the
   * observable-field tracking in ViewDataBinding, and FragmentMenuSettingsBindingImpl passes 0.
   */
  protected FragmentMenuSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout clPremium, ConstraintLayout ctContentContainer, ImageView imgIconApp, LinearLayout llFeedback, LinearLayout llFolder, LinearLayout llLanguage, LinearLayout llMoreApp, LinearLayout llPrivacy, LinearLayout llShareApp, LinearLayout llTools, TextView txtVersion) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clPremium = clPremium;
    this.ctContentContainer = ctContentContainer;
    this.imgIconApp = imgIconApp;
    this.llFeedback = llFeedback;
    this.llFolder = llFolder;
    this.llLanguage = llLanguage;
    this.llMoreApp = llMoreApp;
    this.llPrivacy = llPrivacy;
    this.llShareApp = llShareApp;
    this.llTools = llTools;
    this.txtVersion = txtVersion;
  }

  /**
   * Inflates into root, attaching only if attachToRoot is true; root may be null, in which case no
   * layout params come from a parent.
   */
  @NonNull
  public static FragmentMenuSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMenuSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMenuSettingsBinding>inflateInternal(inflater, R.layout.fragment_menu_settings, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attach, so the caller must add the returned root view itself.
   */
  @NonNull
  public static FragmentMenuSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes a null parent and false, leaving the root detached; the component is handed to
   * inflateInternal as is.
   */
  @NonNull
  @Deprecated
  public static FragmentMenuSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMenuSettingsBinding>inflateInternal(inflater, R.layout.fragment_menu_settings, null, false, component);
  }

  /**
   * Wraps a view already inflated from fragment_menu_settings rather than inflating a new one.
   */
  public static FragmentMenuSettingsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMenuSettingsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds when the view came from this layout, since ViewDataBinding.bind picks the
    // binding by the layout id given.
    return (FragmentMenuSettingsBinding)bind(component, view, R.layout.fragment_menu_settings);
  }
}

/*
 * Gives typed access to the views of the fragment_setting layout through public final fields, set
 * once in the protected constructor. Static factories either inflate the layout or attach to a
 * view already inflated from it. Every factory ends in ViewDataBinding.inflateInternal or the
 * inherited bind with R.layout.fragment_setting, which returns the concrete subclass registered
 * for that layout. The non-deprecated overloads differ only in supplying
 * DataBindingUtil.getDefaultComponent() as the component.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dordezo.pdfreader.R;

/**
 * Binding for fragment_setting; each final field refers to one view from a single inflation of that layout.
 */
public abstract class FragmentSettingBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivFeedback;

  @NonNull
  public final ImageView ivLanguage;

  @NonNull
  public final ImageView ivMoreapp;

  @NonNull
  public final ImageView ivPolicy;

  @NonNull
  public final ImageView ivRate;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final ImageView ivTheme;

  @NonNull
  public final LinearLayout lnFeedback;

  @NonNull
  public final LinearLayout lnLanguage;

  @NonNull
  public final LinearLayout lnMore;

  @NonNull
  public final LinearLayout lnPolicy;

  @NonNull
  public final LinearLayout lnRate;

  @NonNull
  public final LinearLayout lnShare;

  @NonNull
  public final LinearLayout lnTheme;

  @NonNull
  public final TextView tvVersion;

  @NonNull
  public final LinearLayout viewTopMenu;

  /**
   * Receives the sixteen views the subclass found, in field order, and passes _localFieldCount to
   * ViewDataBinding, which uses it to size its table of watched observable fields.
   */
  protected FragmentSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivFeedback,
      ImageView ivLanguage,
      ImageView ivMoreapp,
      ImageView ivPolicy,
      ImageView ivRate,
      ImageView ivShare,
      ImageView ivTheme,
      LinearLayout lnFeedback,
      LinearLayout lnLanguage,
      LinearLayout lnMore,
      LinearLayout lnPolicy,
      LinearLayout lnRate,
      LinearLayout lnShare,
      LinearLayout lnTheme,
      TextView tvVersion,
      LinearLayout viewTopMenu) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivFeedback = ivFeedback;
    this.ivLanguage = ivLanguage;
    this.ivMoreapp = ivMoreapp;
    this.ivPolicy = ivPolicy;
    this.ivRate = ivRate;
    this.ivShare = ivShare;
    this.ivTheme = ivTheme;
    this.lnFeedback = lnFeedback;
    this.lnLanguage = lnLanguage;
    this.lnMore = lnMore;
    this.lnPolicy = lnPolicy;
    this.lnRate = lnRate;
    this.lnShare = lnShare;
    this.lnTheme = lnTheme;
    this.tvVersion = tvVersion;
    this.viewTopMenu = viewTopMenu;
  }

  @NonNull
  public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The inflater uses root for layout parameters even when attachToRoot is false; only when
    // attachToRoot is true is the inflated view added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSettingBinding>inflateInternal(inflater, R.layout.fragment_setting, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is passed, so the returned view is detached and its layout parameters are left to
    // whoever adds it to a container.
    return ViewDataBinding.<FragmentSettingBinding>inflateInternal(inflater, R.layout.fragment_setting, null, false, component);
  }

  public static FragmentSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSettingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from fragment_setting, since the binder
    // chosen for R.layout.fragment_setting builds the instance.
    return (FragmentSettingBinding)bind(component, view, R.layout.fragment_setting);
  }
}

/*
 * Holds typed references to eleven views of the more-settings layout and the static factories that
 * create or attach a binding for it. The inflate overloads without a parent pass null and false,
 * and the ones without a component pass DataBindingUtil.getDefaultComponent(). All of them reach
 * inflateInternal with fragment_more_setting_v1. The bind overloads wrap a view already built from
 * that layout through ViewDataBinding.bind and cast the result to this type.
 */
package com.dordezo.pdfreader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dordezo.pdfreader.R;

/**
 * Binding for fragment_more_setting_v1; each final field refers to one view from a single inflation of that layout.
 */
public abstract class FragmentMoreSettingV1Binding extends ViewDataBinding {
  @NonNull
  public final ImageView imgIconApp;

  @NonNull
  public final ConstraintLayout cslSubs;

  @NonNull
  public final TextView tvHeaderSubs;

  @NonNull
  public final TextView tvSubDescription;

  @NonNull
  public final TextView tvFreeTrial;

  @NonNull
  public final TextView txtLanguage;

  @NonNull
  public final TextView txtShare;

  @NonNull
  public final TextView txtFeedBack;

  @NonNull
  public final TextView txtPrivacy;

  @NonNull
  public final LinearLayout llMoreApp;

  @NonNull
  public final TextView txtVersion;

  /**
   * Parameter order matches slot order in the id table of FragmentMoreSettingV1BindingImpl, from
   * imgIconApp at slot 1 through txtVersion at slot 11, so a new view must be added to both.
   */
  protected FragmentMoreSettingV1Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgIconApp,
      ConstraintLayout cslSubs,
      TextView tvHeaderSubs,
      TextView tvSubDescription,
      TextView tvFreeTrial,
      TextView txtLanguage,
      TextView txtShare,
      TextView txtFeedBack,
      TextView txtPrivacy,
      LinearLayout llMoreApp,
      TextView txtVersion) {
    // Passes _localFieldCount up so ViewDataBinding sizes its observable tracking; 0 means nothing
    // is observed.
    super(_bindingComponent, _root, _localFieldCount);
    this.imgIconApp = imgIconApp;
    this.cslSubs = cslSubs;
    this.tvHeaderSubs = tvHeaderSubs;
    this.tvSubDescription = tvSubDescription;
    this.tvFreeTrial = tvFreeTrial;
    this.txtLanguage = txtLanguage;
    this.txtShare = txtShare;
    this.txtFeedBack = txtFeedBack;
    this.txtPrivacy = txtPrivacy;
    this.llMoreApp = llMoreApp;
    this.txtVersion = txtVersion;
  }

  @NonNull
  public static FragmentMoreSettingV1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMoreSettingV1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout params and, when attachToRoot is true, the parent to add the new tree
    // to.
    return ViewDataBinding.<FragmentMoreSettingV1Binding>inflateInternal(inflater, R.layout.fragment_more_setting_v1, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMoreSettingV1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMoreSettingV1Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the returned root carries no parent layout params until it is added
    // somewhere.
    return ViewDataBinding.<FragmentMoreSettingV1Binding>inflateInternal(inflater, R.layout.fragment_more_setting_v1, null, false, component);
  }

  public static FragmentMoreSettingV1Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMoreSettingV1Binding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding chosen by layout id; the cast relies on the view having been inflated
    // from fragment_more_setting_v1.
    return (FragmentMoreSettingV1Binding)bind(component, view, R.layout.fragment_more_setting_v1);
  }
}

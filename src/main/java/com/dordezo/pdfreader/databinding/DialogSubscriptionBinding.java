/*
 * Exposes 23 views of the dialog_subscription layout as public final fields, including views of
 * the app's own AutoResizeTextView and GradientTextView classes. It also provides static factories
 * that inflate or bind that layout through the data-binding library. Overloads without a component
 * argument fill in DataBindingUtil.getDefaultComponent() and delegate to the deprecated overloads.
 * Those pass R.layout.dialog_subscription to ViewDataBinding.inflateInternal or bind. Subclasses
 * hand the located views to the protected constructor, which assigns each field exactly once.
 */
package com.dordezo.pdfreader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dordezo.pdfreader.R;
import com.dordezo.pdfreader.view.custom.AutoResizeTextView;
import com.dordezo.pdfreader.view.custom.GradientTextView;

/**
 * Abstract, and the views arrive only through the protected constructor, so an instance always
 * comes from a subclass that locates them.
 */
public abstract class DialogSubscriptionBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout cslOptionSubs;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final ImageView imgSelectSubsMonth;

  @NonNull
  public final ImageView imgSelectSubsYear;

  @NonNull
  public final LinearLayout lnSubsMonth;

  @NonNull
  public final LinearLayout lnSubsYear;

  @NonNull
  public final TextView tvAds;

  @NonNull
  public final TextView tvContinue;

  @NonNull
  public final TextView tvDescription;

  /**
   * Declared as a CheckBox, so besides its text it carries a checked state that callers can read
   * or set.
   */
  @NonNull
  public final CheckBox tvFreeTrial;

  @NonNull
  public final TextView tvGetPremium;

  /**
   * Typed as the custom GradientTextView, so code using this field depends on that class rather
   * than a plain TextView.
   */
  @NonNull
  public final GradientTextView tvHeader;

  @NonNull
  public final TextView tvMonth;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final AutoResizeTextView tvPriceSubsMonth;

  @NonNull
  public final AutoResizeTextView tvPriceSubsYear;

  @NonNull
  public final TextView tvPrivacy;

  @NonNull
  public final TextView tvProTools;

  @NonNull
  public final TextView tvSubscription;

  @NonNull
  public final TextView tvTermOfService;

  @NonNull
  public final TextView tvViewAllFormat;

  @NonNull
  public final TextView tvYear;

  @NonNull
  public final View viewPrivacy;

  /**
   * The view parameters follow field order. Since most are TextView, swapping two in a subclass
   * would compile yet bind the wrong view.
   */
  protected DialogSubscriptionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout cslOptionSubs, ImageView imgClose, ImageView imgSelectSubsMonth,
      ImageView imgSelectSubsYear, LinearLayout lnSubsMonth, LinearLayout lnSubsYear,
      TextView tvAds, TextView tvContinue, TextView tvDescription, CheckBox tvFreeTrial,
      TextView tvGetPremium, GradientTextView tvHeader, TextView tvMonth, TextView tvPrice,
      AutoResizeTextView tvPriceSubsMonth, AutoResizeTextView tvPriceSubsYear, TextView tvPrivacy,
      TextView tvProTools, TextView tvSubscription, TextView tvTermOfService,
      TextView tvViewAllFormat, TextView tvYear, View viewPrivacy) {
    // _localFieldCount sizes the base class's storage for tracked observable fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.cslOptionSubs = cslOptionSubs;
    this.imgClose = imgClose;
    this.imgSelectSubsMonth = imgSelectSubsMonth;
    this.imgSelectSubsYear = imgSelectSubsYear;
    this.lnSubsMonth = lnSubsMonth;
    this.lnSubsYear = lnSubsYear;
    this.tvAds = tvAds;
    this.tvContinue = tvContinue;
    this.tvDescription = tvDescription;
    this.tvFreeTrial = tvFreeTrial;
    this.tvGetPremium = tvGetPremium;
    this.tvHeader = tvHeader;
    this.tvMonth = tvMonth;
    this.tvPrice = tvPrice;
    this.tvPriceSubsMonth = tvPriceSubsMonth;
    this.tvPriceSubsYear = tvPriceSubsYear;
    this.tvPrivacy = tvPrivacy;
    this.tvProTools = tvProTools;
    this.tvSubscription = tvSubscription;
    this.tvTermOfService = tvTermOfService;
    this.tvViewAllFormat = tvViewAllFormat;
    this.tvYear = tvYear;
    this.viewPrivacy = viewPrivacy;
  }

  @NonNull
  public static DialogSubscriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, which is whatever was set through
    // DataBindingUtil.setDefaultComponent, or null if none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSubscriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogSubscriptionBinding>inflateInternal(inflater, R.layout.dialog_subscription, root, attachToRoot, component);
  }

  @NonNull
  public static DialogSubscriptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSubscriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and no attachment, the returned binding's root stands alone until the
    // caller places it.
    return ViewDataBinding.<DialogSubscriptionBinding>inflateInternal(inflater, R.layout.dialog_subscription, null, false, component);
  }

  public static DialogSubscriptionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSubscriptionBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the ViewDataBinding that the base bind returns for this layout id to this
    // type.
    return (DialogSubscriptionBinding)bind(component, view, R.layout.dialog_subscription);
  }
}

/*
 * Holds 13 view references and the static factories for dialog_subscription_new. The subclass
 * passes the views to the constructor in layout slot order. Overloads without a component fall
 * back to DataBindingUtil's default component and reach ViewDataBinding.inflateInternal or bind
 * with this layout id.
 */
package com.dordezo.pdfreader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.dordezo.pdfreader.view.custom.GradientTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dordezo.pdfreader.R;

/**
 * Binding for dialog_subscription_new; each final field refers to one view from a single inflation of that layout.
 */
public abstract class DialogSubscriptionNewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgClose;

  /**
   * These two containers differ in type, FrameLayout here and LinearLayout below, so swapping them
   * in the subclass would fail its casts.
   */
  @NonNull
  public final FrameLayout flListSubNew;

  @NonNull
  public final LinearLayout llListSubOld;

  /**
   * Month option: container, selection image and price text. The year option below has the same
   * three parts in the same order.
   */
  @NonNull
  public final LinearLayout llSubsMonth;

  @NonNull
  public final ImageView imgSelectSubsMonth;

  /**
   * Typed as the app's GradientTextView from view.custom.
   */
  @NonNull
  public final GradientTextView txtPriceSubsMonth;

  @NonNull
  public final LinearLayout llSubsYear;

  @NonNull
  public final ImageView imgSelectSubsYear;

  @NonNull
  public final GradientTextView txtPriceSubsYear;

  /**
   * Four plain TextViews, slots 10 to 13 in the subclass.
   */
  @NonNull
  public final TextView txtSubscription;

  @NonNull
  public final TextView txtSubscriptionNow;

  @NonNull
  public final TextView txtPrivacy;

  @NonNull
  public final TextView txtTermOfService;

  /**
   * Parameters follow slots 1 to 13 of the subclass. Many neighbours share a type, such as the
   * four TextViews at the end, so reordering them here without matching casts would still compile
   * but bind the wrong views.
   */
  protected DialogSubscriptionNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgClose,
      FrameLayout flListSubNew,
      LinearLayout llListSubOld,
      LinearLayout llSubsMonth,
      ImageView imgSelectSubsMonth,
      GradientTextView txtPriceSubsMonth,
      LinearLayout llSubsYear,
      ImageView imgSelectSubsYear,
      GradientTextView txtPriceSubsYear,
      TextView txtSubscription,
      TextView txtSubscriptionNow,
      TextView txtPrivacy,
      TextView txtTermOfService) {
    // The superclass call comes first, then each view is stored as given.
    super(_bindingComponent, _root, _localFieldCount);
    this.imgClose = imgClose;
    this.flListSubNew = flListSubNew;
    this.llListSubOld = llListSubOld;
    this.llSubsMonth = llSubsMonth;
    this.imgSelectSubsMonth = imgSelectSubsMonth;
    this.txtPriceSubsMonth = txtPriceSubsMonth;
    this.llSubsYear = llSubsYear;
    this.imgSelectSubsYear = imgSelectSubsYear;
    this.txtPriceSubsYear = txtPriceSubsYear;
    this.txtSubscription = txtSubscription;
    this.txtSubscriptionNow = txtSubscriptionNow;
    this.txtPrivacy = txtPrivacy;
    this.txtTermOfService = txtTermOfService;
  }

  @NonNull
  public static DialogSubscriptionNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the inflated view to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSubscriptionNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogSubscriptionNewBinding>inflateInternal(inflater, R.layout.dialog_subscription_new, root, attachToRoot, component);
  }

  @NonNull
  public static DialogSubscriptionNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSubscriptionNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflated on its own, with no parent and no attach.
    return ViewDataBinding.<DialogSubscriptionNewBinding>inflateInternal(inflater, R.layout.dialog_subscription_new, null, false, component);
  }

  public static DialogSubscriptionNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSubscriptionNewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the layout id selecting this class's subclass.
    return (DialogSubscriptionNewBinding)bind(component, view, R.layout.dialog_subscription_new);
  }
}

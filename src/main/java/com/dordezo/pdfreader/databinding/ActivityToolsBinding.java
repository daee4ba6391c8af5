/*
 * Gives typed access to the views of the tools screen, which holds two included tool items, an
 * included native-ad placeholder and a few plain views. The static inflate methods create the tree
 * from R.layout.activity_tools, and bind wraps a tree that already exists. The three-argument and
 * one-argument inflate forms, and the one-argument bind, pass DataBindingUtil's default component.
 * The subclass passes every reference once, to the protected constructor.
 */
package com.dordezo.pdfreader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dordezo.pdfreader.R;

public abstract class ActivityToolsBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout constraintLayout3;

  @NonNull
  public final FrameLayout flNative;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgNativeCross;

  /**
   * imgToPdf and textToPdf are both bindings of the same included item layout. Each gives its own
   * copy of that layout's views.
   */
  @NonNull
  public final ItemToolBinding imgToPdf;

  /**
   * This is the binding of an included layout, not a view, so the placeholder's inner views are
   * reached through it.
   */
  @NonNull
  public final LoadNativeToolsAdsBinding shimmerNavive;

  @NonNull
  public final ItemToolBinding textToPdf;

  @NonNull
  public final TextView textView5;

  /**
   * The eight view and binding arguments match the fields above in order. The superclass uses
   * _localFieldCount to reserve its observed slots.
   */
  protected ActivityToolsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout constraintLayout3, FrameLayout flNative, ImageView imgBack,
      ImageView imgNativeCross, ItemToolBinding imgToPdf,
      LoadNativeToolsAdsBinding shimmerNavive, ItemToolBinding textToPdf, TextView textView5) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintLayout3 = constraintLayout3;
    this.flNative = flNative;
    this.imgBack = imgBack;
    this.imgNativeCross = imgNativeCross;
    this.imgToPdf = imgToPdf;
    this.shimmerNavive = shimmerNavive;
    this.textToPdf = textToPdf;
    this.textView5 = textView5;
  }

  @NonNull
  public static ActivityToolsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityToolsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_tools with the given root and attach flag and
    // returns the binding that belongs to it.
    return ViewDataBinding.<ActivityToolsBinding>inflateInternal(inflater, R.layout.activity_tools, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityToolsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityToolsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityToolsBinding>inflateInternal(inflater, R.layout.activity_tools, null, false, component);
  }

  /**
   * Only wraps views that already exist; view must be the root of an activity_tools tree, because
   * the two-argument form casts to this type.
   */
  public static ActivityToolsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityToolsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityToolsBinding)bind(component, view, R.layout.activity_tools);
  }
}

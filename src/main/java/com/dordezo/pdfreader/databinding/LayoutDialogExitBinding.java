/*
 * Declares typed fields for the exit dialog layout over ViewDataBinding. One of them,
 * includeShimmer, is a nested binding for an included layout rather than a plain view. Every
 * inflate overload reaches inflateInternal with layout_dialog_exit, and every bind overload
 * reaches ViewDataBinding.bind; overloads without a component use
 * DataBindingUtil.getDefaultComponent(). The concrete subclass maps the views and calls the
 * protected constructor.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dordezo.pdfreader.R;

/**
 * Binding for layout_dialog_exit: the ad area (native ad, its shimmer, the cross-promotion image) and the no and yes buttons.
 */
public abstract class LayoutDialogExitBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flNative;

  @NonNull
  public final ImageView imgNativeCross;

  /**
   * Holds the binding object of the included layout, so the shimmer's views are reached through
   * its fields rather than found by id here.
   */
  @NonNull
  public final LayoutShimmerNativeExitBinding includeShimmer;

  @NonNull
  public final TextView txtNo;

  @NonNull
  public final TextView txtYes;

  /**
   * Receives the views already resolved; the argument order must match what the subclass passes,
   * with includeShimmer third.
   */
  protected LayoutDialogExitBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout flNative, ImageView imgNativeCross, LayoutShimmerNativeExitBinding includeShimmer, TextView txtNo, TextView txtYes) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flNative = flNative;
    this.imgNativeCross = imgNativeCross;
    this.includeShimmer = includeShimmer;
    this.txtNo = txtNo;
    this.txtYes = txtYes;
  }

  @NonNull
  public static LayoutDialogExitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutDialogExitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates layout_dialog_exit under root, attaching it only when attachToRoot
    // is true, and returns its binding.
    return ViewDataBinding.<LayoutDialogExitBinding>inflateInternal(inflater, R.layout.layout_dialog_exit, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutDialogExitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutDialogExitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutDialogExitBinding>inflateInternal(inflater, R.layout.layout_dialog_exit, null, false, component);
  }

  public static LayoutDialogExitBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutDialogExitBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutDialogExitBinding)bind(component, view, R.layout.layout_dialog_exit);
  }
}

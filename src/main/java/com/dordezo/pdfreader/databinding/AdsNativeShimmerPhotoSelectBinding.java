/*
 * Abstract data-binding base for the ads_native_shimmer_photo_select layout. It declares no view
 * fields and only offers static factories. The overloads without a component pass
 * DataBindingUtil's default component on to the deprecated ones. Those hand this layout id to
 * ViewDataBinding.inflateInternal or bind, which return the binding for that id.
 */
package com.dordezo.pdfreader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dordezo.pdfreader.R;

/**
 * Binding for ads_native_shimmer_photo_select; each final field refers to one view from a single inflation of that layout.
 */
public abstract class AdsNativeShimmerPhotoSelectBinding extends ViewDataBinding {
  /**
   * The subclass for this layout passes 0 local fields, since it observes nothing.
   */
  protected AdsNativeShimmerPhotoSelectBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static AdsNativeShimmerPhotoSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot is passed through unchanged, so with true the inflated view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdsNativeShimmerPhotoSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AdsNativeShimmerPhotoSelectBinding>inflateInternal(inflater, R.layout.ads_native_shimmer_photo_select, root, attachToRoot, component);
  }

  @NonNull
  public static AdsNativeShimmerPhotoSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdsNativeShimmerPhotoSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent and no attach, the root view is inflated on its own.
    return ViewDataBinding.<AdsNativeShimmerPhotoSelectBinding>inflateInternal(inflater, R.layout.ads_native_shimmer_photo_select, null, false, component);
  }

  public static AdsNativeShimmerPhotoSelectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdsNativeShimmerPhotoSelectBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the layout id choosing this class's subclass.
    return (AdsNativeShimmerPhotoSelectBinding)bind(component, view, R.layout.ads_native_shimmer_photo_select);
  }
}

/*
 * Holds one view, the layout's ShimmerFrameLayout root, and offers static factories for inflating
 * or binding ads_shimmer_native_select_photo. Overloads without a component fall back to
 * DataBindingUtil's default component. They then reach ViewDataBinding.inflateInternal or bind
 * with this layout id, and the concrete subclass passes the view to the constructor.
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
import com.facebook.shimmer.ShimmerFrameLayout;

/**
 * Binding for ads_shimmer_native_select_photo, the shimmer shown while the photo-select native ad loads.
 */
public abstract class AdsShimmerNativeSelectPhotoBinding extends ViewDataBinding {
  /**
   * Same object as the binding root: the subclass passes slot 0, which mapBindings fills with
   * root.
   */
  @NonNull
  public final ShimmerFrameLayout shimmerContainerNative;

  /**
   * _localFieldCount is 0 from the subclass shown, since nothing is observed.
   */
  protected AdsShimmerNativeSelectPhotoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShimmerFrameLayout shimmerContainerNative) {
    super(_bindingComponent, _root, _localFieldCount);
    this.shimmerContainerNative = shimmerContainerNative;
  }

  @NonNull
  public static AdsShimmerNativeSelectPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdsShimmerNativeSelectPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AdsShimmerNativeSelectPhotoBinding>inflateInternal(inflater, R.layout.ads_shimmer_native_select_photo, root, attachToRoot, component);
  }

  @NonNull
  public static AdsShimmerNativeSelectPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdsShimmerNativeSelectPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated on its own, with no parent and no attach.
    return ViewDataBinding.<AdsShimmerNativeSelectPhotoBinding>inflateInternal(inflater, R.layout.ads_shimmer_native_select_photo, null, false, component);
  }

  public static AdsShimmerNativeSelectPhotoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdsShimmerNativeSelectPhotoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the layout id selecting this class's subclass.
    return (AdsShimmerNativeSelectPhotoBinding)bind(component, view, R.layout.ads_shimmer_native_select_photo);
  }
}

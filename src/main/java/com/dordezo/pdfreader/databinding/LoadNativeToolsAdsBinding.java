/*
 * Abstract data binding for the shimmer layout load_native_tools_ads; the generated Impl subclass
 * supplies the view. Every factory method ends in ViewDataBinding.inflateInternal or bind with
 * this layout id. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent, and the deprecated ones take the component explicitly.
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
 * Binding for load_native_tools_ads, the shimmer shown while the tools native ad loads.
 */
public abstract class LoadNativeToolsAdsBinding extends ViewDataBinding {
  @NonNull
  public final ShimmerFrameLayout shimmerContainerNative;

  protected LoadNativeToolsAdsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShimmerFrameLayout shimmerContainerNative) {
    super(_bindingComponent, _root, _localFieldCount);
    this.shimmerContainerNative = shimmerContainerNative;
  }

  @NonNull
  public static LoadNativeToolsAdsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so binding adapters from a globally set component apply.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LoadNativeToolsAdsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout params.
    return ViewDataBinding.<LoadNativeToolsAdsBinding>inflateInternal(inflater, R.layout.load_native_tools_ads, root, attachToRoot, component);
  }

  @NonNull
  public static LoadNativeToolsAdsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LoadNativeToolsAdsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent the root's layout attributes get no LayoutParams until the caller adds
    // the view somewhere.
    return ViewDataBinding.<LoadNativeToolsAdsBinding>inflateInternal(inflater, R.layout.load_native_tools_ads, null, false, component);
  }

  public static LoadNativeToolsAdsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LoadNativeToolsAdsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of load_native_tools_ads, the layout whose binding class
    // is looked up by this id.
    return (LoadNativeToolsAdsBinding)bind(component, view, R.layout.load_native_tools_ads);
  }
}

/*
 * Abstract data binding for native_language_big_shimmer that holds one ShimmerFrameLayout, filled
 * in by the Impl subclass. Each static factory passes this layout id to
 * ViewDataBinding.inflateInternal or bind. When no component is given,
 * DataBindingUtil.getDefaultComponent is used.
 */
package com.dordezo.pdfreader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.facebook.shimmer.ShimmerFrameLayout;

import com.dordezo.pdfreader.R;

/**
 * Binding for native_language_big_shimmer, the loading placeholder shown while the language native ad loads.
 */
public abstract class NativeLanguageBigShimmerBinding extends ViewDataBinding {
  @NonNull
  public final ShimmerFrameLayout shimmerContainerNative;

  protected NativeLanguageBigShimmerBinding(Object _bindingComponent, View _root, int _localFieldCount, ShimmerFrameLayout shimmerContainerNative) {
    super(_bindingComponent, _root, _localFieldCount);
    // The view is stored once; the field is final and has no setter.
    this.shimmerContainerNative = shimmerContainerNative;
  }

  @NonNull
  public static NativeLanguageBigShimmerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root with attachToRoot false supplies layout params only, and the view is returned
    // unattached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NativeLanguageBigShimmerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The deprecated overload takes the component directly; the other overloads pass the default
    // component.
    return ViewDataBinding.<NativeLanguageBigShimmerBinding>inflateInternal(inflater, R.layout.native_language_big_shimmer, root, attachToRoot, component);
  }

  @NonNull
  public static NativeLanguageBigShimmerBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the returned root is unattached and carries no parent LayoutParams.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NativeLanguageBigShimmerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<NativeLanguageBigShimmerBinding>inflateInternal(inflater, R.layout.native_language_big_shimmer, null, false, component);
  }

  public static NativeLanguageBigShimmerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NativeLanguageBigShimmerBinding bind(@NonNull View view, @Nullable Object component) {
    // bind(component, view, layoutId) resolves the binding for this layout id; the cast assumes
    // view came from native_language_big_shimmer.
    return (NativeLanguageBigShimmerBinding)bind(component, view, R.layout.native_language_big_shimmer);
  }
}

/*
 * Binding type for fragment_discover_loading that exposes no view fields; it only inflates that
 * layout or attaches to a copy already inflated. Each overload passes
 * R.layout.fragment_discover_loading to ViewDataBinding.inflateInternal or to the inherited bind.
 * It uses the default component unless one is given, and the concrete subclass is created there.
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

public abstract class FragmentDiscoverLoadingBinding extends ViewDataBinding {
  /**
   * Takes no view arguments; the inflated tree is reached through getRoot.
   */
  protected FragmentDiscoverLoadingBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * root, when given, supplies layout params; with attachToRoot false, the caller adds the root
   * view itself.
   */
  @NonNull
  public static FragmentDiscoverLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDiscoverLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentDiscoverLoadingBinding>inflateInternal(inflater, R.layout.fragment_discover_loading, root, attachToRoot, component);
  }

  /**
   * No parent is used, so the view lacks parent layout params until it is added somewhere.
   */
  @NonNull
  public static FragmentDiscoverLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDiscoverLoadingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentDiscoverLoadingBinding>inflateInternal(inflater, R.layout.fragment_discover_loading, null, false, component);
  }

  public static FragmentDiscoverLoadingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the result of the inherited bind; component may be null.
   */
  @Deprecated
  public static FragmentDiscoverLoadingBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentDiscoverLoadingBinding)bind(component, view, R.layout.fragment_discover_loading);
  }
}

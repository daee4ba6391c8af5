/*
 * Gives typed entry points for inflating or binding layout_list_sub_premium through the data
 * binding library. It declares no view fields, so callers reach the layout only through getRoot.
 * Each overload without a component fills in DataBindingUtil's default component and forwards to
 * the overload that takes one, which hands the real work to ViewDataBinding. The library picks the
 * concrete class behind the returned object from the layout id.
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
 * Binding for layout_list_sub_premium; each final field refers to one view from a single inflation of that layout.
 */
public abstract class LayoutListSubPremiumBinding extends ViewDataBinding {
  /**
   * _localFieldCount is how many observable fields the subclass tracks; the concrete binding for
   * this layout passes 0.
   */
  protected LayoutListSubPremiumBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static LayoutListSubPremiumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutListSubPremiumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout under root, adds it there only when attachToRoot is true, and returns
    // the binding the library creates for it.
    return ViewDataBinding.<LayoutListSubPremiumBinding>inflateInternal(inflater, R.layout.layout_list_sub_premium, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutListSubPremiumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutListSubPremiumBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the inflated view gets no layout params from a container and stays detached
    // until the caller adds it.
    return ViewDataBinding.<LayoutListSubPremiumBinding>inflateInternal(inflater, R.layout.layout_list_sub_premium, null, false, component);
  }

  public static LayoutListSubPremiumBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutListSubPremiumBinding bind(@NonNull View view, @Nullable Object component) {
    // Builds a binding for a view that is already inflated; the cast holds only if the view came
    // from layout_list_sub_premium.
    return (LayoutListSubPremiumBinding)bind(component, view, R.layout.layout_list_sub_premium);
  }
}

/*
 * Exposes the page layout's single RecyclerView as a typed field of a data binding and supplies
 * the static factories for it. The inflate overloads reach inflateInternal with fragment_page.
 * When no parent is given they pass null with no attach, and when no component is given they pass
 * the default one. bind wraps an existing view of that layout.
 */
package com.dordezo.pdfreader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dordezo.pdfreader.R;

/**
 * Binding for fragment_page; each final field refers to one view from a single inflation of that layout.
 */
public abstract class FragmentPageBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recycleView;

  /**
   * recycleView is set once here and never reassigned, so it always refers to the list from the
   * same inflation as the root.
   */
  protected FragmentPageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recycleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recycleView = recycleView;
  }

  @NonNull
  public static FragmentPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPageBinding>inflateInternal(inflater, R.layout.fragment_page, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the returned root must be added to a container by the caller.
    return ViewDataBinding.<FragmentPageBinding>inflateInternal(inflater, R.layout.fragment_page, null, false, component);
  }

  public static FragmentPageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPageBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from fragment_page.
    return (FragmentPageBinding)bind(component, view, R.layout.fragment_page);
  }
}

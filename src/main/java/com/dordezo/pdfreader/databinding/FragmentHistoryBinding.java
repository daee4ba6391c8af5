/*
 * Holds the RecyclerView and the FrameLayout of fragment_history as final fields, and offers
 * static inflate and bind calls that produce the binding. The non-deprecated overloads supply
 * DataBindingUtil.getDefaultComponent to the deprecated ones. Those pass R.layout.fragment_history
 * to ViewDataBinding.inflateInternal or the inherited bind. The concrete subclass made there gives
 * both views to the protected constructor.
 */
package com.dordezo.pdfreader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dordezo.pdfreader.R;

/**
 * Binding for fragment_history; each final field refers to one view from a single inflation of that layout.
 */
public abstract class FragmentHistoryBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView listBookmark;

  @NonNull
  public final FrameLayout lytNoItemBookmark;

  /**
   * _localFieldCount goes to ViewDataBinding unchanged; FragmentHistoryBindingImpl passes 0
   * because it observes nothing.
   */
  protected FragmentHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView listBookmark,
      FrameLayout lytNoItemBookmark) {
    super(_bindingComponent, _root, _localFieldCount);
    this.listBookmark = listBookmark;
    this.lytNoItemBookmark = lytNoItemBookmark;
  }

  /**
   * When root is non-null, it supplies layout params; attachToRoot decides whether the inflated
   * view is also added to it.
   */
  @NonNull
  public static FragmentHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated form that takes an explicit component, which may be null.
   */
  @NonNull
  @Deprecated
  public static FragmentHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentHistoryBinding>inflateInternal(inflater, R.layout.fragment_history, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentHistoryBinding>inflateInternal(inflater, R.layout.fragment_history, null, false, component);
  }

  /**
   * Binds a view already inflated from fragment_history instead of creating new views.
   */
  public static FragmentHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHistoryBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentHistoryBinding)bind(component, view, R.layout.fragment_history);
  }
}

/*
 * Abstract binding for the fragment_discover layout, exposing its single RecyclerView and offering
 * static ways to create the binding. The inflate overloads build the tree with
 * ViewDataBinding.inflateInternal, and bind wraps an existing view by layout ID so the mapper can
 * construct FragmentDiscoverBindingImpl; overloads without a component use
 * DataBindingUtil.getDefaultComponent().
 */
package com.elrino.sdk.discover.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.elrino.sdk.discover.R;

public abstract class FragmentDiscoverBinding extends ViewDataBinding {
  /**
   * The only view the layout exposes by ID.
   */
  @NonNull
  public final RecyclerView rvTopicDiscover;

  /**
   * Subclasses supply the RecyclerView they found; the implementation passes 0 for
   * _localFieldCount.
   */
  protected FragmentDiscoverBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvTopicDiscover) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvTopicDiscover = rvTopicDiscover;
  }

  /**
   * With attachToParent true the root is added to root, which then must not be null.
   */
  @NonNull
  public static FragmentDiscoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent) {
    return inflate(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * A null component is accepted and forwarded as is.
   */
  @Deprecated
  @NonNull
  public static FragmentDiscoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<FragmentDiscoverBinding>inflateInternal(inflater, R.layout.fragment_discover, root, attachToParent, component);
  }

  @NonNull
  public static FragmentDiscoverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDiscoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentDiscoverBinding>inflateInternal(inflater, R.layout.fragment_discover, null, false, component);
  }

  /**
   * Fails in the mapper if view does not carry this layout's tag.
   */
  public static FragmentDiscoverBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDiscoverBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is sound because the mapper only returns FragmentDiscoverBindingImpl for this
    // layout ID.
    return (FragmentDiscoverBinding)bind(component, view, R.layout.fragment_discover);
  }
}

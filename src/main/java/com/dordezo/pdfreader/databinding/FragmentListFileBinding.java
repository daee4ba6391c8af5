/*
 * Gives typed access to the views of fragment_list_file, including the nested binding of its
 * included no-data layout. Static entry points either inflate that layout or bind to a copy that
 * already exists. Every overload ends in ViewDataBinding.inflateInternal or the inherited bind
 * with R.layout.fragment_list_file. The concrete subclass built there hands the five references to
 * the protected constructor, and they do not change afterwards.
 */
package com.dordezo.pdfreader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dordezo.pdfreader.R;

/**
 * Binding base for fragment_list_file, one list page of the Home tab (All or Recent).
 */
public abstract class FragmentListFileBinding extends ViewDataBinding {
  /**
   * A binding of its own rather than a view; reach the included views through it, and
   * FragmentListFileBindingImpl forwards invalidation and the lifecycle owner to it.
   */
  @NonNull
  public final IncludeNoItemBinding llNoData;

  @NonNull
  public final ProgressBar pdLoadFile;

  @NonNull
  public final RecyclerView rvData;

  @NonNull
  public final SwipeRefreshLayout swRefresh;

  @NonNull
  public final TextView txtTapViewAll;

  /**
   * FragmentListFileBindingImpl passes _localFieldCount 1, because it observes llNoData as field
   * 0.
   */
  protected FragmentListFileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IncludeNoItemBinding llNoData, ProgressBar pdLoadFile, RecyclerView rvData, SwipeRefreshLayout swRefresh, TextView txtTapViewAll) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llNoData = llNoData;
    this.pdLoadFile = pdLoadFile;
    this.rvData = rvData;
    this.swRefresh = swRefresh;
    this.txtTapViewAll = txtTapViewAll;
  }

  /**
   * root supplies layout params if non-null; attachToRoot decides whether the new view is added to
   * it.
   */
  @NonNull
  public static FragmentListFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentListFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentListFileBinding>inflateInternal(inflater, R.layout.fragment_list_file, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent and without attaching, using the default component.
   */
  @NonNull
  public static FragmentListFileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentListFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentListFileBinding>inflateInternal(inflater, R.layout.fragment_list_file, null, false, component);
  }

  /**
   * Maps an existing fragment_list_file view; the subclass also maps the binding of the included
   * layout.
   */
  public static FragmentListFileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentListFileBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentListFileBinding)bind(component, view, R.layout.fragment_list_file);
  }
}

/*
 * Holds the eight views of activity_search as public final fields for the search screen's code to
 * drive. One field, layoutRequestPermission, is a nested binding instead of a View. The static
 * inflate and bind overloads without a component substitute DataBindingUtil's default and delegate
 * to the component-taking ones, which pass R.layout.activity_search to ViewDataBinding. A subclass
 * maps the inflated tree into the protected constructor.
 */
package com.dordezo.pdfreader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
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
 * Binding base for activity_search: back, the query box, the storage permission request, the
 * result list with pull to refresh, the no-result text and the loading indicator.
 */
public abstract class ActivitySearchBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnBack;

  @NonNull
  public final EditText edtSearch;

  /**
   * A nested binding, not a View. In ActivitySearchBindingImpl it is created from slot 4, and null
   * is passed when that slot holds no view, so callers may see null here.
   */
  @NonNull
  public final LayoutRequestAllFilePermissionBinding layoutRequestPermission;

  /**
   * A ProgressBar, whatever its name suggests.
   */
  @NonNull
  public final ProgressBar llProgressCircular;

  /**
   * A FrameLayout, distinct from the nested binding above; its name starts with ll though it is
   * not a LinearLayout.
   */
  @NonNull
  public final FrameLayout llRequestPermission;

  @NonNull
  public final RecyclerView rcvListFile;

  /**
   * A TextView, not a layout.
   */
  @NonNull
  public final TextView rlNoItem;

  @NonNull
  public final SwipeRefreshLayout swRefresh;

  /**
   * Parameters are alphabetical by field name. The two TextViews, btnBack and rlNoItem, would
   * compile if swapped, so order matters.
   */
  protected ActivitySearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnBack, EditText edtSearch, LayoutRequestAllFilePermissionBinding layoutRequestPermission, ProgressBar llProgressCircular, FrameLayout llRequestPermission, RecyclerView rcvListFile, TextView rlNoItem, SwipeRefreshLayout swRefresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.edtSearch = edtSearch;
    this.layoutRequestPermission = layoutRequestPermission;
    this.llProgressCircular = llProgressCircular;
    this.llRequestPermission = llRequestPermission;
    this.rcvListFile = rcvListFile;
    this.rlNoItem = rlNoItem;
    this.swRefresh = swRefresh;
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes DataBindingUtil's default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_search under root; attachment happens only when attachToRoot is true.
    return ViewDataBinding.<ActivitySearchBinding>inflateInternal(inflater, R.layout.activity_search, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so root layout params from a container are not applied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and no attach: the caller must add the returned root itself.
    return ViewDataBinding.<ActivitySearchBinding>inflateInternal(inflater, R.layout.activity_search, null, false, component);
  }

  public static ActivitySearchBinding bind(@NonNull View view) {
    // Binds to a view that already exists instead of inflating.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySearchBinding bind(@NonNull View view, @Nullable Object component) {
    // Keyed by R.layout.activity_search, so the cast only fits views of that layout.
    return (ActivitySearchBinding)bind(component, view, R.layout.activity_search);
  }
}

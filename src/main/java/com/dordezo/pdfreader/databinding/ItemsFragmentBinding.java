package com.dordezo.pdfreader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.base.commons.views.Breadcrumbs;
import com.base.commons.views.MyRecyclerView;
import com.base.commons.views.MyTextView;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.dordezo.pdfreader.R;
import com.dordezo.pdfreader.view.activity.tool.folder.ExplorerItemsView;

/**
 * This class holds all the bindings, you can access the view hierarchy with it.
 */
public abstract class ItemsFragmentBinding extends ViewDataBinding {
  /**
   * Every view argument is stored as-is in a final field, so the subclass must pass them in this
   * order and cast each slot to the declared type.
   */
  protected ItemsFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Breadcrumbs breadcrumbs, ConstraintLayout ctlBreadCrumbs, CoordinatorLayout itemsCoordinator,
      ExplorerItemsView itemsFragment, MyRecyclerView itemsList, MyTextView itemsPlaceholder,
      MyTextView itemsPlaceholder2, SwipeRefreshLayout itemsSwipeRefresh, RelativeLayout itemsWrapper,
      LinearLayout layoutLoading, LinearLayout llLoading, LinearLayout llNoData,
      ProgressBar progressBar, ProgressBar progressBarLoading, LinearProgressIndicator searchProgress,
      TextView tvMessageLoading) {
    // The local field count goes to ViewDataBinding, which sizes its observer slots from it;
    // layouts with no observable variables pass zero.
    super(_bindingComponent, _root, _localFieldCount);
    this.breadcrumbs = breadcrumbs;
    this.ctlBreadCrumbs = ctlBreadCrumbs;
    this.itemsCoordinator = itemsCoordinator;
    this.itemsFragment = itemsFragment;
    this.itemsList = itemsList;
    this.itemsPlaceholder = itemsPlaceholder;
    this.itemsPlaceholder2 = itemsPlaceholder2;
    this.itemsSwipeRefresh = itemsSwipeRefresh;
    this.itemsWrapper = itemsWrapper;
    this.layoutLoading = layoutLoading;
    this.llLoading = llLoading;
    this.llNoData = llNoData;
    this.progressBar = progressBar;
    this.progressBarLoading = progressBarLoading;
    this.searchProgress = searchProgress;
    this.tvMessageLoading = tvMessageLoading;
  }

  public final Breadcrumbs breadcrumbs;

  public final ConstraintLayout ctlBreadCrumbs;

  public final CoordinatorLayout itemsCoordinator;

  /**
   * This field holds the root view of items_fragment, so it is the same object the binding treats
   * as its root.
   */
  public final ExplorerItemsView itemsFragment;

  public final MyRecyclerView itemsList;

  public final MyTextView itemsPlaceholder;

  /**
   * Both placeholder fields have the same type; only the layout ids tell them apart, so swapping
   * the constructor arguments would go unnoticed at compile time.
   */
  public final MyTextView itemsPlaceholder2;

  public final SwipeRefreshLayout itemsSwipeRefresh;

  public final RelativeLayout itemsWrapper;

  public final LinearLayout layoutLoading;

  public final LinearLayout llLoading;

  public final LinearLayout llNoData;

  public final ProgressBar progressBar;

  public final ProgressBar progressBarLoading;

  public final LinearProgressIndicator searchProgress;

  public final TextView tvMessageLoading;

  /**
   * Inflates the view and binds it, using the default component.
   */
  @NonNull
  public static ItemsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the process-wide default component, so callers that never set one still get a
    // working binding.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates the view and binds it, using the provided
   * bindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout params and may be null.
    return ViewDataBinding.<ItemsFragmentBinding>inflateInternal(inflater, R.layout.items_fragment, root, attachToRoot, bindingComponent);
  }

  /**
   * Inflates the view and binds it, using the default component.
   */
  @NonNull
  public static ItemsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the inflated root gets no layout params from a container until it is added
    // somewhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates the view and binds it, using the provided
   * bindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Passing null and false means the result is detached; the caller must add getRoot() to a
    // parent itself.
    return ViewDataBinding.<ItemsFragmentBinding>inflateInternal(inflater, R.layout.items_fragment, null, false, bindingComponent);
  }

  /**
   * Binds the {@link View} to a new instance of the binding class using the default component. The View must have a tag in the form layout_name-layout to be bound.
   */
  @NonNull
  public static ItemsFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds the {@link View} to a new instance of the binding class using the provided component. The View must have a tag in the form layout_name-layout to be bound.
   */
  @NonNull
  @Deprecated
  public static ItemsFragmentBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The cast holds only when the view's tag names items_fragment; a view from another layout
    // makes the lookup fail.
    return (ItemsFragmentBinding)bind(bindingComponent, view, R.layout.items_fragment);
  }
}

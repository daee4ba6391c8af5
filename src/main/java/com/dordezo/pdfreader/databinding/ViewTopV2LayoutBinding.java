/*
 * Gives typed access to the views of the view_top_v2_layout layout through the androidx
 * ViewDataBinding base: a ConstraintLayout, three ImageViews and a LinearLayout content container.
 * Callers inflate the layout with a static inflate overload or wrap an already inflated root with
 * bind. The plain overloads pass DataBindingUtil's default component to the deprecated ones, which
 * call ViewDataBinding with this layout's id. A subclass assigns the final view fields once,
 * through the protected constructor.
 */
package com.dordezo.pdfreader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dordezo.pdfreader.R;

public abstract class ViewTopV2LayoutBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout constraint;

  @NonNull
  public final ImageView imgMenuDrawer;

  @NonNull
  public final ImageView imgSearch;

  @NonNull
  public final ImageView imgSubs;

  @NonNull
  public final LinearLayout llContentContainer;

  /**
   * _localFieldCount sets how many observable fields ViewDataBinding tracks;
   * ViewTopV2LayoutBindingImpl passes 0, so no field listeners are created.
   */
  protected ViewTopV2LayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout constraint, ImageView imgMenuDrawer, ImageView imgSearch, ImageView imgSubs,
      LinearLayout llContentContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constraint = constraint;
    this.imgMenuDrawer = imgMenuDrawer;
    this.imgSearch = imgSearch;
    this.imgSubs = imgSubs;
    this.llContentContainer = llContentContainer;
  }

  @NonNull
  public static ViewTopV2LayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Forwards DataBindingUtil's default component, which may be null.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.view_top_v2_layout, parent, attachToParent, bindingComponent)
   */
  @NonNull
  @Deprecated
  public static ViewTopV2LayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object bindingComponent) {
    // When attachToParent is true the new root is added to parent; a non-null parent also supplies
    // layout params when it is false.
    return ViewDataBinding.<ViewTopV2LayoutBinding>inflateInternal(inflater, R.layout.view_top_v2_layout, parent, attachToParent, bindingComponent);
  }

  @NonNull
  public static ViewTopV2LayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.view_top_v2_layout, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ViewTopV2LayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // A null parent with attachToParent false leaves the root detached and without parent layout
    // params.
    return ViewDataBinding.<ViewTopV2LayoutBinding>inflateInternal(inflater, R.layout.view_top_v2_layout, null, false, bindingComponent);
  }

  public static ViewTopV2LayoutBinding bind(@NonNull View view) {
    // Expects a view already inflated from view_top_v2_layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ViewTopV2LayoutBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // bind resolves the binding from the layout id, so the cast holds only when view is that
    // layout's root.
    return (ViewTopV2LayoutBinding)bind(bindingComponent, view, R.layout.view_top_v2_layout);
  }
}

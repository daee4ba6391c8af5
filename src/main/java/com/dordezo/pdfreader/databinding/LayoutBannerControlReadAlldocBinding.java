package com.dordezo.pdfreader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dordezo.pdfreader.R;

/**
 * This class holds all the bindings, you can access the view hierarchy with it.
 */
public abstract class LayoutBannerControlReadAlldocBinding extends ViewDataBinding {
  /**
   * The view arguments must arrive in the order banner container, ads root, divider line, to match
   * the fields.
   */
  protected LayoutBannerControlReadAlldocBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout bannerContainer, RelativeLayout llAds,
      View viewLineBanner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerContainer = bannerContainer;
    this.llAds = llAds;
    this.viewLineBanner = viewLineBanner;
  }

  public final FrameLayout bannerContainer;

  public final RelativeLayout llAds;

  /**
   * Typed as plain View, so any view kind in the layout fits without a cast change here.
   */
  public final View viewLineBanner;

  /**
   * Inflates the view and binds it, using the default component.
   */
  @NonNull
  public static LayoutBannerControlReadAlldocBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates the view and binds it, using the provided
   * bindingComponent.
   */
  @NonNull
  @Deprecated
  public static LayoutBannerControlReadAlldocBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // With attachToRoot true the view is added to root; with false, root only supplies layout
    // params.
    return ViewDataBinding.<LayoutBannerControlReadAlldocBinding>inflateInternal(inflater, R.layout.layout_banner_control_read_alldoc, root, attachToRoot, bindingComponent);
  }

  /**
   * Inflates the view and binds it, using the default component.
   */
  @NonNull
  public static LayoutBannerControlReadAlldocBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates the view and binds it, using the provided
   * bindingComponent.
   */
  @NonNull
  @Deprecated
  public static LayoutBannerControlReadAlldocBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Returns a detached binding; add getRoot() to a parent before it shows.
    return ViewDataBinding.<LayoutBannerControlReadAlldocBinding>inflateInternal(inflater, R.layout.layout_banner_control_read_alldoc, null, false, bindingComponent);
  }

  /**
   * Binds the {@link View} to a new instance of the binding class using the default component. The View must have a tag in the form layout_name-layout to be bound.
   */
  @NonNull
  public static LayoutBannerControlReadAlldocBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds the {@link View} to a new instance of the binding class using the provided component. The View must have a tag in the form layout_name-layout to be bound.
   */
  @NonNull
  @Deprecated
  public static LayoutBannerControlReadAlldocBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The view's tag must name layout_banner_control_read_alldoc, or the lookup fails.
    return (LayoutBannerControlReadAlldocBinding)bind(bindingComponent, view, R.layout.layout_banner_control_read_alldoc);
  }
}

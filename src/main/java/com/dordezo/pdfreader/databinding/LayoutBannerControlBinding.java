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
public abstract class LayoutBannerControlBinding extends ViewDataBinding {
  /**
   * The shimmer frame, banner container and ads root are stored in this order; the subclass must
   * match it.
   */
  protected LayoutBannerControlBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout bannerContainer, FrameLayout flShimemr, RelativeLayout llAds) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerContainer = bannerContainer;
    this.flShimemr = flShimemr;
    this.llAds = llAds;
  }

  public final FrameLayout bannerContainer;

  public final FrameLayout flShimemr;

  public final RelativeLayout llAds;

  /**
   * Inflates the view and binds it, using the default component.
   */
  @NonNull
  public static LayoutBannerControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates the view and binds it, using the provided
   * bindingComponent.
   */
  @NonNull
  @Deprecated
  public static LayoutBannerControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // With attachToRoot false, root may be null and only supplies layout params.
    return ViewDataBinding.<LayoutBannerControlBinding>inflateInternal(inflater, R.layout.layout_banner_control, root, attachToRoot, bindingComponent);
  }

  /**
   * Inflates the view and binds it, using the default component.
   */
  @NonNull
  public static LayoutBannerControlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates the view and binds it, using the provided
   * bindingComponent.
   */
  @NonNull
  @Deprecated
  public static LayoutBannerControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // The result is detached; the caller adds getRoot() to a parent itself.
    return ViewDataBinding.<LayoutBannerControlBinding>inflateInternal(inflater, R.layout.layout_banner_control, null, false, bindingComponent);
  }

  /**
   * Binds the {@link View} to a new instance of the binding class using the default component. The View must have a tag in the form layout_name-layout to be bound.
   */
  @NonNull
  public static LayoutBannerControlBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds the {@link View} to a new instance of the binding class using the provided component. The View must have a tag in the form layout_name-layout to be bound.
   */
  @NonNull
  @Deprecated
  public static LayoutBannerControlBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Works only on a view whose tag names layout_banner_control; other layouts fail the lookup.
    return (LayoutBannerControlBinding)bind(bindingComponent, view, R.layout.layout_banner_control);
  }
}

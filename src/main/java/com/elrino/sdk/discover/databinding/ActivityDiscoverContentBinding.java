/*
 * Abstract binding that holds typed references to the views of the activity_discover_content
 * layout and offers static ways to create one. The inflate overloads build the view tree with
 * ViewDataBinding.inflateInternal, while bind wraps a view that has already been inflated, passing
 * the layout ID so the data binding mapper can construct ActivityDiscoverContentBindingImpl.
 * Overloads that take no component use DataBindingUtil.getDefaultComponent().
 */
package com.elrino.sdk.discover.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ads.control.databinding.LayoutBannerControlBinding;
import com.elrino.sdk.discover.R;

public abstract class ActivityDiscoverContentBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flBanner;

  @NonNull
  public final FrameLayout flMainView;

  @NonNull
  public final ImageView imgBannerCross;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llToolbar;

  /**
   * Holds the included banner layout as its own binding object rather than as a raw view.
   */
  @NonNull
  public final LayoutBannerControlBinding shimmerBanner;

  @NonNull
  public final TextView txtTitleLesson;

  @NonNull
  public final View vLine;

  /**
   * Only subclasses call this, passing views they have already located; the implementation passes
   * 0 for _localFieldCount because it observes no fields.
   */
  protected ActivityDiscoverContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flBanner, FrameLayout flMainView, ImageView imgBannerCross, ImageView ivBack,
      LinearLayout llToolbar, LayoutBannerControlBinding shimmerBanner, TextView txtTitleLesson,
      View vLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flBanner = flBanner;
    this.flMainView = flMainView;
    this.imgBannerCross = imgBannerCross;
    this.ivBack = ivBack;
    this.llToolbar = llToolbar;
    this.shimmerBanner = shimmerBanner;
    this.txtTitleLesson = txtTitleLesson;
    this.vLine = vLine;
  }

  /**
   * When attachToParent is true, the inflated root is added to root; root may be null only when it
   * is false.
   */
  @NonNull
  public static ActivityDiscoverContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent) {
    return inflate(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component argument may be null and is forwarded unchanged to inflateInternal.
   */
  @Deprecated
  @NonNull
  public static ActivityDiscoverContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ActivityDiscoverContentBinding>inflateInternal(inflater, R.layout.activity_discover_content, root, attachToParent, component);
  }

  /**
   * Inflates with no parent and does not attach, so the caller must add the root view itself.
   */
  @NonNull
  public static ActivityDiscoverContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDiscoverContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityDiscoverContentBinding>inflateInternal(inflater, R.layout.activity_discover_content, null, false, component);
  }

  public static ActivityDiscoverContentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDiscoverContentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of this layout; the mapper throws when the view's
    // tag does not match that layout.
    return (ActivityDiscoverContentBinding)bind(component, view, R.layout.activity_discover_content);
  }
}

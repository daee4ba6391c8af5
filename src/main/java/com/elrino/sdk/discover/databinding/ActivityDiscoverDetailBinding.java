/*
 * Abstract binding that holds typed references to the views of the activity_discover_detail
 * layout, including its RecyclerView and background image, and offers static ways to create one.
 * The inflate overloads build the tree through ViewDataBinding.inflateInternal, while bind wraps
 * an already-inflated view by layout ID so the mapper can construct
 * ActivityDiscoverDetailBindingImpl. Overloads that take no component fall back to
 * DataBindingUtil.getDefaultComponent().
 */
package com.elrino.sdk.discover.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ads.control.databinding.LayoutBannerControlBinding;
import com.elrino.sdk.discover.R;

public abstract class ActivityDiscoverDetailBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flBanner;

  @NonNull
  public final ImageView imgBannerCross;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivBackground;

  @NonNull
  public final RecyclerView rvLesson;

  /**
   * Keeps the included banner layout as a nested binding object instead of a plain view.
   */
  @NonNull
  public final LayoutBannerControlBinding shimmerBanner;

  @NonNull
  public final TextView txtTitleTopic;

  @NonNull
  public final View vLine;

  /**
   * Called only by subclasses with views they have already found; the implementation passes 0 for
   * _localFieldCount since it observes no fields.
   */
  protected ActivityDiscoverDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flBanner, ImageView imgBannerCross, ImageView ivBack, ImageView ivBackground,
      RecyclerView rvLesson, LayoutBannerControlBinding shimmerBanner, TextView txtTitleTopic,
      View vLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flBanner = flBanner;
    this.imgBannerCross = imgBannerCross;
    this.ivBack = ivBack;
    this.ivBackground = ivBackground;
    this.rvLesson = rvLesson;
    this.shimmerBanner = shimmerBanner;
    this.txtTitleTopic = txtTitleTopic;
    this.vLine = vLine;
  }

  /**
   * Passing attachToParent as true adds the new root to root, so root must then be non-null.
   */
  @NonNull
  public static ActivityDiscoverDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent) {
    return inflate(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * A null component is allowed and goes straight to inflateInternal.
   */
  @Deprecated
  @NonNull
  public static ActivityDiscoverDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ActivityDiscoverDetailBinding>inflateInternal(inflater, R.layout.activity_discover_detail, root, attachToParent, component);
  }

  /**
   * The result is neither parented nor attached; the caller places the root view itself.
   */
  @NonNull
  public static ActivityDiscoverDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDiscoverDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityDiscoverDetailBinding>inflateInternal(inflater, R.layout.activity_discover_detail, null, false, component);
  }

  public static ActivityDiscoverDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDiscoverDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only for the root of this layout; the mapper throws if the view's tag
    // belongs to another layout.
    return (ActivityDiscoverDetailBinding)bind(component, view, R.layout.activity_discover_detail);
  }
}

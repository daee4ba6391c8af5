/*
 * Gives typed access to the views of the activity_discover_detail layout and builds instances of
 * itself from that layout. Twelve public final fields are filled once by the protected
 * constructor, which a concrete subclass calls after locating each view, and no field is
 * reassigned later. The static inflate overloads create a new view tree from the layout, while
 * bind wraps a tree that already exists. Each overload that omits a component passes
 * DataBindingUtil.getDefaultComponent() to its deprecated counterpart, which makes the shared
 * library call.
 */
package com.dordezo.pdfreader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.dordezo.pdfreader.R;

public abstract class ActivityDiscoverDetailBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout ctlContainerLoading;

  @NonNull
  public final FrameLayout flBanner;

  @NonNull
  public final ImageView imgBannerCross;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivBackground;

  @NonNull
  public final LottieAnimationView lavLoading;

  @NonNull
  public final RecyclerView rvLesson;

  /**
   * Unlike the other fields, this holds a nested binding for an included layout rather than a
   * view, so the included views are reached through its own fields.
   */
  @NonNull
  public final LayoutBannerControlBinding shimmerBanner;

  @NonNull
  public final TextView tvContentLoading;

  @NonNull
  public final AppCompatTextView tvDownload;

  @NonNull
  public final TextView txtTitleTopic;

  @NonNull
  public final View vLine;

  /**
   * The three leading arguments go to ViewDataBinding, where _localFieldCount sizes the table of
   * objects the base class observes. The view arguments must arrive in this exact order, because
   * each one is assigned to the field of the same name.
   */
  protected ActivityDiscoverDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout ctlContainerLoading, FrameLayout flBanner, ImageView imgBannerCross,
      ImageView ivBack, ImageView ivBackground, LottieAnimationView lavLoading,
      RecyclerView rvLesson, LayoutBannerControlBinding shimmerBanner, TextView tvContentLoading,
      AppCompatTextView tvDownload, TextView txtTitleTopic, View vLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ctlContainerLoading = ctlContainerLoading;
    this.flBanner = flBanner;
    this.imgBannerCross = imgBannerCross;
    this.ivBack = ivBack;
    this.ivBackground = ivBackground;
    this.lavLoading = lavLoading;
    this.rvLesson = rvLesson;
    this.shimmerBanner = shimmerBanner;
    this.tvContentLoading = tvContentLoading;
    this.tvDownload = tvDownload;
    this.txtTitleTopic = txtTitleTopic;
    this.vLine = vLine;
  }

  @NonNull
  public static ActivityDiscoverDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with the default component, so both paths end in the
    // same inflation call.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ActivityDiscoverDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes R.layout.activity_discover_detail so the library inflates that layout and returns its
    // binding. When attachToRoot is true, the new tree is added to root.
    return ViewDataBinding.<ActivityDiscoverDetailBinding>inflateInternal(inflater, R.layout.activity_discover_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDiscoverDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is supplied, so the root is inflated detached and its layout parameters are not
    // resolved against a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ActivityDiscoverDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityDiscoverDetailBinding>inflateInternal(inflater, R.layout.activity_discover_detail, null, false, component);
  }

  public static ActivityDiscoverDetailBinding bind(@NonNull View view) {
    // Wraps a tree that already exists, such as one set with setContentView, using the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static ActivityDiscoverDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id is passed so the library looks up the binding for activity_discover_detail on
    // this view. The result is then cast to this type.
    return (ActivityDiscoverDetailBinding)bind(component, view, R.layout.activity_discover_detail);
  }
}

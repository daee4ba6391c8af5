/*
 * Exposes typed references to every named view of the splash layout, including an animation view,
 * a percentage progress bar and an included banner binding. Callers obtain an instance either by
 * inflating R.layout.activity_splash through one of the inflate overloads or by wrapping an
 * existing tree with bind. The short overloads forward DataBindingUtil's default component to the
 * deprecated ones. The concrete subclass supplies every field once, through the protected
 * constructor.
 */
package com.dordezo.pdfreader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.dordezo.pdfreader.R;

public abstract class ActivitySplashBinding extends ViewDataBinding {
  @NonNull
  public final TextView barrierPercent;

  @NonNull
  public final TextView desc;

  @NonNull
  public final FrameLayout frAds;

  @NonNull
  public final ImageView ivIconSplashOld;

  /**
   * A Lottie animation view, kept as a separate field from the plain ImageView in ivIconSplashOld.
   */
  @NonNull
  public final LottieAnimationView lavIconSplashNew;

  @NonNull
  public final ConstraintLayout layoutProgressBar;

  @NonNull
  public final LinearLayoutCompat llAdAndProgressContainer;

  @NonNull
  public final ProgressBar progressBarPercent;

  /**
   * This is the binding of an included layout rather than a view, so the banner's inner views are
   * reached through it.
   */
  @NonNull
  public final LayoutBannerControlBinding shimmerBanner;

  /**
   * Typed as AppCompatTextView, unlike the other text fields, so code using it can call that
   * subclass's methods without a cast.
   */
  @NonNull
  public final AppCompatTextView tvPercent;

  @NonNull
  public final TextView txtAppName;

  /**
   * The eleven view arguments follow the order of the fields above, and _localFieldCount is passed
   * straight to the superclass to size its observed slots.
   */
  protected ActivitySplashBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView barrierPercent, TextView desc, FrameLayout frAds, ImageView ivIconSplashOld,
      LottieAnimationView lavIconSplashNew, ConstraintLayout layoutProgressBar,
      LinearLayoutCompat llAdAndProgressContainer, ProgressBar progressBarPercent,
      LayoutBannerControlBinding shimmerBanner, AppCompatTextView tvPercent,
      TextView txtAppName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barrierPercent = barrierPercent;
    this.desc = desc;
    this.frAds = frAds;
    this.ivIconSplashOld = ivIconSplashOld;
    this.lavIconSplashNew = lavIconSplashNew;
    this.layoutProgressBar = layoutProgressBar;
    this.llAdAndProgressContainer = llAdAndProgressContainer;
    this.progressBarPercent = progressBarPercent;
    this.shimmerBanner = shimmerBanner;
    this.tvPercent = tvPercent;
    this.txtAppName = txtAppName;
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal receives the caller's root and attachToRoot unchanged. With attachToRoot
    // true, the new tree is added to root.
    return ViewDataBinding.<ActivitySplashBinding>inflateInternal(inflater, R.layout.activity_splash, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null root with attachToRoot false, so the layout's root gets no parent and no layout
    // params from one.
    return ViewDataBinding.<ActivitySplashBinding>inflateInternal(inflater, R.layout.activity_splash, null, false, component);
  }

  public static ActivitySplashBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySplashBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects view to be the root of an inflated activity_splash tree; the cast assumes that
    // layout.
    return (ActivitySplashBinding)bind(component, view, R.layout.activity_splash);
  }
}

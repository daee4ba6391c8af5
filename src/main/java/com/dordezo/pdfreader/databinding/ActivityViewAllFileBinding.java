/*
 * Gives typed access to the views of activity_view_all_file: three ImageViews, a TabLayout, a
 * ProgressBar, a ViewPager, a FrameLayout and a nested binding for the included no-data layout.
 * Instances come from the static inflate methods, which load R.layout.activity_view_all_file
 * through ViewDataBinding.inflateInternal, or from bind, which attaches to an existing tree. The
 * variants without a component pass DataBindingUtil's default. A subclass hands the views to the
 * protected constructor.
 */
package com.dordezo.pdfreader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import androidx.viewpager.widget.ViewPager;
import com.google.android.material.tabs.TabLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dordezo.pdfreader.R;

/**
 * Binding for activity_view_all_file; each final field refers to one view from a single inflation of that layout.
 */
public abstract class ActivityViewAllFileBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgSearch;

  @NonNull
  public final ImageView imgSortBy;

  /**
   * Exposed so code can pair it with viewPager; this class itself sets up no link between them.
   */
  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ProgressBar progressLoadFile;

  @NonNull
  public final ViewPager viewPager;

  @NonNull
  public final FrameLayout frAds;

  /**
   * A nested binding rather than a View; the included layout's root is reached through getRoot().
   */
  @NonNull
  public final IncludeNoItemBinding layoutNoData;

  /**
   * Parameters map to fields by position, not name. The three ImageViews (imgBack, imgSearch,
   * imgSortBy) would compile in any order, so a subclass must keep this order.
   */
  protected ActivityViewAllFileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgBack,
      ImageView imgSearch,
      ImageView imgSortBy,
      TabLayout tabLayout,
      ProgressBar progressLoadFile,
      ViewPager viewPager,
      FrameLayout frAds,
      IncludeNoItemBinding layoutNoData) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgBack = imgBack;
    this.imgSearch = imgSearch;
    this.imgSortBy = imgSortBy;
    this.tabLayout = tabLayout;
    this.progressLoadFile = progressLoadFile;
    this.viewPager = viewPager;
    this.frAds = frAds;
    this.layoutNoData = layoutNoData;
  }

  @NonNull
  public static ActivityViewAllFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityViewAllFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates under root, attaching only when attachToRoot is true.
    return ViewDataBinding.<ActivityViewAllFileBinding>inflateInternal(inflater, R.layout.activity_view_all_file, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityViewAllFileBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no parent layout params are applied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityViewAllFileBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Null parent and no attach: the returned root must be added by the caller.
    return ViewDataBinding.<ActivityViewAllFileBinding>inflateInternal(inflater, R.layout.activity_view_all_file, null, false, component);
  }

  public static ActivityViewAllFileBinding bind(@NonNull View view) {
    // Attaches to an existing view instead of inflating.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityViewAllFileBinding bind(@NonNull View view, @Nullable Object component) {
    // Keyed by R.layout.activity_view_all_file, so the cast holds only for views of that layout.
    return (ActivityViewAllFileBinding)bind(component, view, R.layout.activity_view_all_file);
  }
}

/*
 * Abstract data-binding base for the onboarding layout that holds final references to seven of its
 * views, which a concrete subclass supplies through the constructor. All the static inflate and
 * bind overloads lead to ViewDataBinding.inflateInternal or bind with
 * R.layout.activity_onboarding. They use DataBindingUtil's default component unless a component is
 * passed explicitly.
 */
package com.dordezo.pdfreader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.dordezo.pdfreader.R;

public abstract class ActivityOnboardingBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout containerAd;

  @NonNull
  public final LinearLayout containerTabLayout;

  @NonNull
  public final FrameLayout frAds;

  @NonNull
  public final LayoutShimmerNativeOnboardingBinding includeNative;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView txtNext;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * _localFieldCount is how many observed fields the subclass tracks. includeNative can be null,
   * because the subclass passes null when that view is absent.
   */
  protected ActivityOnboardingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout containerAd, LinearLayout containerTabLayout, FrameLayout frAds,
      LayoutShimmerNativeOnboardingBinding includeNative, TabLayout tabLayout, TextView txtNext,
      ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.containerAd = containerAd;
    this.containerTabLayout = containerTabLayout;
    this.frAds = frAds;
    this.includeNative = includeNative;
    this.tabLayout = tabLayout;
    this.txtNext = txtNext;
    this.viewPager = viewPager;
  }

  @NonNull
  public static ActivityOnboardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default binding component and defers to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityOnboardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout through DataBindingUtil and returns the binding built
    // for it. The type argument fixes the return type.
    return ViewDataBinding.<ActivityOnboardingBinding>inflateInternal(inflater, R.layout.activity_onboarding, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityOnboardingBinding inflate(@NonNull LayoutInflater inflater) {
    // Fills in the default component for the parentless form.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityOnboardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The layout is inflated with no parent and is not attached.
    return ViewDataBinding.<ActivityOnboardingBinding>inflateInternal(inflater, R.layout.activity_onboarding, null, false, component);
  }

  @NonNull
  public static ActivityOnboardingBinding bind(@NonNull View view) {
    // Binds an existing view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOnboardingBinding bind(@NonNull View view, @Nullable Object component) {
    // bind returns a general ViewDataBinding for the layout id, and the cast assumes the view was
    // inflated from activity_onboarding.
    return (ActivityOnboardingBinding)bind(component, view, R.layout.activity_onboarding);
  }
}

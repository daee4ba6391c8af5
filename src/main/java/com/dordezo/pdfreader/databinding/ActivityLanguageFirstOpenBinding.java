/*
 * Exposes the first-open language screen's views and its three nested shimmer bindings as final
 * fields, filled once by a subclass constructor, plus the static calls that create the binding.
 * inflate builds activity_language_first_open and its binding in one step; bind attaches a binding
 * to a view tree already inflated from that layout. Overloads without a component pass
 * DataBindingUtil's default component to the deprecated overloads that do the work.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dordezo.pdfreader.R;

/**
 * Binding for activity_language_first_open: both app bar variants, the language list and the native ad area with its three shimmer sizes.
 */
public abstract class ActivityLanguageFirstOpenBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout ctAppBarContent1;

  @NonNull
  public final ConstraintLayout ctAppBarContent2;

  /**
   * Not the FrameLayout that holds the three shimmer includes; that container has no public field.
   */
  @NonNull
  public final FrameLayout frAds;

  @NonNull
  public final ImageView imgSelectLanguage;

  /**
   * A nested binding object rather than a View, as are the next two fields;
   * ActivityLanguageFirstOpenBindingImpl runs their pending bindings with its own.
   */
  @NonNull
  public final NativeLanguageBigShimmerBinding includeNativeShimmerBig;

  @NonNull
  public final NativeLanguageBigMediaShimmerBinding includeNativeShimmerBigMedia;

  @NonNull
  public final NativeLanguageSmallShimmerBinding includeNativeShimmerSmall;

  @NonNull
  public final ImageView ivElrinoAdNative;

  @NonNull
  public final RecyclerView recycleViewLanguage;

  @NonNull
  public final TextView txtNext;

  @NonNull
  public final TextView txtTitle1;

  @NonNull
  public final TextView txtTitle2;

  /**
   * ActivityLanguageFirstOpenBindingImpl passes 3 for _localFieldCount, one per shimmer binding.
   */
  protected ActivityLanguageFirstOpenBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout ctAppBarContent1, ConstraintLayout ctAppBarContent2, FrameLayout frAds, ImageView imgSelectLanguage, NativeLanguageBigShimmerBinding includeNativeShimmerBig, NativeLanguageBigMediaShimmerBinding includeNativeShimmerBigMedia, NativeLanguageSmallShimmerBinding includeNativeShimmerSmall, ImageView ivElrinoAdNative, RecyclerView recycleViewLanguage, TextView txtNext, TextView txtTitle1, TextView txtTitle2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ctAppBarContent1 = ctAppBarContent1;
    this.ctAppBarContent2 = ctAppBarContent2;
    this.frAds = frAds;
    this.imgSelectLanguage = imgSelectLanguage;
    this.includeNativeShimmerBig = includeNativeShimmerBig;
    this.includeNativeShimmerBigMedia = includeNativeShimmerBigMedia;
    this.includeNativeShimmerSmall = includeNativeShimmerSmall;
    this.ivElrinoAdNative = ivElrinoAdNative;
    this.recycleViewLanguage = recycleViewLanguage;
    this.txtNext = txtNext;
    this.txtTitle1 = txtTitle1;
    this.txtTitle2 = txtTitle2;
  }

  @NonNull
  public static ActivityLanguageFirstOpenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is null unless one was set on DataBindingUtil, in which case no
    // DataBindingComponent is used.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLanguageFirstOpenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root; root may also supply layout
    // params.
    return ViewDataBinding.<ActivityLanguageFirstOpenBinding>inflateInternal(inflater, R.layout.activity_language_first_open, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLanguageFirstOpenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLanguageFirstOpenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent: the root view has no layout params until the caller adds it to a container.
    return ViewDataBinding.<ActivityLanguageFirstOpenBinding>inflateInternal(inflater, R.layout.activity_language_first_open, null, false, component);
  }

  public static ActivityLanguageFirstOpenBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLanguageFirstOpenBinding bind(@NonNull View view, @Nullable Object component) {
    // Assumes the view was inflated from activity_language_first_open; ViewDataBinding.bind
    // chooses the class by that layout id.
    return (ActivityLanguageFirstOpenBinding)bind(component, view, R.layout.activity_language_first_open);
  }
}

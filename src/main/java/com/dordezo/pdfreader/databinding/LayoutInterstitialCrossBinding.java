/*
 * Declares typed fields for the close button, cross-promotion image and loading cover of
 * layout_interstitial_cross, on top of ViewDataBinding. Every inflate overload resolves to
 * inflateInternal with that layout id, and every bind overload to ViewDataBinding.bind.
 * DataBindingUtil.getDefaultComponent() fills in when no component is given. A concrete subclass
 * resolves the views, and they arrive through the protected constructor.
 */
package com.dordezo.pdfreader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dordezo.pdfreader.R;

/**
 * Binding base for layout_interstitial_cross: the cross-promotion image, its loading cover and the
 * close button.
 */
public abstract class LayoutInterstitialCrossBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final ImageView imgInterstitialCross;

  @NonNull
  public final RelativeLayout rlLoading;

  /**
   * Called by the generated Impl with the views it mapped from the layout.
   */
  protected LayoutInterstitialCrossBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgClose, ImageView imgInterstitialCross, RelativeLayout rlLoading) {
    // _localFieldCount sizes ViewDataBinding's tracking of observed fields and is passed through
    // unchanged.
    super(_bindingComponent, _root, _localFieldCount);
    this.imgClose = imgClose;
    this.imgInterstitialCross = imgInterstitialCross;
    this.rlLoading = rlLoading;
  }

  @NonNull
  public static LayoutInterstitialCrossBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; the deprecated overload does the inflating.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutInterstitialCrossBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates under root, adding the result to it only when attachToRoot is true, and returns the
    // binding for this layout.
    return ViewDataBinding.<LayoutInterstitialCrossBinding>inflateInternal(inflater, R.layout.layout_interstitial_cross, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutInterstitialCrossBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutInterstitialCrossBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and no attach: the dialog adds the root itself.
    return ViewDataBinding.<LayoutInterstitialCrossBinding>inflateInternal(inflater, R.layout.layout_interstitial_cross, null, false, component);
  }

  public static LayoutInterstitialCrossBinding bind(@NonNull View view) {
    // Uses the default component; the view must come from layout_interstitial_cross for the cast
    // in the overload below to hold.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutInterstitialCrossBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutInterstitialCrossBinding) bind(component, view, R.layout.layout_interstitial_cross);
  }
}

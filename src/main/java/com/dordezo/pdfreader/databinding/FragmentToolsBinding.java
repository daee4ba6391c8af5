/*
 * Declares the typed base binding for the tools screen layout, R.layout.fragment_tools. It exposes
 * a native-ad frame, a close image, a LinearLayout, two included item_tool bindings and one
 * included load_native_tools_ads binding. The static inflate overloads all end in
 * ViewDataBinding.inflateInternal with that layout id. The bind overloads wrap an already inflated
 * view. A subclass supplies the concrete references through the protected constructor.
 */
package com.dordezo.pdfreader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dordezo.pdfreader.R;

public abstract class FragmentToolsBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flNative;

  @NonNull
  public final ImageView imgNativeCross;

  /**
   * Holds the nested binding of an included layout, not a View; reach its views through that
   * binding's own fields.
   */
  @NonNull
  public final ItemToolBinding imgToPdf;

  @NonNull
  public final LinearLayout linearLayout4;

  @NonNull
  public final LoadNativeToolsAdsBinding shimmerNavive;

  @NonNull
  public final ItemToolBinding textToPdf;

  /**
   * _localFieldCount tells ViewDataBinding how many observed local-field slots to allocate; the
   * subclass passes one per contained binding.
   */
  protected FragmentToolsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flNative, ImageView imgNativeCross, ItemToolBinding imgToPdf,
      LinearLayout linearLayout4, LoadNativeToolsAdsBinding shimmerNavive,
      ItemToolBinding textToPdf) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flNative = flNative;
    this.imgNativeCross = imgNativeCross;
    this.imgToPdf = imgToPdf;
    this.linearLayout4 = linearLayout4;
    this.shimmerNavive = shimmerNavive;
    this.textToPdf = textToPdf;
  }

  @NonNull
  public static FragmentToolsBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent, so callers never need to supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentToolsBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates into root and attaches to it only when attachToRoot is true; the returned binding's
    // root is the layout's top view.
    return ViewDataBinding.<FragmentToolsBinding>inflateInternal(inflater, R.layout.fragment_tools, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentToolsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentToolsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and no attaching, so the caller must add the binding's root to a
    // view hierarchy.
    return ViewDataBinding.<FragmentToolsBinding>inflateInternal(inflater, R.layout.fragment_tools, null, false, component);
  }

  public static FragmentToolsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentToolsBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets ViewDataBinding match the view to this binding type before the result is
    // cast.
    return (FragmentToolsBinding)bind(component, view, R.layout.fragment_tools);
  }
}

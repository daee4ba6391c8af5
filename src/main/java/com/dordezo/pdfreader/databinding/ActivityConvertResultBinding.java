/*
 * Declares the typed view fields of the convert-result screen and the static calls that produce an
 * instance. The inflate overloads inflate activity_convert_result and build its binding in one
 * step, while bind wraps a view tree already inflated from that layout. The overloads that take no
 * component pass DataBindingUtil's default component to the deprecated overloads, which do the
 * work. A subclass fills every field once in its constructor, so the fields are final and fixed
 * for the binding's life.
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
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dordezo.pdfreader.R;

/**
 * Binding for activity_convert_result: the converting, failed and done panels, and the native ad below them.
 */
public abstract class ActivityConvertResultBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnConvertAgain;

  @NonNull
  public final AppCompatButton btnOpenFile;

  @NonNull
  public final AppCompatButton btnShare;

  @NonNull
  public final ConstraintLayout ctParent;

  @NonNull
  public final ConstraintLayout ctlConvertFail;

  @NonNull
  public final ConstraintLayout ctlConvertSuccess;

  @NonNull
  public final ConstraintLayout ctlConverting;

  @NonNull
  public final FrameLayout flNative;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgHome;

  @NonNull
  public final ImageView imgNativeCross;

  /**
   * A nested binding object for the included ad shimmer layout, not a View; its views are reached
   * through its own fields.
   */
  @NonNull
  public final LoadNativeToolsAdsBinding shimmerNavive;

  @NonNull
  public final TextView txtFileName;

  @NonNull
  public final TextView txtFolder;

  /**
   * _localFieldCount sizes the superclass's table of observed fields;
   * ActivityConvertResultBindingImpl passes 1, for shimmerNavive.
   */
  protected ActivityConvertResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnConvertAgain,
      AppCompatButton btnOpenFile,
      AppCompatButton btnShare,
      ConstraintLayout ctParent,
      ConstraintLayout ctlConvertFail,
      ConstraintLayout ctlConvertSuccess,
      ConstraintLayout ctlConverting,
      FrameLayout flNative,
      ImageView imgBack,
      ImageView imgHome,
      ImageView imgNativeCross,
      LoadNativeToolsAdsBinding shimmerNavive,
      TextView txtFileName,
      TextView txtFolder) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConvertAgain = btnConvertAgain;
    this.btnOpenFile = btnOpenFile;
    this.btnShare = btnShare;
    this.ctParent = ctParent;
    this.ctlConvertFail = ctlConvertFail;
    this.ctlConvertSuccess = ctlConvertSuccess;
    this.ctlConverting = ctlConverting;
    this.flNative = flNative;
    this.imgBack = imgBack;
    this.imgHome = imgHome;
    this.imgNativeCross = imgNativeCross;
    this.shimmerNavive = shimmerNavive;
    this.txtFileName = txtFileName;
    this.txtFolder = txtFolder;
  }

  /**
   * attachToRoot follows LayoutInflater: when true the new tree is added to root, and root can
   * also supply layout params.
   */
  @NonNull
  public static ActivityConvertResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityConvertResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and has DataBindingUtil build the matching binding class
    // for it.
    return ViewDataBinding.<ActivityConvertResultBinding>inflateInternal(inflater, R.layout.activity_convert_result, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityConvertResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityConvertResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the root view gets no layout params until the caller adds it
    // somewhere.
    return ViewDataBinding.<ActivityConvertResultBinding>inflateInternal(inflater, R.layout.activity_convert_result, null, false, component);
  }

  public static ActivityConvertResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityConvertResultBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view came from activity_convert_result, since
    // ViewDataBinding.bind picks the binding class by that layout id.
    return (ActivityConvertResultBinding)bind(component, view, R.layout.activity_convert_result);
  }
}

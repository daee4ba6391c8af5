/*
 * Declares the data-binding class for the cloud_item_file layout. It exposes two image views, a
 * progress bar and two text views as final fields. Every inflate and bind overload funnels into
 * the ViewDataBinding helpers inflateInternal or bind with R.layout.cloud_item_file, and those
 * helpers produce the instance. The overloads that take no component argument pass
 * DataBindingUtil.getDefaultComponent() instead. Because the class is abstract, callers obtain
 * instances only through these static methods.
 */
package com.elrino.sdk.cloudfiles.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elrino.sdk.cloudfiles.R;

public abstract class CloudItemFileBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgFileIcon;

  @NonNull
  public final ImageView imgNext;

  @NonNull
  public final ProgressBar progressDownload;

  @NonNull
  public final TextView txtFileDescription;

  @NonNull
  public final TextView txtFileName;

  /**
   * Protected, so only subclasses can build an instance. _bindingComponent, _root and
   * _localFieldCount go unchanged to ViewDataBinding before the view fields are stored.
   */
  protected CloudItemFileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgFileIcon, ImageView imgNext, ProgressBar progressDownload,
      TextView txtFileDescription, TextView txtFileName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgFileIcon = imgFileIcon;
    this.imgNext = imgNext;
    this.progressDownload = progressDownload;
    this.txtFileDescription = txtFileDescription;
    this.txtFileName = txtFileName;
  }

  @NonNull
  public static CloudItemFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the process-wide default component held by DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static CloudItemFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Unlike the ViewBinding classes in this package, attaching is left to the inflater, which
    // attaches the root only when root is non-null and attachToRoot is true.
    return ViewDataBinding.<CloudItemFileBinding>inflateInternal(inflater, R.layout.cloud_item_file, root, attachToRoot, component);
  }

  @NonNull
  public static CloudItemFileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static CloudItemFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and detached, so no container supplies layout parameters.
    return ViewDataBinding.<CloudItemFileBinding>inflateInternal(inflater, R.layout.cloud_item_file, null, false, component);
  }

  @NonNull
  public static CloudItemFileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static CloudItemFileBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding to create, so view should be a root
    // inflated from cloud_item_file for the cast to hold.
    return (CloudItemFileBinding)bind(component, view, R.layout.cloud_item_file);
  }
}

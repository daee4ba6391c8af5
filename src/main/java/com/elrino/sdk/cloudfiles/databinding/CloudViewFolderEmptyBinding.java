/*
 * Declares the data-binding class for the cloud_view_folder_empty layout, exposing one image view
 * as a final field. Every inflate and bind overload ends in the ViewDataBinding helpers
 * inflateInternal or bind with R.layout.cloud_view_folder_empty, and those helpers create the
 * instance. Overloads without a component argument use DataBindingUtil.getDefaultComponent().
 * Being abstract, the class is obtained only through these static methods.
 */
package com.elrino.sdk.cloudfiles.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elrino.sdk.cloudfiles.R;

public abstract class CloudViewFolderEmptyBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView5;

  /**
   * Only subclasses call this. The three leading arguments go straight to ViewDataBinding, then
   * imageView5 is stored.
   */
  protected CloudViewFolderEmptyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView5) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView5 = imageView5;
  }

  @NonNull
  public static CloudViewFolderEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static CloudViewFolderEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Attachment is done by the inflater, which adds the view only when root is non-null and
    // attachToRoot is true.
    return ViewDataBinding.<CloudViewFolderEmptyBinding>inflateInternal(inflater, R.layout.cloud_view_folder_empty, root, attachToRoot, component);
  }

  @NonNull
  public static CloudViewFolderEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static CloudViewFolderEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and detached, so no container supplies layout parameters.
    return ViewDataBinding.<CloudViewFolderEmptyBinding>inflateInternal(inflater, R.layout.cloud_view_folder_empty, null, false, component);
  }

  @NonNull
  public static CloudViewFolderEmptyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static CloudViewFolderEmptyBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which binding ViewDataBinding builds, so view should be the root of
    // cloud_view_folder_empty for this cast to succeed.
    return (CloudViewFolderEmptyBinding)bind(component, view, R.layout.cloud_view_folder_empty);
  }
}

/*
 * Holds typed references to the two named views of the activity_exit layout, an image view and a
 * text view. Instances are created either by inflating that layout or by binding an existing tree.
 * The fields are set once by the protected constructor and never changed. Every factory without a
 * component argument passes DataBindingUtil.getDefaultComponent() to its deprecated counterpart.
 */
package com.dordezo.pdfreader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dordezo.pdfreader.R;

public abstract class ActivityExitBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView textView;

  /**
   * Stores the two views as given. The base class receives the component, the root and the
   * observed-field count.
   */
  protected ActivityExitBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView, TextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.textView = textView;
  }

  @NonNull
  public static ActivityExitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the four-argument form with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ActivityExitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_exit. When attachToRoot is false, the returned root is not added to root,
    // which then only guides its layout parameters.
    return ViewDataBinding.<ActivityExitBinding>inflateInternal(inflater, R.layout.activity_exit, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityExitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ActivityExitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Equivalent to the four-argument inflate with no parent and no attachment, so the caller must
    // place the returned root itself.
    return ViewDataBinding.<ActivityExitBinding>inflateInternal(inflater, R.layout.activity_exit, null, false, component);
  }

  public static ActivityExitBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static ActivityExitBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding the library finds or creates for this view and activity_exit.
    return (ActivityExitBinding)bind(component, view, R.layout.activity_exit);
  }
}

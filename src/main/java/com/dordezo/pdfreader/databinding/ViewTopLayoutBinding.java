/*
 * Declares the data binding base type for view_top_layout. It holds public final fields for the
 * search row's views, which a subclass constructor fills, and static factories that inflate or
 * bind the layout. The inflate overloads go to ViewDataBinding.inflateInternal with the layout id,
 * and bind goes through ViewDataBinding's bind helper, which picks the generated implementation
 * for that layout. Overloads without a component argument use DataBindingUtil's default component.
 */
package com.dordezo.pdfreader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dordezo.pdfreader.R;

/**
 * Abstract: the data binding framework builds the concrete subclass and passes the looked-up views
 * into the protected constructor.
 */
public abstract class ViewTopLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnClear;

  @NonNull
  public final ImageView btnSoft;

  @NonNull
  public final ConstraintLayout constraint;

  @NonNull
  public final EditText edtSearch;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final TextView textView2;

  /**
   * _localFieldCount is the number of observable local fields the binding tracks; the generated
   * subclass passes 0.
   */
  protected ViewTopLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnClear, ImageView btnSoft, ConstraintLayout constraint, EditText edtSearch,
      ImageView imageView2, TextView textView2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClear = btnClear;
    this.btnSoft = btnSoft;
    this.constraint = constraint;
    this.edtSearch = edtSearch;
    this.imageView2 = imageView2;
    this.textView2 = textView2;
  }

  @NonNull
  public static ViewTopLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ViewTopLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Unlike the plain view bindings, attaching is left to inflateInternal, which receives
    // attachToRoot unchanged.
    return ViewDataBinding.<ViewTopLayoutBinding>inflateInternal(inflater, R.layout.view_top_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ViewTopLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ViewTopLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewTopLayoutBinding>inflateInternal(inflater, R.layout.view_top_layout, null, false, component);
  }

  public static ViewTopLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static ViewTopLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The view should be the root of an inflated view_top_layout, because the layout id passed
    // here selects which generated binding is built.
    return (ViewTopLayoutBinding)bind(component, view, R.layout.view_top_layout);
  }
}

/*
 * Declares the typed views of item_select_type on top of ViewDataBinding and leaves the binding
 * logic to a concrete subclass. Every inflate overload ends in inflateInternal with this layout
 * id, and every bind overload ends in ViewDataBinding.bind. Overloads without a component fill in
 * DataBindingUtil.getDefaultComponent().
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

/**
 * Binding base for item_select_type, a row of the file type filter: label, check mark, divider.
 */
public abstract class ItemSelectTypeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgSelect;

  @NonNull
  public final TextView txtType;

  @NonNull
  public final View vLine;

  /**
   * _localFieldCount is passed through to ViewDataBinding to size its observed-field tracking; the
   * concrete subclass passes zero.
   */
  protected ItemSelectTypeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgSelect, TextView txtType, View vLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgSelect = imgSelect;
    this.txtType = txtType;
    this.vLine = vLine;
  }

  @NonNull
  public static ItemSelectTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSelectTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates item_select_type and returns its binding; attachToRoot decides whether the new root
    // is added to root.
    return ViewDataBinding.<ItemSelectTypeBinding>inflateInternal(inflater, R.layout.item_select_type, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSelectTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSelectTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemSelectTypeBinding>inflateInternal(inflater, R.layout.item_select_type, null, false, component);
  }

  public static ItemSelectTypeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSelectTypeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the layout id given here; the view must have been inflated from
    // item_select_type for the lookup to produce this binding type.
    return (ItemSelectTypeBinding)bind(component, view, R.layout.item_select_type);
  }
}

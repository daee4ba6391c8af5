/*
 * Declares the typed tool picture and name views of item_tool over ViewDataBinding and leaves
 * mapping and rebinding to a concrete subclass. Each inflate overload resolves to inflateInternal
 * with the item_tool layout id, and each bind overload to ViewDataBinding.bind. The overloads
 * without a component supply DataBindingUtil.getDefaultComponent().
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
 * Binding for item_tool, the tile of one tool: its picture and its name.
 */
public abstract class ItemToolBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgTool;

  @NonNull
  public final TextView txtTool;

  /**
   * Stores the views the subclass resolved; _localFieldCount sizes the observable-field tracking
   * in ViewDataBinding.
   */
  protected ItemToolBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgTool,
      TextView txtTool) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgTool = imgTool;
    this.txtTool = txtTool;
  }

  @NonNull
  public static ItemToolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemToolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemToolBinding>inflateInternal(inflater, R.layout.item_tool, root, attachToRoot, component);
  }

  @NonNull
  public static ItemToolBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemToolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the root is returned unattached and the caller adds it where
    // needed.
    return ViewDataBinding.<ItemToolBinding>inflateInternal(inflater, R.layout.item_tool, null, false, component);
  }

  public static ItemToolBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemToolBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for a view already inflated from item_tool; the cast assumes the layout
    // id matches this class.
    return (ItemToolBinding)bind(component, view, R.layout.item_tool);
  }
}

/*
 * Wraps the two image views of item_image_export_to_pdf in final fields, and supplies static
 * factories to inflate that layout or bind an existing view of it. All factories route through
 * ViewDataBinding.inflateInternal or the inherited bind with R.layout.item_image_export_to_pdf.
 * The concrete subclass for that layout builds the instance through the protected constructor.
 */
package com.dordezo.pdfreader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dordezo.pdfreader.R;

/**
 * Binding for item_image_export_to_pdf, one picked image in the strip above Next.
 */
public abstract class ItemImageExportToPdfBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnRemove;

  @NonNull
  public final ImageView ivChoosePhoto;

  /**
   * btnRemove and ivChoosePhoto are both ImageView, so swapped arguments would still compile; the
   * subclass passes them in this order.
   */
  protected ItemImageExportToPdfBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnRemove,
      ImageView ivChoosePhoto) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnRemove = btnRemove;
    this.ivChoosePhoto = ivChoosePhoto;
  }

  @NonNull
  public static ItemImageExportToPdfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil; when attachToRoot is true, the inflated
    // view is also added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemImageExportToPdfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemImageExportToPdfBinding>inflateInternal(inflater, R.layout.item_image_export_to_pdf, root, attachToRoot, component);
  }

  @NonNull
  public static ItemImageExportToPdfBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemImageExportToPdfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemImageExportToPdfBinding>inflateInternal(inflater, R.layout.item_image_export_to_pdf, null, false, component);
  }

  public static ItemImageExportToPdfBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemImageExportToPdfBinding bind(@NonNull View view, @Nullable Object component) {
    // Valid only for a view inflated from item_image_export_to_pdf, since the binder for that
    // layout id produces the object being cast.
    return (ItemImageExportToPdfBinding)bind(component, view, R.layout.item_image_export_to_pdf);
  }
}

/*
 * Abstract data binding for popup_dialog_sort that exposes the RadioButtons rdDateNew, rdDateOld
 * and rdNameAZ. The Impl subclass supplies them from its mapped views in constructor order. Each
 * static factory goes through ViewDataBinding with this layout id and the default component unless
 * a component is given.
 */
package com.dordezo.pdfreader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dordezo.pdfreader.R;

/**
 * Binding for popup_dialog_sort: the three sort choices of the folder screen.
 */
public abstract class PopupDialogSortBinding extends ViewDataBinding {
  @NonNull
  public final RadioButton rdDateNew;

  @NonNull
  public final RadioButton rdDateOld;

  @NonNull
  public final RadioButton rdNameAZ;

  protected PopupDialogSortBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RadioButton rdDateNew, RadioButton rdDateOld, RadioButton rdNameAZ) {
    super(_bindingComponent, _root, _localFieldCount);
    // Parameter order matters: the Impl passes slots 1, 2 and 3 in this order, and because all
    // three are RadioButtons, a swap would compile and silently mix up the buttons.
    this.rdDateNew = rdDateNew;
    this.rdDateOld = rdDateOld;
    this.rdNameAZ = rdNameAZ;
  }

  @NonNull
  public static PopupDialogSortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil.getDefaultComponent so that global binding adapters apply.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupDialogSortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the popup view to root; false uses root only for layout params.
    return ViewDataBinding.<PopupDialogSortBinding>inflateInternal(inflater, R.layout.popup_dialog_sort, root, attachToRoot, component);
  }

  @NonNull
  public static PopupDialogSortBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupDialogSortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and no attach, the usual form when the view is handed to a popup or dialog
    // rather than placed in a parent.
    return ViewDataBinding.<PopupDialogSortBinding>inflateInternal(inflater, R.layout.popup_dialog_sort, null, false, component);
  }

  public static PopupDialogSortBinding bind(@NonNull View view) {
    // Same lookup as the component overload, with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopupDialogSortBinding bind(@NonNull View view, @Nullable Object component) {
    // Only valid for views inflated from popup_dialog_sort.
    return (PopupDialogSortBinding)bind(component, view, R.layout.popup_dialog_sort);
  }
}

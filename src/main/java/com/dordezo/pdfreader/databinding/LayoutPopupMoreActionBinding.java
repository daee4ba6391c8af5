/*
 * Gives typed access to the five action entries of layout_popup_more_action through the data
 * binding library: bookmark, delete, print, rename and share. The abstract class stores the five
 * TextViews, and the concrete subclass resolves them by id and passes them in. Each inflate or
 * bind overload without a component fills in DataBindingUtil's default component and forwards to
 * the overload with one. That overload inflates or binds through ViewDataBinding, and the library
 * chooses the concrete class from the layout id.
 */
package com.dordezo.pdfreader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dordezo.pdfreader.R;

/**
 * Binding base for layout_popup_more_action, the row menu: bookmark, share, rename, print, delete.
 */
public abstract class LayoutPopupMoreActionBinding extends ViewDataBinding {
  @NonNull
  public final TextView txtBookmark;

  @NonNull
  public final TextView txtDelete;

  @NonNull
  public final TextView txtPrint;

  @NonNull
  public final TextView txtRename;

  @NonNull
  public final TextView txtShare;

  /**
   * The parameters follow alphabetical field order, not layout order, so the subclass must pass
   * each mapped slot in this sequence.
   */
  protected LayoutPopupMoreActionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView txtBookmark, TextView txtDelete, TextView txtPrint, TextView txtRename, TextView txtShare) {
    super(_bindingComponent, _root, _localFieldCount);
    this.txtBookmark = txtBookmark;
    this.txtDelete = txtDelete;
    this.txtPrint = txtPrint;
    this.txtRename = txtRename;
    this.txtShare = txtShare;
  }

  @NonNull
  public static LayoutPopupMoreActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutPopupMoreActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout, adds it to root only when attachToRoot is true, and returns the binding
    // the library creates for it.
    return ViewDataBinding.<LayoutPopupMoreActionBinding>inflateInternal(inflater, R.layout.layout_popup_more_action, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutPopupMoreActionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutPopupMoreActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the inflated popup stays detached and gets no container layout params.
    return ViewDataBinding.<LayoutPopupMoreActionBinding>inflateInternal(inflater, R.layout.layout_popup_more_action, null, false, component);
  }

  public static LayoutPopupMoreActionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutPopupMoreActionBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that is already inflated; the cast assumes the view came from
    // layout_popup_more_action.
    return (LayoutPopupMoreActionBinding)bind(component, view, R.layout.layout_popup_more_action);
  }
}

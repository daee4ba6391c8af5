/*
 * Gives typed access to the arrow, the back button and the title of layout_toolbar_img_pdf through
 * the data binding library. The abstract class stores the three views, and the concrete subclass
 * resolves them by id and passes them in. Each overload without a component supplies
 * DataBindingUtil's default component and forwards to the overload with one. That overload
 * inflates or binds through ViewDataBinding, and the library picks the concrete class from the
 * layout id.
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
 * Binding for layout_toolbar_img_pdf: back, the folder name and the arrow that opens the folder list.
 */
public abstract class LayoutToolbarImgPdfBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgArrow;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final TextView txtTitle;

  /**
   * The views arrive in alphabetical field order, imgArrow, imgBack, txtTitle, which the subclass
   * must follow when it passes its mapped slots.
   */
  protected LayoutToolbarImgPdfBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgArrow,
      ImageView imgBack,
      TextView txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgArrow = imgArrow;
    this.imgBack = imgBack;
    this.txtTitle = txtTitle;
  }

  @NonNull
  public static LayoutToolbarImgPdfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutToolbarImgPdfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the toolbar, adds it to root only when attachToRoot is true, and returns the
    // binding the library creates for this layout.
    return ViewDataBinding.<LayoutToolbarImgPdfBinding>inflateInternal(inflater, R.layout.layout_toolbar_img_pdf, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutToolbarImgPdfBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutToolbarImgPdfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the toolbar stays detached and gets no container layout params until the
    // caller adds it.
    return ViewDataBinding.<LayoutToolbarImgPdfBinding>inflateInternal(inflater, R.layout.layout_toolbar_img_pdf, null, false, component);
  }

  public static LayoutToolbarImgPdfBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutToolbarImgPdfBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that is already inflated; the cast holds only for a view built from
    // layout_toolbar_img_pdf.
    return (LayoutToolbarImgPdfBinding)bind(component, view, R.layout.layout_toolbar_img_pdf);
  }
}

/*
 * Declares the typed base binding for a bookmark list row, R.layout.item_bookmark. It exposes the
 * row's SwipeMenuLayout root, an inner LinearLayout, a logo image, the name and page texts, and
 * delete and share images. The inflate overloads resolve through ViewDataBinding.inflateInternal
 * with that layout id. The bind overloads wrap an existing view, and a subclass supplies the
 * references through the protected constructor.
 */
package com.dordezo.pdfreader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mcxtzhang.swipemenulib.SwipeMenuLayout;
import com.dordezo.pdfreader.R;

public abstract class ItemBookmarkBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final TextView pdfName;

  @NonNull
  public final TextView pdfPage;

  /**
   * The row's top view, not a child; the concrete subclass takes it from the root slot.
   */
  @NonNull
  public final SwipeMenuLayout swipeLayout;

  /**
   * Holds the inner LinearLayout under the field name viewParrent, mapped from the id
   * R.id.viewParrent.
   */
  @NonNull
  public final LinearLayout viewParrent;

  /**
   * Parameter order is fixed and alphabetical by field name; the subclass must pass views in
   * exactly this order.
   */
  protected ItemBookmarkBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivDelete, ImageView ivLogo, ImageView ivShare, TextView pdfName, TextView pdfPage,
      SwipeMenuLayout swipeLayout, LinearLayout viewParrent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivDelete = ivDelete;
    this.ivLogo = ivLogo;
    this.ivShare = ivShare;
    this.pdfName = pdfName;
    this.pdfPage = pdfPage;
    this.swipeLayout = swipeLayout;
    this.viewParrent = viewParrent;
  }

  @NonNull
  public static ItemBookmarkBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemBookmarkBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates item_bookmark under root, attaching only when attachToRoot is true.
    return ViewDataBinding.<ItemBookmarkBinding>inflateInternal(inflater, R.layout.item_bookmark, root, attachToRoot, component);
  }

  @NonNull
  public static ItemBookmarkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemBookmarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and no attaching, so the caller adds the row to its container.
    return ViewDataBinding.<ItemBookmarkBinding>inflateInternal(inflater, R.layout.item_bookmark, null, false, component);
  }

  public static ItemBookmarkBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBookmarkBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets ViewDataBinding match the view to this binding type before the result is
    // cast.
    return (ItemBookmarkBinding)bind(component, view, R.layout.item_bookmark);
  }
}

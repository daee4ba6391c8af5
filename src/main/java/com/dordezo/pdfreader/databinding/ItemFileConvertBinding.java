/*
 * Exposes the check box, the logo and the two text views of the item_file_convert layout as final
 * fields, and provides inflate and bind factories for that layout. The factories all resolve to
 * ViewDataBinding.inflateInternal or the inherited bind keyed by R.layout.item_file_convert. The
 * concrete subclass for that layout then constructs the object and passes the views up through the
 * protected constructor.
 */
package com.dordezo.pdfreader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dordezo.pdfreader.R;

/**
 * Binding for item_file_convert, one selectable file of the convert list.
 */
public abstract class ItemFileConvertBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox cbSelectFile;

  @NonNull
  public final ImageView imgLogo;

  @NonNull
  public final TextView txtFileInfo;

  @NonNull
  public final TextView txtFileName;

  /**
   * The four views are stored as given; the subclass has already cast them from its binding array,
   * so a view of the wrong type in the layout fails there, not here.
   */
  protected ItemFileConvertBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox cbSelectFile,
      ImageView imgLogo,
      TextView txtFileInfo,
      TextView txtFileName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbSelectFile = cbSelectFile;
    this.imgLogo = imgLogo;
    this.txtFileInfo = txtFileInfo;
    this.txtFileName = txtFileName;
  }

  @NonNull
  public static ItemFileConvertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component from DataBindingUtil and defers to the deprecated four-argument
    // form, which does the inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFileConvertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemFileConvertBinding>inflateInternal(inflater, R.layout.item_file_convert, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFileConvertBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFileConvertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemFileConvertBinding>inflateInternal(inflater, R.layout.item_file_convert, null, false, component);
  }

  public static ItemFileConvertBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFileConvertBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the result to this type, which holds only for a view inflated from item_file_convert.
    return (ItemFileConvertBinding)bind(component, view, R.layout.item_file_convert);
  }
}

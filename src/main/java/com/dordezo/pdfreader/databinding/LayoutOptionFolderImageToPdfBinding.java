/*
 * Gives typed access to the folder RecyclerView of layout_option_folder_image_to_pdf through the
 * data binding library. The abstract class holds the one view field, and the concrete subclass
 * resolves that view when the layout is mapped. Each overload without a component supplies
 * DataBindingUtil's default and forwards to the overload with a component. That overload inflates
 * or binds through ViewDataBinding, and the library then chooses the concrete binding from the
 * layout id.
 */
package com.dordezo.pdfreader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dordezo.pdfreader.R;

/**
 * Binding for layout_option_folder_image_to_pdf, the folder list that slides over the image grid.
 */
public abstract class LayoutOptionFolderImageToPdfBinding extends ViewDataBinding {
  /**
   * Assigned once, from the view the subclass resolves for id rcvOptionFolder.
   */
  @NonNull
  public final RecyclerView rcvOptionFolder;

  /**
   * The subclass passes the view already cast to RecyclerView, so a mismatched view type fails
   * before this constructor runs.
   */
  protected LayoutOptionFolderImageToPdfBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rcvOptionFolder) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rcvOptionFolder = rcvOptionFolder;
  }

  @NonNull
  public static LayoutOptionFolderImageToPdfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutOptionFolderImageToPdfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout and adds it to root only when attachToRoot is true; the returned binding
    // is the one the library maps to this layout.
    return ViewDataBinding.<LayoutOptionFolderImageToPdfBinding>inflateInternal(inflater, R.layout.layout_option_folder_image_to_pdf, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutOptionFolderImageToPdfBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutOptionFolderImageToPdfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root stays detached and gets no layout params from a
    // container.
    return ViewDataBinding.<LayoutOptionFolderImageToPdfBinding>inflateInternal(inflater, R.layout.layout_option_folder_image_to_pdf, null, false, component);
  }

  public static LayoutOptionFolderImageToPdfBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutOptionFolderImageToPdfBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that is already inflated; the cast holds only for a view built from this
    // layout.
    return (LayoutOptionFolderImageToPdfBinding)bind(component, view, R.layout.layout_option_folder_image_to_pdf);
  }
}

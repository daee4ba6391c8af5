/*
 * Gives typed access to the five views of activity_search_folder, whose root ConstraintLayout is
 * itself exposed as cltMain. The static inflate overloads load that layout through
 * ViewDataBinding.inflateInternal, and bind attaches to a tree that already exists. The overloads
 * without a component use DataBindingUtil's default component. A subclass hands the mapped views
 * to the protected constructor, which stores them in final fields.
 */
package com.dordezo.pdfreader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dordezo.pdfreader.R;

/**
 * Binding for activity_search_folder. The root view is cltMain, at index 0.
 */
public abstract class ActivitySearchFolderBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout cltMain;

  @NonNull
  public final EditText editSearch;

  @NonNull
  public final ImageView imgBack;

  /**
   * A FrameLayout reserved for content placed in it at runtime; this class itself puts nothing
   * there.
   */
  @NonNull
  public final FrameLayout layoutContent;

  /**
   * A LinearLayout, exposed so callers can change its visibility or contents.
   */
  @NonNull
  public final LinearLayout llLoading;

  /**
   * cltMain must be the root view (slot 0). The other four parameters all have different types, so
   * a swap among them would not compile.
   */
  protected ActivitySearchFolderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout cltMain, EditText editSearch, ImageView imgBack, FrameLayout layoutContent, LinearLayout llLoading) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cltMain = cltMain;
    this.editSearch = editSearch;
    this.imgBack = imgBack;
    this.layoutContent = layoutContent;
    this.llLoading = llLoading;
  }

  @NonNull
  public static ActivitySearchFolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component, which is null unless one has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySearchFolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates under root and attaches only when attachToRoot is true.
    return ViewDataBinding.<ActivitySearchFolderBinding>inflateInternal(inflater, R.layout.activity_search_folder, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySearchFolderBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless inflate, so root layout params from a container are not applied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySearchFolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent with no attach: the caller adds the returned root.
    return ViewDataBinding.<ActivitySearchFolderBinding>inflateInternal(inflater, R.layout.activity_search_folder, null, false, component);
  }

  public static ActivitySearchFolderBinding bind(@NonNull View view) {
    // Binds to an existing view instead of inflating one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySearchFolderBinding bind(@NonNull View view, @Nullable Object component) {
    // Only valid for views inflated from activity_search_folder.
    return (ActivitySearchFolderBinding)bind(component, view, R.layout.activity_search_folder);
  }
}

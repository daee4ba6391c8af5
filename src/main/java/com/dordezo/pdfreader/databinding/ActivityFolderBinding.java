/*
 * Exposes the views of the activity_folder layout as public final fields, including a drawer
 * layout, two frames, several image views and a nested banner binding. It also supplies the static
 * ways to obtain an instance. The protected constructor copies each argument into the field of the
 * same name exactly once. inflate builds a fresh tree from the layout id and bind attaches to one
 * that already exists. Each short overload forwards the default component to a deprecated overload
 * that calls the library.
 */
package com.dordezo.pdfreader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;

import com.dordezo.pdfreader.R;

public abstract class ActivityFolderBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout constraintLayout3;

  /**
   * The concrete subclass fills this field from slot 0, the root of the tree.
   */
  @NonNull
  public final DrawerLayout drawerMain;

  @NonNull
  public final FrameLayout frAds;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgBannerCross;

  @NonNull
  public final ImageView imgSearch;

  @NonNull
  public final ImageView imgSort;

  @NonNull
  public final FrameLayout layoutContent;

  @NonNull
  public final ConstraintLayout mainCoordinator;

  /**
   * Holds a nested binding for an included layout rather than a view; the included views are
   * reached through its own fields.
   */
  @NonNull
  public final LayoutBannerControlBinding shimmerBanner;

  @NonNull
  public final TextView textView8;

  @NonNull
  public final View view2;

  @NonNull
  public final View viewLineBanner;

  /**
   * Thirteen views arrive by position. Several share a type, such as the four ImageView arguments,
   * so a swapped order would still compile but wire the wrong view to a field.
   */
  protected ActivityFolderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout constraintLayout3, DrawerLayout drawerMain, FrameLayout frAds,
      ImageView imgBack, ImageView imgBannerCross, ImageView imgSearch, ImageView imgSort,
      FrameLayout layoutContent, ConstraintLayout mainCoordinator,
      LayoutBannerControlBinding shimmerBanner, TextView textView8, View view2,
      View viewLineBanner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintLayout3 = constraintLayout3;
    this.drawerMain = drawerMain;
    this.frAds = frAds;
    this.imgBack = imgBack;
    this.imgBannerCross = imgBannerCross;
    this.imgSearch = imgSearch;
    this.imgSort = imgSort;
    this.layoutContent = layoutContent;
    this.mainCoordinator = mainCoordinator;
    this.shimmerBanner = shimmerBanner;
    this.textView8 = textView8;
    this.view2 = view2;
    this.viewLineBanner = viewLineBanner;
  }

  @NonNull
  public static ActivityFolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the four-argument form with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ActivityFolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_folder. When attachToRoot is true, the new tree is added to root.
    return ViewDataBinding.<ActivityFolderBinding>inflateInternal(inflater, R.layout.activity_folder, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ActivityFolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attachment, the caller must add the returned root itself.
    return ViewDataBinding.<ActivityFolderBinding>inflateInternal(inflater, R.layout.activity_folder, null, false, component);
  }

  public static ActivityFolderBinding bind(@NonNull View view) {
    // Uses the default component. The two-argument form looks up the binding for activity_folder
    // on the given view.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static ActivityFolderBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding the library returns for this view and layout id.
    return (ActivityFolderBinding)bind(component, view, R.layout.activity_folder);
  }
}

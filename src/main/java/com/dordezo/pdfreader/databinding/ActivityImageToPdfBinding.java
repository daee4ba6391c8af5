/*
 * Gives typed access to the activity_image_to_pdf layout, including a button, two recycler views,
 * two text views, an animation view and three nested bindings for included layouts. All of these
 * are stored once as public final fields by the protected constructor. The static inflate
 * overloads build a new tree from the layout id, and bind wraps an existing one. The overloads
 * without a component fetch DataBindingUtil.getDefaultComponent() and forward to deprecated ones
 * that call ViewDataBinding. A concrete subclass must locate each view and pass it in constructor
 * order.
 */
package com.dordezo.pdfreader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;
import com.dordezo.pdfreader.R;

public abstract class ActivityImageToPdfBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnNext;

  @NonNull
  public final ConstraintLayout clRecyclerViewListClone;

  @NonNull
  public final ConstraintLayout contentView;

  @NonNull
  public final FrameLayout flNative;

  @NonNull
  public final ImageView imgNativeCross;

  @NonNull
  public final LottieAnimationView lavActionBar;

  @NonNull
  public final RelativeLayout layoutContentView;

  /**
   * This is one of three fields typed as a binding rather than a view, together with shimmerNative
   * and toolbar. Each gives access to the views of its own included layout.
   */
  @NonNull
  public final LayoutOptionFolderImageToPdfBinding layoutImageFolder;

  @NonNull
  public final LinearLayout layoutLoading;

  @NonNull
  public final TextView loadingText;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * A second RecyclerView alongside recyclerView. The two share a type, so they must not be
   * swapped when the constructor is called.
   */
  @NonNull
  public final RecyclerView recyclerViewListClone;

  @NonNull
  public final AdsShimmerNativeSelectPhotoBinding shimmerNative;

  @NonNull
  public final LayoutToolbarImgPdfBinding toolbar;

  @NonNull
  public final TextView txtNoData;

  /**
   * Fifteen view and binding arguments follow the three base-class ones. The two RecyclerView, two
   * ConstraintLayout and two TextView arguments share types, so argument order alone decides which
   * view lands in which field.
   */
  protected ActivityImageToPdfBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnNext, ConstraintLayout clRecyclerViewListClone,
      ConstraintLayout contentView, FrameLayout flNative, ImageView imgNativeCross,
      LottieAnimationView lavActionBar, RelativeLayout layoutContentView,
      LayoutOptionFolderImageToPdfBinding layoutImageFolder, LinearLayout layoutLoading,
      TextView loadingText, RecyclerView recyclerView, RecyclerView recyclerViewListClone,
      AdsShimmerNativeSelectPhotoBinding shimmerNative, LayoutToolbarImgPdfBinding toolbar,
      TextView txtNoData) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNext = btnNext;
    this.clRecyclerViewListClone = clRecyclerViewListClone;
    this.contentView = contentView;
    this.flNative = flNative;
    this.imgNativeCross = imgNativeCross;
    this.lavActionBar = lavActionBar;
    this.layoutContentView = layoutContentView;
    this.layoutImageFolder = layoutImageFolder;
    this.layoutLoading = layoutLoading;
    this.loadingText = loadingText;
    this.recyclerView = recyclerView;
    this.recyclerViewListClone = recyclerViewListClone;
    this.shimmerNative = shimmerNative;
    this.toolbar = toolbar;
    this.txtNoData = txtNoData;
  }

  @NonNull
  public static ActivityImageToPdfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the four-argument form with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ActivityImageToPdfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_image_to_pdf. root is optional and only receives the tree when
    // attachToRoot is true.
    return ViewDataBinding.<ActivityImageToPdfBinding>inflateInternal(inflater, R.layout.activity_image_to_pdf, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityImageToPdfBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns an unattached tree, and the caller adds its root, for example with setContentView.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ActivityImageToPdfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityImageToPdfBinding>inflateInternal(inflater, R.layout.activity_image_to_pdf, null, false, component);
  }

  public static ActivityImageToPdfBinding bind(@NonNull View view) {
    // Binds an existing tree using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static ActivityImageToPdfBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding the library returns for this view and activity_image_to_pdf.
    return (ActivityImageToPdfBinding)bind(component, view, R.layout.activity_image_to_pdf);
  }
}

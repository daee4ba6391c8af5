/*
 * Holds typed references to the views of the share-as-picture screen and provides the static entry
 * points that create them. The inflate overloads build views from
 * R.layout.activity_share_as_picture through ViewDataBinding.inflateInternal. The bind overloads
 * wrap a view tree that is already inflated. The one- and three-argument inflate forms, and the
 * one-argument bind, pass DataBindingUtil's default component to the deprecated overloads that
 * take it explicitly. A concrete subclass finds each view and passes them all to the constructor,
 * and because every field is final the references never change afterwards.
 */
package com.dordezo.pdfreader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.dordezo.pdfreader.R;

public abstract class ActivityShareAsPictureBinding extends ViewDataBinding {
  @NonNull
  public final FloatingActionButton floatingBtnSave;

  @NonNull
  public final FrameLayout frAds;

  @NonNull
  public final ImageView imgBannerCross;

  @NonNull
  public final ImageView imgTapClose;

  @NonNull
  public final ProgressBar progressSharePdfPicture;

  @NonNull
  public final RelativeLayout rLayTapMoreOptions;

  @NonNull
  public final RecyclerView recycleSharePdfPicture;

  /**
   * This is the binding of an included layout, not a view, so the banner's own views are reached
   * through this object.
   */
  @NonNull
  public final LayoutBannerControlBinding shimmerBanner;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final View viewLineBanner;

  /**
   * _localFieldCount tells the superclass how many observed slots to reserve; the subclass chooses
   * it. Each view argument is stored unchanged in the field of the same name.
   */
  protected ActivityShareAsPictureBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FloatingActionButton floatingBtnSave, FrameLayout frAds, ImageView imgBannerCross,
      ImageView imgTapClose, ProgressBar progressSharePdfPicture, RelativeLayout rLayTapMoreOptions,
      RecyclerView recycleSharePdfPicture, LayoutBannerControlBinding shimmerBanner,
      Toolbar toolbar, View viewLineBanner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.floatingBtnSave = floatingBtnSave;
    this.frAds = frAds;
    this.imgBannerCross = imgBannerCross;
    this.imgTapClose = imgTapClose;
    this.progressSharePdfPicture = progressSharePdfPicture;
    this.rLayTapMoreOptions = rLayTapMoreOptions;
    this.recycleSharePdfPicture = recycleSharePdfPicture;
    this.shimmerBanner = shimmerBanner;
    this.toolbar = toolbar;
    this.viewLineBanner = viewLineBanner;
  }

  @NonNull
  public static ActivityShareAsPictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityShareAsPictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityShareAsPictureBinding>inflateInternal(inflater, R.layout.activity_share_as_picture, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityShareAsPictureBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component. The deprecated overload then passes a null root and
    // attachToRoot false, so the returned views have no parent yet.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityShareAsPictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityShareAsPictureBinding>inflateInternal(inflater, R.layout.activity_share_as_picture, null, false, component);
  }

  /**
   * Inflates nothing. The view must be the root of an already inflated activity_share_as_picture
   * tree, because the two-argument overload casts the result to this type.
   */
  public static ActivityShareAsPictureBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityShareAsPictureBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityShareAsPictureBinding)bind(component, view, R.layout.activity_share_as_picture);
  }
}

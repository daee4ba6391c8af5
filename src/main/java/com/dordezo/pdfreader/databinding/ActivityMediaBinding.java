/*
 * Binds the media screen layout with plain view binding. inflate loads the layout and hands its
 * root to bind, which looks up each required child by id and builds a holder of final typed
 * references. The root must be a RelativeLayout, and every listed view is required. The first id
 * that is not found stops binding with an exception naming that resource, and shimmerBanner, an
 * included layout, is wrapped by its own binding.
 */
package com.dordezo.pdfreader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dordezo.pdfreader.R;

public final class ActivityMediaBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout frAds;

  @NonNull
  public final ImageView imgBannerCross;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView ivCreate;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final LayoutBannerControlBinding shimmerBanner;

  @NonNull
  public final RelativeLayout toolbar;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final LinearLayout viewBottom;

  @NonNull
  public final View viewLineBanner;

  /**
   * Only bind calls this, and only after every view has been found.
   */
  private ActivityMediaBinding(@NonNull RelativeLayout rootView, @NonNull FrameLayout frAds,
      @NonNull ImageView imgBannerCross, @NonNull ImageView ivBack, @NonNull TextView ivCreate,
      @NonNull ProgressBar progress, @NonNull RecyclerView recycleView,
      @NonNull LayoutBannerControlBinding shimmerBanner, @NonNull RelativeLayout toolbar,
      @NonNull TextView tvTitle, @NonNull LinearLayout viewBottom, @NonNull View viewLineBanner) {
    this.rootView = rootView;
    this.frAds = frAds;
    this.imgBannerCross = imgBannerCross;
    this.ivBack = ivBack;
    this.ivCreate = ivCreate;
    this.progress = progress;
    this.recycleView = recycleView;
    this.shimmerBanner = shimmerBanner;
    this.toolbar = toolbar;
    this.tvTitle = tvTitle;
    this.viewBottom = viewBottom;
    this.viewLineBanner = viewLineBanner;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMediaBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached and added by hand afterwards, so the root returned
    // is the layout's own root. When attachToParent is true, parent must be non-null or addView
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_media, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMediaBinding bind(@NonNull View rootView) {
    // id keeps the last id tried, so after a break the error names the view that was missing.
    int id;
    // Every failed lookup breaks out of this labelled block to the throw below. Only a complete
    // set of views reaches the return.
    missingId: {
      id = R.id.fr_ads;
      FrameLayout frAds = ViewBindings.findChildViewById(rootView, id);
      if (frAds == null) {
        break missingId;
      }

      id = R.id.imgBannerCross;
      ImageView imgBannerCross = ViewBindings.findChildViewById(rootView, id);
      if (imgBannerCross == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_create;
      TextView ivCreate = ViewBindings.findChildViewById(rootView, id);
      if (ivCreate == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.recycleView;
      RecyclerView recycleView = ViewBindings.findChildViewById(rootView, id);
      if (recycleView == null) {
        break missingId;
      }

      id = R.id.shimmerBanner;
      View shimmerBanner = ViewBindings.findChildViewById(rootView, id);
      if (shimmerBanner == null) {
        break missingId;
      }
      // The include's root view is found first and then wrapped in its own binding.
      LayoutBannerControlBinding binding_shimmerBanner = LayoutBannerControlBinding.bind(shimmerBanner);

      id = R.id.toolbar;
      RelativeLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_bottom;
      LinearLayout viewBottom = ViewBindings.findChildViewById(rootView, id);
      if (viewBottom == null) {
        break missingId;
      }

      id = R.id.viewLineBanner;
      View viewLineBanner = ViewBindings.findChildViewById(rootView, id);
      if (viewLineBanner == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the root is not a RelativeLayout.
      return new ActivityMediaBinding((RelativeLayout) rootView, frAds, imgBannerCross, ivBack,
          ivCreate, progress, recycleView, binding_shimmerBanner, toolbar, tvTitle, viewBottom,
          viewLineBanner);
    }
    // getResourceName turns the missing id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

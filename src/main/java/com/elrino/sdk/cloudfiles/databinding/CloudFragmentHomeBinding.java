/*
 * Gives typed access to the views of the cloud_fragment_home layout. The inflate overloads inflate
 * that layout and pass its root to bind. bind looks up each required child by id in a fixed order,
 * wraps the shimmerBanner child in its own LayoutBannerControlBinding, and builds the instance
 * only when every lookup has succeeded. A missing child stops bind with a NullPointerException
 * naming that id, so a half-filled binding is never returned. All fields are final and set once in
 * the private constructor, so a binding reflects the views found when bind ran.
 */
package com.elrino.sdk.cloudfiles.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ads.control.databinding.LayoutBannerControlBinding;
import com.elrino.sdk.cloudfiles.R;

/**
 * Instances come only from bind, called directly or through inflate, because the constructor is
 * private.
 */
public final class CloudFragmentHomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clInternalStorage;

  @NonNull
  public final FrameLayout frBanner;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgBannerCross;

  @NonNull
  public final AppCompatImageView ivHosting;

  @NonNull
  public final LinearLayout llToolBar;

  @NonNull
  public final RecyclerView recyclerHosting;

  /**
   * Holds a nested binding rather than a View, so callers reach the views inside the included
   * banner layout through that binding's own fields.
   */
  @NonNull
  public final LayoutBannerControlBinding shimmerBanner;

  @NonNull
  public final AppCompatTextView tvEmail;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final TextView txtTitleConnect;

  @NonNull
  public final View vLine;

  private CloudFragmentHomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clInternalStorage, @NonNull FrameLayout frBanner,
      @NonNull ImageView imgBack, @NonNull ImageView imgBannerCross,
      @NonNull AppCompatImageView ivHosting, @NonNull LinearLayout llToolBar,
      @NonNull RecyclerView recyclerHosting, @NonNull LayoutBannerControlBinding shimmerBanner,
      @NonNull AppCompatTextView tvEmail, @NonNull AppCompatTextView tvName,
      @NonNull TextView txtTitleConnect, @NonNull View vLine) {
    this.rootView = rootView;
    this.clInternalStorage = clInternalStorage;
    this.frBanner = frBanner;
    this.imgBack = imgBack;
    this.imgBannerCross = imgBannerCross;
    this.ivHosting = ivHosting;
    this.llToolBar = llToolBar;
    this.recyclerHosting = recyclerHosting;
    this.shimmerBanner = shimmerBanner;
    this.tvEmail = tvEmail;
    this.tvName = tvName;
    this.txtTitleConnect = txtTitleConnect;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the view that was passed to bind; it is typed ConstraintLayout because bind casts
    // the root to that type.
    return rootView;
  }

  @NonNull
  public static CloudFragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout parameters from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CloudFragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false, so the parent only supplies layout parameters.
    // Attaching is done by hand below, which needs a non-null parent whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.cloud_fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CloudFragmentHomeBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names that view.
    int id;
    missingId: {
      id = R.id.clInternalStorage;
      // findChildViewById searches only below rootView, so an id carried by the root itself does
      // not count as found.
      ConstraintLayout clInternalStorage = ViewBindings.findChildViewById(rootView, id);
      if (clInternalStorage == null) {
        break missingId;
      }

      id = R.id.frBanner;
      FrameLayout frBanner = ViewBindings.findChildViewById(rootView, id);
      if (frBanner == null) {
        break missingId;
      }

      id = R.id.imgBack;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.imgBannerCross;
      ImageView imgBannerCross = ViewBindings.findChildViewById(rootView, id);
      if (imgBannerCross == null) {
        break missingId;
      }

      id = R.id.ivHosting;
      AppCompatImageView ivHosting = ViewBindings.findChildViewById(rootView, id);
      if (ivHosting == null) {
        break missingId;
      }

      id = R.id.llToolBar;
      LinearLayout llToolBar = ViewBindings.findChildViewById(rootView, id);
      if (llToolBar == null) {
        break missingId;
      }

      id = R.id.recyclerHosting;
      RecyclerView recyclerHosting = ViewBindings.findChildViewById(rootView, id);
      if (recyclerHosting == null) {
        break missingId;
      }

      id = R.id.shimmerBanner;
      View shimmerBanner = ViewBindings.findChildViewById(rootView, id);
      if (shimmerBanner == null) {
        break missingId;
      }
      // Wraps the found view before the remaining lookups run. If a later view is missing, this
      // nested binding is dropped when the block is left.
      LayoutBannerControlBinding binding_shimmerBanner = LayoutBannerControlBinding.bind(shimmerBanner);

      id = R.id.tvEmail;
      AppCompatTextView tvEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvEmail == null) {
        break missingId;
      }

      id = R.id.tvName;
      AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.txtTitleConnect;
      TextView txtTitleConnect = ViewBindings.findChildViewById(rootView, id);
      if (txtTitleConnect == null) {
        break missingId;
      }

      id = R.id.vLine;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      // Reached only when all twelve lookups have succeeded. The cast throws ClassCastException if
      // the layout root is not a ConstraintLayout.
      return new CloudFragmentHomeBinding((ConstraintLayout) rootView, clInternalStorage, frBanner,
          imgBack, imgBannerCross, ivHosting, llToolBar, recyclerHosting, binding_shimmerBanner,
          tvEmail, tvName, txtTitleConnect, vLine);
    }
    // Turns the numeric id into its full resource name in package:type/entry form. For example, a
    // layout without tvName passes the first nine lookups, leaves the block with id set to
    // R.id.tvName, and the message ends with that view's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Holds direct references to twelve views of the dialog_soft_file layout beneath a CardView root.
 * inflate builds the view tree and hands its root to bind. bind resolves each required child by id
 * in a fixed order. It either passes all twelve views to the private constructor or throws a
 * NullPointerException naming the first id that could not be found. Every field is assigned once
 * and is never null afterwards, so callers can use the fields without checks.
 */
package com.dordezo.pdfreader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dordezo.pdfreader.R;

/**
 * Final, and its only constructor is private, so instances come only from bind, directly or
 * through inflate.
 */
public final class DialogSoftFileBinding implements ViewBinding {
  /**
   * Typed CardView so getRoot can return it without a cast; bind casts the incoming root view to
   * obtain it.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView imvCheckAccessTime;

  @NonNull
  public final ImageView imvCheckName;

  @NonNull
  public final ImageView imvCheckTime;

  @NonNull
  public final ImageView imvOrderByAccessedTime;

  @NonNull
  public final ImageView imvOrderByCreatedTime;

  @NonNull
  public final ImageView imvOrderByName;

  @NonNull
  public final RelativeLayout layoutOrderByAccessedTime;

  @NonNull
  public final RelativeLayout layoutOrderByCreatedTime;

  @NonNull
  public final RelativeLayout layoutOrderByName;

  @NonNull
  public final TextView tvOrderByAccessedTime;

  @NonNull
  public final TextView tvOrderByCreatedTime;

  @NonNull
  public final TextView tvOrderByName;

  private DialogSoftFileBinding(@NonNull CardView rootView,
      @NonNull ImageView imvCheckAccessTime, @NonNull ImageView imvCheckName,
      @NonNull ImageView imvCheckTime, @NonNull ImageView imvOrderByAccessedTime,
      @NonNull ImageView imvOrderByCreatedTime, @NonNull ImageView imvOrderByName,
      @NonNull RelativeLayout layoutOrderByAccessedTime,
      @NonNull RelativeLayout layoutOrderByCreatedTime,
      @NonNull RelativeLayout layoutOrderByName, @NonNull TextView tvOrderByAccessedTime,
      @NonNull TextView tvOrderByCreatedTime, @NonNull TextView tvOrderByName) {
    this.rootView = rootView;
    this.imvCheckAccessTime = imvCheckAccessTime;
    this.imvCheckName = imvCheckName;
    this.imvCheckTime = imvCheckTime;
    this.imvOrderByAccessedTime = imvOrderByAccessedTime;
    this.imvOrderByCreatedTime = imvOrderByCreatedTime;
    this.imvOrderByName = imvOrderByName;
    this.layoutOrderByAccessedTime = layoutOrderByAccessedTime;
    this.layoutOrderByCreatedTime = layoutOrderByCreatedTime;
    this.layoutOrderByName = layoutOrderByName;
    this.tvOrderByAccessedTime = tvOrderByAccessedTime;
    this.tvOrderByCreatedTime = tvOrderByCreatedTime;
    this.tvOrderByName = tvOrderByName;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSoftFileBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment are given, so the inflater applies no parent layout parameters
    // and the caller must add the returned root to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSoftFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so the returned view is the layout root; attaching is done
    // separately below.
    View root = inflater.inflate(R.layout.dialog_soft_file, parent, false);
    // A true flag with a null parent fails at addView, so pass a parent whenever attachToParent is
    // set.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSoftFileBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up. After a break out of the block, it names the view
    // that was missing.
    int id;
    // A break from any check skips the constructor call and falls through to the error code after
    // the block.
    missingId: {
      id = R.id.imvCheckAccessTime;
      ImageView imvCheckAccessTime = ViewBindings.findChildViewById(rootView, id);
      if (imvCheckAccessTime == null) {
        break missingId;
      }

      id = R.id.imvCheckName;
      ImageView imvCheckName = ViewBindings.findChildViewById(rootView, id);
      if (imvCheckName == null) {
        break missingId;
      }

      id = R.id.imvCheckTime;
      ImageView imvCheckTime = ViewBindings.findChildViewById(rootView, id);
      if (imvCheckTime == null) {
        break missingId;
      }

      // Resource ids from here on use underscores while the fields use camel case. A missing-view
      // message therefore shows the resource name, such as imv_order_by_created_time, not the
      // field name.
      id = R.id.imv_order_by_accessed_time;
      ImageView imvOrderByAccessedTime = ViewBindings.findChildViewById(rootView, id);
      if (imvOrderByAccessedTime == null) {
        break missingId;
      }

      id = R.id.imv_order_by_created_time;
      ImageView imvOrderByCreatedTime = ViewBindings.findChildViewById(rootView, id);
      if (imvOrderByCreatedTime == null) {
        break missingId;
      }

      id = R.id.imv_order_by_name;
      ImageView imvOrderByName = ViewBindings.findChildViewById(rootView, id);
      if (imvOrderByName == null) {
        break missingId;
      }

      id = R.id.layout_order_by_accessed_time;
      RelativeLayout layoutOrderByAccessedTime = ViewBindings.findChildViewById(rootView, id);
      if (layoutOrderByAccessedTime == null) {
        break missingId;
      }

      id = R.id.layout_order_by_created_time;
      RelativeLayout layoutOrderByCreatedTime = ViewBindings.findChildViewById(rootView, id);
      if (layoutOrderByCreatedTime == null) {
        break missingId;
      }

      id = R.id.layout_order_by_name;
      RelativeLayout layoutOrderByName = ViewBindings.findChildViewById(rootView, id);
      if (layoutOrderByName == null) {
        break missingId;
      }

      id = R.id.tv_order_by_accessed_time;
      TextView tvOrderByAccessedTime = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderByAccessedTime == null) {
        break missingId;
      }

      id = R.id.tv_order_by_created_time;
      TextView tvOrderByCreatedTime = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderByCreatedTime == null) {
        break missingId;
      }

      id = R.id.tv_order_by_name;
      TextView tvOrderByName = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderByName == null) {
        break missingId;
      }

      // The CardView cast is not checked earlier. A root of another type fails here with
      // ClassCastException after all twelve lookups succeed.
      return new DialogSoftFileBinding((CardView) rootView, imvCheckAccessTime, imvCheckName,
          imvCheckTime, imvOrderByAccessedTime, imvOrderByCreatedTime, imvOrderByName,
          layoutOrderByAccessedTime, layoutOrderByCreatedTime, layoutOrderByName,
          tvOrderByAccessedTime, tvOrderByCreatedTime, tvOrderByName);
    }
    // Converts the numeric id into its full resource name, for example one ending in
    // id/tv_order_by_name when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown instead of returning null, which matches the @NonNull
    // contract of bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

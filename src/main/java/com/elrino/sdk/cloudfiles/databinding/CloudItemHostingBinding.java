/*
 * Gives typed access to the cloud_item_hosting layout: an image view and two text views under a
 * ConstraintLayout root. inflate inflates the layout detached and passes the root to bind. bind
 * looks up ivHosting, tvEmail and tvName in that order and builds the binding only when all three
 * are present; otherwise it throws a NullPointerException naming the first missing id.
 */
package com.elrino.sdk.cloudfiles.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elrino.sdk.cloudfiles.R;

public final class CloudItemHostingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivHosting;

  @NonNull
  public final AppCompatTextView tvEmail;

  @NonNull
  public final AppCompatTextView tvName;

  private CloudItemHostingBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivHosting, @NonNull AppCompatTextView tvEmail,
      @NonNull AppCompatTextView tvName) {
    this.rootView = rootView;
    this.ivHosting = ivHosting;
    this.tvEmail = tvEmail;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CloudItemHostingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CloudItemHostingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach set to false, so the parent only contributes layout parameters. The
    // explicit addView needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.cloud_item_hosting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CloudItemHostingBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names that view.
    int id;
    missingId: {
      id = R.id.ivHosting;
      // Only descendants of rootView are searched, never rootView itself.
      AppCompatImageView ivHosting = ViewBindings.findChildViewById(rootView, id);
      if (ivHosting == null) {
        break missingId;
      }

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

      // Reached after all three lookups pass; the cast throws ClassCastException if the inflated
      // root is not a ConstraintLayout.
      return new CloudItemHostingBinding((ConstraintLayout) rootView, ivHosting, tvEmail, tvName);
    }
    // For example, a layout lacking tvEmail passes the ivHosting check and leaves the block with
    // id set to R.id.tvEmail, so the message ends with that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

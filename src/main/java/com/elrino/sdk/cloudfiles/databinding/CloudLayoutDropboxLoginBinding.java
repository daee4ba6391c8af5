/*
 * Gives typed access to the cloud_layout_dropbox_login layout: a button, an image view and two
 * text views under a LinearLayout root. inflate inflates the layout without attaching it,
 * optionally adds it to a parent by hand, then calls bind. bind looks up btnAddAccount,
 * imgIconConnect, txtDescriptionConnect and txtTitleConnect in that order. The binding is created
 * only after all four are found, so a returned instance never holds a null field. The first
 * missing view ends bind with a NullPointerException carrying that view's resource name.
 */
package com.elrino.sdk.cloudfiles.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elrino.sdk.cloudfiles.R;

/**
 * Fields are final and set once from bind, so binding a different view tree means calling bind or
 * inflate again to get a new instance.
 */
public final class CloudLayoutDropboxLoginBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton btnAddAccount;

  @NonNull
  public final AppCompatImageView imgIconConnect;

  @NonNull
  public final AppCompatTextView txtDescriptionConnect;

  @NonNull
  public final AppCompatTextView txtTitleConnect;

  private CloudLayoutDropboxLoginBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton btnAddAccount, @NonNull AppCompatImageView imgIconConnect,
      @NonNull AppCompatTextView txtDescriptionConnect,
      @NonNull AppCompatTextView txtTitleConnect) {
    this.rootView = rootView;
    this.btnAddAccount = btnAddAccount;
    this.imgIconConnect = imgIconConnect;
    this.txtDescriptionConnect = txtDescriptionConnect;
    this.txtTitleConnect = txtTitleConnect;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CloudLayoutDropboxLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container layout parameters and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CloudLayoutDropboxLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so a parent only supplies layout parameters. The manual addView
    // below requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.cloud_layout_dropbox_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CloudLayoutDropboxLoginBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names that view.
    int id;
    missingId: {
      id = R.id.btnAddAccount;
      // The search covers only views below rootView, so the root's own id is never matched.
      AppCompatButton btnAddAccount = ViewBindings.findChildViewById(rootView, id);
      if (btnAddAccount == null) {
        break missingId;
      }

      id = R.id.imgIconConnect;
      AppCompatImageView imgIconConnect = ViewBindings.findChildViewById(rootView, id);
      if (imgIconConnect == null) {
        break missingId;
      }

      id = R.id.txtDescriptionConnect;
      AppCompatTextView txtDescriptionConnect = ViewBindings.findChildViewById(rootView, id);
      if (txtDescriptionConnect == null) {
        break missingId;
      }

      id = R.id.txtTitleConnect;
      AppCompatTextView txtTitleConnect = ViewBindings.findChildViewById(rootView, id);
      if (txtTitleConnect == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout. Any other root type throws
      // ClassCastException here, after all four lookups have passed.
      return new CloudLayoutDropboxLoginBinding((LinearLayout) rootView, btnAddAccount,
          imgIconConnect, txtDescriptionConnect, txtTitleConnect);
    }
    // id still holds the failing lookup. For example, when only the first two views exist it is
    // R.id.txtDescriptionConnect, and getResourceName gives a readable package:id/name string for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

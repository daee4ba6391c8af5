/*
 * Gives typed access to the cloud_layout_google_drive_login layout: two buttons and two text views
 * under a LinearLayout root. The inflate overloads inflate the layout detached, attach it to a
 * parent only on request, and defer to bind. bind resolves btnCancelAccess, btnContinueConnect,
 * txtDescriptionAccess and txtTitleAccess one after another. It constructs the binding only once
 * all four exist; otherwise it throws a NullPointerException that names the first absent id. All
 * exposed views are final and never reassigned.
 */
package com.elrino.sdk.cloudfiles.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elrino.sdk.cloudfiles.R;

/**
 * Instances are built only inside bind because the constructor is private; each one wraps a single
 * inflated view tree.
 */
public final class CloudLayoutGoogleDriveLoginBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton btnCancelAccess;

  @NonNull
  public final AppCompatButton btnContinueConnect;

  @NonNull
  public final AppCompatTextView txtDescriptionAccess;

  @NonNull
  public final AppCompatTextView txtTitleAccess;

  private CloudLayoutGoogleDriveLoginBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton btnCancelAccess, @NonNull AppCompatButton btnContinueConnect,
      @NonNull AppCompatTextView txtDescriptionAccess,
      @NonNull AppCompatTextView txtTitleAccess) {
    this.rootView = rootView;
    this.btnCancelAccess = btnCancelAccess;
    this.btnContinueConnect = btnContinueConnect;
    this.txtDescriptionAccess = txtDescriptionAccess;
    this.txtTitleAccess = txtTitleAccess;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CloudLayoutGoogleDriveLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is neither attached nor given layout parameters from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CloudLayoutGoogleDriveLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters at this point. Attachment happens in the next
    // step, so attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.cloud_layout_google_drive_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CloudLayoutGoogleDriveLoginBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names that view.
    int id;
    missingId: {
      id = R.id.btnCancelAccess;
      // Lookups only search descendants of rootView, and their order decides which id is reported
      // when several views are missing.
      AppCompatButton btnCancelAccess = ViewBindings.findChildViewById(rootView, id);
      if (btnCancelAccess == null) {
        break missingId;
      }

      id = R.id.btnContinueConnect;
      AppCompatButton btnContinueConnect = ViewBindings.findChildViewById(rootView, id);
      if (btnContinueConnect == null) {
        break missingId;
      }

      id = R.id.txtDescriptionAccess;
      AppCompatTextView txtDescriptionAccess = ViewBindings.findChildViewById(rootView, id);
      if (txtDescriptionAccess == null) {
        break missingId;
      }

      id = R.id.txtTitleAccess;
      AppCompatTextView txtTitleAccess = ViewBindings.findChildViewById(rootView, id);
      if (txtTitleAccess == null) {
        break missingId;
      }

      // Runs only after every lookup succeeded; a root that is not a LinearLayout throws
      // ClassCastException at this cast.
      return new CloudLayoutGoogleDriveLoginBinding((LinearLayout) rootView, btnCancelAccess,
          btnContinueConnect, txtDescriptionAccess, txtTitleAccess);
    }
    // For example, if btnContinueConnect is missing, the first check passes and id stays at
    // R.id.btnContinueConnect, so its resource name ends the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

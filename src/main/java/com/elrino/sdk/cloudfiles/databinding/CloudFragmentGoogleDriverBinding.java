/*
 * View binding for the cloud_fragment_google_driver layout, whose root is a SwipeRefreshLayout.
 * inflate builds the tree and calls bind. bind finds eleven child views in a fixed order and wraps
 * the llFolderEmpty include in CloudViewFolderEmptyBinding. It takes swipeRefreshLayout from the
 * root itself rather than by lookup. The first missing id stops bind with a NullPointerException
 * naming that id.
 */
package com.elrino.sdk.cloudfiles.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elrino.sdk.cloudfiles.R;

public final class CloudFragmentGoogleDriverBinding implements ViewBinding {
  /**
   * Holds the same object as swipeRefreshLayout, since bind sets both from the one root view.
   */
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final AppCompatButton btnCancelAccess;

  @NonNull
  public final AppCompatButton btnContinueConnect;

  @NonNull
  public final ConstraintLayout ctlToolBar;

  @NonNull
  public final AppCompatImageView imgBack;

  @NonNull
  public final CardView llAccess;

  @NonNull
  public final CloudViewFolderEmptyBinding llFolderEmpty;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerFile;

  /**
   * Equal to getRoot(); no separate view is looked up for it, so it has no missing-id check.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final AppCompatTextView txtDescriptionAccess;

  @NonNull
  public final AppCompatTextView txtTitle;

  @NonNull
  public final AppCompatTextView txtTitleAccess;

  private CloudFragmentGoogleDriverBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull AppCompatButton btnCancelAccess, @NonNull AppCompatButton btnContinueConnect,
      @NonNull ConstraintLayout ctlToolBar, @NonNull AppCompatImageView imgBack,
      @NonNull CardView llAccess, @NonNull CloudViewFolderEmptyBinding llFolderEmpty,
      @NonNull ProgressBar progressBar, @NonNull RecyclerView recyclerFile,
      @NonNull SwipeRefreshLayout swipeRefreshLayout,
      @NonNull AppCompatTextView txtDescriptionAccess, @NonNull AppCompatTextView txtTitle,
      @NonNull AppCompatTextView txtTitleAccess) {
    this.rootView = rootView;
    this.btnCancelAccess = btnCancelAccess;
    this.btnContinueConnect = btnContinueConnect;
    this.ctlToolBar = ctlToolBar;
    this.imgBack = imgBack;
    this.llAccess = llAccess;
    this.llFolderEmpty = llFolderEmpty;
    this.progressBar = progressBar;
    this.recyclerFile = recyclerFile;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.txtDescriptionAccess = txtDescriptionAccess;
    this.txtTitle = txtTitle;
    this.txtTitleAccess = txtTitleAccess;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CloudFragmentGoogleDriverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CloudFragmentGoogleDriverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; addView attaches the view and needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.cloud_fragment_google_driver, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CloudFragmentGoogleDriverBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // If btnCancelAccess is missing, id is still R.id.btnCancelAccess at the break. The message
    // names that id, and none of the later lookups run.
    missingId: {
      id = R.id.btnCancelAccess;
      AppCompatButton btnCancelAccess = ViewBindings.findChildViewById(rootView, id);
      if (btnCancelAccess == null) {
        break missingId;
      }

      id = R.id.btnContinueConnect;
      AppCompatButton btnContinueConnect = ViewBindings.findChildViewById(rootView, id);
      if (btnContinueConnect == null) {
        break missingId;
      }

      id = R.id.ctlToolBar;
      ConstraintLayout ctlToolBar = ViewBindings.findChildViewById(rootView, id);
      if (ctlToolBar == null) {
        break missingId;
      }

      id = R.id.imgBack;
      AppCompatImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.llAccess;
      CardView llAccess = ViewBindings.findChildViewById(rootView, id);
      if (llAccess == null) {
        break missingId;
      }

      id = R.id.llFolderEmpty;
      View llFolderEmpty = ViewBindings.findChildViewById(rootView, id);
      if (llFolderEmpty == null) {
        break missingId;
      }
      // Only the include's root is checked here. Checks on the included layout's own views belong
      // to CloudViewFolderEmptyBinding.bind.
      CloudViewFolderEmptyBinding binding_llFolderEmpty = CloudViewFolderEmptyBinding.bind(llFolderEmpty);

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.recyclerFile;
      RecyclerView recyclerFile = ViewBindings.findChildViewById(rootView, id);
      if (recyclerFile == null) {
        break missingId;
      }

      // Taken by casting the root, because findChildViewById searches only below the root. The
      // cast throws ClassCastException here if the root is not a SwipeRefreshLayout, before
      // txtDescriptionAccess is checked.
      SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) rootView;

      id = R.id.txtDescriptionAccess;
      AppCompatTextView txtDescriptionAccess = ViewBindings.findChildViewById(rootView, id);
      if (txtDescriptionAccess == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      AppCompatTextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      id = R.id.txtTitleAccess;
      AppCompatTextView txtTitleAccess = ViewBindings.findChildViewById(rootView, id);
      if (txtTitleAccess == null) {
        break missingId;
      }

      // The root is cast again for the rootView argument, so both root fields receive the same
      // object.
      return new CloudFragmentGoogleDriverBinding((SwipeRefreshLayout) rootView, btnCancelAccess,
          btnContinueConnect, ctlToolBar, imgBack, llAccess, binding_llFolderEmpty, progressBar,
          recyclerFile, swipeRefreshLayout, txtDescriptionAccess, txtTitle, txtTitleAccess);
    }
    // getResourceName gives the package:id/entry name of the missing id for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed access to the cloud_fragment_list_files layout, whose only exposed view is its
 * ConstraintLayout root. inflate inflates that layout and hands it to bind, which checks the root
 * for null and casts it.
 */
package com.elrino.sdk.cloudfiles.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.elrino.sdk.cloudfiles.R;

public final class CloudFragmentListFilesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private CloudFragmentListFilesBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CloudFragmentListFilesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CloudFragmentListFilesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.cloud_fragment_list_files, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CloudFragmentListFilesBinding bind(@NonNull View rootView) {
    // This layout has no child lookups that would touch the view, so the explicit check is what
    // turns a null root into a NullPointerException with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No child views are required, so any non-null ConstraintLayout is accepted; any other view
    // type fails the cast.
    return new CloudFragmentListFilesBinding((ConstraintLayout) rootView);
  }
}

/*
 * View binding for the cloud_activity_main layout, with a FrameLayout root and one required child,
 * the cloudNavHost fragment container. Both inflate overloads end in bind, so a layout without
 * that child fails the same way however the binding is made.
 */
package com.elrino.sdk.cloudfiles.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elrino.sdk.cloudfiles.R;

public final class CloudActivityMainBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FragmentContainerView cloudNavHost;

  private CloudActivityMainBinding(@NonNull FrameLayout rootView,
      @NonNull FragmentContainerView cloudNavHost) {
    this.rootView = rootView;
    this.cloudNavHost = cloudNavHost;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CloudActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CloudActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for it. Attaching is done
    // by addView below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.cloud_activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CloudActivityMainBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.cloud_nav_host;
      FragmentContainerView cloudNavHost = ViewBindings.findChildViewById(rootView, id);
      if (cloudNavHost == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view given to bind is not a FrameLayout.
      return new CloudActivityMainBinding((FrameLayout) rootView, cloudNavHost);
    }
    // id still holds the id whose lookup failed, so the message names it by its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Holds typed references to the root frame and the Shimmer container of
 * layout_shimmer_native_exit, resolved once from an inflated tree. Both inflate methods inflate
 * the layout and hand the result to bind. bind looks up shimmerContainerNative and either returns
 * the binding or throws, naming the missing id. Starting or stopping the shimmer is left to
 * whoever holds the container field.
 */
package com.dordezo.pdfreader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.facebook.shimmer.ShimmerFrameLayout;

import com.dordezo.pdfreader.R;

/**
 * View binding for layout_shimmer_native_exit, the loading placeholder of the exit dialog native ad.
 */
public final class LayoutShimmerNativeExitBinding implements ViewBinding {
  /**
   * bind casts the root to FrameLayout, so a root of another type fails with ClassCastException.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ShimmerFrameLayout shimmerContainerNative;

  private LayoutShimmerNativeExitBinding(@NonNull FrameLayout rootView,
      @NonNull ShimmerFrameLayout shimmerContainerNative) {
    this.rootView = rootView;
    this.shimmerContainerNative = shimmerContainerNative;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutShimmerNativeExitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutShimmerNativeExitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; addView attaches the view on request, so the parent
    // must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_shimmer_native_exit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks the views up in layout order and names the first one missing.
   */
  @NonNull
  public static LayoutShimmerNativeExitBinding bind(@NonNull View rootView) {
    // Keeps the id tried last, so a missing shimmerContainerNative is reported by its resource
    // name.
    int id;
    missingId: {
      id = R.id.shimmerContainerNative;
      ShimmerFrameLayout shimmerContainerNative = ViewBindings.findChildViewById(rootView, id);
      if (shimmerContainerNative == null) {
        break missingId;
      }

      return new LayoutShimmerNativeExitBinding((FrameLayout) rootView, shimmerContainerNative);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

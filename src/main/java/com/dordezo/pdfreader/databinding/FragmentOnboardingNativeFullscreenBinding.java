/*
 * Binds the full-screen native ad onboarding layout. bind looks up the ad container and the
 * included shimmer view under the FrameLayout root, wraps the shimmer in its own binding, and
 * returns a holder of the two references plus the root. The inflate overloads inflate without
 * attaching, optionally add the root to the parent, then bind, so a missing view surfaces as a
 * NullPointerException naming its resource.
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

import com.dordezo.pdfreader.R;

/**
 * View binding for fragment_onboarding_native_fullscreen: the full-screen native ad and its shimmer.
 */
public final class FragmentOnboardingNativeFullscreenBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout frAds;

  @NonNull
  public final LayoutShimmerNativeOnboardingBinding includeShimmer;

  private FragmentOnboardingNativeFullscreenBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout frAds,
      @NonNull LayoutShimmerNativeOnboardingBinding includeShimmer) {
    this.rootView = rootView;
    this.frAds = frAds;
    this.includeShimmer = includeShimmer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOnboardingNativeFullscreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOnboardingNativeFullscreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the new root rather than parent, which bind needs.
    View root = inflater.inflate(R.layout.fragment_onboarding_native_fullscreen, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, which needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks the views up in layout order and names the first one missing.
   */
  @NonNull
  public static FragmentOnboardingNativeFullscreenBinding bind(@NonNull View rootView) {
    int id;
    // Only two lookups run, frAds first and then includeShimmer, so when both are absent the
    // message names frAds.
    missingId: {
      id = R.id.frAds;
      FrameLayout frAds = ViewBindings.findChildViewById(rootView, id);
      if (frAds == null) {
        break missingId;
      }

      id = R.id.includeShimmer;
      View includeShimmer = ViewBindings.findChildViewById(rootView, id);
      if (includeShimmer == null) {
        break missingId;
      }
      LayoutShimmerNativeOnboardingBinding binding_includeShimmer = LayoutShimmerNativeOnboardingBinding.bind(includeShimmer);

      // rootView must be a FrameLayout for this cast to succeed.
      return new FragmentOnboardingNativeFullscreenBinding((FrameLayout) rootView, frAds, binding_includeShimmer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

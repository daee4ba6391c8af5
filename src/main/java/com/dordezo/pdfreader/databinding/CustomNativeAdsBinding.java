/*
 * View binding for custom_native_ads, built by bind from a FrameLayout root. bind looks up the
 * NativeAdView and the included view, wraps the included view in ShimmerNativeListBinding, and the
 * private constructor stores all three. inflate always inflates without attaching, adds the view
 * to parent itself when asked, and then finishes through bind. Nothing here observes data or
 * rebinds.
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
import com.google.android.gms.ads.nativead.NativeAdView;

/**
 * Binding for a native ad row of the legacy lists: the loading shimmer and the ad view.
 */
public final class CustomNativeAdsBinding implements ViewBinding {
@NonNull
private final FrameLayout rootView;

@NonNull
public final NativeAdView adView;

@NonNull
public final ShimmerNativeListBinding include;

private CustomNativeAdsBinding(@NonNull final FrameLayout rootView, @NonNull final NativeAdView adView, @NonNull final ShimmerNativeListBinding include) {
    this.rootView = rootView;
    this.adView = adView;
    this.include = include;
}

@Override
@NonNull
public FrameLayout getRoot() {
    return this.rootView;
}

@NonNull
public static CustomNativeAdsBinding inflate(@NonNull final LayoutInflater inflater) {
    return inflate(inflater, null, false);
}

@NonNull
public static CustomNativeAdsBinding inflate(@NonNull final LayoutInflater inflater,
                                          @Nullable final ViewGroup parent, final boolean attachToParent) {
    // attachToRoot false keeps the returned view the layout root rather than parent; with
    // attachToParent true, parent must be non-null.
    final View root = inflater.inflate(R.layout.custom_native_ads, parent, false);
    if (attachToParent) {
        parent.addView(root);
    }
    return bind(root);
}

@NonNull
public static CustomNativeAdsBinding bind(@NonNull final View rootView) {
    int id;
    // id is set before each lookup, so after a break it names the first missing view; ad_view is
    // checked before include.
    missingId: {
        id = R.id.ad_view;
        final NativeAdView adView = ViewBindings.findChildViewById(rootView, id);
        if (adView == null) {
            break missingId;
        }

        id = R.id.include;
        final View include = ViewBindings.findChildViewById(rootView, id);
        if (include == null) {
            break missingId;
        }
        final ShimmerNativeListBinding binding_include = ShimmerNativeListBinding.bind(include);

        // The cast requires the layout's root to be a FrameLayout.
        return new CustomNativeAdsBinding((FrameLayout) rootView, adView, binding_include);
    }
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}

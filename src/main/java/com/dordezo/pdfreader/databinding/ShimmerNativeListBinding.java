/*
 * View binding for shimmer_native_list, whose root view is itself the shimmer container, so both
 * fields hold the same ShimmerFrameLayout. inflate builds the view tree and bind wraps it without
 * any id lookup.
 */
package com.dordezo.pdfreader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dordezo.pdfreader.R;
import com.facebook.shimmer.ShimmerFrameLayout;

/**
 * Binding for the loading placeholder of a native ad row; the root is the shimmer container.
 */
public final class ShimmerNativeListBinding implements ViewBinding {
@NonNull
private final ShimmerFrameLayout rootView;

@NonNull
public final ShimmerFrameLayout shimmerContainerNative;

private ShimmerNativeListBinding(@NonNull final ShimmerFrameLayout rootView, @NonNull final ShimmerFrameLayout shimmerContainerNative) {
    this.rootView = rootView;
    this.shimmerContainerNative = shimmerContainerNative;
}

@Override
@NonNull
public ShimmerFrameLayout getRoot() {
    return this.rootView;
}

@NonNull
public static ShimmerNativeListBinding inflate(@NonNull final LayoutInflater inflater) {
    return inflate(inflater, null, false);
}

@NonNull
public static ShimmerNativeListBinding inflate(@NonNull final LayoutInflater inflater,
                                          @Nullable final ViewGroup parent, final boolean attachToParent) {
    // Inflating against the parent without attaching lets the parent supply layout params.
    final View root = inflater.inflate(R.layout.shimmer_native_list, parent, false);
    if (attachToParent) {
        // attachToParent true requires a non-null parent.
        parent.addView(root);
    }
    return bind(root);
}

@NonNull
public static ShimmerNativeListBinding bind(@NonNull final View rootView) {
    // The view is not looked up by id; the root is cast once and reused for both fields, so any
    // other root type throws ClassCastException.
    final ShimmerFrameLayout shimmerContainerNative = (ShimmerFrameLayout) rootView;
    return new ShimmerNativeListBinding((ShimmerFrameLayout) rootView, shimmerContainerNative);
}
}

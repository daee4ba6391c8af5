// Stand-in for com.ads.control.databinding.LoadFbBannerBinding (the ads SDK's view binding of its banner shimmer,
// not rebuilt): binds the included shimmer view.
package com.ads.control.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class LoadFbBannerBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    private LoadFbBannerBinding(@NonNull View rootView) {
        this.rootView = rootView;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static LoadFbBannerBinding bind(@NonNull View rootView) {
        return new LoadFbBannerBinding(rootView);
    }
}

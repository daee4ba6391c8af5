// Stand-in for com.ads.control.databinding.LayoutBannerControlBinding (the ads SDK's view binding of its banner
// placeholder, not rebuilt): binds the included banner control view.
package com.ads.control.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class LayoutBannerControlBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    private LayoutBannerControlBinding(@NonNull View rootView) {
        this.rootView = rootView;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutBannerControlBinding bind(@NonNull View rootView) {
        return new LayoutBannerControlBinding(rootView);
    }
}

/*
 * Holds one native ad row for a RecyclerView, keeping the binding and the NativeAdView found in
 * its root. The constructor registers the headline, body, call-to-action and icon child views with
 * the NativeAdView, so that code binding an ad can fill them.
 */
package com.dordezo.pdfreader.view.viewHolder;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.nativead.NativeAdView;
import com.dordezo.pdfreader.R;
import com.dordezo.pdfreader.databinding.CustomNativeAdsBinding;

public class UnifiedNativeAdViewHolder extends RecyclerView.ViewHolder {
    public CustomNativeAdsBinding binding;

    private NativeAdView adView;

    public NativeAdView getAdView() {
        return adView;
    }

    public void setAdView(NativeAdView adView) {
        this.adView = adView;
    }

    public UnifiedNativeAdViewHolder(CustomNativeAdsBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
        // R.id.ad_view must exist in the inflated layout, or the registration calls below fail on
        // null.
        adView = binding.getRoot().findViewById(R.id.ad_view);

        // Register the view used for each individual asset.
        adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
        adView.setBodyView(adView.findViewById(R.id.ad_body));
        adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action));
        adView.setIconView(adView.findViewById(R.id.ad_app_icon));
    }
}

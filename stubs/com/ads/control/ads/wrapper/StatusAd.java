// Stand-in for com.ads.control.ads.wrapper.StatusAd (the ads SDK, not rebuilt): the load state of an ad slot.
package com.ads.control.ads.wrapper;

public enum StatusAd {
    AD_INIT,
    AD_LOADING,
    AD_LOADED
}

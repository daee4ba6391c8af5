// Stand-in for com.ads.control.funtion.AdType (the ads SDK, not rebuilt): the ad format a paid event is logged for.
package com.ads.control.funtion;

public enum AdType {
    APP_OPEN
}

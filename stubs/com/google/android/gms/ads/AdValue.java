// Stand-in for com.google.android.gms.ads.AdValue (Google Mobile Ads SDK): the value of a paid event.
package com.google.android.gms.ads;

public final class AdValue {
    private final long valueMicros;

    public AdValue(long valueMicros) {
        this.valueMicros = valueMicros;
    }

    public long getValueMicros() {
        return valueMicros;
    }
}

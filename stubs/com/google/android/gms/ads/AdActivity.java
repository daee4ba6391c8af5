// Stand-in for com.google.android.gms.ads.AdActivity (Google Mobile Ads SDK): the screen full-screen ads show in.
package com.google.android.gms.ads;

import android.app.Activity;

public class AdActivity extends Activity {
}

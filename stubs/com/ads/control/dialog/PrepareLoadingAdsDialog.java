// Stand-in for com.ads.control.dialog.PrepareLoadingAdsDialog (the ads SDK, not rebuilt): the "loading ad" dialog
// shown before a full-screen ad; a plain dialog with a progress wheel.
package com.ads.control.dialog;

import android.app.Dialog;
import android.content.Context;
import android.widget.ProgressBar;

public class PrepareLoadingAdsDialog extends Dialog {
    public PrepareLoadingAdsDialog(Context context) {
        super(context);
        setContentView(new ProgressBar(context));
    }
}

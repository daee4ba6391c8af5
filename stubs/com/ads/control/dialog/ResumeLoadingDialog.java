// Stand-in for com.ads.control.dialog.ResumeLoadingDialog (the ads SDK, not rebuilt): the "loading ad" dialog
// shown before a resume ad; a plain dialog with a progress wheel.
package com.ads.control.dialog;

import android.app.Dialog;
import android.content.Context;
import android.widget.ProgressBar;

public class ResumeLoadingDialog extends Dialog {
    public ResumeLoadingDialog(Context context) {
        super(context);
        setContentView(new ProgressBar(context));
    }
}

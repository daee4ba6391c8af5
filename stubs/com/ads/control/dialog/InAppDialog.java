// Stand-in for com.ads.control.dialog.InAppDialog (the ads SDK's "go premium" prompt, not rebuilt): a plain
// dialog whose one button runs the caller's purchase callback.
package com.ads.control.dialog;

import android.app.Dialog;
import android.content.Context;
import android.widget.Button;

public class InAppDialog extends Dialog {

    public interface ICallback {
        void onPurchase();
    }

    private ICallback callback;

    public InAppDialog(Context context) {
        super(context);
        Button button = new Button(context);
        button.setText("Premium");
        button.setOnClickListener(v -> {
            dismiss();
            if (callback != null) {
                callback.onPurchase();
            }
        });
        setContentView(button);
    }

    public void setCallback(ICallback callback) {
        this.callback = callback;
    }
}

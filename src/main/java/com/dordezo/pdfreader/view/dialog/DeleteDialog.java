/*
 * Confirmation dialog for deleting a file: Done calls the callback with no data and closes, and
 * Cancel logs an analytics event and closes. Building it applies the stored language and logs a
 * view event.
 */
package com.dordezo.pdfreader.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Window;

import com.dordezo.pdfreader.R;
import com.dordezo.pdfreader.utils.FirebaseAnalyticsUtils;
import com.dordezo.pdfreader.utils.LanguageUtils;
import com.dordezo.pdfreader.utils.SharePreferenceUtils;
import com.dordezo.pdfreader.view.OnActionCallback;

public class DeleteDialog extends Dialog {
    private final Context mContext;
    private OnActionCallback callback;

    public void setCallback(OnActionCallback callback) {
        this.callback = callback;
    }

    public DeleteDialog(Context context) {
        super(context);
        this.mContext = context;
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setContentView(R.layout.dialog_delete);
        LanguageUtils.changeLang(SharePreferenceUtils.getLanguage(mContext), mContext);
        // Logged in the constructor, so each instance created counts as a view even if it is never
        // shown.
        FirebaseAnalyticsUtils.INSTANCE.eventTracking("more_action_file_delete_pop_up_view");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        findViewById(R.id.tv_done).setOnClickListener(view -> {
            // Both arguments are null because confirming carries no data; callback must be set
            // beforehand, as it is not null-checked.
            callback.callback(null, null);
            // Dismissal follows the callback, so the callback runs while the dialog is still
            // showing.
            dismiss();
        });
        findViewById(R.id.tv_cancel).setOnClickListener(view -> {
            FirebaseAnalyticsUtils.INSTANCE.eventTracking("more_action_file_delete_pop_up_cancel_click");
            dismiss();
        });
    }

}

/*
 * Yes/no confirmation dialog whose whole setup runs in the constructor: it inflates the layout,
 * fills in the title and message, and wires both buttons. Each button calls the optional listener
 * (onSubmit or onCancel) first and then dismisses the dialog.
 */
package com.dordezo.pdfreader.view.activity.tool.imagetopdf.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import com.dordezo.pdfreader.R;

public class ConfirmDialog extends Dialog {

    private Context mContext;
    private ConfirmListener mListener;

    public ConfirmDialog(Context context, String title, String message, ConfirmListener listener) {
        super(context);
        mContext = context;
        mListener = listener;

        // A transparent window background lets the layout's own background show without the
        // default dialog frame.
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Android only accepts a window feature request before content is set, so this call must
        // come before setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_confirm);

        DisplayMetrics metrics = mContext.getResources().getDisplayMetrics();
        // Sets the dialog to 90% of the screen width; on a 1080-pixel-wide display this is 972
        // pixels, with height wrapping the content.
        int width = (int) (metrics.widthPixels * 0.9);
        getWindow().setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT);

        Button noButton = (Button) findViewById(R.id.btn_no);
        Button yesButton = (Button) findViewById(R.id.btn_yes);

        TextView titleText = findViewById(R.id.title);
        TextView questionText = findViewById(R.id.question);

        titleText.setText(title);
        questionText.setText(message);

        noButton.setOnClickListener(v -> {
            if (null != mListener) {
                mListener.onCancel();
            }
            dismiss();
        });

        yesButton.setOnClickListener(v -> {
            if (null != mListener) {
                mListener.onSubmit();
            }
            dismiss();
        });
    }

    /**
     * Adds nothing, because the constructor already builds all the content.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * When no listener is given, both buttons simply dismiss the dialog.
     */
    public interface ConfirmListener {
        void onSubmit();

        void onCancel();
    }
}

package com.rate.control.funtion;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.text.InputType;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import com.rate.control.CallbackListener;

/**
 * Stand-in for com.rate.control.funtion.RateUtils of the rating-dialog library (not served): a
 * small working rate dialog, 1 to 5 stars and an optional feedback text, built in code. "Rate"
 * is enabled once a star is chosen and answers onRating; "Maybe later" answers onMaybeLater.
 * What the app does with the rating (the Play in-app review for 4 or more) is the caller's.
 */
public class RateUtils {
    public static void showCustomRateDialog(Activity activity, CallbackListener listener) {
        float density = activity.getResources().getDisplayMetrics().density;
        int pad = (int) (20 * density);

        LinearLayout content = new LinearLayout(activity);
        content.setOrientation(LinearLayout.VERTICAL);
        content.setGravity(Gravity.CENTER_HORIZONTAL);
        content.setPadding(pad, pad / 2, pad, 0);

        TextView message = new TextView(activity);
        message.setText("Do you enjoy the app? Tap a star to rate it.");
        message.setGravity(Gravity.CENTER);
        content.addView(message);

        RatingBar ratingBar = new RatingBar(activity);
        ratingBar.setNumStars(5);
        ratingBar.setStepSize(1f);
        ratingBar.setRating(0f);
        LinearLayout.LayoutParams barParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        barParams.topMargin = pad / 2;
        content.addView(ratingBar, barParams);

        EditText feedback = new EditText(activity);
        feedback.setHint("Tell us what we can do better (optional)");
        feedback.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_MULTI_LINE);
        content.addView(feedback, new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));

        AlertDialog dialog = new AlertDialog.Builder(activity)
                .setTitle("Rate us")
                .setView(content)
                .setCancelable(false)
                .setPositiveButton("Rate", null)
                .setNegativeButton("Maybe later", (d, which) -> listener.onMaybeLater())
                .create();
        dialog.show();

        Button rate = dialog.getButton(DialogInterface.BUTTON_POSITIVE);
        rate.setEnabled(false);
        ratingBar.setOnRatingBarChangeListener((bar, rating, fromUser) -> rate.setEnabled(rating >= 1f));
        rate.setOnClickListener((View v) -> {
            dialog.dismiss();
            listener.onRating(ratingBar.getRating(), feedback.getText().toString().trim());
        });
    }
}

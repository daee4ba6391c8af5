package com.rate.control;

/**
 * Stand-in for com.rate.control.CallbackListener of the rating-dialog library (not served): the
 * two answers of the rate dialog shown by RateUtils.showCustomRateDialog.
 */
public interface CallbackListener {
    /** The user put the rating off. */
    void onMaybeLater();

    /** The user gave 1 to 5 stars, with the feedback text (empty when none was written). */
    void onRating(float rating, String feedback);
}

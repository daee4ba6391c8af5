/*
 * Keeps a single line of text inside the view's width. It measures the text with a copy of the
 * paint and lowers the size one pixel at a time, down to an 8sp floor. maxTextSize is the ceiling
 * that callers or the layout set. The resizing flag keeps the view's own size changes from
 * overwriting that ceiling. Resizing runs on each text change and on each width change.
 */
package com.dordezo.pdfreader.view.custom;

import android.content.Context;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.util.TypedValue;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * A one-line text view that shrinks its text size, down to a minimum, until the text fits the
 * view's width; it grows back up to the size set in the layout when the text gets shorter.
 */
public class AutoResizeTextView extends AppCompatTextView {
    private static final float MIN_TEXT_SIZE_SP = 8f;
    private float maxTextSize;
    /**
     * True only while resizeText applies a size, so setTextSize can tell the view's own calls from
     * outside calls.
     */
    private boolean resizing = false;

    public AutoResizeTextView(Context context) {
        this(context, null);
    }

    public AutoResizeTextView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public AutoResizeTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The size from the layout or style becomes the ceiling that every resize starts from.
        maxTextSize = getTextSize();
        setMaxLines(1);
    }

    @Override
    public void setTextSize(int unit, float size) {
        super.setTextSize(unit, size);
        if (!resizing) {
            maxTextSize = getTextSize();
        }
    }

    @Override
    protected void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter);
        // Before the first layout the width is 0, so resizeText returns at once and the later
        // width change does the work.
        resizeText(getWidth());
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (w != oldw) {
            resizeText(w);
        }
    }

    private void resizeText(int viewWidth) {
        int available = viewWidth - getCompoundPaddingLeft() - getCompoundPaddingRight();
        if (available <= 0 || maxTextSize <= 0) {
            return;
        }
        float minSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, MIN_TEXT_SIZE_SP,
                getResources().getDisplayMetrics());
        // A null text is measured as an empty string, which fits at once and keeps the ceiling
        // size.
        String text = getText() == null ? "" : getText().toString();
        TextPaint paint = new TextPaint(getPaint());
        float size = maxTextSize;
        paint.setTextSize(size);
        // Example: with a 20px ceiling, a 16px floor and 120px available, the loop drops 1px per
        // step until the text measures 120px or less. It stops at 16px even if the text is still
        // wider.
        while (size > minSize && paint.measureText(text) > available) {
            size = Math.max(minSize, size - 1f);
            paint.setTextSize(size);
        }
        if (size != getTextSize()) {
            // Goes to super in pixels, past the override, and the flag leaves maxTextSize
            // unchanged.
            resizing = true;
            super.setTextSize(TypedValue.COMPLEX_UNIT_PX, size);
            resizing = false;
        }
    }
}

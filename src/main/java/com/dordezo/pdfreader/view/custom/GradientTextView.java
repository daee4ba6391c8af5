/*
 * Text view that paints its text with a vertical top-to-bottom linear gradient, with an optional
 * soft shadow pass drawn first. Colours and the shadow flag start from fixed defaults, can come
 * from XML styled attributes (only in the two-argument constructor) or from the setters, and
 * onDraw reads them on every draw.
 */
package com.dordezo.pdfreader.view.custom;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import com.dordezo.pdfreader.R;

public class GradientTextView extends AppCompatTextView {
    private int colorTop;
    private int colorBottom;
    private boolean shadow;

    public GradientTextView(Context context) {
        super(context, null, -1);
        colorTop = Color.parseColor("#FFFA55");
        colorBottom = Color.parseColor("#FFA100");
        shadow = false;
    }

    public GradientTextView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        colorTop = Color.parseColor("#FFFA55");
        colorBottom = Color.parseColor("#FFA100");
        shadow = false;
        TypedArray typedArray = context.getTheme().obtainStyledAttributes(attributeSet, R.styleable.GradientTextView, -1, 0);
        try {
            // The bottom colour is read from styleable position 0, the top from position 1 and the
            // shadow flag from position 2, each falling back to the default if the attribute is
            // absent.
            colorTop = typedArray.getColor(1, Color.parseColor("#FFFA55"));
            colorBottom = typedArray.getColor(0, Color.parseColor("#FFA100"));
            shadow = typedArray.getBoolean(2, false);
        } finally {
            // Recycling in finally returns the array even if a read throws.
            typedArray.recycle();
        }
    }

    public GradientTextView(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        colorTop = Color.parseColor("#FFFA55");
        colorBottom = Color.parseColor("#FFA100");
        shadow = false;
    }

    public int getColorTop() {
        return colorTop;
    }

    /**
     * The plain setters do not call invalidate, so a change shows only on the next redraw.
     */
    public void setColorTop(int i) {
        colorTop = i;
    }

    public int getColorBottom() {
        return colorBottom;
    }

    public void setColorBottom(int i) {
        colorBottom = i;
    }

    public boolean getShadow() {
        return shadow;
    }

    public void setShadow(boolean z) {
        shadow = z;
    }

    /**
     * True: the text is drawn with the yellow gradient; false: in the text's own colour.
     */
    public void setGradientYellow(boolean isYellow) {
        if (isYellow) {
            colorTop = Color.parseColor("#FFFA55");
            colorBottom = Color.parseColor("#FFA100");
        } else {
            // Using the current text colour for both ends makes the gradient flat, so the text
            // looks like ordinary single-colour text.
            colorTop = getCurrentTextColor();
            colorBottom = getCurrentTextColor();
        }
        invalidate();
    }

    public void setText(String str) {
        // The text is stored as an editable buffer rather than the default plain one.
        setText(str, TextView.BufferType.EDITABLE);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (getShadow()) {
            // Shadow pass: the first super.onDraw draws text with the shadow and no shader, so the
            // shadow comes from the plain text colour rather than from the gradient left by the
            // last draw.
            getPaint().setShadowLayer(4.0f, 0.0f, 6.0f, Color.parseColor("#40000000"));
            getPaint().setShader((Shader) null);
        }
        super.onDraw(canvas);
        getPaint().clearShadowLayer();
        // The gradient spans the view's height with CLAMP, so for a height of 100 the top colour
        // is at y=0 and the bottom colour at y=100; this second pass draws over the first without
        // a shadow.
        getPaint().setShader(new LinearGradient(0.0f, 0.0f, 0.0f, (float) getHeight(), getColorTop(), getColorBottom(), Shader.TileMode.CLAMP));
        super.onDraw(canvas);
    }
}

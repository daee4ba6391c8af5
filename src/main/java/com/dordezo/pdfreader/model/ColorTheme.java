package com.dordezo.pdfreader.model;

import android.graphics.Color;

/**
 * Chứa giá trị biểu diễn cho một theme
 */
public class ColorTheme {
    /**
     * The red default is always overwritten, because the only constructor sets the color.
     */
    private int color = Color.RED;

    public ColorTheme(int color) {
        this.color = color;
    }

    public int getColor() {
        return color;
    }
}

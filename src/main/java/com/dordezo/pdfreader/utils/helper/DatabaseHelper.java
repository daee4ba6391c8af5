package com.dordezo.pdfreader.utils.helper;

import android.content.Context;

import androidx.core.content.ContextCompat;

import com.dordezo.pdfreader.R;
import com.dordezo.pdfreader.model.ColorTheme;

/**
 * The colour theme of the screens (status bar, tinted icons): the app's accent colour; the app
 * offers no other theme to pick.
 */
public class DatabaseHelper {

    public static ColorTheme getColorTheme(Context context) {
        return new ColorTheme(ContextCompat.getColor(context, R.color.green));
    }
}

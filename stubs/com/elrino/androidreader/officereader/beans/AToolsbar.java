package com.elrino.androidreader.officereader.beans;

import android.content.Context;
import android.widget.LinearLayout;

/**
 * Stand-in for AToolsbar of the office engine com.elrino.androidreader (the maker's document
 * viewer, not served): a tool bar the engine may put into the AppFrame; the app disposes of it
 * when it closes. The stand-in engine adds none.
 */
public class AToolsbar extends LinearLayout {
    public AToolsbar(Context context) {
        super(context);
    }

    public void dispose() {
        removeAllViews();
    }
}

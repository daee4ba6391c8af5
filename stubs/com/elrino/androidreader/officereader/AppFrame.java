package com.elrino.androidreader.officereader;

import android.content.Context;
import android.widget.FrameLayout;

/**
 * Stand-in for AppFrame of the office engine com.elrino.androidreader (the maker's document
 * viewer, not served): the frame the app puts into its screen and adds the document's view to.
 */
public class AppFrame extends FrameLayout {
    public AppFrame(Context context) {
        super(context);
    }
}

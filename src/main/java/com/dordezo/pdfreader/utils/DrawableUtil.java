/*
 * Loads a Drawable in one of two ways: by looking up a drawable resource by name in the app's
 * package, or by decoding an image file from the assets "news" folder.
 */
package com.dordezo.pdfreader.utils;

import android.content.Context;
import android.content.res.AssetManager;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;

import java.io.IOException;
import java.io.InputStream;

public class DrawableUtil {
    public static Drawable getDrawable(Context context, String name) {
        Resources resources = context.getResources();
        // getIdentifier returns 0 when no drawable has that name, and getDrawable(0) then throws
        // Resources.NotFoundException.
        final int resourceId = resources.getIdentifier(name, "drawable",
                context.getPackageName());
        return resources.getDrawable(resourceId);
    }


    public static Drawable getDrawableFromAssets(Context context, String img) throws IOException {
        AssetManager mngr = context.getAssets();
        InputStream is = mngr.open("news/" + img);
        try {
            return Drawable.createFromStream(is, null);
        } finally {
            is.close();
        }
    }
}

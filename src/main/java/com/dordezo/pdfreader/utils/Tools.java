package com.dordezo.pdfreader.utils;

import android.os.Environment;

/**
 * Folders the PDF tools write to: BASE_PATH in the storage root, BASE_PATH_2 (used above Android
 * 10) under the public Documents folder.
 */
public class Tools {
    public static final String BASE_PATH =
            Environment.getExternalStorageDirectory().getAbsolutePath() + "/PDFfiles";
    public static final String BASE_PATH_2 =
            Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS).getAbsolutePath() + "/PDFfiles";
}

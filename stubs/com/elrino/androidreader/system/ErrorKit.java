package com.elrino.androidreader.system;

import android.util.Log;

/**
 * Stand-in for the error kit of the office engine com.elrino.androidreader (the maker's document
 * viewer, not served): writes an error to the log when the frame asks for logging.
 */
public class ErrorKit {
    private final IMainFrame frame;

    ErrorKit(IMainFrame frame) {
        this.frame = frame;
    }

    public void writerLog(Throwable ex) {
        if (frame.isWriteLog()) {
            Log.e("OfficeEngine", "error", ex);
        }
    }
}

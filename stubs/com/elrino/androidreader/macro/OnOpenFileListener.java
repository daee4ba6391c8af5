package com.elrino.androidreader.macro;

/**
 * Stand-in for OnOpenFileListener of the office engine com.elrino.androidreader (the maker's
 * document viewer, not served): told once MainControl.openFile has shown the document or failed.
 */
public interface OnOpenFileListener {
    void onOpenFileSuccess();

    /** message: why the file could not be opened. */
    void onOpenFileFailure(String message);
}

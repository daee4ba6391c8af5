package com.elrino.androidreader.system;

/**
 * Stand-in for the callout (free-hand drawing) manager of the office engine com.elrino.androidreader
 * (the maker's document viewer, not served): keeps the drawing mode. The stand-in engine shows
 * the document's text, on which nothing is drawn.
 */
public class CalloutManager {
    private int drawingMode;

    public void setDrawingMode(int mode) {
        drawingMode = mode;
    }

    public int getDrawingMode() {
        return drawingMode;
    }
}

package com.shockwave.pdfium.util;

/**
 * Stand-in for com.shockwave.pdfium.util.Size of pdfium-android (the renderer behind
 * AndroidPdfViewer, whose native libraries don't load on the JVM): a page size in pixels.
 */
public class Size {
    private final int width;
    private final int height;

    public Size(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    @Override
    public boolean equals(Object obj) {
        return obj instanceof Size && ((Size) obj).width == width && ((Size) obj).height == height;
    }

    @Override
    public int hashCode() {
        return 31 * width + height;
    }

    @Override
    public String toString() {
        return width + "x" + height;
    }
}

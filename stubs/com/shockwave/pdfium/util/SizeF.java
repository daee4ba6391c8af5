package com.shockwave.pdfium.util;

/**
 * Stand-in for com.shockwave.pdfium.util.SizeF of pdfium-android (see Size): a scaled page size.
 */
public class SizeF {
    private final float width;
    private final float height;

    public SizeF(float width, float height) {
        this.width = width;
        this.height = height;
    }

    public float getWidth() {
        return width;
    }

    public float getHeight() {
        return height;
    }

    public Size toSize() {
        return new Size((int) width, (int) height);
    }

    @Override
    public boolean equals(Object obj) {
        return obj instanceof SizeF && ((SizeF) obj).width == width && ((SizeF) obj).height == height;
    }

    @Override
    public int hashCode() {
        return 31 * Float.floatToIntBits(width) + Float.floatToIntBits(height);
    }

    @Override
    public String toString() {
        return width + "x" + height;
    }
}

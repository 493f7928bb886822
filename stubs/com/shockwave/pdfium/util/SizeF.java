// Stand-in for pdfium-android's com.shockwave.pdfium.util.SizeF (its native library cannot load on the JVM).
package com.shockwave.pdfium.util;

/**
 * pdfium's SizeF also has toSize, equals and hashCode. This stub has none of them.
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
}

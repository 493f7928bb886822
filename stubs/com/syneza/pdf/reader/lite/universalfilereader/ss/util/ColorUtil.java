// Stand-in for the office document engine (com.syneza.pdf.reader.lite.universalfilereader, a whole renderer absent
// from the sources): colour helpers of its drawing code.
package com.syneza.pdf.reader.lite.universalfilereader.ss.util;

public class ColorUtil {
    /** Lightens each channel towards white for a positive tint and darkens it towards black for a negative one. */
    public int getColorWithTint(int color, double tint) {
        int alpha = color >>> 24;
        int red = tintChannel((color >> 16) & 0xFF, tint);
        int green = tintChannel((color >> 8) & 0xFF, tint);
        int blue = tintChannel(color & 0xFF, tint);
        return (alpha << 24) | (red << 16) | (green << 8) | blue;
    }

    private static int tintChannel(int value, double tint) {
        double result = tint < 0 ? value * (1 + tint) : value + (255 - value) * tint;
        return (int) Math.round(Math.max(0, Math.min(255, result)));
    }
}

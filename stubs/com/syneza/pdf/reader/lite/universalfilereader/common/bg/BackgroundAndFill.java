// Stand-in for the office document engine (com.syneza.pdf.reader.lite.universalfilereader, a whole renderer absent
// from the sources): the fill of a shape.
package com.syneza.pdf.reader.lite.universalfilereader.common.bg;

public class BackgroundAndFill {
    private byte fillType;
    private int foregroundColor;

    public byte getFillType() {
        return fillType;
    }

    public void setFillType(byte fillType) {
        this.fillType = fillType;
    }

    public int getForegroundColor() {
        return foregroundColor;
    }

    public void setForegroundColor(int foregroundColor) {
        this.foregroundColor = foregroundColor;
    }
}

// Stand-in for the office document engine (com.syneza.pdf.reader.lite.universalfilereader, a whole renderer absent
// from the sources): a drawn shape with its fill and outline.
package com.syneza.pdf.reader.lite.universalfilereader.common.shape;

import com.syneza.pdf.reader.lite.universalfilereader.common.bg.BackgroundAndFill;
import com.syneza.pdf.reader.lite.universalfilereader.common.borders.Line;

public class AutoShape {
    private BackgroundAndFill backgroundAndFill;
    private Line line;

    public BackgroundAndFill getBackgroundAndFill() {
        return backgroundAndFill;
    }

    public void setBackgroundAndFill(BackgroundAndFill backgroundAndFill) {
        this.backgroundAndFill = backgroundAndFill;
    }

    public Line getLine() {
        return line;
    }

    public void setLine(Line line) {
        this.line = line;
    }
}

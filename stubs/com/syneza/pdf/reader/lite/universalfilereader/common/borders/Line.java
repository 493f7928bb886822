// Stand-in for the office document engine (com.syneza.pdf.reader.lite.universalfilereader, a whole renderer absent
// from the sources): the outline of a shape, with its fill.
package com.syneza.pdf.reader.lite.universalfilereader.common.borders;

import com.syneza.pdf.reader.lite.universalfilereader.common.bg.BackgroundAndFill;

public class Line {
    private BackgroundAndFill backgroundAndFill;

    public BackgroundAndFill getBackgroundAndFill() {
        return backgroundAndFill;
    }

    public void setBackgroundAndFill(BackgroundAndFill backgroundAndFill) {
        this.backgroundAndFill = backgroundAndFill;
    }
}

// Stand-in for the office document engine (com.syneza.pdf.reader.lite.universalfilereader, a whole renderer absent
// from the sources): a path of a shape with its fill and outline.
package com.syneza.pdf.reader.lite.universalfilereader.common.autoshape;

import android.graphics.Path;
import com.syneza.pdf.reader.lite.universalfilereader.common.bg.BackgroundAndFill;
import com.syneza.pdf.reader.lite.universalfilereader.common.borders.Line;

public class ExtendPath {
    private Path path;
    private BackgroundAndFill backgroundAndFill;
    private Line line;

    public Path getPath() {
        return path;
    }

    public void setPath(Path path) {
        this.path = path;
    }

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

// Stand-in for the office document engine (com.syneza.pdf.reader.lite.universalfilereader, a whole renderer absent
// from the sources): the control of a presentation.
package com.syneza.pdf.reader.lite.universalfilereader.pg.control;

public class PGControl {
    private final PGView pgView;

    public PGControl(PGView pgView) {
        this.pgView = pgView;
    }

    public PGView getPgView() {
        return pgView;
    }
}

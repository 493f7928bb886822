// Stand-in for the office document engine (com.syneza.pdf.reader.lite.universalfilereader, a whole renderer absent
// from the sources): the control of a workbook, whose text is shown as one page.
package com.syneza.pdf.reader.lite.universalfilereader.ss.control;

import com.syneza.pdf.reader.lite.universalfilereader.system.TextPagesView;

public class Spreadsheet {
    private final TextPagesView view;

    public Spreadsheet(TextPagesView view) {
        this.view = view;
    }

    /** The redraw a sheet defers until its view is ready. */
    public static void runDeferred(Spreadsheet sheet) {
        sheet.view.invalidate();
    }
}

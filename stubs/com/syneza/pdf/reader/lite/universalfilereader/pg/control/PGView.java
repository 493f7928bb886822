// Stand-in for the office document engine (com.syneza.pdf.reader.lite.universalfilereader, a whole renderer absent
// from the sources): the slides of a presentation, one text page each.
package com.syneza.pdf.reader.lite.universalfilereader.pg.control;

import com.syneza.pdf.reader.lite.universalfilereader.system.TextPagesView;

public class PGView {
    private final TextPagesView view;

    public PGView(TextPagesView view) {
        this.view = view;
    }

    public int getSlideCount() {
        return view.getPageCount();
    }

    public void showSlide(int index, boolean find) {
        view.showPage(index);
    }
}

// Stand-in for the office document engine (com.syneza.pdf.reader.lite.universalfilereader, a whole renderer absent
// from the sources): the control of a Word or text document.
package com.syneza.pdf.reader.lite.universalfilereader.wp.control;

import com.syneza.pdf.reader.lite.universalfilereader.system.TextPagesView;
import com.syneza.pdf.reader.lite.universalfilereader.wp.scroll.WordScrollHandle;

public class WPControl {
    /** actionEvent code that moves to the page given as its object. */
    public static final int GO_TO_PAGE = 0x30000002;

    private final TextPagesView view;
    private final WordScrollHandle scrollHandle;

    public WPControl(TextPagesView view, WordScrollHandle scrollHandle) {
        this.view = view;
        this.scrollHandle = scrollHandle;
    }

    public void actionEvent(int actionId, Object object) {
        if (actionId == GO_TO_PAGE && object instanceof Integer) {
            view.showPage((Integer) object);
        }
    }
}

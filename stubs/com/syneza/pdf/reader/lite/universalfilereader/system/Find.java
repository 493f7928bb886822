// Stand-in for the office document engine (com.syneza.pdf.reader.lite.universalfilereader, a whole renderer absent
// from the sources): finds a word in the open document and scrolls to the page that holds it.
package com.syneza.pdf.reader.lite.universalfilereader.system;

import java.util.Locale;

public class Find {
    private final TextPagesView view;

    Find(TextPagesView view) {
        this.view = view;
    }

    public boolean find(String word) {
        if (view == null) {
            return false;
        }
        String needle = word.toLowerCase(Locale.ROOT);
        for (int i = 0; i < view.getPageCount(); i++) {
            if (view.getPageText(i).toLowerCase(Locale.ROOT).contains(needle)) {
                view.showPage(i);
                return true;
            }
        }
        return false;
    }
}

// Stand-in for the office document engine (com.syneza.pdf.reader.lite.universalfilereader, a whole renderer absent
// from the sources): the scroll handle of a Word document and the host's handler for its taps.
package com.syneza.pdf.reader.lite.universalfilereader.wp.scroll;

import android.content.Context;

public class WordScrollHandle {
    public interface ShowDialogInterface {
        void showDialog(boolean pageNumber);

        void singleClick();
    }

    private final Context context;
    private ShowDialogInterface handler;

    public WordScrollHandle(Context context) {
        this.context = context;
    }

    public void setHandler(ShowDialogInterface handler) {
        this.handler = handler;
    }

    public void destroyLayout() {
        handler = null;
    }
}

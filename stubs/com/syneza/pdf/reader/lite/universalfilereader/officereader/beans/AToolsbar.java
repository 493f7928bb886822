// Stand-in for the office document engine (com.syneza.pdf.reader.lite.universalfilereader, a whole renderer absent
// from the sources): a toolbar the engine puts into the host's container.
package com.syneza.pdf.reader.lite.universalfilereader.officereader.beans;

import android.content.Context;
import android.widget.LinearLayout;

public class AToolsbar extends LinearLayout {
    public AToolsbar(Context context) {
        super(context);
    }

    public void dispose() {
        removeAllViews();
    }
}

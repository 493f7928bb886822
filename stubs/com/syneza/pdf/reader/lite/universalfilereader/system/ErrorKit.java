// Stand-in for the office document engine (com.syneza.pdf.reader.lite.universalfilereader, a whole renderer absent
// from the sources): writes the engine's errors to the log when the host asks for it.
package com.syneza.pdf.reader.lite.universalfilereader.system;

import android.util.Log;

public class ErrorKit {
    /** The code handed to IMainFrame.error when a file cannot be read. */
    public static final int BAD_FILE = 1;

    private final IMainFrame frame;

    ErrorKit(IMainFrame frame) {
        this.frame = frame;
    }

    public void writerLog(Throwable e) {
        if (frame == null || frame.isWriteLog()) {
            Log.e("MainControl", "engine error", e);
        }
    }
}

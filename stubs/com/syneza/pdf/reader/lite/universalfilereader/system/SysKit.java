// Stand-in for the office document engine (com.syneza.pdf.reader.lite.universalfilereader, a whole renderer absent
// from the sources): the engine's services.
package com.syneza.pdf.reader.lite.universalfilereader.system;

public class SysKit {
    private final ErrorKit errorKit;

    SysKit(IMainFrame frame) {
        errorKit = new ErrorKit(frame);
    }

    public ErrorKit getErrorKit() {
        return errorKit;
    }
}

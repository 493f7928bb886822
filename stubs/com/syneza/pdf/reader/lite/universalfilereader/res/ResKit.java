// Stand-in for the office document engine (com.syneza.pdf.reader.lite.universalfilereader, a whole renderer absent
// from the sources): looks up the engine's strings among the app's string resources by name.
package com.syneza.pdf.reader.lite.universalfilereader.res;

import android.content.Context;

public class ResKit {
    private static final ResKit INSTANCE = new ResKit();

    private Context context;

    public static ResKit instance() {
        return INSTANCE;
    }

    public void init(Context context) {
        this.context = context;
    }

    /** The string resource of that name, or the name itself when the app has none. */
    public String getLocalString(String resName) {
        if (context == null) {
            return resName;
        }
        int id = context.getResources().getIdentifier(resName, "string", context.getPackageName());
        return id == 0 ? resName : context.getString(id);
    }
}

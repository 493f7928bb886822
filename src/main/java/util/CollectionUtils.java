/*
 * A non-instantiable holder of one static helper that returns a file's name.
 */
package util;

import java.io.File;

public final class CollectionUtils {
    private CollectionUtils() {
    }

    /** The file's name with its extension, as the device listing stores it. */
    public static String fileNameOf(File file) {
        return file.getName();
    }
}

/*
 * Holds an Android context and computes the total byte size of a file or of a whole directory tree
 * by recursion.
 */
package app.cache;

import android.content.Context;

import java.io.File;

public final class CacheSizer {
    public final Context context;

    public CacheSizer(Context context) {
        this.context = context;
    }

    public static long directorySize(File file)  {
        if (!file.isDirectory()) {
            return file.length();
        }
        // listFiles() returns null on I/O error or denied access, so such a directory counts as
        // zero bytes; for example, files of 10 and 20 bytes plus an empty subdirectory give 30.
        File[] files = file.listFiles();
        long size = 0;
        if (files != null) {
            int i = 0;
            for (i = 0; i < files.length; i++) {
                size += directorySize(files[i]);
            }
        }
        return size;
    }
}

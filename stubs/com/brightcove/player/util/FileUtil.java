// Stand-in for the Brightcove player SDK's com.brightcove.player.util.FileUtil (com.brightcove.player:android-sdk is not served).
package com.brightcove.player.util;

import java.io.File;

public final class FileUtil {
    private FileUtil() {
    }

    /** File operations run where strict mode allows disk access. */
    public static final class StrictMode {
        private StrictMode() {
        }

        /** Whether the file exists. */
        public static Object c(File file) {
            return file.exists();
        }

        /** Deletes the file; whether it is gone. */
        public static Object e(File file) {
            return file.delete() || !file.exists();
        }
    }
}

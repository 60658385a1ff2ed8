/*
 * Callable that runs one of two FileUtil.StrictMode operations on a fixed file and returns its
 * result: mode 0 calls e, and any other mode calls c.
 */
package app.sdk;

import com.brightcove.player.util.FileUtil;

import java.io.File;
import java.util.concurrent.Callable;

public final class StrictModeCallable implements Callable {
    public final int mode;
    public final File file;

    public StrictModeCallable(File file, int i) {
        this.mode = i;
        this.file = file;
    }

    @Override
    public final Object call() {
        // The mode is fixed at construction, so every call on one instance runs the same
        // operation.
        switch (this.mode) {
            case 0:
                return FileUtil.StrictMode.e(file);
            default:
                return FileUtil.StrictMode.c(file);
        }
    }
}

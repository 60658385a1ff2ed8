/*
 * Lazily supplies the log line for a failed zip unpack. It names the zip by absolute path and the
 * destination directory, followed by a period. The constructor takes the file first and the
 * directory second.
 */
package app;

import java.io.File;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ZipUnpackErrorLog extends Lambda implements Function0 {
    public final String destinationDir;
    public final File zipFile;

    public ZipUnpackErrorLog(File file, String destinationDir) {
        super(0);
        this.zipFile = file;
        this.destinationDir = destinationDir;
    }

    @Override
    public final Object invoke() {
        return LogCharMessageBuilder.build(new StringBuilder("Error during unpack of zip file ").append(zipFile.getAbsolutePath()).append(" to "), destinationDir, '.');
    }
}

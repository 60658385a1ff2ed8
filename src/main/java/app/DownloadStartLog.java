/*
 * Builds a log message for the start of a download, with the source URL and the destination path.
 */
package app;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class DownloadStartLog extends Lambda implements Function0 {
    public final String url;
    public final String destinationPath;

    public DownloadStartLog(String url, String destinationPath) {
        super(0);
        this.url = url;
        this.destinationPath = destinationPath;
    }

    @Override
    public final Object invoke() {
        // Both values are shown as given; a null shows as "null".
        return "Starting download of url: " + this.url + " to " + this.destinationPath;
    }
}

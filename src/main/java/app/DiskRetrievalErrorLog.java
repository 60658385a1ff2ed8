/*
 * Lazily supplies the log line for a failed disk lookup, naming both keys. The constructor takes
 * the key first and the disk key second.
 */
package app;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class DiskRetrievalErrorLog extends Lambda implements Function0 {
    public final String diskKey;
    public final String key;

    public DiskRetrievalErrorLog(String key, String diskKey) {
        super(0);
        this.key = key;
        this.diskKey = diskKey;
    }

    @Override
    public final Object invoke() {
        return "Error while retrieving disk for key " + this.key + " diskKey " + this.diskKey;
    }
}

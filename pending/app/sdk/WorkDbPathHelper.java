/*
 * Holds the journal, shm and wal suffixes; the static block also builds a tag, null-checks it and
 * discards it.
 */
package app.sdk;

public abstract class WorkDbPathHelper {
    public static final String[] databaseSuffixes;

    static {
        String tag = SharedHelper.buildWorkName("WrkDbPathHelper");
        NullChecks.checkExpressionNotNull(tag, "tagWithPrefix(\"WrkDbPathHelper\")");
        databaseSuffixes = new String[]{"-journal", "-shm", "-wal"};
    }
}

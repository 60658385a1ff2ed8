/*
 * Filename filter with two modes set at construction: mode 0 treats owner as a PrefixedFileStore,
 * and any other mode treats owner as a prefix String.
 */
package app.sdk;

import java.io.File;
import java.io.FilenameFilter;

public final class NamePrefixFilter implements FilenameFilter {
    public final int mode;
    public final Object owner;

    public NamePrefixFilter(Object owner, int mode) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public final boolean accept(File file, String name) {
        switch (mode) {
            case 0:
                PrefixedFileStore owner = (PrefixedFileStore) this.owner;
                Intrinsics.checkNotNullParameter(owner, "this$0");
                Intrinsics.checkNotNullExpressionValue(name, "name");
                // Example: with prefix log, the name log1 passes and log1.tmp is rejected.
                return StringUtils2.startsWith(name, owner.prefix, false) && !StringSuffixes.endsWith(name, ".tmp", false);
            default:
                return name.startsWith((String) this.owner);
        }
    }
}

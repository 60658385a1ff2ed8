/*
 * Turns a File into a string key: its path alone, or, with includeModified set, the path plus ":"
 * plus lastModified, e.g. "a/b" with time 42 gives "a/b:42", so a file with a new modification
 * time gets a new key.
 */
package app.sdk;

import java.io.File;

public final class FileKeyResolver implements KeyResolver {
    public final boolean includeModified;

    public FileKeyResolver(boolean includeModified) {
        this.includeModified = includeModified;
    }

    @Override // app.sdk.KeyResolver
    public final String resolveKey(Object input, LockGuard manager) {
        File file = (File) input;
        if (this.includeModified) {
            return file.getPath() + ":" + file.lastModified();
        }
        return file.getPath();
    }
}

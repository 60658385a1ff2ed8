/*
 * Lays out a versioned on-disk cache under a root directory and maps string keys to files inside
 * it. The constructor records whether the root lies on external storage. It then makes sure the
 * version directory exists, running deleteContents on the root first when the root exists without
 * that directory. Each key goes into one of 100 bucket subdirectories chosen from its hash code.
 * parseEntry reverses the mapping, accepting only .cnt and .tmp names whose bucket matches the
 * directory the file was found in.
 */
package app.sdk;

import android.os.Environment;

import java.io.File;
import java.io.IOException;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

public final class DiskCache implements CacheStorage {

    public static final int VERSION = 0;

    /**
     * Thirty minutes, which is 1,800,000 ms.
     */
    public static final long MAX_AGE_MILLIS = TimeUnit.MINUTES.toMillis(30);

    public final ComponentDispatcher logger;

    public final File rootDir;

    public final File versionDir;

    public final SharedHelper state;

    // Whether the cache root directory lies on external storage.
    public final boolean onExternalStorage;

    public DiskCache(
            File rootDir,
            int appVersion,
            ComponentDispatcher log) {
        this.rootDir = rootDir;

        // Stays false when no external storage directory is returned or when the canonical path
        // cannot be resolved.
        boolean onExternal = false;
        try {
            File externalDir = Environment.getExternalStorageDirectory();
            if (externalDir != null) {
                String externalPath = externalDir.toString();
                String rootPath = rootDir.getCanonicalPath();
                // Substring test on the canonical path, so any root located below the external
                // storage path counts as external.
                onExternal = rootPath.contains(externalPath);
            }
        } catch (IOException e) {
            log.getClass();
        } catch (Exception e) {
            log.getClass();
        }
        onExternalStorage = onExternal;

        // The name is built from appVersion and a fixed prefix, so a different appVersion gives a
        // different directory and sends an existing root into the branch below.
        versionDir = new File(rootDir, ArrayUtils.concatInt(appVersion, "v2.ols100."));
        this.logger = log;

        if (!rootDir.exists()) {
            try {
                FileHelper.makeDirs(versionDir);
            } catch (StorageException e) {
                Objects.toString(versionDir);
                log.getClass();
            }
        } else if (!versionDir.exists()) {
            // The root exists but this version's directory does not, so the root's contents are
            // handed to deleteContents before the directory is recreated.
            ContentInvoker2.deleteContents(rootDir);
            try {
                FileHelper.makeDirs(versionDir);
            } catch (StorageException e) {
                Objects.toString(versionDir);
                log.getClass();
            }
        }
        state = SharedHelper.dataInstance;
    }


    /**
     * A file named "abc.cnt" in the bucket of "abc" gives type .cnt and key "abc". For a .tmp file
     * the part after the last remaining dot is also dropped, so "abc.123.tmp" gives key "abc",
     * while "abc.tmp" has no second dot and yields null. These also yield null: names with no dot,
     * names whose only dot is the first character, other extensions, and files whose parent is not
     * the key's bucket.
     */
    public static ConfigUseCase parseEntry(
            DiskCache c,
            File file) {
        String name = file.getName();

        String type;
        String key = null;

        int lastDot = name.lastIndexOf('.');
        if (lastDot > 0) {
            String ext = name.substring(lastDot);
            if (".cnt".equals(ext)) {
                type = ".cnt";
            } else if (".tmp".equals(ext)) {
                type = ".tmp";
            } else {
                type = null;
            }
            if (type != null) {
                key = name.substring(0, lastDot);
                if (type.equals(".tmp")) {
                    lastDot = key.lastIndexOf('.');
                    if (lastDot <= 0) {
                        key = null;
                    } else {
                        key = key.substring(0, lastDot);
                    }
                }
            }
        } else {
            type = null;
        }

        if (key != null) {
            ConfigUseCase res = new ConfigUseCase(10, type, key);
            if (!new File(c.bucketDir(key)).equals(file.getParentFile())) {
                res = null;
            }
            return res;
        }
        return null;
    }


    /**
     * The path is bucketDir(key), a separator, the key and ".cnt"; the key is used verbatim, so it
     * must be usable as a file name.
     */
    public final File fileFor(String key) {
        String dir = bucketDir(key);
        StringBuilder builder = ProviderFactory.newBuilder(dir);
        return new File(builder
                .append(File.separator)
                .append(key)
                .append(".cnt")
                .toString());
    }


    public final String bucketDir(String key) {
        // The remainder keeps the sign of the hash, so abs brings it into 0..99. For example, a
        // hashCode of -250 gives -50 and the bucket "50". The key must not be null.
        String bucket = String.valueOf(Math.abs(key.hashCode() % 100));
        return HashCombiner2.appendAll(new StringBuilder().append(versionDir), File.separator, bucket);
    }
}

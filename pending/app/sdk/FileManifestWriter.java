/*
 * Runnable that writes in a fixed order: the given bytes into dsoFile, then a dso_manifest file in
 * the directory held by source.a, then fsyncRecursive over that directory, and last a static call
 * passing libDir and byte 1. The closeable is closed in the finally block, so it is released
 * whether the writes succeed or fail.
 */
package app.sdk;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.util.Objects;

public final class FileManifestWriter implements Runnable {
    public final com.facebook.soloader.e soFileLocker;
    public final File dsoFile;
    public final byte[] manifestBytes;
    public final PortWrapper manifest;
    public final File libDir;
    public final StoreLock closeable;

    public FileManifestWriter(com.facebook.soloader.e soFileLocker, File dsoFile, byte[] manifestBytes, PortWrapper manifest, File libDir, StoreLock closeable) {
        this.soFileLocker = soFileLocker;
        this.dsoFile = dsoFile;
        this.manifestBytes = manifestBytes;
        this.manifest = manifest;
        this.libDir = libDir;
        this.closeable = closeable;
    }

    @Override
    public final void run() {
        com.facebook.soloader.c source = this.soFileLocker;
        try {
            try {
                try (RandomAccessFile depsFile = new RandomAccessFile(this.dsoFile, "rw")) {
                    depsFile.write(this.manifestBytes);
                    // Truncates the file to the bytes just written, so no tail of a longer earlier
                    // file remains.
                    depsFile.setLength(depsFile.getFilePointer());
                }
                File file = new File(source.a, "dso_manifest");
                try (RandomAccessFile randomAccessFile = new RandomAccessFile(file, "rw")) {
                    PortWrapper manifest = this.manifest;
                    // Layout: a byte 1, an int entry count, then for each entry its second and
                    // third strings in modified UTF-8; example: two entries give 1 + 4 bytes
                    // followed by four strings.
                    randomAccessFile.writeByte(1);
                    ValueTriple[] entries = (ValueTriple[]) manifest.value;
                    randomAccessFile.writeInt(entries.length);
                    for (int i = 0; i < entries.length; i++) {
                        randomAccessFile.writeUTF((String) entries[i].second);
                        randomAccessFile.writeUTF((String) entries[i].third);
                    }
                }
                File directory = source.a;
                PlatformUtils.fsyncRecursive(directory);
                com.facebook.soloader.e.o(this.libDir, (byte) 1);
            } finally {
                Objects.toString(source.a);
                this.closeable.close();
            }
        } catch (IOException e) {
            // Any IOException leaves run as an unchecked RuntimeException, because run cannot
            // throw checked exceptions.
            throw new RuntimeException(e);
        }
    }
}

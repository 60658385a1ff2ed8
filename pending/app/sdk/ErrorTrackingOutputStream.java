/*
 * Wraps a file output stream and never lets an IOException out. Close, flush and both write forms
 * delegate to the wrapped stream and, on failure, set the editor's committed flag instead of
 * throwing. Overriding the array write sends whole ranges straight to the file stream rather than
 * through FilterOutputStream's byte-by-byte default.
 */
package app.sdk;

import java.io.FileOutputStream;
import java.io.FilterOutputStream;
import java.io.IOException;

public final class ErrorTrackingOutputStream extends FilterOutputStream {
    public final CacheEditor editor;

    public ErrorTrackingOutputStream(CacheEditor cacheEditor, FileOutputStream fileOutputStream) {
        super(fileOutputStream);
        this.editor = cacheEditor;
    }

    @Override
    public final void close() {
        try {
            this.out.close();
        } catch (IOException unused) {
            this.editor.committed = true;
        }
    }

    @Override
    public final void flush() {
        try {
            this.out.flush();
        } catch (IOException unused) {
            this.editor.committed = true;
        }
    }

    @Override
    public final void write(int i) {
        try {
            this.out.write(i);
        } catch (IOException unused) {
            this.editor.committed = true;
        }
    }

    @Override
    public final void write(byte[] bytes, int offset, int length) {
        try {
            this.out.write(bytes, offset, length);
        } catch (IOException unused) {
            this.editor.committed = true;
        }
    }
}

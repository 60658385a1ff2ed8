/*
 * OutputStream adapter that forwards bytes to one of several targets, picked by an integer kind.
 * Kind 0 is a Buffer2, 1 a MessageDigester, 2 a StreamSigner and 3 a java.security.Signature. Kind
 * 4 is a FileOutputStream, and the single-byte and ranged writes also treat any other kind that
 * way. Each write casts target according to kind, so target must hold an object of the matching
 * type before writing. Signature failures are rethrown as IOException carrying only the original
 * message.
 */
package app.sdk;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.security.Signature;
import java.security.SignatureException;

public final class MultiTargetOutputStream extends OutputStream {
    /**
     * Fixed at construction; every overridden method switches on it.
     */
    public final int kind;

    /**
     * Set by the Buffer2 and FileOutputStream constructors. The int constructor leaves it null, so
     * the caller must assign it.
     */
    public Object target;

    public MultiTargetOutputStream(int kind) {
        super();
        this.kind = kind;
    }

    public MultiTargetOutputStream(Buffer2 buffer) {
        super();
        kind = 0;
        this.target = buffer;
    }

    public MultiTargetOutputStream(FileOutputStream target) {
        super();
        kind = 4;
        this.target = target;
    }

    @Override
    public void close() throws IOException {
        // Close never closes the buffer or the file stream. Other kinds fall through to
        // OutputStream.close, which does nothing.
        switch (kind) {
            case 0: {
                break;
            }
            case 4: {
                break;
            }
            default: {
                super.close();
                break;
            }
        }
    }

    @Override
    public void flush() throws IOException {
        // Only the file target is flushed; the buffer kind ignores flush, and other kinds use the
        // no-op base flush.
        switch (kind) {
            case 0: {
                break;
            }
            case 4: {
                ((FileOutputStream) target).flush();
                break;
            }
            default: {
                super.flush();
                break;
            }
        }
    }

    @Override
    public String toString() {
        switch (kind) {
            case 0: {
                // Only the buffer kind names its target; the rest use the default object string.
                return ((Buffer2) target) + ".outputStream()";
            }
            default: {
                return super.toString();
            }
        }
    }

    @Override
    public final void write(int i) throws IOException {
        switch (kind) {
            case 0: {
                ((Buffer2) target).writeByte(i);
                break;
            }
            case 1: {
                ((MessageDigester) target).update((byte) i);
                break;
            }
            case 2: {
                ((StreamSigner) target).update((byte) i);
                break;
            }
            case 3: {
                try {
                    ((Signature) target).update((byte) i);
                } catch (SignatureException e) {
                    throw new IOException(e.getMessage());
                }
                break;
            }
            default: {
                ((FileOutputStream) target).write(i);
                break;
            }
        }
    }

    @Override
    public void write(byte[] b) throws IOException {
        // Only kinds 3 and 4 handle whole arrays directly. Other kinds go through
        // OutputStream.write(byte[]), which calls the three-argument write with offset 0 and the
        // full length, so they end up in the ranged switch below.
        switch (kind) {
            case 3: {
                try {
                    ((Signature) target).update(b);
                } catch (SignatureException e) {
                    throw new IOException(e.getMessage());
                }
                break;
            }
            case 4: {
                Checks.checkParam(b, "b");
                ((FileOutputStream) target).write(b);
                break;
            }
            default: {
                super.write(b);
                break;
            }
        }
    }

    @Override
    public final void write(byte[] bytes, int i, int i2) throws IOException {
        switch (kind) {
            case 0: {
                Checks.checkParam(bytes, "data");
                ((Buffer2) target).writeBytes(bytes, i, i2);
                break;
            }
            case 1: {
                ((MessageDigester) target).update(bytes, i, i2);
                break;
            }
            case 2: {
                ((StreamSigner) target).update(bytes, i, i2);
                break;
            }
            case 3: {
                try {
                    ((Signature) target).update(bytes, i, i2);
                } catch (SignatureException e) {
                    throw new IOException(e.getMessage());
                }
                break;
            }
            default: {
                Checks.checkParam(bytes, "bytes");
                ((FileOutputStream) target).write(bytes, i, i2);
                break;
            }
        }
    }

    private void initState() {
    }

    private void releaseState() {
    }

    private void resetState() {
    }
}

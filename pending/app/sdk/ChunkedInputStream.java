/*
 * Reads the chunks of a ChunkSource as one continuous byte stream. When the open chunk stream runs
 * dry, the next chunk is fetched and opened, and end of stream is reported only once the source
 * returns null. Both read methods share current and hasMoreChunks, so calls to them can be mixed.
 */
package app.sdk;

import java.io.IOException;
import java.io.InputStream;

public final class ChunkedInputStream extends InputStream {
    public final ChunkSource source;
    public boolean hasMoreChunks = true;

    public ChunkedInputStream(ChunkSource source) {
        super();
        this.source = source;
    }
    public InputStream current;

    /**
     * Returns null when the source is drained; any item that is not a Chunk stops reading with an
     * IOException naming its class.
     */
    public final Chunk nextChunk() throws IOException {
        Item result = this.source.next();
        Chunk random;
        if (result == null) return null;

        if (!(result instanceof Chunk)) throw new IOException("unknown object encountered: " + result.getClass());

        random =  (Chunk)result;

        return random;
    }


    @Override
    public final int read() throws IOException {
        if (current == null) {
            if (!this.hasMoreChunks) return -1;

            Chunk random = this.nextChunk();

            if (random == null) return -1;

            // hasMoreChunks guards only this first open; once it is false and current has been
            // cleared at the end, every later read returns -1 at once.
            this.hasMoreChunks = false;
            current = random.openStream();
        }

        for (;;) {
            final int result = this.current.read();

            if (result >= 0) return result;

            Chunk random = this.nextChunk();

            if (random == null) {
                this.current = null;
                return -1;
            }

            this.current = random.openStream();
        }
    }

    @Override
    public final int read(final byte[] array, final int offset, final int length) throws IOException {
        if (this.current == null) {
            if (!this.hasMoreChunks) return -1;

            Chunk random = this.nextChunk();

            if (random == null) return -1;

            this.hasMoreChunks = false;
            this.current = random.openStream();
        }

        int total = 0;
        while (true) {
            final int read = this.current.read(array, offset + total, length - total);

            if (read >= 0) {
                total += read;
                // Keeps reading, across chunk boundaries, until the whole requested length is
                // filled; with length 0 the first read of 0 bytes returns 0.
                if (total == length) return total;
                continue;
            } else {
                Chunk random = this.nextChunk();
                if (random == null) {
                    this.current = null;
                    // Bytes already copied are still returned at the end of the last chunk, e.g. 3
                    // bytes then end gives 3; -1 comes back only when nothing was read.
                    if (total < 1) {
                        total = -1;
                    }
                    return total;
                }
                this.current = random.openStream();
            }
        }
    }
}

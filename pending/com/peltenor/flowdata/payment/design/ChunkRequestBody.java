package com.peltenor.flowdata.payment.design;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;

import app.sdk.GV1;
import app.sdk.T31;
import app.sdk.gH0;
import app.sdk.hH0;
import app.sdk.su;

import okhttp3.RequestBody;

/**
 * Request body that streams one part of a file, starting at offset and stopping after partLength
 * bytes, reporting progress as it goes.
 */
public final class ChunkRequestBody extends RequestBody {
    private static final int DEFAULT_BUFFER_SIZE = 131072;
    /**
     * Part size used by callers to split a file: 5242880 bytes is 5 MiB, so a 12 MiB file gives
     * parts of 5, 5 and 2 MiB.
     */
    public static final long SIZE_OF_CHUNK = 5242880;
    public static final ChunkRequestBody.Companion Companion = new ChunkRequestBody.Companion();
    private final String contentType;
    private final File file;
    private final T31 bytesUploaded;
    private final long offset;
    private final long partLength;

    public ChunkRequestBody(File file, long offset, long partLength, T31 bytesUploaded) {
        hH0.y(file, "file");
        hH0.y(bytesUploaded, "bytesUploaded");
        super();
        this.file = file;
        this.contentType = "";
        this.offset = offset;
        this.partLength = partLength;
        this.bytesUploaded = bytesUploaded;
    }

    @Override
    public final long contentLength() {
        // Must equal the bytes writeTo actually sends, or the declared length and the body
        // disagree.
        return this.partLength;
    }

    @Override
    public final okhttp3.MediaType contentType() {
        return okhttp3.MediaType.Companion.parse(this.contentType + "/*");
    }

    @Override
    public final void writeTo(su sink) throws IOException {
        hH0.y(sink, "sink");
        byte[] buffer = new byte[DEFAULT_BUFFER_SIZE];
        FileInputStream stream = new FileInputStream(this.file);
        try {
            // Positions the stream at the start of this part before reading.
            stream.skip(this.offset);
            long uploaded = 0;
            int read;
            while (true) {
                read = stream.read(buffer);
                if (read == -1) {
                    break;
                }
                uploaded += (long) read;
                T31 bytesUploaded = this.bytesUploaded;
                // Progress reports the absolute position in the file, not the bytes of this part:
                // with offset 5242880 and 131072 bytes read it reports 5373952.
                Long totalUploaded = this.offset + uploaded;
                GV1 flow = (GV1) bytesUploaded;
                flow.getClass();
                // Progress is emitted before the buffer goes to the sink, so the reported count
                // can run ahead of the bytes actually written.
                flow.k(null, totalUploaded);
                sink.h0(0, read, buffer);
                // Stops only on an exact match; reads are not capped at the bytes left in the
                // part, so a part length that is not a multiple of the buffer size can read past
                // it until end of file.
                if (uploaded == this.partLength) {
                    break;
                }
            }
        } catch (Throwable fileInputStream) {
            try {
                throw fileInputStream;
            } finally {
                // Closes the stream while the original failure propagates.
                gH0.k(stream, fileInputStream);
            }
        }
        gH0.k(stream, null);
    }

    public static final class Companion {
    }
}

/*
 * An OkHttp request body that streams one slice of a file, partLength bytes starting at byte
 * offset. writeTo copies the slice into the sink in reads of at most 128 KiB. After each write it
 * publishes to the shared bytesUploaded flow the absolute file position reached (offset plus bytes
 * sent so far), so one flow can track progress across several parts. contentLength reports
 * partLength, so the file must really hold that many bytes past offset for the declared length to
 * match what is written.
 */
package com.peltenor.flowdata.payment.design;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;

import kotlin.io.CloseableKt;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.MutableStateFlow;

import okhttp3.RequestBody;
import okio.BufferedSink;

public final class ChunkRequestBody extends RequestBody {
    /**
     * 131072 is 128 × 1024, the most bytes read per loop pass.
     */
    private static final int DEFAULT_BUFFER_SIZE = 131072;
    /**
     * 5242880 is 5 × 1024 × 1024, that is 5 MiB.
     */
    public static final long SIZE_OF_CHUNK = 5242880;
    public static final ChunkRequestBody.Companion Companion = new ChunkRequestBody.Companion();
    private final String contentType;
    private final File file;
    private final MutableStateFlow<Long> bytesUploaded;
    private final long offset;
    private final long partLength;

    public ChunkRequestBody(File file, long offset, long partLength, MutableStateFlow<Long> bytesUploaded) {
        super();
        Intrinsics.checkNotNullParameter(file, "file");
        Intrinsics.checkNotNullParameter(bytesUploaded, "bytesUploaded");
        this.file = file;
        this.contentType = "";
        this.offset = offset;
        this.partLength = partLength;
        this.bytesUploaded = bytesUploaded;
    }

    @Override
    public final long contentLength() {
        return this.partLength;
    }

    @Override
    public final okhttp3.MediaType contentType() {
        return okhttp3.MediaType.Companion.parse(this.contentType + "/*");
    }

    @Override
    public final void writeTo(BufferedSink sink) throws IOException {
        Intrinsics.checkNotNullParameter(sink, "sink");
        byte[] buffer = new byte[DEFAULT_BUFFER_SIZE];
        FileInputStream stream = new FileInputStream(this.file);
        try {
            // Positions the stream at the start of this part before any read.
            stream.skip(this.offset);
            long uploaded = 0;
            int read;
            while (true) {
                // Reads no more than the bytes left in this part.
                read = stream.read(buffer, 0, (int) Math.min(buffer.length, this.partLength - uploaded));
                if (read <= 0) {
                    break;
                }
                uploaded += (long) read;
                sink.write(buffer, 0, read);
                // This is the file position, not a count within the part: with offset 5242880 and
                // 131072 bytes sent, the flow gets 5373952.
                Long totalUploaded = this.offset + uploaded;
                this.bytesUploaded.setValue(totalUploaded);
                // Stops once the part is complete even when the file holds more bytes; a read of 0
                // or -1 at end of file stops the loop earlier.
                if (uploaded == this.partLength) {
                    break;
                }
            }
        } catch (Throwable fileInputStream) {
            try {
                throw fileInputStream;
            } finally {
                CloseableKt.closeFinally(stream, fileInputStream);
            }
        }
        // Normal completion closes the stream with no pending error.
        CloseableKt.closeFinally(stream, null);
    }

    public static final class Companion {
    }
}

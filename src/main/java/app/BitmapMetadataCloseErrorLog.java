/*
 * A stateless lambda returning a fixed message about an IOException while closing a bitmap
 * metadata download stream; it is shared through INSTANCE.
 */
package app;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class BitmapMetadataCloseErrorLog extends Lambda implements Function0 {
    public static final BitmapMetadataCloseErrorLog INSTANCE = new BitmapMetadataCloseErrorLog();

    public BitmapMetadataCloseErrorLog() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return "IOException during closing of bitmap metadata download stream.";
    }
}

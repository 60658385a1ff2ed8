/*
 * A stateless lambda returning a fixed message that a download was skipped for a null or blank
 * output filename; it is shared through INSTANCE.
 */
package app;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class OutputFileBlankLog extends Lambda implements Function0 {
    public static final OutputFileBlankLog INSTANCE = new OutputFileBlankLog();

    public OutputFileBlankLog() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return "Output filename null or blank. File not downloaded.";
    }
}

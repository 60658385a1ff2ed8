package app;

import app.sdk.Function0;
import app.sdk.LambdaBase;

/**
 * Lazy log message used when a download has no usable output filename.
 */
public final class OutputFileBlankLog extends LambdaBase implements Function0 {
    public static final OutputFileBlankLog INSTANCE = new OutputFileBlankLog();

    public OutputFileBlankLog() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return "Output filename null or blank. File not downloaded.";
    }
}

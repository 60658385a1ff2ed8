package app;

import app.sdk.ErrorHolder;
import app.sdk.Function0;
import app.sdk.LambdaBase;

/**
 * Reads the directory name from the holder only when logging.
 */
public final class ParentDirectoryErrorLog extends LambdaBase implements Function0 {

    public final ErrorHolder directory;

    @Override
    public final Object invoke() {
        // The value is cast to String, and null prints as "null".
        return "Error creating parent directory " + ((String) this.directory.value);
    }

    public ParentDirectoryErrorLog(ErrorHolder errorHolder) {
        super(0);
        this.directory = errorHolder;
    }
}

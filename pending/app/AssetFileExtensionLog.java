package app;

import app.sdk.ErrorHolder;
import app.sdk.Function0;
import app.sdk.LambdaBase;

/**
 * Reads the extension from a holder when logging, not when the log object is built.
 */
public final class AssetFileExtensionLog extends LambdaBase implements Function0 {

    public final ErrorHolder extension;
    public final String remoteUrl;

    @Override
    public final Object invoke() {
        // The holder's value is cast to String, so it must hold a String or null.
        return "Using file extension " + ((String) this.extension.value) + " for remote asset url: " + this.remoteUrl;
    }

    /**
     * Constructor takes the URL first and the holder second, the reverse of field order.
     */
    public AssetFileExtensionLog(String str, ErrorHolder errorHolder) {
        super(0);
        this.extension = errorHolder;
        this.remoteUrl = str;
    }

}

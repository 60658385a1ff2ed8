package app;

import app.sdk.Function0;
import app.sdk.LambdaBase;

/**
 * Message for an exception while downloading from the given url.
 */
public final class DownloadExceptionLog extends LambdaBase implements Function0 {
    public final String url;

    public DownloadExceptionLog(String url) {
        super(0);
        this.url = url;
    }

    @Override
    public final Object invoke() {
        return "Exception during download of file from url : " + this.url;
    }
}

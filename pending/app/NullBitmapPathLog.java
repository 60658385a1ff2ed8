package app;

import android.net.Uri;

import app.sdk.Function0;
import app.sdk.LambdaBase;

public final class NullBitmapPathLog extends LambdaBase implements Function0 {
    public final Uri bitmapUri;

    public NullBitmapPathLog(Uri uri) {
        super(0);
        this.bitmapUri = uri;
    }

    @Override
    public final Object invoke() {
        // Uri's toString is logged, so the full URI text appears in the message.
        return "Local bitmap path is null. URI: " + this.bitmapUri;
    }
}

package app.sdk;

import android.webkit.WebMessage;
import android.webkit.WebMessagePort;

/**
 * Both kinds convert the message and then throw, so every message delivered here ends in an
 * exception.
 */
public final class WebMessageHandler extends WebMessagePort.WebMessageCallback {
    public final int kind;

    public WebMessageHandler(int i) {
        this.kind = i;
    }

    @Override
    public final void onMessage(WebMessagePort port, WebMessage message) {
        switch (kind) {
            case 0:
                WebMessageAdapter.toCompat(message);
                throw null;
            default:
                WebMessageAdapter.toCompat(message);
                throw null;
        }
    }
}

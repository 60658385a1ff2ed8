/*
 * A framework WebMessagePort callback carrying a kind value; each kind passes the incoming message
 * to WebMessagePortImpl.frameworkMessageToCompat.
 */
package app.sdk;

import android.webkit.WebMessage;
import android.webkit.WebMessagePort;
import androidx.webkit.internal.WebMessagePortImpl;

public final class WebMessageHandler extends WebMessagePort.WebMessageCallback {
    /**
     * Picks the switch branch in onMessage; both branches run the same steps.
     */
    public final int kind;

    public WebMessageHandler(int i) {
        this.kind = i;
    }

    @Override
    public final void onMessage(WebMessagePort port, WebMessage message) {
        switch (kind) {
            case 0:
                WebMessagePortImpl.frameworkMessageToCompat(message);
                throw null;
            default:
                WebMessagePortImpl.frameworkMessageToCompat(message);
                throw null;
        }
    }
}

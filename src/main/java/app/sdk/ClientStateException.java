/*
 * Signals an HTTP client used in the wrong state, in one of two forms chosen by the constructor.
 * kind records which form was built, and getCause and getMessage read payload according to it.
 */
package app.sdk;

import java.io.Serializable;
import io.ktor.client.call.HttpClientCall;
import kotlin.jvm.internal.Intrinsics;

public final class ClientStateException extends IllegalStateException {
    // 0: client closed, payload holds the cause; 1: response already received, payload holds the message.
    public final int kind;
    /**
     * The no-argument constructor leaves this null, so getCause returns null in that form.
     */
    public final Serializable payload;

    public ClientStateException() {
        super("Client already closed");
        this.kind = 0;
        this.payload = null;
    }

    public ClientStateException(HttpClientCall call) {
        // No message reaches the superclass here; getMessage supplies it from payload, built from
        // the call's toString.
        super();
        this.kind = 1;
        Intrinsics.checkNotNullParameter(call, "call");
        this.payload = "Response already received: " + call;
    }

    @Override
    public Throwable getCause() {
        switch (this.kind) {
            case 0:
                return (Throwable) this.payload;
            default:
                return super.getCause();
        }
    }

    @Override
    public String getMessage() {
        switch (this.kind) {
            case 1:
                return (String) this.payload;
            default:
                // For kind 0 this yields the fixed text given to super.
                return super.getMessage();
        }
    }
}

/*
 * Exception carrying a failed HTTP response, with the response and its cached text in the message.
 */
package app.sdk;

import io.ktor.client.statement.HttpResponse;
import kotlin.jvm.internal.Intrinsics;

public class BadResponseException extends IllegalStateException {
    public final transient HttpResponse response;

    public BadResponseException(HttpResponse response, String cachedResponseText) {
        // The super call must come first, so the message is built before the null checks run.
        super("Bad response: " + response + ". Text: \"" + cachedResponseText + '\"');
        Intrinsics.checkNotNullParameter(response, "response");
        Intrinsics.checkNotNullParameter(cachedResponseText, "cachedResponseText");
        this.response = response;
    }
}

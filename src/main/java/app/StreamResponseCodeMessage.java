/*
 * Builds log text with the HTTP response code of the connection held in a shared reference,
 * reading that code only when invoked.
 */
package app;

import java.net.HttpURLConnection;

import kotlin.jvm.internal.Ref;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class StreamResponseCodeMessage extends Lambda implements  Function0 {
    public final Ref.ObjectRef connection;

    public StreamResponseCodeMessage(Ref.ObjectRef param) {
        super(0);
        connection = param;
    }

    @Override
    public final Object invoke() {
        try {
            // The reference is read at invoke time, so the code comes from whatever connection it
            // holds then. getResponseCode can throw IOException, which is checked.
            return "DUST stream response code " + ((HttpURLConnection) connection.element).getResponseCode();
        } catch (Throwable error) {
            throw rethrow(error);
        }
    }

    // Rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original throwable propagates unchanged. The
        // RuntimeException return type only lets callers write throw.
        throw (T) thrown;
    }
}

/*
 * Builds a log message for an exception while processing a server config.
 */
package app;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import org.json.JSONObject;

public final class ServerConfigErrorLog extends Lambda implements Function0 {
    public final JSONObject config;

    public ServerConfigErrorLog(JSONObject config) {
        super(0);
        this.config = config;
    }

    @Override
    public final Object invoke() {
        // The config JSON is shown in full through its toString.
        return "Encountered Exception processing server config: " + this.config;
    }
}

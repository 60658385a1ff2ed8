package app;

import app.sdk.Function0;
import app.sdk.LambdaBase;

import org.json.JSONObject;

/**
 * Message for an exception while handling a server config, including the config JSON.
 */
public final class ServerConfigErrorLog extends LambdaBase implements Function0 {
    public final JSONObject config;

    public ServerConfigErrorLog(JSONObject config) {
        super(0);
        this.config = config;
    }

    @Override
    public final Object invoke() {
        return "Encountered Exception processing server config: " + this.config;
    }
}

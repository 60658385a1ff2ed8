package app;

import com.braze.support.JsonUtils;

import app.sdk.Function0;
import app.sdk.LambdaBase;

import org.json.JSONObject;

/**
 * Lazy log message that pretty-prints the received server config.
 */
public final class ServerConfigLog extends LambdaBase implements Function0 {
    public final JSONObject config;

    public ServerConfigLog(JSONObject jSONObject) {
        super(0);
        this.config = jSONObject;
    }

    @Override
    public final Object invoke() {
        return "Got server config: " + JsonUtils.getPrettyPrintedString(this.config);
    }
}

/*
 * Lazily builds a log line holding the received server config. JsonUtils pretty-prints the JSON at
 * invoke time, not at construction.
 */
package app;

import com.braze.support.JsonUtils;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import org.json.JSONObject;

public final class ServerConfigLog extends Lambda implements Function0 {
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

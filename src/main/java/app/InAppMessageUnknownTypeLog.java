/*
 * Builds the log line for an in-app message of unknown type. The message JSON is pretty-printed by
 * JsonUtils only when invoke runs.
 */
package app;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import com.braze.support.JsonUtils;

import org.json.JSONObject;

public final class InAppMessageUnknownTypeLog extends Lambda implements Function0 {

    public final JSONObject inAppMessageJson;

    @Override
    public final Object invoke() {
        return "In-app message type was unknown for in-app message: " + JsonUtils.getPrettyPrintedString(this.inAppMessageJson);
    }

    public InAppMessageUnknownTypeLog(JSONObject json) {
        super(0);
        this.inAppMessageJson = json;
    }
}

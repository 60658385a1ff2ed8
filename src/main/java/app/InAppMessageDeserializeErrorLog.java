/*
 * Lazily supplies the log line for an in-app message that failed to deserialize. The message JSON
 * is pretty-printed into the text, but only when invoke runs.
 */
package app;

import com.braze.support.JsonUtils;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import org.json.JSONObject;

public final class InAppMessageDeserializeErrorLog extends Lambda implements Function0 {
    public final JSONObject messageJson;

    public InAppMessageDeserializeErrorLog(JSONObject messageJson) {
        super(0);
        this.messageJson = messageJson;
    }

    @Override
    public final Object invoke() {
        return "Failed to deserialize the in-app message: " + JsonUtils.getPrettyPrintedString(this.messageJson) + ". Returning null.";
    }
}

package app;

import com.braze.support.JsonUtils;

import app.sdk.Function0;
import app.sdk.LambdaBase;

import org.json.JSONObject;

public final class InAppMessageDeserializeErrorLog extends LambdaBase implements Function0 {
    public final JSONObject messageJson;

    public InAppMessageDeserializeErrorLog(JSONObject messageJson) {
        super(0);
        this.messageJson = messageJson;
    }

    @Override
    public final Object invoke() {
        // Pretty-printing runs only when invoke is called, so its cost is paid only if the message
        // is built.
        return "Failed to deserialize the in-app message: " + JsonUtils.getPrettyPrintedString(this.messageJson) + ". Returning null.";
    }
}

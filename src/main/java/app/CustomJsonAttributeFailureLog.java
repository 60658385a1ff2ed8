/*
 * Lazily supplies the log line for a custom JSON attribute that could not be set. It shows the
 * key, then the value pretty-printed on the next line. The pretty-printing cost is paid only when
 * invoke runs.
 */
package app;

import com.braze.support.JsonUtils;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import org.json.JSONObject;

public final class CustomJsonAttributeFailureLog extends Lambda implements Function0 {
    public final String attributeKey;
    public final JSONObject attributeValue;

    public CustomJsonAttributeFailureLog(String attributeKey, JSONObject attributeValue) {
        super(0);
        this.attributeKey = attributeKey;
        this.attributeValue = attributeValue;
    }

    @Override
    public final Object invoke() {
        return "Failed to set custom json attribute " + this.attributeKey + " with value \n" + JsonUtils.getPrettyPrintedString(this.attributeValue) + ".";
    }
}

/*
 * Builds the server event that sets a custom attribute to an array of strings. The payload is a
 * JSON object with the attribute name under "key" and the array under "value". Any failure while
 * building is rethrown unchecked through sneakyThrow.
 */
package app;

import com.braze.support.JsonUtils;

import app.sdk.Function0;
import app.sdk.LambdaBase;

import org.json.JSONObject;

public final class CustomAttributeArrayRequest extends LambdaBase implements Function0 {
    public final String key;
    public final String[] values;

    public CustomAttributeArrayRequest(String key, String[] values) {
        super(0);
        this.key = key;
        this.values = values;
    }

    @Override
    public final Object invoke() {
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("key", this.key);
            String[] values = this.values;
            // A null array is stored as JSONObject.NULL rather than null. org.json's put removes
            // the mapping for a null value, so the "value" key would otherwise disappear from the
            // payload.
            if (values == null) {
                jsonObject.put("value", JSONObject.NULL);
            } else {
                jsonObject.put("value", JsonUtils.constructJsonArray(values));
            }
            return new ServerEvent(ServerEventType.SET_CUSTOM_ATTRIBUTE_ARRAY, jsonObject, 0.0d, 12);
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

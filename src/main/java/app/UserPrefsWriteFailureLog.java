/*
 * Lazily builds a log line for a failed write of a JSON value to the user object. The constructor
 * always sets the key to "ab_install_attribution", and the value is printed through its toString.
 */
package app;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import org.json.JSONObject;

public final class UserPrefsWriteFailureLog extends Lambda implements Function0 {
    public final String key;
    public final JSONObject value;

    public UserPrefsWriteFailureLog(JSONObject jSONObject) {
        super(0);
        this.key = "ab_install_attribution";
        this.value = jSONObject;
    }

    @Override
    public final Object invoke() {
        return "Failed to write to user object json from prefs with key: [" + this.key + "] value: [" + this.value + "] ";
    }
}

/*
 * Tracks form-field changes reported as JSON and passes the differences to calls on j.i().
 * trackValues keeps the first value seen for each key in fieldValues and reports how later values
 * differ in length from it. trackField keeps the first FieldState per field name and reports focus
 * and content-length changes against that state. Neither map is updated after the first entry, so
 * every difference is measured from the first observation.
 */
package app.sdk;

import com.caltenor.ai.mdisdk.MobileIntelligence;

import java.util.HashMap;
import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class FieldStateTracker {
    /**
     * Maps each field name to the FieldState recorded the first time the field was seen. These
     * entries are static and shared by every caller.
     */
    public static final HashMap fieldStates = new HashMap();
    public static final HashMap fieldValues = new HashMap();

    public static void trackValues(JSONObject json) {
        Iterator keys = json.keys();
        try {
            while (keys.hasNext()) {
                String key = (String) keys.next();
                String value = json.getString(key);
                HashMap values = fieldValues;
                boolean containsKey = values.containsKey(key);
                if (containsKey) {
                    String previous = (String) values.get(key);
                    // boolean values are not tracked as length changes
                    if (!(value == null || value.equalsIgnoreCase("true") || value.equalsIgnoreCase("false") || previous == null || previous.length() == value.length())) {
                        com.caltenor.ai.mdisdk.j.i().c(value.length() - previous.length(), key);
                    }
                } else {
                    values.put(key, value);
                }
            }
        } catch (JSONException e) {
            MobileIntelligence.reportError(e);
        }
    }

    public static void trackField(JSONObject json) {
        try {
            FieldState state = new FieldState();
            state.hasFocus = false;
            state.contentLength = 0;
            state.fieldName = "";
            state.fieldName = json.getString("fieldName");
            // These keys are read only so that a missing or mistyped entry throws, in which case
            // the field is not tracked.
            json.getString("fieldType");
            state.contentLength = json.getInt("contentLength");
            json.getBoolean("isRequired");
            json.getBoolean("isEmpty");
            json.getBoolean("isValid");
            state.hasFocus = json.getBoolean("hasFocus");
            HashMap states = fieldStates;
            if (states.containsKey(state.fieldName)) {
                FieldState previous = (FieldState) states.get(state.fieldName);
                if (previous.hasFocus != state.hasFocus) {
                    // The previous focus state is passed, so a field that loses focus reports
                    // true.
                    com.caltenor.ai.mdisdk.j.i().h(state.fieldName, previous.hasFocus);
                }
                if (previous.contentLength != state.contentLength) {
                    com.caltenor.ai.mdisdk.j.i().c(state.contentLength - previous.contentLength, state.fieldName);
                }
                return;
            }
            states.put(state.fieldName, state);
        } catch (JSONException e) {
            MobileIntelligence.reportError(e);
        }
    }
}

/*
 * Contract that turns a JSON object, under a SwitchPolicy, into a ParsedResponse.
 */
package app.sdk;

import org.json.JSONException;
import org.json.JSONObject;

public interface ResponseParser {
    ParsedResponse parseResponse(SwitchPolicy policy, JSONObject json)
            throws JSONException;
}

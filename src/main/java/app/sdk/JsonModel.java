/*
 * A JSONObject subtype that adds no fields or behavior.
 */
package app.sdk;

import org.json.JSONObject;

public final class JsonModel extends JSONObject {
}

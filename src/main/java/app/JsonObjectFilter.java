/*
 * Predicate over indexes of the held JSON array; it is true when the element at that index is a
 * JSONObject.
 */
package app;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import org.json.JSONArray;
import org.json.JSONObject;

public final class JsonObjectFilter extends Lambda implements Function1 {
    public final JSONArray array;

    public JsonObjectFilter(JSONArray array) {
        super(1);
        this.array = array;
    }

    @Override
    public final Object invoke(Object index) {
        int position = ((Number) index).intValue();
        // opt returns null for an index out of range, so such an index gives false instead of
        // throwing.
        return this.array.opt(position) instanceof JSONObject;
    }
}

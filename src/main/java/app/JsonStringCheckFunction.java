/*
 * A one-argument predicate over the captured JSONArray. Given an index, it returns true only when
 * the element there is a String. opt returns null for an index out of range, so that case yields
 * false.
 */
package app;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import org.json.JSONArray;

public final class JsonStringCheckFunction extends Lambda implements Function1 {
    public final JSONArray array;

    public JsonStringCheckFunction(JSONArray jSONArray) {
        super(1);
        this.array = jSONArray;
    }

    @Override
    public final Object invoke(Object obj) {
        Object opt = this.array.opt(((Number) obj).intValue());
        return Boolean.valueOf(opt instanceof String);
    }
}

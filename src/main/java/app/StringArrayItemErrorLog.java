/*
 * Builds the log line for a JSON array item that could not be read as a string, showing the item's
 * index and the whole array.
 */
package app;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import org.json.JSONArray;

public final class StringArrayItemErrorLog extends Lambda implements Function0 {

    public final JSONArray jsonArray;

    public final int position;

    @Override
    public final Object invoke() {
        StringBuilder sb = new StringBuilder("Failed to get string for item at index: ");
        sb.append(this.position);
        sb.append(" and array: ");

        return sb.append(this.jsonArray).toString();
    }

    /**
     * The index is stored as given and is never checked against the array length.
     */
    public StringArrayItemErrorLog(int i, JSONArray array) {
        super(0);
        this.position = i;
        this.jsonArray = array;
    }

}

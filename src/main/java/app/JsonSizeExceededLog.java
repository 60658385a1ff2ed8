/*
 * Builds the log line for a JSON value that is over the fixed limit quoted in the text. Its size
 * is the length of its string form, measured when invoke runs.
 */
package app;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class JsonSizeExceededLog extends Lambda implements Function0 {

    public final Object jsonObject;

    @Override
    public final Object invoke() {
        StringBuilder sb = new StringBuilder("JSON Object size (");

        return sb.append(this.jsonObject.toString().length())
                .append(" bytes) exceeds 76800").toString();
    }

    public JsonSizeExceededLog(Object json) {
        super(0);
        this.jsonObject = json;
    }

}

/*
 * A RequestBase that also carries a HashMap of parameters next to its RequestInfo.
 */
package app.sdk;

import java.util.HashMap;

public final class MapBackedRequest extends RequestBase {

    public final HashMap params;

    public MapBackedRequest(RequestInfo id, HashMap params) {
        super(id);
        this.params = params;
    }
}

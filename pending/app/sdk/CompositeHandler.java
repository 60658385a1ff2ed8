/*
 * Fans each event out to a list of handlers, calling each one in list order with the same event
 * and context.
 */
package app.sdk;

import java.util.ArrayList;
import java.util.Iterator;

public final class CompositeHandler implements Handler {
    public final ArrayList<Handler> handlers;

    public CompositeHandler(ArrayList<Handler> arrayList) {
        this.handlers = arrayList;
    }

    @Override
    public final void dispatch(Event event, HandlerContext handlerContext) {
        // A handler that throws stops dispatch to the handlers after it.
        Iterator<Handler> it = this.handlers.iterator();
        while (it.hasNext()) {
            it.next().dispatch(event, handlerContext);
        }
    }
}

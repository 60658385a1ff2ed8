/*
 * Visitor that appends a text node's text to the renderer's output builder. The node must be a
 * TextNode, or the cast fails.
 */
package app.sdk;

import java.util.ArrayList;
import java.util.Iterator;

public final class StringAppendVisitor implements Visitor {
    public final VisitQueue queue;

    public StringAppendVisitor(VisitQueue visitQueue) {
        this.queue = visitQueue;
    }

    @Override
    public final void visit(CrashlyticsComponent renderer, VisitableNode node) {
        String text = ((TextNode) node).text;
        ((RenderOutput) renderer.output).builder.append(text);
        // With items queued, pending text is flushed first. Any element still left in the queue
        // afterwards makes unexpectedElement's error be thrown.
        if (!((ArrayList) this.queue.items).isEmpty()) {
            renderer.flushText();
            Iterator iterator = ((ArrayList) this.queue.items).iterator();
            if (iterator.hasNext()) {
                throw IterationErrors.unexpectedElement(iterator);
            }
        }
    }
}

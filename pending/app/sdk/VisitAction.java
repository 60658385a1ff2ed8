/*
 * Node that double-dispatches by passing itself to the renderer's visit.
 */
package app.sdk;

public final class VisitAction extends VisitableNode {
    @Override
    public final void accept(CrashlyticsComponent renderer) {
        renderer.visit(this);
    }
}

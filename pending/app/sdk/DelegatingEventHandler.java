/*
 * Adapts an EventHandler to the EventDispatcher interface by passing each enqueued work item
 * directly to the delegate's handle method.
 */
package app.sdk;

public final class DelegatingEventHandler implements EventDispatcher {
    public final EventHandler delegate;
    public DelegatingEventHandler(EventHandler delegate) {
        this.delegate = delegate;
    }
    
    @Override
    public final void enqueueWork(WorkItem request) {
        this.delegate.handle(request);
    }
}

/*
 * Wraps a Node and forwards each interface method to it, except getParent, which returns the
 * wrapped node itself. The constructor stores the same node in both fields and never reads the
 * options argument, so calls through either field reach the one wrapped node.
 */
package app.sdk;

import java.util.List;

public final class ForwardingNode implements Node {
    public final Node delegate;
    public final Node sameDelegate;

    /**
     * forwardingOptions is accepted but not stored or used.
     */
    public ForwardingNode(Node node, ForwardingOptions forwardingOptions) {
        this.delegate = node;
        this.sameDelegate = node;
    }

    @Override
    public final int getCount() {
        return this.delegate.getCount();
    }

    @Override
    public final String getTitle() {
        return this.delegate.getTitle();
    }

    @Override
    public final void render(DrawSurface drawable, RenderContext renderContext) {
        this.delegate.render(drawable, renderContext);
    }

    @Override
    public final void attach(Attachable eventSink) {
        this.delegate.attach(eventSink);
    }

    @Override
    public final int getSize() {
        return this.delegate.getSize();
    }

    @Override
    public final boolean isEnabled() {
        return this.sameDelegate.isEnabled();
    }

    @Override
    public final SdkWrapper getState() {
        return this.delegate.getState();
    }

    @Override
    public final List getItems(int index) {
        return this.delegate.getItems(index);
    }

    @Override
    public final LiveDataHolder getLayout() {
        return this.sameDelegate.getLayout();
    }

    @Override
    public final Node getParent() {
        // The result is the wrapped node itself rather than that node's own getParent result.
        return this.sameDelegate;
    }

    @Override
    public final String getLabel() {
        return this.delegate.getLabel();
    }

    @Override
    public final int indexOf(int i) {
        return this.delegate.indexOf(i);
    }
}

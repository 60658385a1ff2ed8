/*
 * Creates a ProviderContent for a drawable and layer, and gives it this factory so the content can
 * reach the stored float value.
 */
package app.sdk;

public final class ValueElementFactory implements ElementFactory {
    public final AnimatableFloatValue sourceFactory;

    public ValueElementFactory(String name, AnimatableFloatValue source) {
        // The name argument is not stored.
        this.sourceFactory = source;
    }

    @Override // app.sdk.ElementFactory
    public final ElementContent create(HostDrawable drawable, BaseLayer layer) {
        return new ProviderContent(drawable, layer, this);
    }
}

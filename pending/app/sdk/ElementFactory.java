/*
 * Creates a content model for a drawable within a given layer.
 */
package app.sdk;

public interface ElementFactory {
    ContentModel create(Drawable2 drawable, BaseLayer layer);
}

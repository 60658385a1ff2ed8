/*
 * Supplies the KSerializer to use for a given LayoutSpec.
 */
package app.sdk;

import kotlinx.serialization.KSerializer;

public interface SerializerProvider3 {
    KSerializer serializerFor(LayoutSpec layoutSpec);
}

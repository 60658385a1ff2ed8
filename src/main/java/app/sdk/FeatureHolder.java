package app.sdk;

/** A registered feature holding the module it wraps. */
public final class FeatureHolder implements RegisteredFeature {
    private final Object feature;

    public FeatureHolder(Object feature) {
        this.feature = feature;
    }

    public Object unwrap() {
        // Typed as Object, so callers must cast to the module's type.
        return feature;
    }
}

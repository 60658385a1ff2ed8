package app.sdk;

/**
 * A single-method source of a ProvidedValue.
 */
public interface ValueProvider {
    ProvidedValue get();
}

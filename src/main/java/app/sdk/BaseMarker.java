package app.sdk;

/**
 * Empty abstract base; subclasses gain only the shared type.
 */
public abstract class BaseMarker {
}

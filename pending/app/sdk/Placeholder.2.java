package app.sdk;

/**
 * Empty final class; only its type is usable.
 */
public final class Placeholder {
}

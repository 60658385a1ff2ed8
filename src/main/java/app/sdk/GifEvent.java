package app.sdk;

/**
 * Base of the GIF picker's events.
 */
public abstract class GifEvent {
}

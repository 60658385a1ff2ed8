package app.sdk;

/**
 * Base of the status levels (for example a warning).
 */
public abstract class StatusLevel {
}

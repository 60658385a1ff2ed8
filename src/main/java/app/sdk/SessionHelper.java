package app.sdk;

/** Session helper of the graph; it holds no state. */
public final class SessionHelper {
}

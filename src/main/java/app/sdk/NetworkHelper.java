package app.sdk;

/** Network helper built on the shared HTTP client's binding. */
public final class NetworkHelper {
}

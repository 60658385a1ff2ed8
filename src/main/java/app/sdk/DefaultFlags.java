/*
 * Fixed defaults: retry, cache and redirect on, up to four retries, backoff base two.
 */
package app.sdk;

public final class DefaultFlags {
    public final boolean allowRetry = true;
    public final boolean allowCache = true;
    public final boolean allowRedirect = true;
    public final int maxRetries = 4;
    public final int backoffBase = 2;
}

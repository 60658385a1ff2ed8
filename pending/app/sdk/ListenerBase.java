package app.sdk;

/**
 * Abstract base that adds no members of its own to HttpUtils.
 */
public abstract class ListenerBase extends HttpUtils {
}

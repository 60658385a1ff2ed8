package app.sdk;

/**
 * A remote config parameter that is read by its key.
 */
public interface KeyedParam {
    String getKey();
}

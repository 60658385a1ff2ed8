package app.sdk;

/**
 * Interface representing a disposable resource
 */
public interface Disposable {

    /**
     * Disposes of the resource
     */
    void dispose();
}

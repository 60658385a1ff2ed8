package app.sdk;

/**
 * Extends D10 with a single hook that registers an Ik0 listener.
 */
public interface ListenerHost extends D10 {
    void registerListener(Ik0 ik0);
}

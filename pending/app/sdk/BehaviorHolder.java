package app.sdk;

/**
 * Implemented by types that expose a Behavior through getBehavior.
 */
public interface BehaviorHolder {
    Behavior getBehavior();
}

/*
 * Declares a lifecycle-aware subtype that adds no members.
 */
package app.sdk;

public interface ExtendedLifecycleOwner extends LifecycleAware {
}

/*
 * Declares one callback that receives RotationEvent objects.
 */
package app.sdk;

public interface EventSink {
    void emit(RotationEvent event);
}

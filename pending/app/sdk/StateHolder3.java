/*
 * Holds one mutable state initialised to a zero packed value.
 */
package app.sdk;

public final class StateHolder3 implements StateOwner {
   public final MutableValue state = States.mutableOf(new PackedValue(0L), Resolution.DEFAULT);
}

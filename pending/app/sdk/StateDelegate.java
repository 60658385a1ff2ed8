/*
 * Supplies a value that is kept in step with the owner's state holder. Each read takes the
 * holder's current snapshot, maps it through the two functions and drives the animated float
 * toward the result, then returns the float's value.
 */
package app.sdk;

import kotlin.jvm.functions.Function1;

public final class StateDelegate implements ValueSource {

    public final StateOwner owner;

    public final AnimatedFloat state;

    public LambdaBase readFunction;

    public LambdaBase writeFunction;

    public StateDelegate(StateOwner owner, AnimatedFloat state, Function1 readFunction, Function1 writeFunction) {
        this.owner = owner;
        this.state = state;
        this.readFunction = (LambdaBase) readFunction;
        this.writeFunction = (LambdaBase) writeFunction;
    }

    /**
     * writeFunction maps snapshot values into the animated float's value space, and readFunction
     * maps the snapshot to an AnimSpec. When writing is enabled, the float animates from the
     * mapped current value toward the mapped target. Otherwise it snaps to the mapped current
     * value.
     */
    public final void update(StateSnapshot snapshotState) {
        Object snapshotValue = ((Function1) this.writeFunction).invoke(snapshotState.getValue());
        if (this.owner.stateHolder.isWriteEnabled()) {
            this.state.animateTo(((Function1) this.writeFunction).invoke(snapshotState.getTarget()), snapshotValue, (AnimSpec) ((Function1) this.readFunction).invoke(snapshotState));
        } else {
            this.state.snapTo(snapshotValue, (AnimSpec) ((Function1) this.readFunction).invoke(snapshotState));
        }
    }

    @Override
    public final Object getValue() {
        // Updating first means every read reflects the holder's latest snapshot rather than a
        // stale one.
        update(this.owner.stateHolder.current());
        return this.state.valueState.getValue();
    }
}

/*
 * Flow collector that writes each emitted value into a Compose mutable state and returns Unit at
 * once, without suspending. Both switch branches do the same thing, so every kind value gives the
 * same behavior.
 */
package app.sdk;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

public final class StateFlowCollector implements FlowCollector {
    public final int kind;

    public StateFlowCollector(MutableState mutableState, int i) {
        this.kind = i;
        this.state = mutableState;
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        switch (this.kind) {
            case 0:
                this.state.setValue(value);
                return Unit.INSTANCE;
            default:
                this.state.setValue(value);
                return Unit.INSTANCE;
        }
    }

    public final MutableState state;
}

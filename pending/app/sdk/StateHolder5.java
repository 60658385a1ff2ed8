/*
 * Holds the inputs for one state-backed content slot: its source, key, content, alignment and
 * function, plus two state handles set after construction.
 */
package app.sdk;

public final class StateHolder5 {
    public final long key;
    public final cZ1 lambda;
    public final ScopeContent content;
    public final k0 alignment;
    public final StateSource source;
    public StateHandle firstState;
    public StateHandle secondState;

    public StateHolder5(StateSource stateSource, SuspendFunction2 function, long key, ScopeContent content, k0 alignment) {
        this.source = stateSource;
        // The function passed in must be a cZ1, otherwise construction throws ClassCastException.
        this.lambda = (cZ1) function;
        this.key = key;
        this.content = content;
        this.alignment = alignment;
    }
}

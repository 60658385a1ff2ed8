package app.sdk;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class StateWrapper {
    public final Lambda state;

    /**
     * The function must be a Lambda or the cast throws.
     */
    public StateWrapper(Function0 function0) {
        this.state = (Lambda) function0;
    }
}

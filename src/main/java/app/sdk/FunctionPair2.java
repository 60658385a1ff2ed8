/*
 * Holds a success callback and a failure callback; the constructor takes success first.
 */
package app.sdk;

import kotlin.jvm.functions.Function1;

public final class FunctionPair2 {
    public final Function1 onFailure;
    public final Function1 onSuccess;

    public FunctionPair2(Function1 success, Function1 failure) {
        this.onSuccess = success;
        this.onFailure = failure;
    }
}

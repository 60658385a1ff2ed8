/*
 * Pairs an AtomicReference that starts as null with a flow from ErrorKeys.createFlow. run wraps
 * the block in a ScopedRunLambda bound to this runner and passes it to BlockRunner.runScoped.
 */
package app.sdk;

import java.util.concurrent.atomic.AtomicReference;

import kotlin.jvm.functions.Function1;

/** Runs suspending blocks together with a shared {@link MutableFlow}. */
public final class ScopedRunner {
    public final AtomicReference pending = new AtomicReference<>(null);
    public final MutableFlow scope = ErrorKeys.createFlow();

    public static Object run(ScopedRunner scopedRunner, Function1 function1, Continuation2 continuation) {
        scopedRunner.getClass();
        return BlockRunner.runScoped(new ScopedRunLambda(1, scopedRunner, function1, null), continuation);
    }
}

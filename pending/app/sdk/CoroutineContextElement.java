/*
 * Context element that joins another element with plus, which returns this element unchanged when
 * the other is EmptyContext.INSTANCE.
 */
package app.sdk;

import kotlin.jvm.functions.Function1;

public interface CoroutineContextElement {
    
    default CoroutineContextElement plus(CoroutineContextElement other) {
        if (other == EmptyContext.INSTANCE) return this;
        return new CombinedContext(this, other);
    }

    Object fold(Object initial, SuspendFunction2 operation);

    boolean any(Function1 predicate);

}

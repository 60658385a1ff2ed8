/*
 * Default behaviour for a single context element: fold applies the operation once to the initial
 * value and this element, and any tests only this element.
 */
package app.sdk;

import kotlin.jvm.functions.Function1;

public interface Visitable extends CoroutineContextElement {
    @Override // app.sdk.CoroutineContextElement
    default Object fold(Object obj, FoldOperation operation) {
        return operation.invoke(obj, this);
    }

    @Override // app.sdk.CoroutineContextElement
    default boolean any(Function1 function1) {
        return ((Boolean) function1.invoke(this)).booleanValue();
    }
}

/*
 * Adapts a one-argument Kotlin function to a LiveData Observer; each onChanged passes the new
 * value straight to that function, and equality and hash code follow the function, so two wrappers
 * of one function count as the same observer.
 */
package com.peltenor.settingsflow.utils;

import kotlin.jvm.functions.Function1;

import kotlin.Function;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.Observer;

public final class LiveDataObserverWrapper implements Observer, FunctionAdapter {
    private final Function1 function;

    public LiveDataObserverWrapper(Function1 function) {
        Intrinsics.checkNotNullParameter(function, "function");
        this.function = function;
    }

    @Override
    public final Function getFunctionDelegate() {
        return this.function;
    }

    @Override
    public final boolean equals(Object obj) {
        // Accepts any object that is both an Observer and a FunctionAdapter, not only this class.
        if ((obj instanceof Observer) && (obj instanceof FunctionAdapter)) {
            return Intrinsics.areEqual(getFunctionDelegate(), ((FunctionAdapter) obj).getFunctionDelegate());
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return getFunctionDelegate().hashCode();
    }

    @Override
    public final void onChanged(Object obj) {
        this.function.invoke(obj);
    }
}

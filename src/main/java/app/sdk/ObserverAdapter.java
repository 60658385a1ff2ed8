package app.sdk;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;

/**
 * Hands each value a LiveData emits to a Kotlin function (kind tells apart the places that build
 * one; every kind does the same).
 */
public final class ObserverAdapter implements Observer {
    public final Function1 function;
    public final int kind;

    /**
     * kind defaults to 0.
     */
    public ObserverAdapter(Function1 function) {
        this(function, 0);
    }

    public ObserverAdapter(Function1 function, int kind) {
        this.function = function;
        this.kind = kind;
    }

    @Override
    public void onChanged(Object value) {
        // Every value, null included, goes to function unchanged. kind plays no part.
        function.invoke(value);
    }
}

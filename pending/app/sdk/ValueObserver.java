/*
 * Observer that reads the value under ValueKeys.KEY and calls its callback only when that value
 * differs from the last one seen. Equality uses the identity of the callback, while the hash uses
 * the callback's own hashCode.
 */
package app.sdk;

import kotlin.jvm.functions.Function1;

public final class ValueObserver implements LocalObserver {
    public final Function1 callback;
    public ObservedValue lastValue;

    public ValueObserver(Function1 function1) {
        this.callback = function1;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ValueObserver)) {
            return false;
        }
        return ((ValueObserver) obj).callback == this.callback;
    }

    public final int hashCode() {
        return this.callback.hashCode();
    }

    @Override
    public final void observe(ScopeReader scopeReader) {
        ObservedValue value = (ObservedValue) scopeReader.read(ValueKeys.KEY);
        // lastValue starts as null, so a first read of null does not invoke the callback.
        if (NullChecks.areEqual(value, this.lastValue)) {
            return;
        }
        this.lastValue = value;
        this.callback.invoke(value);
    }
}

/*
 * Describes a scroll axis with two number-returning providers, one for the current value and one
 * for the maximum, plus a reverse flag.
 */
package app.sdk;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ScrollAxisRange {
    public final Lambda valueProvider;
    public final Lambda maxValueProvider;
    public final boolean reverseScrolling;

    /**
     * Both providers must be Lambda instances returning a Number.
     */
    public ScrollAxisRange(Function0 function0, Function0 function02, boolean z) {
        // These casts throw a ClassCastException if the functions are not Lambda instances.
        this.valueProvider = (Lambda) function0;
        this.maxValueProvider = (Lambda) function02;
        this.reverseScrolling = z;
    }

    public final Function0 getMaxValueProvider() {
        return (Function0) this.maxValueProvider;
    }

    @Override
    public final String toString() {
        // Calls both providers each time it runs, so the values printed are the current ones at
        // that call.
        return StringBuilders.appendAndClose(new StringBuilder("ScrollAxisRange(value=").append(((Number) ((Function0) this.valueProvider).invoke()).floatValue()).append(", maxValue=").append(((Number) ((Function0) this.maxValueProvider).invoke()).floatValue()).append(", reverseScrolling="), this.reverseScrolling, ')');
    }
}

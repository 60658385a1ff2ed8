package app.sdk;

public final class ScrollAxisRange {
    public final LambdaBase valueProvider;
    public final LambdaBase maxValueProvider;
    public final boolean reverseScrolling;

    /**
     * Both providers must be LambdaBase instances returning a Number.
     */
    public ScrollAxisRange(Function0 function0, Function0 function02, boolean z) {
        this.valueProvider = (LambdaBase) function0;
        this.maxValueProvider = (LambdaBase) function02;
        this.reverseScrolling = z;
    }

    public final Function0 getMaxValueProvider() {
        return (Function0) this.maxValueProvider;
    }

    @Override
    public final String toString() {
        // Invokes both providers, so each call prints their current values.
        return TextOutlines.appendBoolAndChar(new StringBuilder("ScrollAxisRange(value=").append(((Number) ((Function0) this.valueProvider).invoke()).floatValue()).append(", maxValue=").append(((Number) ((Function0) this.maxValueProvider).invoke()).floatValue()).append(", reverseScrolling="), this.reverseScrolling, ')');
    }
}

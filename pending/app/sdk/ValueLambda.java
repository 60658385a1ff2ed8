/*
 * Zero-argument function that reads from its ValueSource2 and returns the value passed through
 * Checks.wrap.
 */
package app.sdk;

public final class ValueLambda extends LambdaBase implements ZeroArgFunction {
    public final int mode;
    public final ValueSource2 source;

    public ValueLambda(ValueSource2 source, int mode) {
        super(0);
        this.mode = mode;
        this.source = source;
    }

    @Override
    public final Object invoke() {
        // Mode 0 and every other mode perform the same read, so mode does not alter the result.
        return switch (mode) {
            case 0 -> Checks.wrap(source.read());
            default -> Checks.wrap(source.read());
        };
    }
}

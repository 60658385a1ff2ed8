/*
 * Reads an int from the owner's state on every call and boxes it as a Float. Kind 0 reads value
 * and any other kind reads maxValue, so 12 becomes 12.0.
 */
package app.sdk;

public final class FloatSizeLambda extends Lambda implements Function0 {
    public final FloatOwner owner;
    public final int kind;

    public FloatSizeLambda(FloatOwner flOwner, int i) {
        super(0);
        this.kind = i;
        this.owner = flOwner;
    }

    @Override
    public final Object invoke() {
        return switch (this.kind) {
            case 0 -> Float.valueOf(this.owner.state.value.getIntValue());
            default -> Float.valueOf(this.owner.state.maxValue.getIntValue());
        };
    }
}

/*
 * A no-argument function whose kind picks what it builds from count: 0 gives a message about
 * discarded tags, 1 a CountHolder, and any other kind a ConcurrencyLimiter.
 */
package app.sdk;

public final class TagOverflowSupplier extends LambdaBase implements NoArgFunction {
    public final int kind;
    public final int count;

    public TagOverflowSupplier(int count, int kind) {
        super(0);
        this.kind = kind;
        this.count = count;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return "too many tags were added, " + this.count + " had to be discarded.";
            case 1:
                return new CountHolder(this.count);
            default:
                return new ConcurrencyLimiter(this.count);
        }
    }
}

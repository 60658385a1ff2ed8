/*
 * Wraps a paging state as a no-argument function that returns its current value. Both branches of
 * kind make the same call, so kind does not change the result.
 */
package app.sdk;

public final class DelegatingSupplier2 extends LambdaBase implements Function0 {
    public final int kind;
    public final PagingState owner;

    public DelegatingSupplier2(PagingState receiver, int kind) {
        super(0);
        this.kind = kind;
        this.owner = receiver;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return this.owner.current();
            default:
                return this.owner.current();
        }
    }
}

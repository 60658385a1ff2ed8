/*
 * Zero-argument producer whose result depends on kind: 0 returns the holder's current value(), and
 * any other kind returns the BrushHolder itself.
 */
package app.sdk;

public final class LazyValueProvider extends LambdaBase implements Producer {
    public final BrushHolder brushHolder;
    public final int kind;

    public LazyValueProvider(BrushHolder brushHolder, int kind) {
        super(0);
        this.kind = kind;
        this.brushHolder = brushHolder;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return this.brushHolder.value();
            default:
                return this.brushHolder;
        }
    }
}

/*
 * Reads one value from the state's o, chosen by g: 0 gives e() minus a() as a Float, 1 gives f(),
 * and any other value gives b().
 */
package app.sdk;

public final class yQ0 extends Lambda implements Function0 {
    public final int g;
    public final BQ0 h;

    public yQ0(BQ0 state, int i) {
        super(0);
        this.g = i;
        this.h = state;
    }

    @Override
    public final Object invoke() {
        switch (this.g) {
            case 0:
                BQ0 state = this.h;
                return Float.valueOf((float) (state.o.e() - state.o.a()));
            case 1:
                return this.h.o.f();
            default:
                return this.h.o.b();
        }
    }
}

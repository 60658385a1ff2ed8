/*
 * Takes the inherited header bytes and writes three counters from the given state into them as
 * ints at offsets 16, 20 and 24.
 */
package app.sdk;

public final class HeaderWriter extends ImageHeader {
    public final int seed1;
    public final int seed2;

    public HeaderWriter(CounterState state) {
        super(state);
        this.seed1 = state.countA;
        this.seed2 = state.countB;
        this.seed3 = state.countC;
    }

    @Override
    public final byte[] toBytes() {
        byte[] raw = super.toBytes();
        Collections2.writeIntBe(this.seed1, 16, raw);
        Collections2.writeIntBe(this.seed2, 20, raw);
        Collections2.writeIntBe(this.seed3, 24, raw);
        return raw;
    }

    public final int seed3;
}

/*
 * A Randomizer with no state of its own; apart from nextLong(long), each method forwards to
 * Randomizer.defaultRandom.
 */
package app.sdk;

import java.io.Serializable;

public final class SerializedRandom extends Randomizer implements Serializable {
    /**
     * Java serialization calls this private hook and writes RandomSerialForm.INSTANCE in place of
     * this object, so none of this instance's state reaches the stream.
     */
    private final Object writeReplace() {
        return RandomSerialForm.INSTANCE;
    }

    @Override // app.sdk.Randomizer
    public final int nextInt(int until) {
        return Randomizer.defaultRandom.nextInt(until);
    }

    @Override // app.sdk.Randomizer
    public final int nextInt() {
        return Randomizer.defaultRandom.nextInt();
    }

    @Override // app.sdk.Randomizer
    public final int nextBits(int bitCount) {
        return Randomizer.defaultRandom.nextBits(bitCount);
    }

    @Override // app.sdk.Randomizer
    public final int nextIntFrom(int from) {
        return Randomizer.defaultRandom.nextIntFrom(from);
    }

    @Override // app.sdk.Randomizer
    public final long nextLong() {
        return Randomizer.defaultRandom.nextLong();
    }

    @Override // app.sdk.Randomizer
    public final long nextLong(long until) {
        throw null;
    }

    @Override // app.sdk.Randomizer
    public final long nextLong(long from, long until) {
        return Randomizer.defaultRandom.nextLong(from, until);
    }
}

/*
 * Keeps or drops traces by a configured rate. The constructor turns the rate into a BigInteger
 * threshold once, and each sample call compares a hash of the trace id against it.
 */
package app.sdk;

import java.math.BigDecimal;
import java.math.BigInteger;

public final class ProbabilisticSampler implements Sampler {
    public static final BigInteger MULTIPLIER = new BigInteger("1111111111111111111");
    public static final BigDecimal SCALE = new BigDecimal(DecimalConstants.SCALE);
    public static final BigInteger TWO_POW_64 = new BigInteger("2", 10).pow(64);
    public final double rate;
    public final BigInteger threshold;

    public ProbabilisticSampler(double x) {
        this.rate = x;
        // toBigInteger drops the fraction, so the threshold is the integer part of rate times
        // SCALE.
        this.threshold = new BigDecimal(x).multiply(SCALE).toBigInteger();
    }

    // Hashes the trace id into [0, 2^64) and keeps it when below the rate-scaled threshold.
    @Override
    public final boolean sample(SampleInput sampleInput) {
        // Rates of exactly 1.0 and 0.0 skip hashing: 1.0 keeps every trace and 0.0 drops every
        // one.
        return this.rate == 1.0d || (this.rate != 0.0d && sampleInput.traceId.value.multiply(MULTIPLIER).mod(TWO_POW_64).compareTo(this.threshold) < 0);
    }
}

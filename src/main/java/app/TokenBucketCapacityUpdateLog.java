/*
 * Lazily builds a log line with a rate limiter's new capacity and refill rate. Both ints are fixed
 * at construction, so the message reflects those values even if the limiter changes later.
 */
package app;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class TokenBucketCapacityUpdateLog extends Lambda implements Function0 {
    public final int capacity;
    public final int refillRate;

    public TokenBucketCapacityUpdateLog(int capacity, int refillRate) {
        super(0);
        this.capacity = capacity;
        this.refillRate = refillRate;
    }

    @Override
    public final Object invoke() {
        return "TokenBucketRateLimiter updated with new capacity: " + this.capacity + " and refill rate: " + this.refillRate;
    }
}

/*
 * Holds three optional timeouts in milliseconds, where null means unset, and gives value equality
 * over them. requirePositive is the check for a proposed value: null passes, and zero or less
 * throws.
 */
package app.sdk;

public final class TimeoutConfig {

    public Long connectTimeoutMs = null;

    public Long socketTimeoutMs = null;

    public Long requestTimeoutMs = null;

    public static void requirePositive(Long l) {
        if (l != null && l.longValue() <= 0) {
            throw new IllegalArgumentException("Only positive timeout values are allowed, for infinite timeout use HttpTimeout.INFINITE_TIMEOUT_MS");
        }
    }

    @Override
    public final boolean equals(Object other) {
        // The same instance returns true at once. Otherwise the classes must match exactly and all
        // three fields must be equal, with null equal only to null.
        if (this != other) {
            if (other == null || getClass() != other.getClass()) {
                return false;
            }
            TimeoutConfig timeoutConfig = (TimeoutConfig) other;
            if (!ObjectChecks.equal(this.connectTimeoutMs, timeoutConfig.connectTimeoutMs)) {
                return false;
            }
            if (!ObjectChecks.equal(this.socketTimeoutMs, timeoutConfig.socketTimeoutMs)) {
                return false;
            }
            if (!ObjectChecks.equal(this.requestTimeoutMs, timeoutConfig.requestTimeoutMs)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        Long l = this.connectTimeoutMs;
        int i = 0;
        // Each null hashes as 0; for example, connect 1000 with the other two null gives
        // (1000*31+0)*31+0 = 961000.
        int jL = (l != null ? l.hashCode() : 0) * 31;
        Long l2 = this.socketTimeoutMs;
        int i2 = (jL + (l2 != null ? l2.hashCode() : 0)) * 31;
        Long l3 = this.requestTimeoutMs;
        if (l3 != null) {
            i = l3.hashCode();
        }
        return i2 + i;
    }

    static {
        ClassRefs.kotlinClass(TimeoutConfig.class);
        // A failure from kotlinType is swallowed, so class initialisation still completes.
        try {
            ClassRefs.kotlinType(TimeoutConfig.class);
        } catch (Throwable unused) {
        }
        if (StringUtils2.isBlank("TimeoutConfiguration")) {
            throw new IllegalArgumentException("Name can't be blank");
        }
    }
}

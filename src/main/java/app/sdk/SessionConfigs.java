/*
 * Holds five nullable session and cache settings as an immutable value with field-by-field
 * equality, hashing and a readable string form.
 */
package app.sdk;

import kotlin.jvm.internal.Intrinsics;

public final class SessionConfigs {

    public final Boolean sessionEnabled;

    public final Double sessionSamplingRate;

    public final Integer sessionRestartTimeout;

    public final Integer cacheDuration;

    public final Long cacheUpdatedTime;

    public SessionConfigs(Boolean bool, Double d, Integer num, Integer num2, Long l) {
        this.sessionEnabled = bool;
        this.sessionSamplingRate = d;
        this.sessionRestartTimeout = num;
        this.cacheDuration = num2;
        this.cacheUpdatedTime = l;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SessionConfigs)) {
            return false;
        }
        SessionConfigs other = (SessionConfigs) obj;
        // Each pair is compared null-safely, so two instances whose fields are all null are equal,
        // and an object of any other class never is.
        return Intrinsics.areEqual(this.sessionEnabled, other.sessionEnabled) && Intrinsics.areEqual(this.sessionSamplingRate, other.sessionSamplingRate) && Intrinsics.areEqual(this.sessionRestartTimeout, other.sessionRestartTimeout) && Intrinsics.areEqual(this.cacheDuration, other.cacheDuration) && Intrinsics.areEqual(this.cacheUpdatedTime, other.cacheUpdatedTime);
    }

    @Override
    public final int hashCode() {
        Boolean bool = this.sessionEnabled;
        // Each field is folded in with multiplier 31 and null counts as 0, e.g. all-null fields
        // hash to 0; equal instances therefore always hash alike.
        int iHashCode = (bool == null ? 0 : bool.hashCode()) * 31;
        Double d = this.sessionSamplingRate;
        int iHashCode2 = (iHashCode + (d == null ? 0 : d.hashCode())) * 31;
        Integer num = this.sessionRestartTimeout;
        int iHashCode3 = (iHashCode2 + (num == null ? 0 : num.hashCode())) * 31;
        Integer num2 = this.cacheDuration;
        int iHashCode4 = (iHashCode3 + (num2 == null ? 0 : num2.hashCode())) * 31;
        Long l = this.cacheUpdatedTime;
        return iHashCode4 + (l != null ? l.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // Null fields print as "null", e.g. "SessionConfigs(sessionEnabled=null, ...".
        return "SessionConfigs(sessionEnabled=" + this.sessionEnabled + ", sessionSamplingRate=" + this.sessionSamplingRate + ", sessionRestartTimeout=" + this.sessionRestartTimeout + ", cacheDuration=" + this.cacheDuration + ", cacheUpdatedTime=" + this.cacheUpdatedTime + ")";
    }
}

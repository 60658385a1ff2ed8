/*
 * Immutable event that records a resource stopping with an error. It holds the key, an optional
 * status code, a message, a throwable, attributes, and an event time captured when it is built.
 * Equality, hashing and the string form cover all seven fields.
 */
package app.sdk;

import java.util.Map;

public final class StopResourceWithError extends SdkUtils {
    public final Map attributes;
    public final EventTime eventTime;
    public final String key;
    public final String message;
    public final int source;
    public final Long statusCode;
    public final Throwable throwable;

    public StopResourceWithError(String key, Long statusCode, String message, Throwable throwable, Map map) {
        Intrinsics.checkNotNullParameter(key, "key");
        // The source is always set to 1, so this presence check always passes.
        Bits.checkParameterPresent(1, "source");
        // A new EventTime is created for each event, so it is fixed at construction.
        EventTime eventTime = new EventTime();
        this.key = key;
        this.statusCode = statusCode;
        this.message = message;
        this.source = 1;
        this.throwable = throwable;
        this.attributes = map;
        this.eventTime = eventTime;
    }

    @Override // app.sdk.SdkUtils
    public final EventTime getNavigator() {
        return this.eventTime;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof StopResourceWithError)) {
            return false;
        }
        StopResourceWithError other = (StopResourceWithError) obj;
        // All seven fields take part, eventTime included. The nullable fields are compared
        // null-safely.
        return Intrinsics.areEqual(this.key, other.key) && Intrinsics.areEqual(this.statusCode, other.statusCode) && Intrinsics.areEqual(this.message, other.message) && this.source == other.source && Intrinsics.areEqual(this.throwable, other.throwable) && Intrinsics.areEqual(this.attributes, other.attributes) && Intrinsics.areEqual(this.eventTime, other.eventTime);
    }

    @Override
    public final int hashCode() {
        // Hashes the fields in a 31-multiplier chain starting with key. A null status code or
        // throwable adds 0, and the eventTime hash is added last.
        return this.eventTime.hashCode() + HashCombiner.combineMap(((this.throwable == null ? 0 : this.throwable.hashCode()) + Bits.combine(this.source, HashCombiner.combineString(((this.key.hashCode() * 31) + (this.statusCode == null ? 0 : this.statusCode.hashCode())) * 31, 31, this.message), 31)) * 31, this.attributes, 31);
    }

    @Override
    public final String toString() {
        // The source is shown by the name SourceType gives it rather than by its number.
        return "StopResourceWithError(key=" + this.key + ", statusCode=" + this.statusCode + ", message=" + this.message + ", source=" + SourceType.nameOf(this.source) + ", throwable=" + this.throwable + ", attributes=" + this.attributes + ", eventTime=" + this.eventTime + ")";
    }
}

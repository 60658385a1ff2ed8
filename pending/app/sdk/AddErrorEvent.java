/*
 * Immutable record of one reported error, built with optional-argument defaults chosen by a bit
 * mask and compared by value across all eleven fields. The constructor applies the defaults,
 * checks the required values, then stores everything. equals, hashCode and toString walk the same
 * fields in the same order, so a field added to one must be added to the others.
 */
package app.sdk;

import java.util.List;
import java.util.Map;

public final class AddErrorEvent extends MonitorEvent {
    public final String message;
    public final int source;
    public final Throwable throwable;
    public final String stacktrace;
    public final boolean isFatal;
    public final Map attributes;
    public final EventTime eventTime;
    public final String type;
    public final int sourceType;
    public final List threads;
    public final Long timeSinceAppStartNs;

    public AddErrorEvent(String message, int source, Throwable throwable, String stacktrace, boolean isFatal, Map attributes,
            EventTime eventTime, String type, int sourceType, List threads, Long timeSinceAppStartNs, int defaultsMask) {
        super();
        // defaultsMask marks arguments that fall back to their defaults
        if ((defaultsMask & 128) != 0) {
            type = null;
        }
        if ((defaultsMask & 256) != 0) {
            // The default is applied before the ordinal check on sourceType below, so a defaulted
            // call always passes that check with 1.
            sourceType = 1;
        }
        Checks.checkNotNullParameter(message, "message");
        OrdinalChecks.checkNotNullOrdinal(source, "source");
        OrdinalChecks.checkNotNullOrdinal(sourceType, "sourceType");
        if ((defaultsMask & 1024) != 0) {
            timeSinceAppStartNs = null;
        }
        this.message = message;
        this.source = source;
        this.throwable = throwable;
        this.stacktrace = stacktrace;
        this.isFatal = isFatal;
        this.attributes = attributes;
        this.eventTime = eventTime;
        this.type = type;
        this.sourceType = sourceType;
        this.threads = threads;
        this.timeSinceAppStartNs = timeSinceAppStartNs;
    }

    @Override
    public final EventTime getEventTime() {
        return this.eventTime;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AddErrorEvent)) {
            return false;
        }
        AddErrorEvent addErrorEvent = (AddErrorEvent) obj;
        // Object fields go through Checks.areEqual while the int and boolean fields use !=, so two
        // events are equal only when every field matches.
        if (!Checks.areEqual(this.message, addErrorEvent.message) || this.source != addErrorEvent.source || !Checks.areEqual(this.throwable, addErrorEvent.throwable) || !Checks.areEqual(this.stacktrace, addErrorEvent.stacktrace) || this.isFatal != addErrorEvent.isFatal || !Checks.areEqual(this.attributes, addErrorEvent.attributes) || !Checks.areEqual(this.eventTime, addErrorEvent.eventTime) || !Checks.areEqual(this.type, addErrorEvent.type) || this.sourceType != addErrorEvent.sourceType || !Checks.areEqual(this.threads, addErrorEvent.threads) || !Checks.areEqual(this.timeSinceAppStartNs, addErrorEvent.timeSinceAppStartNs)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Standard 31-multiplier chain: each step adds one field's hash to the running value and
        // multiplies by 31, and nullable fields add 0 when null. message and eventTime are hashed
        // directly, so both must be non-null here.
        int messageHash = this.message.hashCode() * 31;
        int sourceHash = OrdinalChecks.hashOrdinal(this.source, messageHash, 31);
        int nullHash = 0;
        Throwable th = this.throwable;
        int throwableHash = (sourceHash + (th == null ? 0 : th.hashCode())) * 31;
        String str = this.stacktrace;
        int stacktraceHash = (throwableHash + (str == null ? 0 : str.hashCode())) * 31;
        int fatal = this.isFatal ? 1 : 0;
        // isFatal adds 1 when true and 0 when false before the attributes map is folded in.
        int attributesHash = HashCombiner.addMapHash((stacktraceHash + (fatal != 0 ? 1 : fatal)) * 31, this.attributes, 31);
        int eventTimeHash = (this.eventTime.hashCode() + attributesHash) * 31;
        String str2 = this.type;
        int typeHash = (eventTimeHash + (str2 == null ? 0 : str2.hashCode())) * 31;
        int sourceTypeHash = OrdinalChecks.hashOrdinal(this.sourceType, typeHash, 31);
        int threadsHash = HashCombiner.addListHash(this.threads, sourceTypeHash, 31);
        Long l = this.timeSinceAppStartNs;
        return threadsHash + (l != null ? l.hashCode() : nullHash);
    }

    @Override
    public final String toString() {
        String message = this.message;
        String sourceName = ErrorSources.toName(this.source);
        Throwable th = this.throwable;
        String str = this.stacktrace;
        boolean z = this.isFatal;
        Map map = this.attributes;
        EventTime eventTime = this.eventTime;
        String str2 = this.type;
        int i = this.sourceType;
        // sourceType values 1 through 6 print as ANDROID, BROWSER, REACT_NATIVE, FLUTTER, NDK and
        // NDK_IL2CPP, and any other value prints "null".
        return "AddError(message=" + message + ", source=" + sourceName + ", throwable=" + th + ", stacktrace=" + str + ", isFatal=" + z + ", attributes=" + map + ", eventTime=" + eventTime + ", type=" + str2 + ", sourceType=" + (i != 1 ? i != 2 ? i != 3 ? i != 4 ? i != 5 ? i != 6 ? "null" : "NDK_IL2CPP" : "NDK" : "FLUTTER" : "REACT_NATIVE" : "BROWSER" : "ANDROID") + ", threads=" + this.threads + ", timeSinceAppStartNs=" + this.timeSinceAppStartNs + ")";
    }
}

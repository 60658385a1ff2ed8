/*
 * Holds the settings for an analytics client built on the Segment library. The only constructor
 * takes a Context and fills every one of the sixteen fields with fixed defaults, so nothing here
 * lets a caller choose a write key, hosts or flush values. equals, hashCode and toString each
 * cover all sixteen fields, so two instances are equal only when every field matches. Three
 * boolean flags are not final; because hashCode reads them, changing a flag after construction
 * also changes the instance's hash.
 */
package app.sdk;

import android.content.Context;

import com.segment.analytics.kotlin.core.Settings;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class Configuration2 {
    /**
     * Compared in equals and hashed in hashCode without a null check; the constructor always sets
     * it to a fixed literal.
     */
    public final String writeKey;
    /**
     * Stores the Context passed to the constructor, typed as Object; hashCode treats null as 0, so
     * a null context still hashes.
     */
    public final Object application;
    public final SuspendFunctionOwner storageProvider;
    /**
     * This flag, trackApplicationLifecycleEvents and trackDeepLinks are mutable and start false;
     * useLifecycleObserver is final and also false.
     */
    public boolean collectDeviceId;
    public boolean trackApplicationLifecycleEvents;
    public final boolean useLifecycleObserver;
    public boolean trackDeepLinks;
    public final int flushAt;
    public final int flushInterval;
    public final List flushPolicies;
    public final Settings defaultSettings;
    public final boolean autoAddSegmentDestination;
    /**
     * Both hosts are stored without a scheme, as a host followed by a version path.
     */
    public final String apiHost;
    public final String cdnHost;
    /**
     * Hashed without a null check, which is safe here only because the constructor always assigns
     * a new Variant.
     */
    public final Variant requestFactory;
    /**
     * Always null from the constructor; equals and hashCode both handle a null value.
     */
    public final Function1 errorHandler;

    public Configuration2(Context context) {
        SuspendFunctionOwner defaultStorageProvider = SuspendFunctionOwner.DEFAULT;
        // Flush policies start as the shared empty list instance, not as a new list.
        List emptyPolicies = EmptyListHolder.INSTANCE;
        Settings settings = new Settings();
        Variant variant = new Variant(26);
        this.writeKey = "YOUR_SEGMENT_WRITE_KEY";
        this.application = context;
        this.storageProvider = defaultStorageProvider;
        this.collectDeviceId = false;
        this.trackApplicationLifecycleEvents = false;
        this.useLifecycleObserver = false;
        this.trackDeepLinks = false;
        this.flushAt = 20;
        this.flushInterval = 30;
        this.flushPolicies = emptyPolicies;
        this.defaultSettings = settings;
        this.autoAddSegmentDestination = true;
        this.apiHost = "api.segment.io/v1";
        this.cdnHost = "cdn-settings.segment.com/v1";
        this.requestFactory = variant;
        this.errorHandler = null;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Configuration2)) {
            return false;
        }
        Configuration2 configuration2 = (Configuration2) obj;
        // Object fields go through EqualityUtils.areEqual, while booleans and ints use ==; any
        // single difference among the sixteen fields makes the result false.
        return EqualityUtils.areEqual(this.writeKey, configuration2.writeKey) && EqualityUtils.areEqual(this.application, configuration2.application) && EqualityUtils.areEqual(this.storageProvider, configuration2.storageProvider) && this.collectDeviceId == configuration2.collectDeviceId && this.trackApplicationLifecycleEvents == configuration2.trackApplicationLifecycleEvents && this.useLifecycleObserver == configuration2.useLifecycleObserver && this.trackDeepLinks == configuration2.trackDeepLinks && this.flushAt == configuration2.flushAt && this.flushInterval == configuration2.flushInterval && EqualityUtils.areEqual(this.flushPolicies, configuration2.flushPolicies) && EqualityUtils.areEqual(this.defaultSettings, configuration2.defaultSettings) && this.autoAddSegmentDestination == configuration2.autoAddSegmentDestination && EqualityUtils.areEqual(this.apiHost, configuration2.apiHost) && EqualityUtils.areEqual(this.cdnHost, configuration2.cdnHost) && EqualityUtils.areEqual(this.requestFactory, configuration2.requestFactory) && EqualityUtils.areEqual(this.errorHandler, configuration2.errorHandler);
    }

    @Override
    public final int hashCode() {
        // Follows the multiply-by-31 pattern: each step adds a field's hash to the running total
        // and multiplies by 31. Booleans count as 1 or 0, so with all four flags false those four
        // steps only multiply by 31.
        int result = this.writeKey.hashCode() * 31;
        result = (result + (this.application == null ? 0 : this.application.hashCode())) * 31;
        result = (this.storageProvider.hashCode() + result) * 31;
        result = (result + (this.collectDeviceId ? 1 : 0)) * 31;
        result = (result + (this.trackApplicationLifecycleEvents ? 1 : 0)) * 31;
        result = (result + (this.useLifecycleObserver ? 1 : 0)) * 31;
        result = (result + (this.trackDeepLinks ? 1 : 0)) * 31;
        // The int fields and the policy list are mixed in through helper combiners and not inline,
        // but they keep the same field order as equals.
        result = IntHashing.combine(this.flushAt, result, 31);
        result = IntHashing.combine(this.flushInterval, result, 31);
        result = ObjectHashing.combine(this.flushPolicies, result, 31);
        result = (this.defaultSettings.hashCode() + result) * 31;
        // The autoAdd flag is folded in first, and then both host strings are combined in turn
        // with a factor of 31.
        result = ObjectHashing.combineString(ObjectHashing.combineString((result + (this.autoAddSegmentDestination ? 1 : 0)) * 31, 31, this.apiHost), 31, this.cdnHost);
        result = (this.requestFactory.hashCode() + result) * 31;
        // The last field is added without a final multiplication, and a null handler contributes
        // 0.
        return result + (this.errorHandler == null ? 0 : this.errorHandler.hashCode());
    }

    @Override
    public final String toString() {
        // The label reads Configuration, not the class name, and each field is printed through
        // string concatenation, so a null field appears as null.
        return "Configuration(writeKey=" + this.writeKey + ", application=" + this.application + ", storageProvider=" + this.storageProvider + ", collectDeviceId=" + this.collectDeviceId + ", trackApplicationLifecycleEvents=" + this.trackApplicationLifecycleEvents + ", useLifecycleObserver=" + this.useLifecycleObserver + ", trackDeepLinks=" + this.trackDeepLinks + ", flushAt=" + this.flushAt + ", flushInterval=" + this.flushInterval + ", flushPolicies=" + this.flushPolicies + ", defaultSettings=" + this.defaultSettings + ", autoAddSegmentDestination=" + this.autoAddSegmentDestination + ", apiHost=" + this.apiHost + ", cdnHost=" + this.cdnHost + ", requestFactory=" + this.requestFactory + ", errorHandler=" + this.errorHandler + ')';
    }
}

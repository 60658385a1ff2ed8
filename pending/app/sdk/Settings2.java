/*
 * Immutable, parcelable bundle of string settings, two maps of extra fields, a cookie flag, a load
 * timeout in milliseconds and a device token. It travels between components through a Parcel:
 * writeToParcel flattens the fields in a fixed order, and the CREATOR has to read them back in
 * exactly that order. equals and hashCode cover every field and compare the maps by content.
 */
package app.sdk;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.LinkedHashMap;
import java.util.Map;

public final class Settings2
implements Parcelable {
    /**
     * Instances are rebuilt from a Parcel through this ParcelCreator, constructed with 2; its read
     * order has to match writeToParcel.
     */
    public static final Parcelable.Creator CREATOR = new ParcelCreator(2);
    public final String handle;
    public final String cluster;
    public final String greetings;
    public final String styles;
    public final String language;
    public final LinkedHashMap metaFields;
    public final Object sensitiveMetaFields;
    public final boolean acceptThirdPartyCookies;
    public final int loadTimeoutMillis;
    public final String deviceToken;

    /**
     * Six string arguments are checked with requireArg. The two maps, the flag and the timeout are
     * stored unchecked, and sensitiveMetaFields is typed as Object and cast back to Map when
     * written.
     */
    public Settings2(String handle, String cluster, String greetings, String styles, String language, LinkedHashMap metaFields, Map sensitiveMetaFields, boolean acceptThirdPartyCookies, int loadTimeoutMillis, String deviceToken) {
        RuntimeChecks.requireArg(handle, "handle");
        RuntimeChecks.requireArg(cluster, "cluster");
        RuntimeChecks.requireArg(greetings, "greetings");
        RuntimeChecks.requireArg(styles, "styles");
        RuntimeChecks.requireArg(language, "language");
        RuntimeChecks.requireArg(deviceToken, "deviceToken");
        this.handle = handle;
        this.cluster = cluster;
        this.greetings = greetings;
        this.styles = styles;
        this.language = language;
        this.metaFields = metaFields;
        this.sensitiveMetaFields = sensitiveMetaFields;
        this.acceptThirdPartyCookies = acceptThirdPartyCookies;
        this.loadTimeoutMillis = loadTimeoutMillis;
        this.deviceToken = deviceToken;
    }

    /**
     * Returning 0 means the parcel carries no file descriptors or other special objects.
     */
    public int describeContents() {
        return 0;
    }

    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof Settings2)) {
            return false;
        }
        Settings2 settings = (Settings2)object;
        // Strings are compared with the null-tolerant areEqual, the two maps with their own equals
        // by content, and the flag and timeout with ==.
        return RuntimeChecks.areEqual(this.handle, settings.handle) && RuntimeChecks.areEqual(this.cluster, settings.cluster) && RuntimeChecks.areEqual(this.greetings, settings.greetings) && RuntimeChecks.areEqual(this.styles, settings.styles) && RuntimeChecks.areEqual(this.language, settings.language) && this.metaFields.equals(settings.metaFields) && this.sensitiveMetaFields.equals(settings.sensitiveMetaFields) && this.acceptThirdPartyCookies == settings.acceptThirdPartyCookies && this.loadTimeoutMillis == settings.loadTimeoutMillis && RuntimeChecks.areEqual(this.deviceToken, settings.deviceToken);
    }

    /**
     * 31-multiplier hash over all ten fields in declaration order. Null strings add 0, the flag
     * adds 1 or 0, and loadTimeoutMillis adds its own value before the final multiply and the
     * token's hash.
     */
    public int hashCode() {
        int n2 = this.handle != null ? this.handle.hashCode() : 0;
        int n3 = this.cluster != null ? this.cluster.hashCode() : 0;
        int n4 = this.greetings != null ? this.greetings.hashCode() : 0;
        int n5 = this.styles != null ? this.styles.hashCode() : 0;
        int n6 = this.language != null ? this.language.hashCode() : 0;
        int n7 = this.metaFields.hashCode();
        int n8 = this.sensitiveMetaFields.hashCode();
        int n9 = this.acceptThirdPartyCookies ? 1 : 0;
        int n = this.loadTimeoutMillis;
        n9 = ((((((((n2 * 31 + n3) * 31 + n4) * 31 + n5) * 31 + n6) * 31 + n7) * 31 + n8) * 31 + n9) * 31 + n) * 31;
        return n9 + (this.deviceToken != null ? this.deviceToken.hashCode() : 0);
    }

    /**
     * The printed label is Settings( rather than the class name, and both maps are printed in
     * full.
     */
    public String toString() {
        StringBuilder stringBuilder = new StringBuilder("Settings(handle=");
        stringBuilder.append(this.handle);
        stringBuilder.append(", cluster=");
        stringBuilder.append(this.cluster);
        stringBuilder.append(", greetings=");
        stringBuilder.append(this.greetings);
        stringBuilder.append(", styles=");
        stringBuilder.append(this.styles);
        stringBuilder.append(", language=");
        stringBuilder.append(this.language);
        stringBuilder.append(", metaFields=");
        stringBuilder.append(this.metaFields);
        stringBuilder.append(", sensitiveMetaFields=");
        stringBuilder.append(this.sensitiveMetaFields);
        stringBuilder.append(", acceptThirdPartyCookies=");
        stringBuilder.append(this.acceptThirdPartyCookies);
        stringBuilder.append(", loadTimeoutMillis=");
        stringBuilder.append(this.loadTimeoutMillis);
        stringBuilder.append(", deviceToken=");
        return StringBuilders.finish(stringBuilder, this.deviceToken, ")");
    }

    /**
     * Writes the five strings, then each map as its size followed by key-string and value pairs,
     * then the flag as an int, the timeout and the token. The reader must consume exactly this
     * sequence.
     */
    public void writeToParcel(Parcel parcel, int n) {
        RuntimeChecks.requireArg(parcel, "parcel");
        parcel.writeString(this.handle);
        parcel.writeString(this.cluster);
        parcel.writeString(this.greetings);
        parcel.writeString(this.styles);
        parcel.writeString(this.language);
        LinkedHashMap linkedHashMap = this.metaFields;
        parcel.writeInt(linkedHashMap.size());
        // Entries go out in the LinkedHashMap's insertion order, so that order survives the round
        // trip if the reader inserts them back in sequence.
        for (Object entry : linkedHashMap.entrySet()) {
            parcel.writeString((String)((Map.Entry)entry).getKey());
            parcel.writeValue(((Map.Entry)entry).getValue());
        }
        Map map = (Map)this.sensitiveMetaFields;
        parcel.writeInt(map.size());
        // This map's iteration order depends on whatever Map implementation was passed to the
        // constructor.
        for (Object entry : map.entrySet()) {
            parcel.writeString((String)((Map.Entry)entry).getKey());
            parcel.writeValue(((Map.Entry)entry).getValue());
        }
        // The flag is encoded as the int 1 for true and 0 for false.
        n = this.acceptThirdPartyCookies ? 1 : 0;
        parcel.writeInt(n);
        parcel.writeInt(this.loadTimeoutMillis);
        parcel.writeString(this.deviceToken);
    }
}

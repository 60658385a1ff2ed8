/*
 * Value object for a telemetry event, made of a validated type code, a required message and an
 * optional kind.
 */
package app.sdk;

public final class TelemetryEventId {
    public final String kind;
    public final String message;
    public final int type;

    public TelemetryEventId(int type, String message, String kind) {
        Bits.requireValid(type, "type");
        NullChecks.requireParam(message, "message");
        this.type = type;
        this.message = message;
        this.kind = kind;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TelemetryEventId)) {
            return false;
        }
        TelemetryEventId telemetryEventId = (TelemetryEventId) obj;
        // Equality uses all three fields; kind may be null on either side and is compared through
        // NullChecks.areEqual.
        return this.type == telemetryEventId.type && NullChecks.areEqual(this.message, telemetryEventId.message) && NullChecks.areEqual(this.kind, telemetryEventId.kind);
    }

    @Override
    public final int hashCode() {
        int n3 = HashCombiner.combine(EnumHelpers.enumHash(this.type) * 31, 31, this.message);
        String str2 = this.kind;
        // A null kind contributes 0 to the hash, keeping hashCode defined when kind is absent.
        return n3 + (str2 != null ? str2.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // toString shows the type by its name rather than its numeric code.
        StringBuilder sb = new StringBuilder("TelemetryEventId(type=");
        sb.append(HashCombiner.telemetryTypeName(this.type));
        sb.append(", message=");
        sb.append(this.message);
        sb.append(", kind=");
        return HashCombiner2.finish(sb, this.kind, ")");
    }
}

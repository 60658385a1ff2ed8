/*
 * Immutable serializable holder for a problem report's type, title and detail, the three members
 * named in RFC 7807. One constructor is used by the serializer and checks a presence mask, the
 * other null-checks title and detail for direct use; equals, hashCode and toString all cover the
 * same three fields.
 */
package app.sdk;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class ProblemDetails {
    public static final ProblemDetailsCompanion Companion;

    public final String detail;
    public final String title;
    public final String type;

    static {
        Companion = new ProblemDetailsCompanion();
    }

    // Used by the generated serializer; all three fields must be present.
    public ProblemDetails(String type, int seen, String title, String detail) {
        // Each of the three low bits marks one decoded field; a mask of 5, for example, leaves one
        // bit clear, so 5 & 7 != 7 and the missing-field exception is raised.
        if ((seen & 7) != 7) {
            PluginExceptionsKt.throwMissingFieldException(seen, 7, ErrorAsRFC7807Serializer.INSTANCE.getDescriptor());
            throw null;
        }

        this.type = type;
        this.title = title;
        this.detail = detail;
    }

    public ProblemDetails(String type, String title, String detail) {
        // Type is the only field this constructor does not null-check.
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(detail, "detail");

        this.type = type;
        this.title = title;
        this.detail = detail;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ProblemDetails)) {
            return false;
        }
        ProblemDetails that = (ProblemDetails) other;
        // Intrinsics.areEqual compares with equals while treating two nulls as equal.
        if (!Intrinsics.areEqual(this.type, that.type)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.title, that.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.detail, that.detail)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash mixes the type's hash times 31 with the title through HashCombiner.combine and
        // then adds the detail's hash.
        int result = HashCombiner.combine(this.type.hashCode() * 31, 31, this.title);
        return this.detail.hashCode() + result;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("ErrorAsRFC7807(type=");
        sb.append(this.type);
        sb.append(", title=");
        sb.append(this.title);
        sb.append(", detail=");
        return HashCombiner2.appendWithSuffix(sb, this.detail, ")");
    }
}

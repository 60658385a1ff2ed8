/*
 * Holds a JSON value as the text of the object's toString, together with a flag and an optional
 * descriptor. Construction rejects a null body and any descriptor that is not inline. toString
 * returns the text as it is, or quoted through JsonStrings when the flag is set. Equality and
 * hashing use only the flag and the text.
 */
package app.sdk;

import java.io.Serializable;

import kotlinx.serialization.descriptors.SerialDescriptor;

public final class JsonBody extends kotlinx.serialization.json.d {
    public final boolean prettyPrint;
    public final SerialDescriptor descriptor;
    public final String content;

    public JsonBody(Serializable object, boolean prettyPrint, SerialDescriptor serialDescriptor) {
        NullChecks.checkParameter(object, "body");
        this.prettyPrint = prettyPrint;
        this.descriptor = serialDescriptor;
        this.content = object.toString();
        // A null descriptor or an inline one is accepted; any other descriptor throws after the
        // fields are already set.
        if (serialDescriptor == null || serialDescriptor.isInline()) {
            return;
        }
        throw new IllegalArgumentException("Failed requirement.");
    }

    @Override
    public final String a() {
        return this.content;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // The descriptor plays no part in equality, so two bodies with different descriptors but
        // the same flag and text are equal.
        return obj != null && JsonBody.class == obj.getClass() && this.prettyPrint == ((JsonBody) obj).prettyPrint && NullChecks.areEqual(this.content, ((JsonBody) obj).content);
    }

    public final int hashCode() {
        // For text "a" with the flag false, the hash is 97 + 1237 × 31 = 38444.
        return this.content.hashCode() + (Boolean.hashCode(this.prettyPrint) * 31);
    }

    public final String toString() {
        String text = this.content;
        if (!this.prettyPrint) {
            return text;
        }
        StringBuilder sb = new StringBuilder();
        // When the flag is set, the text is written in quoted form.
        JsonStrings.appendQuoted(sb, text);
        String string = sb.toString();
        NullChecks.checkExpression(string, "toString(...)");
        return string;
    }
}

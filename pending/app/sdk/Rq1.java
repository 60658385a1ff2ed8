/*
 * Describes a primitive serial type by its serialName and kind alone. It reports zero elements, is
 * neither nullable nor inline, and returns Bb0.a for its annotations. Every element query throws
 * IllegalStateException. equals and hashCode rest on serialName and kind, and toString prints
 * PrimitiveDescriptor followed by the name in parentheses.
 */
package app.sdk;

import java.util.List;

import kotlinx.serialization.descriptors.SerialDescriptor;

public final class Rq1 implements SerialDescriptor {
    public final String serialName;
    public final PrimitiveTypeKind kind;

    public Rq1(String serialName, PrimitiveTypeKind kind) {
        hH0.y(kind, "kind");
        this.serialName = serialName;
        this.kind = kind;
    }

    @Override // kotlinx.serialization.descriptors.SerialDescriptor
    public final boolean isNullable() {
        return false;
    }

    @Override // kotlinx.serialization.descriptors.SerialDescriptor
    public final int getElementIndex(String name) {
        hH0.y(name, "name");
        throw new IllegalStateException("Primitive descriptor does not have elements");
    }

    @Override // kotlinx.serialization.descriptors.SerialDescriptor
    public final LineBreakUtil getKind() {
        return this.kind;
    }

    @Override // kotlinx.serialization.descriptors.SerialDescriptor
    public final int getElementsCount() {
        return 0;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Rq1)) {
            return false;
        }
        Rq1 descriptor = (Rq1) other;
        // Any object that is not an Rq1 is unequal; otherwise both serialName and kind must pass
        // hH0.n.
        return hH0.n(this.serialName, descriptor.serialName) && hH0.n(this.kind, descriptor.kind);
    }

    @Override // kotlinx.serialization.descriptors.SerialDescriptor
    public final String getElementName(int index) {
        throw new IllegalStateException("Primitive descriptor does not have elements");
    }

    @Override // kotlinx.serialization.descriptors.SerialDescriptor
    public final List getElementAnnotations(int index) {
        throw new IllegalStateException("Primitive descriptor does not have elements");
    }

    @Override // kotlinx.serialization.descriptors.SerialDescriptor
    public final List getAnnotations() {
        return Bb0.a;
    }

    @Override // kotlinx.serialization.descriptors.SerialDescriptor
    public final SerialDescriptor getElementDescriptor(int index) {
        throw new IllegalStateException("Primitive descriptor does not have elements");
    }

    public final int hashCode() {
        // The hash is the kind's hash times 31 plus the serialName's hash. A null serialName
        // throws NullPointerException here, since the constructor does not check that field.
        return (this.kind.hashCode() * 31) + this.serialName.hashCode();
    }

    @Override // kotlinx.serialization.descriptors.SerialDescriptor
    public final String getSerialName() {
        return this.serialName;
    }

    @Override // kotlinx.serialization.descriptors.SerialDescriptor
    public final boolean isInline() {
        return false;
    }

    @Override // kotlinx.serialization.descriptors.SerialDescriptor
    public final boolean isElementOptional(int index) {
        throw new IllegalStateException("Primitive descriptor does not have elements");
    }

    public final String toString() {
        // For serialName kotlin.Int this yields PrimitiveDescriptor(kotlin.Int).
        return StringBuilderHelper.appendAndClose(new StringBuilder("PrimitiveDescriptor("), this.serialName, ')');
    }
}

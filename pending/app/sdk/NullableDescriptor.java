/*
 * Wraps a serialization descriptor to describe the nullable form of the same type. It always
 * reports nullable and appends '?' to the serial name. Each element query, index, name, kind and
 * annotations request is passed straight to the wrapped descriptor. The element-name set is
 * computed once at construction, so it reflects the wrapped descriptor at that moment.
 */
package app.sdk;

import java.util.List;
import java.util.Set;

import kotlinx.serialization.descriptors.SerialDescriptor;

public final class NullableDescriptor implements SerialDescriptor, StringSetSource {

    public final SerialDescriptor original;

    public final String serialName;

    public final Set nameSet;

    public NullableDescriptor(SerialDescriptor original) {
        Intrinsics.checkNotNullParameter(original, "original");
        this.original = original;
        this.serialName = original.getSerialName() + '?';
        this.nameSet = ArrayCopier.elementNames(original);
    }

    @Override
    public final Set getKeys() {
        return this.nameSet;
    }

    @Override
    public final boolean isNullable() {
        return true;
    }

    @Override
    public final int getElementIndex(String name) {
        Intrinsics.checkNotNullParameter(name, "name");
        return this.original.getElementIndex(name);
    }

    @Override
    public final LineBreakUtil getKind() {
        return this.original.getKind();
    }

    @Override
    public final int getElementsCount() {
        return this.original.getElementsCount();
    }

    /**
     * Equality depends only on the wrapped descriptor, and hashCode is that descriptor's hash
     * times 31, so wrappers of equal descriptors are equal and hash alike.
     */
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof NullableDescriptor)) {
            return false;
        }
        SerialDescriptor otherOriginal = ((NullableDescriptor) other).original;
        if (!Intrinsics.areEqual(this.original, otherOriginal)) {
            return false;
        }
        return true;
    }

    @Override
    public final String getElementName(int index) {
        return this.original.getElementName(index);
    }

    @Override
    public final List getElementAnnotations(int index) {
        return this.original.getElementAnnotations(index);
    }

    @Override
    public final List getAnnotations() {
        return this.original.getAnnotations();
    }

    @Override
    public final SerialDescriptor getElementDescriptor(int index) {
        return this.original.getElementDescriptor(index);
    }

    public final int hashCode() {
        return this.original.hashCode() * 31;
    }

    @Override
    public final String getSerialName() {
        return this.serialName;
    }

    @Override
    public final boolean isInline() {
        return this.original.isInline();
    }

    @Override
    public final boolean isElementOptional(int index) {
        return this.original.isElementOptional(index);
    }

    /**
     * Built from the wrapped descriptor's toString rather than its serial name, so this text may
     * differ from getSerialName.
     */
    public final String toString() {
        return this.original + "?";
    }
}

/*
 * Abstract key identified by a key type and a value type. equals and hashCode use only those two
 * fields, so keys of different subclasses with equal types compare equal.
 */
package app.sdk;

import java.util.Arrays;
import java.util.LinkedHashSet;

public abstract class TypedKey {
    public final KeyType keyType;
    public final ValueType valueType;

    public TypedKey(LinkedHashSet linkedHashSet, ValueType valueType, KeyType keyType) {
        this.valueType = valueType;
        this.keyType = keyType;
    }

    @Override
    public final boolean equals(Object obj) {
        return (obj instanceof TypedKey) && EmptySerializers.areEqual(this.keyType, ((TypedKey) obj).keyType) && EmptySerializers.areEqual(this.valueType, ((TypedKey) obj).valueType);
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(new Object[]{this.keyType, this.valueType});
    }
}

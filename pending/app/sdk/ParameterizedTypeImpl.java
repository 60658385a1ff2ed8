/*
 * Reflective ParameterizedType built from an owner, a raw type and type arguments, each
 * canonicalized through TypeUtils at construction. Equality works against any ParameterizedType
 * through TypeUtils.typesEqual. getActualTypeArguments hands out a copy, so callers cannot change
 * the stored arguments.
 */
package app.sdk;

import java.io.Serializable;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.Arrays;

public final class ParameterizedTypeImpl implements ParameterizedType, Serializable {
    private static final long serialVersionUID = 0;
    public final Type ownerType;
    public final Type rawType;
    public final Type[] typeArguments;

    public ParameterizedTypeImpl(Type type, Type type2, Type... typeArr) {
        boolean z;
        Type k;
        // The owner may be null only when the raw type is not a Class, or is a static or top-level
        // Class. A null owner with a non-static member class throws IllegalArgumentException.
        if (type2 instanceof Class) {
            Class cls = (Class) type2;
            z = Modifier.isStatic(cls.getModifiers()) || cls.getEnclosingClass() == null;
        } else {
            z = true;
        }
        if (type != null || z) {
            k = type == null ? null : TypeUtils.canonicalize(type);
            this.ownerType = k;
            this.rawType = TypeUtils.canonicalize(type2);
            // The array is cloned so later changes to the caller's array do not reach this type,
            // and the loop then rewrites the clone in place.
            this.typeArguments = (Type[]) typeArr.clone();
            int length = this.typeArguments.length;
            Type[] typeArgs = this.typeArguments;
            for (int i = 0; i < length; i++) {
                // getClass() forces a NullPointerException for a null argument before validation.
                typeArgs[i].getClass();
                TypeUtils.validate(typeArgs[i]);
                typeArgs[i] = TypeUtils.canonicalize(typeArgs[i]);
            }
            return;
        }
        throw new IllegalArgumentException();
    }

    @Override
    public final boolean equals(Object obj) {
        return (obj instanceof ParameterizedType) && TypeUtils.typesEqual(this, (ParameterizedType) obj);
    }

    @Override
    public final Type[] getActualTypeArguments() {
        return (Type[]) this.typeArguments.clone();
    }

    @Override
    public final Type getOwnerType() {
        return this.ownerType;
    }

    @Override
    public final Type getRawType() {
        return this.rawType;
    }

    @Override
    public final int hashCode() {
        // XOR of the argument array hash, the raw type hash, and the owner hash (or 0 when there
        // is no owner).
        int hash = Arrays.hashCode(this.typeArguments) ^ this.rawType.hashCode();
        Type owner = this.ownerType;
        return hash ^ (owner != null ? owner.hashCode() : 0);
    }

    @Override
    public final String toString() {
        Type[] typeArr = this.typeArguments;
        int length = typeArr.length;
        Type type = this.rawType;
        if (length == 0) {
            return TypeUtils.typeToString(type);
        }
        // The builder is sized at 30 characters per type, for example 90 for two arguments, and
        // the output reads like Raw<A, B>.
        StringBuilder sb = new StringBuilder((length + 1) * 30);
        sb.append(TypeUtils.typeToString(type));
        sb.append("<");
        sb.append(TypeUtils.typeToString(typeArr[0]));
        for (int i = 1; i < length; i++) {
            sb.append(", ");
            sb.append(TypeUtils.typeToString(typeArr[i]));
        }
        sb.append(">");
        return sb.toString();
    }
}

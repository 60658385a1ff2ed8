/*
 * Serializable GenericArrayType that holds a canonicalized component type. Equality, hash code and
 * string form are all built on that type through Gson's type helpers.
 */
package app.sdk;

import java.io.Serializable;
import java.lang.reflect.GenericArrayType;
import java.lang.reflect.Type;
import java.util.Objects;
import com.google.gson.internal.$Gson$Types;

public final class a implements GenericArrayType, Serializable {
    private static final long serialVersionUID = 0;
    public final Type a;

    public a(Type type) {
        // A null type throws NullPointerException in requireNonNull before canonicalization runs.
        this.a = $Gson$Types.canonicalize((Type) Objects.requireNonNull(type));
    }

    @Override
    public final boolean equals(Object obj) {
        // Accepts any GenericArrayType, not just this class, so it can compare equal to another
        // implementation with the same component type.
        return (obj instanceof GenericArrayType) && $Gson$Types.equals(this, (GenericArrayType) obj);
    }

    @Override
    public final Type getGenericComponentType() {
        return this.a;
    }

    @Override
    public final int hashCode() {
        return this.a.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        // With component type String, the result is "java.lang.String[]".
        stringBuilder.append($Gson$Types.typeToString(this.a));
        stringBuilder.append("[]");
        return stringBuilder.toString();
    }
}

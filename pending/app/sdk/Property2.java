/*
 * Typed key into a PropertyBag's HashMap, identified only by its name. Two Property2 instances
 * with the same name therefore read and write the same entry, whatever their type parameter.
 */
package app.sdk;

import java.util.HashMap;

public final class Property2<T> {
    public final String name;

    public Property2(String str) {
        this.name = str;
    }

    public final T getValue(PropertyBag bag) {
        T t = (T) bag.values.get(this);
        if (t != null) {
            return t;
        }
        // A missing entry throws NullPointerException carrying the property name instead of
        // returning null.
        throw new NullPointerException(this.name);
    }

    public final void setValue(PropertyBag bag, T t) {
        HashMap hashMap = bag.values;
        // Storing null removes the entry, so a later getValue throws rather than returning null.
        if (t == null) {
            hashMap.remove(this);
        } else {
            hashMap.put(this, t);
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || Property2.class != obj.getClass()) {
            return false;
        }
        return this.name.equals(((Property2) obj).name);
    }

    @Override
    public final int hashCode() {
        return this.name.hashCode();
    }

    @Override
    public final String toString() {
        return HashCombiner2.concat(new StringBuilder("Prop{name='"), this.name, "'}");
    }
}

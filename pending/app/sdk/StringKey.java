/*
 * Wraps a non-null string as a key that has value equality, a matching hash and the raw string as
 * its text form.
 */
package app.sdk;

public final class StringKey implements Key {
    public final String value;

    public StringKey(String key) {
        // getClass throws NullPointerException for a null key, so value is never null and equals
        // and hashCode can dereference it.
        key.getClass();
        this.value = key;
    }

    @Override
    public final boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (other instanceof StringKey) {
            StringKey that = (StringKey) other;
            return this.value.equals(that.value);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.value.hashCode();
    }

    @Override
    public final String toString() {
        return this.value;
    }
}

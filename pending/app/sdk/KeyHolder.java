/*
 * Node carrying one fixed key, checked for null in the constructor and returned as is by getKey.
 */
package app.sdk;

public final class KeyHolder extends KeyedNode {
    public final Object key;

    public KeyHolder(Object key) {
        Intrinsics.checkNotNullParameter(key, "key");
        this.key = key;
    }

    @Override
    public final Object getKey() {
        return this.key;
    }
}

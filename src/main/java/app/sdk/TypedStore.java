/*
 * Store keyed by class, with an optional second name key per value.
 */
package app.sdk;

public interface TypedStore {
    void clear();

    void put(Class key, Object value);

    Object get(Class key, Object name);

    void putPair(Class key, Object name, Object value);
}

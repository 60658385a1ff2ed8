/*
 * Gets and sets a value on an object passed in each call.
 */
package app.sdk;

public interface PropertyAccessor {

    Object get(Object obj);

    void set(Object obj, Object obj2);
}

/*
 * Pool contract: acquire hands out an instance, and release takes one back and reports a boolean.
 */
package app.sdk;

public interface ObjectPool {
    public Object acquire();

    public boolean release(Object instance);
}

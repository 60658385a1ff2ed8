/*
 * Supplies a new empty ConcurrentHashMap on each create call. It is always enabled and has no
 * description.
 */
package app.sdk;

import java.util.concurrent.ConcurrentHashMap;

public final class ConcurrentMapFactory implements FactorySpec, InstanceFactory {
    @Override
    public Object create() {
        return new ConcurrentHashMap();
    }

    @Override
    public String description() {
        return null;
    }

    @Override
    public boolean isEnabled() {
        return true;
    }
}

/*
 * Wraps one fixed boolean so it can be read through the ValueHolder interface, where it comes back
 * boxed as a Boolean.
 */
package app.sdk;

public final class BooleanValue implements ValueHolder {
    public final boolean value;
    public BooleanValue(boolean value) {
        this.value = value;
    }
    
    @Override
    public final Object getValue() {
        return this.value;
    }
}

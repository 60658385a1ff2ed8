/*
 * Base class whose transform by default returns the receiver itself, ignoring both arguments.
 */
package app.sdk;

public abstract class IdentityTransform {
    public Object transform(cC source, tQ continuation) {
        return this;
    }
}

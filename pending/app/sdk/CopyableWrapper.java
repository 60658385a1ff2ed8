/*
 * The copy depends on kindMethodInvoke: a nonzero kind defers to the base copy, while zero builds
 * a new wrapper from this one, and that wrapper again has kind 0.
 */
package app.sdk;

public final class CopyableWrapper extends CopyableBase {
    public final int kindMethodInvoke;

    public CopyableWrapper(int kind) {
        super();
        kindMethodInvoke = kind;
    }

    public CopyableWrapper(CopyableBase graphTerm) {
        super(graphTerm);
        kindMethodInvoke = 0;
    }

    @Override
    public Copyable copy() {
        if (kindMethodInvoke != 0) {
            return super.copy();
        }
        return new CopyableWrapper(this);
    }
}

/*
 * Set whose equals and hashCode depend on its contents through UrlUtils helpers rather than on
 * identity.
 */
package app.sdk;

import java.util.Set;

public final class SetBase extends AbstractSetBase implements Set {

    @Override
    public final boolean equals(Object obj) {
        return UrlUtils.setEquals(this, obj);
    }
    @Override
    public final int hashCode() {
        return UrlUtils.setHashCode(this);
    }

    protected SetBase() {
        super(null, 0);
    }
}

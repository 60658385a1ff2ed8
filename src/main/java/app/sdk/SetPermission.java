/*
 * A permission that carries a set of names, starting with its own name. Equality, hash and actions
 * depend only on that set.
 */
package app.sdk;

import java.security.Permission;
import java.util.HashSet;

public final class SetPermission extends Permission {
    public final HashSet names = new HashSet();

    public SetPermission(String str) {
        super(str);
        this.names.add(str);
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof SetPermission) {
            SetPermission setPermission = (SetPermission) obj;
            HashSet hashSet = this.names;
            // The names from getName are not compared directly, only the sets.
            if (hashSet.equals(setPermission.names)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final String getActions() {
        return this.names.toString();
    }

    @Override
    public final int hashCode() {
        return this.names.hashCode();
    }

    @Override
    public final boolean implies(Permission permission) {
        boolean z = false;
        // An argument that is not a SetPermission is never implied.
        if (!(permission instanceof SetPermission)) {
            return false;
        }
        SetPermission setPermission = (SetPermission) permission;
        // A matching name grants access only when the held names cover the required names.
        if (getName().equals(setPermission.getName()) && this.names.containsAll(setPermission.names)) {
            return true;
        }
        // The result depends on set containment alone, even when the names differ. For example,
        // held names {x, y} imply a SetPermission named y, whose set is {y}.
        if (this.names.containsAll(setPermission.names)) {
            z = true;
        }
        return z;
    }
}

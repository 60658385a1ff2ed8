/*
 * Reads one named property when run: kind 0 reads it from java.security.Security, and any other
 * kind reads it from System properties. A property that is not set gives null.
 */
package app.sdk;

import java.security.PrivilegedAction;
import java.security.Security;

public final class SystemPropertyAction implements PrivilegedAction {

    public final String propertyName;
    public final int kind;

    public SystemPropertyAction(String propertyName, int kind) {
        this.kind = kind;
        this.propertyName = propertyName;
    }

    @Override
    public final Object run() {
        switch (this.kind) {
            case 0:
                return Security.getProperty(this.propertyName);
            default:
                return System.getProperty(this.propertyName);
        }
    }
}

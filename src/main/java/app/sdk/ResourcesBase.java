/*
 * Gives Resources subclasses a no-argument constructor that passes null to the platform
 * superclass.
 */
package app.sdk;

import android.content.res.Resources;

public abstract class ResourcesBase extends Resources {
    protected ResourcesBase() {
        super(null);
    }
}

/*
 * Holds a ComponentName and an IBinder as given, with Object's identity-based equality.
 */
package app.sdk;

import android.content.ComponentName;
import android.os.IBinder;

public final class ServiceBinding {
    public final ComponentName componentName;
    public final IBinder binder;

    public ServiceBinding(ComponentName name, IBinder binder) {
        this.componentName = name;
        this.binder = binder;
    }
}

/*
 * An abstract Binder base that also implements ServiceContract, with a default code of 0.
 */
package app.sdk;

import android.os.Binder;

public abstract class ServiceBinderStub extends Binder implements ServiceContract {
    public static final int DEFAULT_CODE = 0;
}

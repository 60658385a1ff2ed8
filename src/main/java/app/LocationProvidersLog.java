/*
 * Builds the log line listing the location providers in use. They are read from a shared
 * Ref.ObjectRef when invoke runs, and a null element prints as "null".
 */
package app;

import kotlin.jvm.internal.Ref;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class LocationProvidersLog extends Lambda implements Function0 {

    public final Ref.ObjectRef providers;

    @Override
    public final Object invoke() {
        return "Using location providers: " + this.providers.element;
    }

    public LocationProvidersLog(Ref.ObjectRef errorHolder) {
        super(0);
        this.providers = errorHolder;
    }

}

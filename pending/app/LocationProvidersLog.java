package app;

import app.sdk.ErrorHolder;
import app.sdk.Function0;
import app.sdk.LambdaBase;

/**
 * The provider list is read from the holder when the message is built.
 */
public final class LocationProvidersLog extends LambdaBase implements Function0 {

    public final ErrorHolder providers;

    @Override
    public final Object invoke() {
        // The value's own toString is used, and null prints as "null".
        return "Using location providers: " + this.providers.value;
    }

    public LocationProvidersLog(ErrorHolder errorHolder) {
        super(0);
        this.providers = errorHolder;
    }

}

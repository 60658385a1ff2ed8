/*
 * Holds a single RestApiService; the constructor rejects null through checkNotNullParameter before
 * storing it.
 */
package app.sdk;

import au.com.peltenor.networking.RestApiService;

import kotlin.jvm.internal.Intrinsics;

public final class ApiHolder {

    public final RestApiService api;

    public ApiHolder(RestApiService api) {
        super();
        Intrinsics.checkNotNullParameter(api, "api");
        this.api = api;
    }
}

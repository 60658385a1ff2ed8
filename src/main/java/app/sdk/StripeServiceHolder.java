/*
 * Holds the service given at construction after a non-null check; the string argument is accepted
 * but not stored.
 */
package app.sdk;

import au.com.peltenor.core.data.PeltenorStripeService;

public final class StripeServiceHolder {
    public final PeltenorStripeService apiService;

    public StripeServiceHolder(String s, PeltenorStripeService apiService) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(apiService, "apiService");
        this.apiService = apiService;
    }
}

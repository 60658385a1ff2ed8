package app.sdk;

import au.com.peltenor.core.data.CheckoutService;

/** The checkout's remote calls: this device's id and the checkout service. */
public class CheckoutRemoteDataSource {
    public final String deviceId;
    public final CheckoutService checkoutService;

    /**
     * Both values are fixed at construction and final.
     */
    public CheckoutRemoteDataSource(String deviceId, CheckoutService checkoutService) {
        this.deviceId = deviceId;
        this.checkoutService = checkoutService;
    }
}

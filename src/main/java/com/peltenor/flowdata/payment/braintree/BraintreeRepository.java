package com.peltenor.flowdata.payment.braintree;

/** Braintree payments of this device: its id and the remote data source that starts them. */
public class BraintreeRepository {
    public final String deviceId;
    public final BraintreeRemoteDataSource remoteDataSource;

    /**
     * Both values are fixed at construction; the class holds no other state.
     */
    public BraintreeRepository(String deviceId, BraintreeRemoteDataSource remoteDataSource) {
        this.deviceId = deviceId;
        this.remoteDataSource = remoteDataSource;
    }
}

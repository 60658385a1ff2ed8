/*
 * Each get() call fetches both services from their providers and builds a new
 * DesignsRemoteDataSource, passing the API service first and the upload service second.
 */
package com.peltenor.flowdata.payment.design;

import app.sdk.Ss1;
import app.sdk.Ts1;

public final class DesignsRemoteDataSource_Factory implements Ss1 {
    private Ts1 apiServiceProvider;
    private Ts1 uploadMediaServiceProvider;

    @Override
    public final Object get() {
        DesignsService apiService = (DesignsService) this.apiServiceProvider.get();
        UploadMediaService uploadMediaService = (UploadMediaService) this.uploadMediaServiceProvider.get();
        return new DesignsRemoteDataSource(apiService, uploadMediaService);
    }
}

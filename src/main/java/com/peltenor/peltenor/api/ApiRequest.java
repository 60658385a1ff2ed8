package com.peltenor.peltenor.api;

import app.sdk.ApiCallType;

/** One request sent through ApiServiceImpl: its call type and the callback that gets the answer. */
public final class ApiRequest {
    public final ApiCallType callType;
    /**
     * ApiServiceImpl.execute casts this to a CustomerCallback of String.
     */
    public final Object callback;

    public ApiRequest(ApiCallType callType, Object callback) {
        this.callType = callType;
        this.callback = callback;
    }
}

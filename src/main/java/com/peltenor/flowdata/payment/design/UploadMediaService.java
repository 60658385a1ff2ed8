/*
 * A Retrofit call that PUTs any RequestBody, ChunkRequestBody being one, to a URL the caller
 * supplies, and suspends until the response arrives.
 */
package com.peltenor.flowdata.payment.design;

import kotlin.coroutines.Continuation;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.PUT;
import retrofit2.http.Url;

public interface UploadMediaService {
    @PUT
    Object uploadVideo(@Url String str, @Body RequestBody requestBody, Continuation<? super Response<ResponseBody>> continuation);
}

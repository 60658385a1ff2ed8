/*
 * Retrofit interface with two suspend-style calls that return the config wrapped in a Response.
 * One uses a fixed relative path; the other uses a URL supplied by the caller.
 */
package com.peltenor.flowdata.config.data;

import com.peltenor.flowdata.config.model.ConfigDto;

import kotlin.coroutines.Continuation;
import retrofit2.Response;
import retrofit2.http.GET;
import retrofit2.http.Url;

public interface ConfigService {
   @GET("config/client/android/")
   Object config(Continuation<? super Response<ConfigDto>> continuation);

   @GET
   Object config(@Url String url, Continuation<? super Response<ConfigDto>> continuation);
}

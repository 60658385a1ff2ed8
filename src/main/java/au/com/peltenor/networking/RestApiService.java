/*
 * Declares Retrofit suspend calls for an item exchange flow and for sign-out.
 * getSkuListForExchangeAsync loads the inventory for a uuid, exchangeAsync posts the chosen SKUs,
 * and exchangeStatusAsync reads a result from a caller-supplied URL. signOut carries the token in
 * an explicit Authorization header.
 */
package au.com.peltenor.networking;

import au.com.peltenor.model.SwapResult;
import au.com.peltenor.model.SwapSKUList;

import com.peltenor.flowcore.common.model.Inventory;

import app.sdk.RuntimeMarker;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

import okhttp3.ResponseBody;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Url;

@RuntimeMarker
public interface RestApiService {

    @GET
    Object exchangeStatusAsync(@Url String url, Continuation<? super Response<SwapResult>> continuation);

    @GET("inventory/{uuid}/")
    Object getSkuListForExchangeAsync(@Path("uuid") String uuid, Continuation<? super Response<Inventory>> continuation);

    /**
     * The Prefer header asks the server to process the request asynchronously. Because the body
     * type is Unit, callers can use only the status and headers, not a decoded payload.
     */
    @Headers({"Content-Type: application/json", "Prefer: respond-async"})
    @POST("exchange/{uuid}/")
    Object exchangeAsync(@Path("uuid") String uuid, @Body SwapSKUList body, Continuation<? super Response<Unit>> continuation);

    /**
     * The token string goes into the Authorization header unchanged, so any scheme prefix must
     * already be part of it.
     */
    @POST("signout/")
    Object signOut(@Header("Authorization") String token, Continuation<? super Response<ResponseBody>> continuation);
}

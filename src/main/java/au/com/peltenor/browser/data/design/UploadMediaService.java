/*
 * Sends a video as the raw PUT body to a full URL given at call time, rather than a path under the
 * base URL, and returns the Retrofit Response.
 */
package au.com.peltenor.browser.data.design;

import kotlin.coroutines.Continuation;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.PUT;
import retrofit2.http.Url;

public interface UploadMediaService {
    @PUT
    Object uploadVideo(
            @Url String url,
            @Body RequestBody video,
            Continuation<? super Response<ResponseBody>> continuation);

}

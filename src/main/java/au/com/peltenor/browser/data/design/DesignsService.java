/*
 * Declares Retrofit endpoints for design media as suspend-style calls that take a Continuation and
 * return the Retrofit Response. A theme design is posted as a multipart request with a request
 * part and an image part. Gift-media creation posts a JSON body and returns a video record. A
 * PATCH to a URL supplied at call time reports that a video upload finished.
 */
package au.com.peltenor.browser.data.design;

import com.peltenor.flowcore.common.model.GiftMediaRequestDto;
import com.peltenor.flowcore.common.model.GiftMediaVideoDto;
import com.peltenor.flowcore.common.model.SKUTheme;
import com.peltenor.flowcore.common.model.UploadVideoCompletedDto;

import kotlin.coroutines.Continuation;
import okhttp3.MultipartBody;
import okhttp3.ResponseBody;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.Multipart;
import retrofit2.http.PATCH;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Url;

public interface DesignsService {
    @POST("designs/")
    @Multipart
    Object uploadThemeDesign(
            @Part MultipartBody.Part designRequest,
            @Part MultipartBody.Part designImage,
            Continuation<? super Response<SKUTheme>> continuation);

    @POST("giftmedia/")
    Object requestCreateGiftMedia(
            @Body GiftMediaRequestDto giftMediaRequestDto,
            Continuation<? super Response<GiftMediaVideoDto>> continuation);

    @PATCH
    Object uploadVideoComplete(
            @Url String url,
            @Body UploadVideoCompletedDto requestDto,
            Continuation<? super Response<ResponseBody>> continuation);

}

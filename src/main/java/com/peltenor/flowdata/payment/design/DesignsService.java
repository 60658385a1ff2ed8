/*
 * Retrofit declarations for the design API. Each method is a Kotlin suspend function, so the
 * trailing Continuation receives the Response when the HTTP call completes.
 */
package com.peltenor.flowdata.payment.design;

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
    @POST("giftmedia/")
    Object requestCreateGiftMedia(@Body GiftMediaRequestDto giftMediaRequestDto, Continuation<? super Response<GiftMediaVideoDto>> continuation);

    /**
     * Sends two multipart parts to designs/ and parses the reply as an SKUTheme.
     */
    @Multipart
    @POST("designs/")
    Object uploadThemeDesign(@Part MultipartBody.Part part, @Part MultipartBody.Part part2, Continuation<? super Response<SKUTheme>> continuation);

    @PATCH
    Object uploadVideoComplete(@Url String str, @Body UploadVideoCompletedDto uploadVideoCompletedDto, Continuation<? super Response<ResponseBody>> continuation);
}

/*
 * Retrofit interface describing the card HTTP endpoints. Each method takes a Kotlin Continuation,
 * so callers invoke it as a suspend function and get a retrofit2 Response wrapping the decoded
 * body, including for non-2xx statuses. Relative paths resolve against the base URL of the
 * Retrofit instance that builds the implementation.
 */
package com.peltenor.flowdata.card.data;

import com.peltenor.flowdata.card.model.CardBalanceDto;
import com.peltenor.flowdata.card.model.CardDto;
import com.peltenor.flowdata.card.model.CardNoteDto;
import com.peltenor.flowdata.card.model.CardTransactionsDto;
import com.peltenor.flowdata.card.model.ClientAccessTokenDto;
import com.peltenor.flowdata.card.model.ClientAccessTokenReq;

import kotlin.coroutines.Continuation;

import okhttp3.ResponseBody;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

public interface CardService {
   /**
    * Retrofit replaces the {uuid} placeholder with the uuid argument, URL-encoded.
    */
   @PUT("card/{uuid}/archive/")
   Object archiveCard(@Path("uuid") String uuid, Continuation<? super Response<CardDto>> continuation);

   @POST("card/{uuid}/balance/")
   Object balance(@Path("uuid") String uuid, Continuation<? super Response<CardBalanceDto>> continuation);

   @POST("card/{uuid}/note/")
   Object createOrUpdateNote(@Path("uuid") String uuid, @Body CardNoteDto note, Continuation<? super Response<CardNoteDto>> continuation);

   @Streaming
   @GET
   Object downloadPdf(@Url String url, Continuation<? super Response<ResponseBody>> continuation);

   @POST("client-access-token/")
   Object marqetaClientAccessToken(@Body ClientAccessTokenReq request, Continuation<? super Response<ClientAccessTokenDto>> continuation);

   @GET("prezzeepay-transaction-history/")
   Object transactionHistory(@Query("card_id") String cardId, @Query("page_number") int pageNumber, @Query("limit") int limit, Continuation<? super Response<CardTransactionsDto>> continuation);

   public static final class DefaultImpls {
   }
}

/*
 * Retrofit interface for checkout calls written as Kotlin suspend functions: each takes a trailing
 * Continuation and yields a Response wrapping a DTO. Form-encoded calls send separate fields,
 * while the others send a request object as the body.
 */
package au.com.peltenor.core.data;

import au.com.peltenor.core.data.model.DraftOrderRequestDto;

import kotlin.coroutines.Continuation;

import au.com.peltenor.core.data.model.DraftOrderDto;
import com.peltenor.flowdata.card.model.CardDto;
import com.peltenor.flowdata.gift.model.Gift;
import com.peltenor.flowcore.buyingflow.promocode.model.PromoCodeDto;
import com.peltenor.flowdata.payment.promocode.model.ValidatePromoCodeDto;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.PATCH;
import retrofit2.http.POST;
import retrofit2.http.Url;

public interface CheckoutService {
    @FormUrlEncoded
    @PATCH
    Object buyCard(@Url String url, @Field("status") String status, @Field("payment-method-nonce") String paymentMethodNonce, @Field("device_id") String deviceId, Continuation<? super Response<CardDto>> continuation);

    /**
     * Same fields as buyCard, but the response body is parsed as a Gift.
     */
    @FormUrlEncoded
    @PATCH
    Object buyGift(@Url String url, @Field("status") String status, @Field("payment-method-nonce") String paymentMethodNonce, @Field("device_id") String deviceId, Continuation<? super Response<Gift>> continuation);

    /**
     * Creates a card draft order at the fixed cards/ path; the boolean is_layer is sent as a form
     * field alongside the string fields.
     */
    @FormUrlEncoded
    @POST("cards/")
    Object cardDraftOrder(@Field("status") String status, @Field("device_id") String deviceId, @Field("value") String value, @Field("sku_uid") String skuUid, @Field("theme_uid") String themeUid, @Field("promo_code") String promoCode, @Field("is_layer") boolean isLayer, Continuation<? super Response<DraftOrderDto>> continuation);

    /**
     * The guest and gift draft orders share DraftOrderRequestDto and DraftOrderDto and differ only
     * in path.
     */
    @POST("gifts-guest/")
    Object cardDraftOrderForGuest(@Body DraftOrderRequestDto draftOrderRequestDto, Continuation<? super Response<DraftOrderDto>> continuation);

    @POST("gifts/")
    Object giftDraftOrder(@Body DraftOrderRequestDto draftOrderRequestDto, Continuation<? super Response<DraftOrderDto>> continuation);

    /**
     * Sends the promo code payload as the body and returns a PromoCodeDto.
     */
    @POST("validate-promo-code/")
    Object validatePromoCode(@Body ValidatePromoCodeDto validatePromoCodeDto, Continuation<? super Response<PromoCodeDto>> continuation);
}

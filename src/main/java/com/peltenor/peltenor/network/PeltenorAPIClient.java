/*
 * Declares Retrofit endpoints for account, customer, inventory, gift-theme and card requests. Each
 * method returns an unexecuted Call that the caller runs with execute() or enqueue(). Every path
 * is relative, so it resolves against the base URL of whichever Retrofit instance builds the
 * proxy.
 */
package com.peltenor.peltenor.network;

import com.peltenor.flowcore.common.model.Inventory;
import com.peltenor.flowcore.common.model.PeltenorToken;
import com.peltenor.flowcore.common.model.SKU;
import com.peltenor.flowdata.card.model.CardBalance;
import com.peltenor.flowdata.customer.model.CustomerDto;
import com.peltenor.flowdata.gift.model.GiftThemeList;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;

@Deprecated
public interface PeltenorAPIClient {

    @FormUrlEncoded
    @POST("register-by-email-password/email/")
    Call<PeltenorToken> signup(@Field("first_name") String firstName, @Field("last_name") String lastName, @Field("email") String email, @Field("password") String password, @Field("phone") String phone, @Field("marketing_optin") Integer marketing_optin);

    /**
     * The emailOrPhone argument goes out under the field name "email".
     */
    @FormUrlEncoded
    @POST("signin-by-email-password/email/")
    Call<PeltenorToken> signin(@Field("email") String emailOrPhone, @Field("password") String password);

    /**
     * Same endpoint as customerWithWallet, but this one parses the body into CustomerDto while the
     * other keeps a raw JsonObject.
     */
    @GET("customer/")
    Call<CustomerDto> customer();

    @FormUrlEncoded
    @PUT("customer/")
    Call<CustomerDto> updateCustomerFullName(@Field("first_name") String firstName, @Field("last_name") String lastName);

    /**
     * With Call<Void> the body is discarded, so success can only be read from the HTTP status.
     */
    @FormUrlEncoded
    @POST("customer/securitycode/validate/")
    Call<Void> verifySMSCode(@Field("code") String code);

    @POST("customer/securitycode/request/")
    Call<Void> resendSMSCode();

    @FormUrlEncoded
    @POST("reset-password/")
    Call<Void> resetPassword(@Field("email_address") String emailOrPhone);

    @FormUrlEncoded
    @POST("change-email-address/")
    Call<Void> changeEmailAddress(@Field("email") String email);

    @FormUrlEncoded
    @POST("change-phone-number/")
    Call<Void> changePhoneNumber(@Field("phone") String phone);




    @GET("inventory/")
    Call<Inventory> inventory();





    /**
     * The slug is path-encoded, so a slash inside it is sent escaped instead of adding a path
     * segment.
     */
    @GET("sku/by-slug/{slug}/")
    Call<SKU> getSkuBySlug(@Path("slug") String slug);

    @GET("giftthemes/")
    Call<GiftThemeList> giftThemeList();

    /**
     * Same endpoint as cardBalance, but the body is parsed into the flowdata CardBalance model
     * instead of the flowcore one.
     */
    @POST("card/{uuid}/balance/")
    Call<CardBalance> balance(@Path("uuid") String uuid);

    /** The wallet card's balance as the issuer has it now (the wallet's card model). */
    @POST("card/{uuid}/balance/")
    Call<com.peltenor.flowcore.common.model.CardBalance> cardBalance(@Path("uuid") String uuid);

    /** Removes the card from the customer's wallet; the answer is the archived card. */
    @PUT("card/{uuid}/archive/")
    Call<com.peltenor.flowcore.common.model.Card> archiveCard(@Path("uuid") String uuid);

    /** The signed-in customer's record, with its wallet (the cards it holds and has not archived). */
    @GET("customer/")
    Call<com.google.gson.JsonObject> customerWithWallet();
}

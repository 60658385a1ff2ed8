package app.sdk

import com.peltenor.consumer.mobile.shared.data.model.GiftCardDto
import com.peltenor.flowdata.gift.data.GiftClaimDto
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/** The received-gift endpoints: open a gift by its uuid (and link blob), claim it, resend its PIN. */
interface GiftService {
    /**
     * The trailing slash is part of the path. Retrofit leaves out the "b" query when blob is null.
     */
    @GET("gift/open/{uuid}/")
    suspend fun getGift(@Path("uuid") uuid: String, @Query("b") blob: String?): Response<GiftCardDto>

    @POST("gift/claim/{uuid}/")
    suspend fun claimGift(@Body request: GiftClaimDto, @Path("uuid") uuid: String, @Query("b") blob: String?): Response<GiftCardDto>

    /**
     * Unlike open and claim, the resend takes no link blob.
     */
    @POST("gift/resend-notification/{uuid}/")
    suspend fun resendPin(@Path("uuid") uuid: String): Response<GiftCardDto>
}

/*
 * Suspending contract that mirrors each GiftService endpoint with the same parameters, but every
 * method's result is wrapped in an ApiResult rather than a raw Response.
 */
package com.peltenor.flowdata.gift.data;

import kotlin.coroutines.Continuation;
import app.sdk.ApiResult;

public interface GiftUnwrappingDataSource {
    /**
     * claimGift is keyed by uid, while claimTree and the open calls take a uuid, matching the
     * service paths.
     */
    Object claimGift(GiftClaimDto giftClaimRequest, String uid, String blob, Continuation<? super ApiResult> continuation);

    Object claimTree(GiftClaimDto giftClaimRequest, String uuid, String blob, Continuation<? super ApiResult> continuation);

    Object getGiftPreview(String orderNumber, Continuation<? super ApiResult> continuation);

    Object openGiftWithBlob(String uuid, String blob, Continuation<? super ApiResult> continuation);

    Object openGiftWithPin(GiftClaimDto giftClaimRequest, String uuid, String blob, Continuation<? super ApiResult> continuation);

    Object resendPin(String uid, Continuation<? super ApiResult> continuation);
}

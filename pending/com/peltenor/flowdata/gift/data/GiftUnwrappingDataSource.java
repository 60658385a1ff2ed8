package com.peltenor.flowdata.gift.data;

import mdi.sdk.Continuation;
import mdi.sdk.DataResult;

/**
 * Mirrors GiftService but wraps every outcome in a DataResult, so callers handle success and
 * failure through one type instead of Retrofit responses.
 */
public interface GiftUnwrappingDataSource {
    Object claimGift(GiftClaimDto giftClaimRequest, String uid, String blob, Continuation<? super DataResult> continuation);

    Object claimTree(GiftClaimDto giftClaimRequest, String uuid, String blob, Continuation<? super DataResult> continuation);

    Object getGiftPreview(String orderNumber, Continuation<? super DataResult> continuation);

    Object openGiftWithBlob(String uuid, String blob, Continuation<? super DataResult> continuation);

    Object openGiftWithPin(GiftClaimDto giftClaimRequest, String uuid, String blob, Continuation<? super DataResult> continuation);

    Object resendPin(String uid, Continuation<? super DataResult> continuation);
}

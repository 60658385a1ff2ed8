/*
 * Adds an isGift check to draft orders: a draft counts as a gift exactly when its gift info is
 * non-null.
 */
package com.peltenor.consumer.mobile.shared.data.model;

import kotlin.jvm.internal.Intrinsics;
public final class DraftOrderRequestDtoKt {
    public static final boolean isGift(DraftOrderRequestDto draftOrderRequestDto) {
        Intrinsics.checkNotNullParameter(draftOrderRequestDto, "<this>");
        return draftOrderRequestDto.getGiftInfo() != null;
    }
}

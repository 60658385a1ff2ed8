/*
 * Converts a network gift DTO into the shared Gift model by copying each scalar field, mapping the
 * optional inner card, and turning the media collection into an array.
 */
package com.peltenor.flowdata.gift.model;

import com.peltenor.flowcore.common.model.Gift;
import com.peltenor.flowcore.common.model.MediaDto;

import java.util.Collection;

import mdi.sdk.SdkIntrinsics;

public final class GiftDtoKt {
    public static final Gift toCardGift(GiftDto giftDto) {
        SdkIntrinsics.checkNotNullParameter(giftDto, "<this>");
        Gift gift = new Gift();
        gift.uid = giftDto.getUid();
        gift.message = giftDto.getMessage();
        gift.status = giftDto.getStatus();
        gift.sender_name = giftDto.getSenderName();
        GiftInnerCardDto card = giftDto.getCard();
        // A missing card stays null rather than being passed to the card mapper.
        gift.card = card != null ? GiftInnerCardDtoKt.toGiftInnerCard(card) : null;
        gift.theme = giftDto.getTheme();
        gift.pin_status = giftDto.getPinStatus();
        gift.isSenderDeleted = giftDto.isSenderDeleted();
        gift.orderNumber = giftDto.getOrderNumber();
        gift.giphyId = giftDto.getGiphyId();
        gift.giphyUrl = giftDto.getGiphyUrl();
        // Passing a zero-length array makes toArray allocate one of the collection's size, filled
        // in iteration order, so an empty media list gives an empty array.
        gift.media = (MediaDto[]) ((Collection) giftDto.getMedia()).toArray(new MediaDto[0]);
        return gift;
    }
}

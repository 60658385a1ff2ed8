/*
 * Extension helpers on Card that build the arguments for a balance check and decide whether a
 * balance check view can be shown. getCheckBalanceArgs collects the card's label, pin, pin field
 * name, URL and optional autocomplete selectors, and takes the card number from the private
 * cardNumber rule. isCheckBalanceViewAvailable only checks whether the card holds any usable pin
 * or number.
 */
package com.peltenor.flowcore.common.model;

import com.peltenor.flowcore.settings.wallet.data.CheckBalanceAutoCompleteDto;

import kotlin.text.StringsKt;
import kotlin.jvm.internal.Intrinsics;

public final class CardExtKt {

    /**
     * When both numbers are present, onlineNumber wins whether or not the two match; otherwise
     * inStoreNumber is used if present, else onlineNumber, which may be null. For example,
     * in-store "111" and online "222" give "222", and in-store "111" alone gives "111".
     */
    private static final String cardNumber(Card card) {
        String inStoreNumber;
        if (card.hasInStoreNumber() && card.hasOnlineNumber() && Intrinsics.areEqual(card.inStoreNumber, card.onlineNumber)) {
            inStoreNumber = card.onlineNumber;
        } else {
            boolean hasInStoreNumber = card.hasInStoreNumber();
            boolean hasOnlineNumber = card.hasOnlineNumber();
            if (hasInStoreNumber && hasOnlineNumber && !Intrinsics.areEqual(card.inStoreNumber, card.onlineNumber)) {
                inStoreNumber = card.onlineNumber;
            } else {
                inStoreNumber = hasInStoreNumber ? card.inStoreNumber : card.onlineNumber;
            }
        }
        return inStoreNumber;
    }

    public static final CheckBalanceArgs getCheckBalanceArgs(Card card) {
        CheckBalanceAutoCompleteDto checkBalanceAutoCompleteDto;
        CheckBalanceAutoCompleteDto checkBalanceAutoCompleteDto2;
        Intrinsics.checkNotNullParameter(card, "<this>");
        String balanceCheckURL = card.balanceCheckURL;
        // Without a balance check URL there is nothing to open, so the method returns null. Both
        // selectors are null when balanceCheckUrlAutoComplete is absent.
        if (balanceCheckURL != null) {
            String title = card.cardLabel;
            String cardNumber = cardNumber(card);
            String pin = card.pin();
            String balanceCheckPinFieldName = card.pinFieldName;
            String balanceCheckCardNumberField = (checkBalanceAutoCompleteDto2 = card.balanceCheckUrlAutoComplete) != null ? checkBalanceAutoCompleteDto2.getCardNumberSelector() : null;
            String pinSelector = (checkBalanceAutoCompleteDto = card.balanceCheckUrlAutoComplete) != null ? checkBalanceAutoCompleteDto.getPinNumberSelector() : null;
            return new CheckBalanceArgs(title, cardNumber, pin, balanceCheckPinFieldName, balanceCheckURL, balanceCheckCardNumberField, pinSelector);
        }
        return null;
    }

    /**
     * Returns true when at least one of pin, onlineNumber or inStoreNumber is non-null and
     * non-blank. For example, pin "  ", online null and in-store "123" give true.
     */
    public static final boolean isCheckBalanceViewAvailable(Card card) {
        Intrinsics.checkNotNullParameter(card, "<this>");
        String pin = card.pin();
        return ((pin == null || StringsKt.isBlank(pin)) && (card.onlineNumber == null || StringsKt.isBlank(card.onlineNumber)) && (card.inStoreNumber == null || StringsKt.isBlank(card.inStoreNumber))) ? false : true;
    }
}

/*
 * A Serializable bundle of what is chosen for one gift: theme id and image, recipient name and
 * contact details, message, delivery date and timezone, an optional GIF and a sender alias. Every
 * field is final and may be null. hasEmail and hasPhone give null- and blank-aware checks, so
 * callers need not test the raw strings themselves. The secondary constructor copies every field
 * of an existing descriptor but swaps in a new delivery date and timezone, which leaves the
 * original unchanged.
 */
package com.peltenor.flowdata.payment.model;

import java.io.Serializable;

import kotlin.text.StringsKt;

import org.joda.time.DateTime;

public class GiftDescriptor implements Serializable {
    private final String giftThemeUUID;
    private final String giftThemeImageUrl;
    private final String name;
    private final String email;
    private final String phone;
    private final String message;
    /**
     * Joda DateTime is Serializable, so this field does not stop the whole descriptor from being
     * written with Java serialization.
     */
    private final DateTime deliveryDate;
    private final String recipientTimezone;
    private final String gifId;
    private final String gifUrl;
    private final String giftSenderAlias;

    public GiftDescriptor(String giftThemeUUID, String giftThemeImageUrl, String name, String email, String phone, String message, DateTime deliveryDate, String recipientTimezone, String gifId, String gifUrl, String giftSenderAlias) {
        this.giftThemeUUID = giftThemeUUID;
        this.giftThemeImageUrl = giftThemeImageUrl;
        this.name = name;
        this.email = email;
        this.phone = phone;
        this.message = message;
        this.deliveryDate = deliveryDate;
        this.recipientTimezone = recipientTimezone;
        this.gifId = gifId;
        this.gifUrl = gifUrl;
        this.giftSenderAlias = giftSenderAlias;
    }

    public final DateTime getDeliveryDate() {
        return this.deliveryDate;
    }

    public final String getEmail() {
        return this.email;
    }

    public final String getGifId() {
        return this.gifId;
    }

    public final String getGifUrl() {
        return this.gifUrl;
    }

    public final String getGiftSenderAlias() {
        return this.giftSenderAlias;
    }

    public final String getGiftThemeUUID() {
        return this.giftThemeUUID;
    }

    public final String getMessage() {
        return this.message;
    }

    public final String getName() {
        return this.name;
    }

    public final String getPhone() {
        return this.phone;
    }

    public final String getRecipientTimezone() {
        return this.recipientTimezone;
    }

    public final boolean hasEmail() {
        String str = this.email;
        // Only null and "" count as missing here; a string of spaces counts as present, unlike in
        // hasPhone.
        return (str == null || str.isEmpty()) ? false : true;
    }

    public final boolean hasPhone() {
        String str = this.phone;
        if (str != null) {
            // Only the space character is removed before the emptiness check, so "  " gives false
            // while " 555 " gives true; tabs and other whitespace are kept.
            str = StringsKt.replace(str, " ", "", false);
        } else {
            str = null;
        }
        return (str == null || str.isEmpty()) ? false : true;
    }

    /**
     * descriptor must be non-null, because its fields are read directly and null would throw
     * NullPointerException.
     */
    public GiftDescriptor(GiftDescriptor descriptor, DateTime deliveryDate, String recipientTimezone) {
        this(descriptor.giftThemeUUID, descriptor.giftThemeImageUrl, descriptor.name, descriptor.email, descriptor.phone, descriptor.message, deliveryDate, recipientTimezone, descriptor.gifId, descriptor.gifUrl, descriptor.giftSenderAlias);
    }
}

/*
 * Holds the gift attached to an order card: recipient contact details, schedule, message, theme,
 * media and failed delivery channels, each bound to a JSON key by JsonName. The no-argument
 * constructor gives the identity fields "", the optional ones null and both lists the shared empty
 * list. Two methods turn raw strings into enums: getGiftStatus maps the status label to a
 * GiftDeliveryStatus and getFailedDeliveries maps each failure entry to a GiftFailedDelivery, both
 * upper-casing in Locale.ROOT and treating unmatched text as absent. equals, hashCode and toString
 * cover all thirteen fields in one order.
 */
package com.peltenor.flowdata.settings.myorder.order.model;

import com.peltenor.flowcore.common.model.GiftMediaVideoDto;
import com.peltenor.flowdata.gift.model.GiftThemeDto;

import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import app.sdk.EmptyItems;
import app.sdk.HashCombiner;
import app.sdk.JsonName;
import app.sdk.ProviderFactory;
import app.sdk.HashCombiner2;
import app.sdk.ObjectChecks;
import app.sdk.StringUtils3;

public final class OrderGiftDto {
    @JsonName("uid")
    private final String uid;
    @JsonName("recipient_name")
    private final String recipientName;
    @JsonName("recipient_email")
    private final String recipientEmail;
    @JsonName("recipient_phone")
    private final String recipientPhone;
    @JsonName("scheduled_delivery_at")
    private final Date scheduledDeliveryAt;
    @JsonName("recipient_timezone")
    private final String recipientTimezone;
    /**
     * Raw status text. getGiftStatus parses it, but equals and hashCode compare it as is, so
     * "delivered" and "DELIVERED" give the same status yet make unequal gifts.
     */
    @JsonName("gift_status_label")
    private final String giftStatusLabel;
    @JsonName("message")
    private final String message;
    @JsonName("resend_gift_notification_url")
    private final String resendGiftUrl;
    @JsonName("update_gift_scheduled_delivery_url")
    private final String updateGiftUrl;
    @JsonName("theme")
    private final GiftThemeDto theme;
    @JsonName("media")
    private final List<GiftMediaVideoDto> media;
    /**
     * Raw channel names, kept as strings; getFailedDeliveries converts them on each call.
     */
    @JsonName("gift_failed_delivery")
    private final List<String> failedDelivery;

    public OrderGiftDto() {
        // media and failedDelivery both point at this one shared empty list instance.
        List empty = EmptyItems.LIST;
        this.uid = "";
        this.recipientName = "";
        this.recipientEmail = "";
        this.recipientPhone = "";
        this.scheduledDeliveryAt = null;
        this.recipientTimezone = null;
        this.giftStatusLabel = null;
        this.message = null;
        this.resendGiftUrl = null;
        this.updateGiftUrl = null;
        this.theme = null;
        this.media = empty;
        this.failedDelivery = empty;
    }

    // Returns null when the label does not name a known status.
    public final GiftDeliveryStatus getGiftStatus() {
        // Starts as null so that when valueOf throws, the catch block returns null.
        GiftDeliveryStatus giftDeliveryStatus = null;
        try {
            String str = this.giftStatusLabel;
            if (str != null) {
                Locale locale = Locale.ROOT;
                str = str.toUpperCase(locale);
                ObjectChecks.checkResult(str, "toUpperCase(...)");
            } else {
                // A null label becomes "", which no constant matches, so valueOf throws and the
                // method returns null. Example: "scheduled" gives SCHEDULED, "late" gives null.
                str = "";
            }
            giftDeliveryStatus = GiftDeliveryStatus.valueOf(str);
            return giftDeliveryStatus;
        } catch (Exception e) {
            return giftDeliveryStatus;
        }
    }

    // Unknown delivery channels are skipped.
    public final ArrayList getFailedDeliveries() {
        Iterable iterable = this.failedDelivery;
        // A new list on every call, so callers may change it without touching failedDelivery.
        ArrayList arrayList = new ArrayList();
        Iterator it = iterable.iterator();
        while (it.hasNext()) {
            String str = (String) it.next();
            GiftFailedDelivery giftFailedDelivery = null;
            // A null entry throws in toUpperCase and an unknown name throws in valueOf; both are
            // caught and leave the value null, so the entry is dropped. For example ["email",
            // "fax", "Phone"] yields [EMAIL, PHONE], keeping order and any duplicates.
            try {
                Locale locale = Locale.ROOT;
                String upperCase = str.toUpperCase(locale);
                ObjectChecks.checkResult(upperCase, "toUpperCase(...)");
                giftFailedDelivery = GiftFailedDelivery.valueOf(upperCase);
            } catch (Exception e) {
            }
            if (giftFailedDelivery != null) {
                arrayList.add(giftFailedDelivery);
            }
        }
        return arrayList;
    }

    public final String getGiftStatusLabel() {
        return this.giftStatusLabel;
    }

    public final List getMedia() {
        return this.media;
    }

    public final String getMessage() {
        return this.message;
    }

    public final String getRecipientEmail() {
        return this.recipientEmail;
    }

    public final String getRecipientName() {
        return this.recipientName;
    }

    public final String getRecipientPhone() {
        return this.recipientPhone;
    }

    public final int hashCode() {
        // Folds the thirteen fields in equals order, adding each hash (0 for null) and multiplying
        // by 31; uid is dereferenced directly, which the constructor's "" default allows.
        int combined = HashCombiner.combineString(HashCombiner.combineString(HashCombiner.combineString(this.uid.hashCode() * 31, 31, this.recipientName), 31, this.recipientEmail), 31, this.recipientPhone);
        Date date = this.scheduledDeliveryAt;
        int hashCode = (combined + (date == null ? 0 : date.hashCode())) * 31;
        String str = this.recipientTimezone;
        int hashCode2 = (hashCode + (str == null ? 0 : str.hashCode())) * 31;
        String str2 = this.giftStatusLabel;
        int hashCode3 = (hashCode2 + (str2 == null ? 0 : str2.hashCode())) * 31;
        String str3 = this.message;
        int hashCode4 = (hashCode3 + (str3 == null ? 0 : str3.hashCode())) * 31;
        String str4 = this.resendGiftUrl;
        int hashCode5 = (hashCode4 + (str4 == null ? 0 : str4.hashCode())) * 31;
        String str5 = this.updateGiftUrl;
        int hashCode6 = (hashCode5 + (str5 == null ? 0 : str5.hashCode())) * 31;
        GiftThemeDto giftThemeDto = this.theme;
        int hashCode7 = (hashCode6 + (giftThemeDto == null ? 0 : giftThemeDto.hashCode())) * 31;
        List<GiftMediaVideoDto> list = this.media;
        // failedDelivery is dereferenced without the null check media gets, so it must be
        // non-null; the constructor sets it to the empty list. It is added last, without a
        // multiply.
        return this.failedDelivery.hashCode() + ((hashCode7 + (list != null ? list.hashCode() : 0)) * 31);
    }

    public final String getRecipientTimezone() {
        return this.recipientTimezone;
    }

    public final String getResendGiftUrl() {
        return this.resendGiftUrl;
    }

    public final Date getScheduledDeliveryAt() {
        return this.scheduledDeliveryAt;
    }

    public final GiftThemeDto getTheme() {
        return this.theme;
    }

    public final String getUid() {
        return this.uid;
    }

    public final String toString() {
        String str = this.uid;
        String str2 = this.recipientName;
        String str3 = this.recipientEmail;
        String str4 = this.recipientPhone;
        Date date = this.scheduledDeliveryAt;
        String str5 = this.recipientTimezone;
        String str6 = this.giftStatusLabel;
        String str7 = this.message;
        String str8 = this.resendGiftUrl;
        String str9 = this.updateGiftUrl;
        GiftThemeDto giftThemeDto = this.theme;
        List<GiftMediaVideoDto> list = this.media;
        List<String> list2 = this.failedDelivery;
        // Labels and values alternate in field order, matching equals; HashCombiner2.finish is
        // handed the failure list and the closing parenthesis.
        StringBuilder builder = StringUtils3.builderOf("OrderGiftDto(uid=", str, ", recipientName=", str2, ", recipientEmail=");
        ProviderFactory.appendPairs(builder, str3, ", recipientPhone=", str4, ", scheduledDeliveryAt=");
        builder.append(date);
        builder.append(", recipientTimezone=");
        builder.append(str5);
        builder.append(", giftStatusLabel=");
        ProviderFactory.appendPairs(builder, str6, ", message=", str7, ", resendGiftUrl=");
        ProviderFactory.appendPairs(builder, str8, ", updateGiftUrl=", str9, ", theme=");
        builder.append(giftThemeDto);
        builder.append(", media=");
        builder.append(list);
        builder.append(", failedDelivery=");
        return HashCombiner2.finish(builder, list2, ")");
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OrderGiftDto)) {
            return false;
        }
        OrderGiftDto orderGiftDto = (OrderGiftDto) obj;
        // Compares all thirteen fields in hashCode order, stopping at the first mismatch; the raw
        // label and raw channel strings are compared, not the parsed enums.
        if (ObjectChecks.isEqual(this.uid, orderGiftDto.uid) && ObjectChecks.isEqual(this.recipientName, orderGiftDto.recipientName) && ObjectChecks.isEqual(this.recipientEmail, orderGiftDto.recipientEmail) && ObjectChecks.isEqual(this.recipientPhone, orderGiftDto.recipientPhone) && ObjectChecks.isEqual(this.scheduledDeliveryAt, orderGiftDto.scheduledDeliveryAt) && ObjectChecks.isEqual(this.recipientTimezone, orderGiftDto.recipientTimezone) && ObjectChecks.isEqual(this.giftStatusLabel, orderGiftDto.giftStatusLabel) && ObjectChecks.isEqual(this.message, orderGiftDto.message) && ObjectChecks.isEqual(this.resendGiftUrl, orderGiftDto.resendGiftUrl) && ObjectChecks.isEqual(this.updateGiftUrl, orderGiftDto.updateGiftUrl) && ObjectChecks.isEqual(this.theme, orderGiftDto.theme) && ObjectChecks.isEqual(this.media, orderGiftDto.media) && ObjectChecks.isEqual(this.failedDelivery, orderGiftDto.failedDelivery)) {
            return true;
        }
        return false;
    }
}

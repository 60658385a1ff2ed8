/*
 * Holds the editable state of a gift being composed: recipient name, delivery method, message, the
 * chosen theme as uid, title, image URL and a Parcelable form, a scheduled delivery time, two
 * spinner positions and a video media object. Every field starts null and changes only through its
 * own setter, so callers must treat each getter as possibly null until the matching setter has
 * run. equals, hashCode and toString all cover the same eleven fields in the same order, which
 * keeps equal instances hashing alike.
 */
package com.peltenor.flowdata.payment.model;

import android.os.Parcelable;

import com.peltenor.flowcore.common.model.GiftMediaVideoDto;

import kotlin.jvm.internal.Intrinsics;
import org.joda.time.DateTime;
import org.joda.time.base.AbstractInstant;

public final class GiftDescriptorCache {
    private String name;
    private GiftDeliveryMethod deliveryMethod;
    private String message;
    private String themeUid;
    private String themeTitle;
    private String themeImageUrl;
    private Parcelable giftThemeParcelable;
    private DateTime scheduledDeliveryDate;
    private Integer timezoneSpinnerPos;
    private Integer timeSpinnerPos;
    private GiftMediaVideoDto mediaDto;

    /**
     * Each field is set to null explicitly, though Java would already default them. A fresh
     * instance is therefore the all-null state, which equals any other fresh instance and hashes
     * to 0.
     */
    public GiftDescriptorCache() {
        this.name = null;
        this.deliveryMethod = null;
        this.message = null;
        this.themeUid = null;
        this.themeTitle = null;
        this.themeImageUrl = null;
        this.giftThemeParcelable = null;
        this.scheduledDeliveryDate = null;
        this.timezoneSpinnerPos = null;
        this.timeSpinnerPos = null;
        this.mediaDto = null;
    }

    public final DateTime getScheduledDeliveryDate() {
        return this.scheduledDeliveryDate;
    }

    public final GiftMediaVideoDto getMediaDto() {
        return this.mediaDto;
    }

    public final String getMessage() {
        return this.message;
    }

    public final String getName() {
        return this.name;
    }

    public final GiftDeliveryMethod getDeliveryMethod() {
        return this.deliveryMethod;
    }

    public final String getThemeUid() {
        return this.themeUid;
    }

    public final Parcelable getGiftThemeParcelable() {
        return this.giftThemeParcelable;
    }

    public final String getThemeImageUrl() {
        return this.themeImageUrl;
    }

    public final String getThemeTitle() {
        return this.themeTitle;
    }

    /**
     * Boxed Integer, so an unset position (null) stays distinct from position 0.
     */
    public final Integer getTimeSpinnerPos() {
        return this.timeSpinnerPos;
    }

    public final Integer getTimezoneSpinnerPos() {
        return this.timezoneSpinnerPos;
    }

    public final void setDeliveryMethod(GiftDeliveryMethod giftDeliveryMethod) {
        this.deliveryMethod = giftDeliveryMethod;
    }

    public final void setGiftThemeParcelable(Parcelable parcelable) {
        this.giftThemeParcelable = parcelable;
    }

    public final void setMediaDto(GiftMediaVideoDto giftMediaVideoDto) {
        this.mediaDto = giftMediaVideoDto;
    }

    public final void setMessage(String message) {
        this.message = message;
    }

    public final void setName(String name) {
        this.name = name;
    }

    public final void setThemeImageUrl(String themeImageUrl) {
        this.themeImageUrl = themeImageUrl;
    }

    public final void setThemeTitle(String themeTitle) {
        this.themeTitle = themeTitle;
    }

    public final void setThemeUid(String themeUid) {
        this.themeUid = themeUid;
    }

    /**
     * The stored DateTime takes part in equals, where Joda compares both the millisecond instant
     * and the chronology, so one instant in two time zones counts as different.
     */
    public final void setScheduledDeliveryDate(DateTime dateTime) {
        this.scheduledDeliveryDate = dateTime;
    }

    public final void setTimeSpinnerPos(Integer timeSpinnerPos) {
        this.timeSpinnerPos = timeSpinnerPos;
    }

    public final void setTimezoneSpinnerPos(Integer timezoneSpinnerPos) {
        this.timezoneSpinnerPos = timezoneSpinnerPos;
    }

    @Override
    public final String toString() {
        // Nulls print as the text "null", and message and name appear in full.
        return "GiftDescriptorCache(name=" + this.name + ", deliveryMethod=" + this.deliveryMethod + ", message=" + this.message + ", themeUid=" + this.themeUid + ", themeTitle=" + this.themeTitle + ", themeImageUrl=" + this.themeImageUrl + ", giftThemeParcelable=" + this.giftThemeParcelable + ", scheduledDeliveryDate=" + this.scheduledDeliveryDate + ", timezoneSpinnerPos=" + this.timezoneSpinnerPos + ", timeSpinnerPos=" + this.timeSpinnerPos + ", mediaDto=" + this.mediaDto + ")";
    }

    /**
     * The instanceof test also rejects null. After it, fields are compared in declaration order
     * and the first mismatch returns false.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GiftDescriptorCache)) {
            return false;
        }
        GiftDescriptorCache cache = (GiftDescriptorCache) obj;
        // Intrinsics.areEqual treats two nulls as equal; otherwise it calls equals on the left
        // value.
        if (!Intrinsics.areEqual(this.name, cache.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.deliveryMethod, cache.deliveryMethod)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.message, cache.message)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.themeUid, cache.themeUid)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.themeTitle, cache.themeTitle)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.themeImageUrl, cache.themeImageUrl)) {
            return false;
        }
        // Relies on the Parcelable's own equals, which is identity unless its class overrides it.
        if (!Intrinsics.areEqual(this.giftThemeParcelable, cache.giftThemeParcelable)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.scheduledDeliveryDate, cache.scheduledDeliveryDate)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.timezoneSpinnerPos, cache.timezoneSpinnerPos)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.timeSpinnerPos, cache.timeSpinnerPos)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.mediaDto, cache.mediaDto)) {
            return false;
        }
        return true;
    }

    /**
     * Mirrors equals field for field, and each null contributes 0. With every field null the
     * result is 0, because each step multiplies 0 by 31.
     */
    @Override
    public final int hashCode() {
        int hashCode = (this.name == null ? 0 : this.name.hashCode()) * 31;
        hashCode = (hashCode + (this.deliveryMethod == null ? 0 : this.deliveryMethod.hashCode())) * 31;
        hashCode = (hashCode + (this.message == null ? 0 : this.message.hashCode())) * 31;
        hashCode = (hashCode + (this.themeUid == null ? 0 : this.themeUid.hashCode())) * 31;
        hashCode = (hashCode + (this.themeTitle == null ? 0 : this.themeTitle.hashCode())) * 31;
        hashCode = (hashCode + (this.themeImageUrl == null ? 0 : this.themeImageUrl.hashCode())) * 31;
        hashCode = (hashCode + (this.giftThemeParcelable == null ? 0 : this.giftThemeParcelable.hashCode())) * 31;
        // DateTime is a subclass of AbstractInstant, so the wider local type leaves the hashCode
        // call unchanged.
        AbstractInstant scheduledDeliveryDate = this.scheduledDeliveryDate;
        hashCode = (hashCode + (scheduledDeliveryDate == null ? 0 : scheduledDeliveryDate.hashCode())) * 31;
        hashCode = (hashCode + (this.timezoneSpinnerPos == null ? 0 : this.timezoneSpinnerPos.hashCode())) * 31;
        hashCode = (hashCode + (this.timeSpinnerPos == null ? 0 : this.timeSpinnerPos.hashCode())) * 31;
        // The last field is added without a trailing multiply, so 31 is applied ten times in all.
        // If only name is set, the result is name.hashCode() times 31 to the tenth power, wrapping
        // on int overflow.
        return hashCode + (this.mediaDto == null ? 0 : this.mediaDto.hashCode());
    }

}

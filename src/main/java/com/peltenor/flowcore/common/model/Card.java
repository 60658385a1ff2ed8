/*
 * Concrete card that adds an optional Gift link and a whole-day countdown to expiry. It is either
 * built empty or copied field by field from a GiftInnerCard together with its Gift.
 */
package com.peltenor.flowcore.common.model;

import android.content.Context;

import com.peltenor.peltenor.R;

import org.joda.time.DateTime;
import org.joda.time.Period;

public class Card extends AbstractCard {
    private static final int DAYS_PER_WEEK = 7;
    public Gift gift;

    /**
     * Dates are cut to the start of day, so only calendar days count, and weeks are folded into
     * totalDays. Years plus any months or days gives the years_more text; today 2024-01-01 and
     * expiry 2025-03-15 give 1 year, 2 months and 14 days, so the result is years_more with 1.
     * Otherwise a non-zero field chooses, in order, years, months_more (months and days), months,
     * then days. An expiry of today or earlier leaves no positive field and returns the expired
     * text.
     */
    public String expiresInAsString(Context context) {
        if (this.expiry == null) {
            return context.getString(R.string.no_expiry);
        }
        DateTime today = now().withTimeAtStartOfDay();
        DateTime expiryDate = new DateTime(this.expiry).withTimeAtStartOfDay();
        Period period = new Period(today, expiryDate);
        int years = period.getYears();
        int months = period.getMonths();
        int days = period.getDays();
        int weeks = period.getWeeks();
        int totalDays = (weeks * 7) + days;
        // This condition is the negation of years > 0 with leftover months or days, which the else
        // branch handles as years_more.
        if (years <= 0 || (months <= 0 && totalDays <= 0)) {
            if (years > 0) {
                return context.getResources().getQuantityString(R.plurals.wallet_expires_template_years, years, Integer.valueOf(years));
            } else if (months > 0 && totalDays > 0) {
                return context.getResources().getQuantityString(R.plurals.wallet_expires_template_months_more, months, Integer.valueOf(months));
            } else if (months > 0) {
                return context.getResources().getQuantityString(R.plurals.wallet_expires_template_months, months, Integer.valueOf(months));
            } else if (totalDays > 0) {
                return context.getResources().getQuantityString(R.plurals.wallet_expires_template_days, totalDays, Integer.valueOf(totalDays));
            } else {
                return context.getString(R.string.wallet_expired);
            }
        } else {
            return context.getResources().getQuantityString(R.plurals.wallet_expires_template_years_more, years, Integer.valueOf(years));
        }
    }

    public Gift gift() {
        return this.gift;
    }

    /**
     * Leaves every field null, including gift.
     */
    public Card() {
    }

    /**
     * Fields not listed here, such as skuUid, defaultProductCode and defaultProductThemeCode, stay
     * null, so isLayerCard is false for cards built this way.
     */
    public Card(GiftInnerCard giftInnerCard, Gift gift) {
        this.uid = giftInnerCard.uid;
        this.cardLabel = giftInnerCard.cardLabel;
        this.barcodeNumber = giftInnerCard.barcodeNumber;
        this.barcodeLabel = giftInnerCard.barcodeLabel;
        this.onlineNumber = giftInnerCard.onlineNumber;
        this.inStoreNumber = giftInnerCard.inStoreNumber;
        this.pin = giftInnerCard.pin;
        this.cardLogo = giftInnerCard.cardLogo;
        this.cardBarcodeFormat = giftInnerCard.cardBarcodeFormat;
        this.created_at = giftInnerCard.created_at;
        this.updated_at = giftInnerCard.updated_at;
        this.expiry = giftInnerCard.expiry;
        this.balance = giftInnerCard.balance;
        this.balance_updated_at = giftInnerCard.balance_updated_at;
        this.value = giftInnerCard.value;
        this.product_type = giftInnerCard.product_type;
        this.status = giftInnerCard.status;
        this.balanceCurrency = giftInnerCard.balanceCurrency;
        this.valueCurrency = giftInnerCard.valueCurrency;
        this.notes = giftInnerCard.notes;
        this.cardDisplayName = giftInnerCard.cardDisplayName;
        this.originalBalanceCurrency = giftInnerCard.originalBalanceCurrency;
        this.originalBalance = giftInnerCard.originalBalance;
        this.themeImage = giftInnerCard.themeImage;
        this.themeKeyColour = giftInnerCard.themeKeyColour;
        this.themeTextColour = giftInnerCard.themeTextColour;
        this.merchantTerms = giftInnerCard.merchantTerms;
        this.receipt_logo_top = giftInnerCard.receipt_logo_top;
        this.receipt_text = giftInnerCard.receipt_text;
        this.swap_card = giftInnerCard.swap_card;
        this.donation = giftInnerCard.donation;
        this.supports_regift = giftInnerCard.supports_regift;
        this.supports_balance_check = giftInnerCard.supports_balance_check;
        this.redemption_url = giftInnerCard.redemption_url;
        this.balanceCheckURL = giftInnerCard.balanceCheckURL;
        this.balanceCheckUrlAutoComplete = giftInnerCard.balanceCheckUrlAutoComplete;
        this.how_to_use = giftInnerCard.how_to_use;
        this.gift = gift;
        this.defaultSkuId = giftInnerCard.defaultSkuId;
    }
}

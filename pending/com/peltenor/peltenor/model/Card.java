/*
 * Holds card data together with the gift it came from, and turns its expiry into a short phrase
 * for display. expiresInAsString measures the span from today to the expiry day and picks one
 * string resource by the largest unit that is above zero. The two-argument constructor fills a
 * Card from a GiftInnerCard and its Gift.
 */
package com.peltenor.peltenor.model;

import android.content.Context;

import com.peltenor.peltenor.R;

import org.joda.time.DateTime;
import org.joda.time.Period;

public class Card extends AbstractCard {

    private Gift gift;

    public Card() {
    }

    public String expiresInAsString(Context context) {
        if (this.expiry == null) {
            // A card with no expiry date gets a fixed message instead of a countdown.
            return context.getString(R.string.no_expiry);
        } else {
            // Both ends are moved to the start of their day, so the time of day cannot add or drop
            // a partial day.
            Period expiresIn = new Period(
                    now().withTimeAtStartOfDay(),
                    (new DateTime(this.expiry)).withTimeAtStartOfDay()
            );

            int years = expiresIn.getYears();
            int months = expiresIn.getMonths();
            // Period splits the span into years, months, weeks and days. Weeks are folded back
            // into days, so 1 month, 2 weeks and 3 days gives months 1 and days 17.
            int days = expiresIn.getDays() + ((expiresIn.getWeeks()) * DAYS_PER_WEEK);

            // Only the largest unit is shown, and the "_more" templates mark that smaller units
            // remain; 1 year and 5 days uses years_more with 1.
            if (years > 0 && (months > 0 || days > 0)) {
                // Has years, but also months and/or days.
                return context.getResources().getQuantityString(R.plurals.wallet_expires_template_years_more, years, years);
            } else if (years > 0) {
                // Has years, but no months or days.
                return context.getResources().getQuantityString(R.plurals.wallet_expires_template_years, years, years);
            } else if (months > 0 && days > 0) {
                // Has months, but also days.
                return context.getResources().getQuantityString(R.plurals.wallet_expires_template_months_more, months, months);
            } else if (months > 0) {
                // Has months, but no days.
                return context.getResources().getQuantityString(R.plurals.wallet_expires_template_months, months, months);
            } else if (days > 0) {
                // Days only.
                return context.getResources().getQuantityString(R.plurals.wallet_expires_template_days, days, days);
            } else {
                // Expired.
                return context.getString(R.string.wallet_expired);
            }
        }
    }

    public Gift gift() {
        return this.gift;
    }

    /**
     * Copies each listed field from card; reference-typed fields end up shared with card, not
     * cloned.
     */
    public Card(GiftInnerCard card, Gift gift) {
        this.uid = card.uid;
        this.cardLabel = card.cardLabel;
        this.barcodeNumber = card.barcodeNumber;
        this.onlineNumber = card.onlineNumber;
        this.inStoreNumber = card.inStoreNumber;
        this.pin = card.pin;
        this.cardLogo = card.cardLogo;
        this.cardBarcodeFormat = card.cardBarcodeFormat;
        this.created_at = card.created_at;
        this.updated_at = card.updated_at;
        this.expiry = card.expiry;
        this.balance = card.balance;
        this.balance_updated_at = card.balance_updated_at;
        this.value = card.value;
        this.product_type = card.product_type;
        this.status = card.status;
        this.balanceCurrency = card.balanceCurrency;
        this.valueCurrency = card.valueCurrency;
        this.themeImage = card.themeImage;
        this.themeKeyColour = card.themeKeyColour;
        this.themeTextColour = card.themeTextColour;
        this.merchantTerms = card.merchantTerms;
        this.receipt_logo_top = card.receipt_logo_top;
        this.receipt_text = card.receipt_text;
        this.swap_card = card.swap_card;
        this.donation = card.donation;
        this.supports_regift = card.supports_regift;
        this.supports_balance_check = card.supports_balance_check;
        this.redemption_url = card.redemption_url;
        this.balanceCheckURL = card.balanceCheckURL;
        this.how_to_use = card.how_to_use;
        this.gift = gift;
    }

    private static final int DAYS_PER_WEEK = 7;
}

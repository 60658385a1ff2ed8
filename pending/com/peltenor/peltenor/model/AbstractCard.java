/*
 * Holds one stored card's data (numbers, PIN, amounts and currencies, dates, theme colours, status
 * and feature flags) and derives display text and yes/no checks from it for views. Money goes
 * through Formatting with the current locale and the matching currency, dates use the default date
 * format, and theme colours are parsed with fixed fallbacks. Status strings drive isValid and the
 * mark methods, and update copies in a fresh balance. Time checks go through nowAsDate, so a
 * subclass overriding it changes both balanceRecentlyUpdated and the "ago" text.
 */
package com.peltenor.peltenor.model;

import android.content.Context;
import android.graphics.Color;

import app.util.Formatting;

import com.peltenor.peltenor.R;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.Currency;
import java.util.Date;
import java.util.Locale;

import org.joda.time.DateTime;
import org.joda.time.Period;
import org.joda.time.PeriodType;

import t0.h.b.d0.b;

/**
 * All fields are public and may be null; the Boolean flags are read through Boolean.TRUE.equals,
 * so a null flag counts as false.
 */
public abstract class AbstractCard extends AbstractPeltenorModel {

    public String uid;

    @b("card_label")
    public String cardLabel;

    @b("barcode_number")
    public String barcodeNumber;

    @b("online_number")
    public String onlineNumber;

    @b("instore_number")
    public String inStoreNumber;

    public String pin;

    @b("card_logo")
    public String cardLogo;

    @b("card_barcode_format")
    public CardBarcodeFormat cardBarcodeFormat;

    public Date created_at;

    public Date updated_at;

    public Date expiry;

    public BigDecimal balance;

    public Date balance_updated_at;

    @b("value")
    public BigDecimal value;

    public SKUProductType product_type;

    public String status;

    @b("value_currency")
    public Currency valueCurrency;

    @b("balance_currency")
    public Currency balanceCurrency;

    @b("theme_image")
    public String themeImage;

    @b("theme_key_colour")
    public String themeKeyColour;

    @b("theme_text_colour")
    public String themeTextColour;

    @b("merchant_terms")
    public String merchantTerms;

    public String receipt_logo_top;

    public String receipt_text;

    public Boolean swap_card;

    public Boolean donation;

    public Boolean supports_regift;

    public Boolean supports_balance_check;

    public String redemption_url;

    @b("balance_check_url")
    public String balanceCheckURL;

    public String how_to_use;

    @b("pin_field_name")
    public String pinFieldName;

    //region VIEW HELPER METHODS

    public DateTime now() {
        // Goes through nowAsDate so both time helpers see the same clock source.
        return new DateTime(nowAsDate());
    }

    /**
     * Each call makes a new Date at the current time, so two helpers called in turn may see
     * slightly different instants.
     */
    public Date nowAsDate() {
        return new Date();
    }

    /**
     * Balance was updated recently if it was updated in the last 15 minutes.
     */
    public boolean balanceRecentlyUpdated() {
        // The window is 60 * 1000 * 15 = 900,000 ms and the test is strict, so a balance exactly
        // 15 minutes old is not recent; a timestamp in the future gives a negative gap and counts
        // as recent.
        return this.balance_updated_at != null
                && nowAsDate().getTime() - this.balance_updated_at.getTime() < (60 * 1000 * 15);
    }

    public String balanceUpdatedAtHumanTimeSince(String prefix) {
        // A non-blank prefix gets one trailing space, so "Updated" gives "Updated 3 days ago".
        String historicPrefix = (prefix == null ? "" : prefix.trim());

        if (historicPrefix.length() != 0) {
            historicPrefix = historicPrefix + " ";
        }

        // This check comes after the prefix is built, but "No data" is returned without the
        // prefix.
        if (this.balance_updated_at == null) {
            return "No data";
        }
        DateTime now = now();
        DateTime then = new DateTime(this.balance_updated_at);

        // With years removed, a gap of 1 year 2 months reads "14 months ago".
        Period period = new Period(then, now, PeriodType.yearMonthDayTime().withYearsRemoved());
        // Each unit is used when it is at least 1; years and weeks are folded into months and days,
        // so 90 seconds reads "1 minutes ago".
        if (period.getMonths() > 0) {
            return String.format(Locale.ENGLISH, "%s%d months ago", historicPrefix, period.getMonths());
        } else if (period.getDays() > 0) {
            return String.format(Locale.ENGLISH, "%s%d days ago", historicPrefix, period.getDays());
        } else if (period.getHours() > 0) {
            return String.format(Locale.ENGLISH, "%s%d hours ago", historicPrefix, period.getHours());
        } else if (period.getMinutes() > 0) {
            return String.format(Locale.ENGLISH, "%s%d minutes ago", historicPrefix, period.getMinutes());
        } else if (period.getSeconds() > 5) {
            return String.format(Locale.ENGLISH, "%s%d seconds ago", historicPrefix, period.getSeconds());
        } else {
            // Reached for gaps of 5 seconds or less, and also when balance_updated_at is in the
            // future, since every field is then zero or negative.
            return String.format(Locale.ENGLISH, "%sjust now", historicPrefix);
        }
    }

    public String getBarcodeNumber() {
        return barcodeNumber;
    }

    public String getCreationDate() {
        // Uses the device default locale and format; null when no creation date.
        return created_at == null ? null : SimpleDateFormat.getDateInstance().format(created_at);
    }

    public String getCurrentBalance() {
        // Pairs the balance with balanceCurrency, not valueCurrency, since the two amounts may
        // differ in currency.
        return Formatting.formatMoney(this.balance, Formatting.currentLocale(), this.balanceCurrency);
    }

    public String getExpiryDate(Context context) {
        // The Context is used only to read the no_expiry string resource when there is no expiry
        // date.
        return expiry == null ? context.getString(R.string.no_expiry)
                : SimpleDateFormat.getDateInstance().format(expiry);
    }

    public String getInStoreNumber() {
        return inStoreNumber;
    }


    public String getOnlineNumber() {
        return onlineNumber;
    }

    public int getThemeKeyColour() {
        // Values without "#" get one prepended; a bad or null value gives the fallback.
        if (this.themeKeyColour == null || !this.themeKeyColour.startsWith("#")) {
            try {
                // A value such as "ff0000" becomes "#ff0000"; a null value becomes "#null", which
                // Color.parseColor rejects, so the fallback is returned.
                return Color.parseColor("#" + this.themeKeyColour);
            } catch (Exception ignore) {
                return Color.parseColor("#E30B17");
            }
        } else {
            try {
                return Color.parseColor(this.themeKeyColour);
            } catch (Exception ignore) {
                // Fallback is used for any value that cannot be parsed.
                return Color.parseColor("#E30B17");
            }
        }
    }

    public int getThemeTextColour() {
        // Follows the same rules as getThemeKeyColour, but the fallback is white.
        if (this.themeTextColour == null || !this.themeTextColour.startsWith("#")) {
            try {
                return Color.parseColor("#" + this.themeTextColour);
            } catch (Exception ignore) {
                return Color.parseColor("#ffffff");
            }
        } else {
            try {
                return Color.parseColor(this.themeTextColour);
            } catch (Exception ignore) {
                return Color.parseColor("#ffffff");
            }
        }
    }

    public String getValue() {
        // Formats the face value with valueCurrency, kept apart from the current balance.
        return Formatting.formatMoney(this.value, Formatting.currentLocale(), this.valueCurrency);
    }

    public boolean hasBalanceCheckURL() {
        return !nullOrEmpty(this.balanceCheckURL);
    }

    public boolean hasHowToUse() {
        return !nullOrEmpty(this.how_to_use);
    }

    public boolean hasInStoreNumber() {
        // Goes through the getter, so a subclass overriding getInStoreNumber also changes this
        // check.
        return !nullOrEmpty(getInStoreNumber());
    }

    public boolean hasOnlineNumber() {
        return !nullOrEmpty(getOnlineNumber());
    }

    public boolean hasPIN() {
        // Reads through pin(), so an override of pin() changes both the PIN and this check.
        return !nullOrEmpty(pin());
    }

    public boolean hasRedemptionURL() {
        return !nullOrEmpty(this.redemption_url);
    }

    public boolean hasTermsAndConditions() {
        return !nullOrEmpty(this.merchantTerms);
    }

    private boolean nullOrEmpty(String str) {
        // Blank strings count as empty, so "   " has no PIN or URL.
        return str == null || str.trim().isEmpty();
    }

    public boolean isDonationCard() {
        return Boolean.TRUE.equals(this.donation);
    }

    public boolean isPDF417() {
        // Comparing from the constant side makes a null format give false.
        return CardBarcodeFormat.PDF417.equals(this.cardBarcodeFormat);
    }

    public boolean isSwapCard() {
        return Boolean.TRUE.equals(this.swap_card);
    }

    public boolean isValid() {
        // Only the exact lowercase string "valid" passes; after markAsArchived or markAsGifted
        // this returns false.
        return "valid".equals(this.status);
    }

    public void markAsArchived() {
        // Changes only the local status field.
        this.status = "archived";
    }

    public void markAsGifted() {
        this.status = "gifted";
    }

    public String pin() {
        return pin;
    }

    public boolean supportsBalanceCheck() {
        return Boolean.TRUE.equals(this.supports_balance_check);
    }

    public boolean supportsBarcode() {
        // All three must hold: a PDF417 card whose barcode number is "  " still gives false.
        return this.cardBarcodeFormat != null
                && !CardBarcodeFormat.NONE.equals(this.cardBarcodeFormat)
                && !nullOrEmpty(getBarcodeNumber());
    }

    public boolean supportsCopyToClipboard() {
        // Reads onlineNumber directly rather than through getOnlineNumber; swap and donation cards
        // are excluded even when they have an online number.
        return !nullOrEmpty(this.onlineNumber) && !this.isSwapCard() && !this.isDonationCard();
    }

    public boolean supportsReceipt() {
        return !nullOrEmpty(this.receipt_text);
    }

    public boolean supportsRegift() {
        return Boolean.TRUE.equals(this.supports_regift);
    }

    public boolean areAllCardNumbersTheSame() {
        // All three numbers must be equal and the in-store and online numbers non-null; a null
        // barcode number makes this false.
        return getInStoreNumber() != null
                && getOnlineNumber() != null
                && getInStoreNumber().equals(getOnlineNumber())
                && getOnlineNumber().equals(getBarcodeNumber());
    }

    public void update(CardBalance updatedBalance) {
        // Only balance and its timestamp change; other fields stay as they were.
        this.balance = updatedBalance.balance;
        // A null updatedBalance throws NullPointerException on the line above, before either field
        // changes; the new timestamp is what balanceRecentlyUpdated and the "ago" text then read.
        this.balance_updated_at = updatedBalance.balance_updated_at;
    }
    //endregion
}

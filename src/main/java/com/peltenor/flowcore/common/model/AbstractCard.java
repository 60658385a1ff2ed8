/*
 * Base model for a stored card, filled from JSON through Gson field names, plus helpers that turn
 * raw fields into display text, colours and yes/no capability checks. Blank strings count as
 * missing throughout, and nullable Boolean flags count as false unless they are exactly TRUE.
 * Time-based helpers all read the clock through nowAsDate, so overriding it shifts every time
 * comparison at once. Balance fields can be replaced later through update.
 */
package com.peltenor.flowcore.common.model;

import android.content.Context;

import com.peltenor.flowcore.settings.wallet.data.CheckBalanceAutoCompleteDto;
import com.peltenor.flowcore.utils.BigDecimalUtilsKt;
import com.peltenor.flowcore.utils.ColourUtilsKt;
import com.peltenor.flowcore.utils.LocaleUtilsKt;
import com.peltenor.peltenor.R;

import java.math.BigDecimal;
import java.text.DateFormat;
import java.util.Currency;
import java.util.Date;
import java.util.Locale;

import com.google.gson.annotations.SerializedName;

import org.joda.time.DateTime;
import org.joda.time.Period;
import org.joda.time.PeriodType;

public abstract class AbstractCard extends AbstractPeltenorModel {
    /**
     * Gson reads JSON keys from SerializedName where present and from the field name otherwise, so
     * snake_case fields such as created_at match their keys as written.
     */
    @SerializedName("balance_check_url_autocomplete")
    public CheckBalanceAutoCompleteDto balanceCheckUrlAutoComplete;
    @SerializedName("balance_currency")
    public Currency balanceCurrency;
    @SerializedName("barcode_label")
    public String barcodeLabel;
    @SerializedName("barcode_number")
    public String barcodeNumber;
    @SerializedName("card_barcode_format")
    public CardBarcodeFormat cardBarcodeFormat;
    @SerializedName("sku_display_name")
    public String cardDisplayName;
    @SerializedName("card_label")
    public String cardLabel;
    @SerializedName("card_logo")
    public String cardLogo;
    public Date created_at;
    @SerializedName("default_product_code")
    public String defaultProductCode;
    @SerializedName("default_product_theme_code")
    public String defaultProductThemeCode;
    @SerializedName("default_sku_uid")
    public String defaultSkuId;
    public Boolean donation;
    public Date expiry;
    public String how_to_use;
    @SerializedName("instore_number")
    public String inStoreNumber;
    /**
     * isLayerCard does not read this flag; it derives layer status from the default product and
     * theme codes instead.
     */
    @Deprecated
    @SerializedName("is_layer")
    public Boolean isLayer;
    @SerializedName("merchant_terms")
    public String merchantTerms;
    @SerializedName("notes")
    public String notes;
    @SerializedName("online_number")
    public String onlineNumber;
    @SerializedName("original_balance_currency")
    public Currency originalBalanceCurrency;
    public String pin;
    public com.peltenor.flowdata.card.model.SKUProductType product_type;
    public String receipt_logo_top;
    public String receipt_text;
    public String redemption_url;
    @SerializedName("sku_uid")
    public String skuUid;
    public String status;
    @SerializedName("subtype")
    public Subtype subtype;
    public Boolean supports_balance_check;
    public Boolean supports_regift;
    public Boolean swap_card;
    @SerializedName("theme_key_colour")
    public String themeKeyColour;
    @SerializedName("theme_text_colour")
    public String themeTextColour;
    public String uid;
    public Date updated_at;
    @SerializedName("value_currency")
    public Currency valueCurrency;
    public BigDecimal balance;
    public Date balance_updated_at;
    @SerializedName("theme_image")
    public String themeImage;
    @SerializedName("pin_field_name")
    public String pinFieldName;
    @SerializedName("balance_check_url")
    public String balanceCheckURL;
    @SerializedName("original_balance")
    public BigDecimal originalBalance;
    @SerializedName("value")
    public BigDecimal value;

    /**
     * Whitespace-only strings count as empty, so "  " behaves like null in every has/supports
     * check below.
     */
    private boolean nullOrEmpty(String string) {
        return string == null || string.trim().isEmpty();
    }

    public boolean balanceRecentlyUpdated() {
        // 300000 ms is five minutes; a balance updated 4 minutes ago returns true, one updated 6
        // minutes ago returns false, and a null timestamp returns false.
        return this.balance_updated_at != null && nowAsDate().getTime() - this.balance_updated_at.getTime() < 300000;
    }

    /**
     * Picks the largest Period field above its threshold, e.g. 3 days 4 hours gives "3 days ago",
     * and 1 day 2 hours gives "1 days ago". Years and weeks are folded into months and days.
     */
    public String balanceUpdatedAtHumanTimeSince(String prefix) {
        // The prefix is trimmed and gets exactly one trailing space only if something is left, so
        // null or "  " adds nothing and " Updated " becomes "Updated ".
        if (prefix == null) {
            prefix = "";
        } else {
            prefix = prefix.trim();
        }
        if (prefix.length() != 0) {
            prefix = prefix + " ";
        }
        if (this.balance_updated_at == null) {
            return "No data";
        }
        DateTime currentTime = now();
        Period between = new Period(new DateTime(this.balance_updated_at), currentTime, PeriodType.yearMonthDayTime().withYearsRemoved());
        if (between.getMonths() > 0) {
            return String.format(Locale.ENGLISH, "%s%d months ago", prefix, Integer.valueOf(between.getMonths()));
        }
        if (between.getDays() > 0) {
            return String.format(Locale.ENGLISH, "%s%d days ago", prefix, Integer.valueOf(between.getDays()));
        }
        if (between.getHours() > 0) {
            return String.format(Locale.ENGLISH, "%s%d hours ago", prefix, Integer.valueOf(between.getHours()));
        }
        if (between.getMinutes() > 0) {
            return String.format(Locale.ENGLISH, "%s%d minutes ago", prefix, Integer.valueOf(between.getMinutes()));
        }
        // Anything under 6 seconds, and any timestamp in the future (negative fields), falls
        // through to "just now"; for example, 45 seconds gives "45 seconds ago".
        if (between.getSeconds() > 5) {
            return String.format(Locale.ENGLISH, "%s%d seconds ago", prefix, Integer.valueOf(between.getSeconds()));
        }
        return String.format(Locale.ENGLISH, "%sjust now", prefix);
    }

    public String getCurrentBalance() {
        BigDecimal bigDecimal = this.balance;
        // A missing balance is shown as zero in the balance currency rather than left blank.
        if (bigDecimal == null) {
            bigDecimal = BigDecimal.ZERO;
        }
        return BigDecimalUtilsKt.toCurrency(bigDecimal, LocaleUtilsKt.getCurrentLocale(), this.balanceCurrency);
    }

    public String getExpiryDate(Context context) {
        if (this.expiry == null) {
            return context.getString(R.string.no_expiry);
        }
        // Uses the default date style and locale of the device.
        return DateFormat.getDateInstance().format(this.expiry);
    }

    public String getOriginalValue() {
        return BigDecimalUtilsKt.toCurrency(this.originalBalance, LocaleUtilsKt.getCurrentLocale(), this.originalBalanceCurrency);
    }

    public int getThemeKeyColour() {
        // The same literal is used when the field is null and is also passed as toColor's second
        // argument; the text colour below follows the same pattern.
        return ColourUtilsKt.toColor(this.themeKeyColour == null ? "#E30B17" : this.themeKeyColour, "#E30B17");
    }

    public int getThemeTextColour() {
        return ColourUtilsKt.toColor(this.themeTextColour == null ? "#ffffff" : this.themeTextColour, "#ffffff");
    }

    public String getValue() {
        return BigDecimalUtilsKt.toCurrency(this.value, LocaleUtilsKt.getCurrentLocale(), this.valueCurrency);
    }

    public boolean hasBalanceCheckURL() {
        return !nullOrEmpty(this.balanceCheckURL);
    }

    public boolean hasHowToUse() {
        return !nullOrEmpty(this.how_to_use);
    }

    /**
     * Goes through the getter, as hasPIN and supportsBarcode do, so an override of the getter
     * changes the result.
     */
    public boolean hasInStoreNumber() {
        return !nullOrEmpty(getInStoreNumber());
    }

    public boolean hasOnlineNumber() {
        return !nullOrEmpty(getOnlineNumber());
    }

    public boolean hasPIN() {
        return !nullOrEmpty(pin());
    }

    public boolean hasRedemptionURL() {
        return !nullOrEmpty(this.redemption_url);
    }

    public boolean hasTermsAndConditions() {
        return !nullOrEmpty(this.merchantTerms);
    }

    public boolean isDonationCard() {
        // Boolean.TRUE.equals treats a null flag as false; isSwapCard, supportsBalanceCheck and
        // supportsRegift work the same way.
        return Boolean.TRUE.equals(this.donation);
    }

    public Boolean isLayerCard() {
        // True only when both the default product code and the default theme code are non-blank.
        return Boolean.valueOf(!nullOrEmpty(this.defaultProductCode) && !nullOrEmpty(this.defaultProductThemeCode));
    }

    public boolean isPDF417() {
        return CardBarcodeFormat.PDF417.equals(this.cardBarcodeFormat);
    }

    public boolean isSwapCard() {
        return Boolean.TRUE.equals(this.swap_card);
    }

    public boolean isValid() {
        // Only the exact lowercase status "valid" counts; after markAsArchived or markAsGifted
        // this returns false.
        return "valid".equals(this.status);
    }

    public DateTime now() {
        return new DateTime(nowAsDate());
    }

    /**
     * balanceRecentlyUpdated, balanceUpdatedAtHumanTimeSince and now all get the current time from
     * here.
     */
    public Date nowAsDate() {
        return new Date();
    }

    public boolean supportsBalanceCheck() {
        return Boolean.TRUE.equals(this.supports_balance_check);
    }

    public boolean supportsBarcode() {
        return this.cardBarcodeFormat != null && !CardBarcodeFormat.NONE.equals(this.cardBarcodeFormat) && !nullOrEmpty(getBarcodeNumber());
    }

    public boolean supportsCopyToClipboard() {
        // Reads onlineNumber directly rather than through getOnlineNumber, and excludes swap and
        // donation cards even when a number is present.
        return !nullOrEmpty(this.onlineNumber) && !isSwapCard() && !isDonationCard();
    }

    public boolean supportsReceipt() {
        return !nullOrEmpty(this.receipt_text);
    }

    public boolean supportsRegift() {
        return Boolean.TRUE.equals(this.supports_regift);
    }

    /**
     * Overwrites both balance and its timestamp together, so the time-since text reflects the new
     * balance; a null argument throws.
     */
    public void update(CardBalance cardBalance) {
        this.balance = cardBalance.balance;
        this.balance_updated_at = cardBalance.balance_updated_at;
    }

    public String getBarcodeNumber() {
        return this.barcodeNumber;
    }

    public String getInStoreNumber() {
        return this.inStoreNumber;
    }

    public String getOnlineNumber() {
        return this.onlineNumber;
    }

    public void markAsArchived() {
        this.status = "archived";
    }

    public void markAsGifted() {
        this.status = "gifted";
    }

    public String pin() {
        return this.pin;
    }
}

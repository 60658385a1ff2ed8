/*
 * Holds one card record that Gson fills from JSON through the @SerializedName keys, and passes it
 * between Android components as a Parcelable. Every constructor call shown ends in the full
 * constructor, which rejects null for the required fields. The mask constructor fills in defaults
 * first, Creator rebuilds an object from a Parcel, and copyWithNumbers swaps a few values into a
 * new copy. writeToParcel and Creator.createFromParcel share one positional layout, so the write
 * order and the read order must change together. equals, hashCode and toString each cover every
 * field, so a new field has to be added to all of them and to both parcel paths.
 */
package com.peltenor.flowdata.card.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.peltenor.flowcore.common.model.Subtype;
import com.peltenor.flowdata.common.model.BalanceCheckUrlAutoCompleteDto;
import com.peltenor.flowdata.common.model.BarcodeFormatDto;
import com.peltenor.flowdata.common.model.SKUProductTypeDto;
import com.peltenor.flowdata.gift.model.GiftDto;

import java.math.BigDecimal;
import java.util.Currency;
import java.util.Date;

import kotlin.jvm.internal.Intrinsics;
import app.sdk.HashCombiner;
import com.google.gson.annotations.SerializedName;
import app.sdk.ParcelWriter;
import app.sdk.ToStringAppender;
import app.sdk.ToStringFinisher;

/**
 * Because the class is final, no subclass can break the instanceof test in equals or add state
 * that hashCode and the parcel layout would ignore.
 */
public final class CardDto implements Parcelable {
    /**
     * Android finds the rebuild factory through a public static field named exactly CREATOR, so
     * its name and modifiers cannot change.
     */
    public static final Parcelable.Creator<CardDto> CREATOR = new Creator();
    /**
     * Each key string is the JSON property Gson maps onto the field below it. Renaming the Java
     * field leaves the mapping alone, but editing a key string changes which property fills the
     * field. uid is one of the fields the full constructor requires to be non-null.
     */
    @SerializedName("uid")
    private final String uid;
    @SerializedName("product_type")
    private final SKUProductTypeDto productType;
    @SerializedName("card_label")
    private final String cardLabel;
    @SerializedName("barcode_number")
    private final String barcodeNumber;
    @SerializedName("barcode_label")
    private final String barcodeLabel;
    @SerializedName("instore_number")
    private final String instoreNumber;
    @SerializedName("online_number")
    private final String onlineNumber;
    @SerializedName("pin_field_name")
    private final String pinFieldName;
    @SerializedName("pin")
    private final String pin;
    @SerializedName("card_logo")
    private final String cardLogo;
    @SerializedName("card_barcode_format")
    private final BarcodeFormatDto cardBarcodeFormat;
    @SerializedName("theme_uid")
    private final String themeUid;
    @SerializedName("theme_image")
    private final String themeImage;
    @SerializedName("theme_key_colour")
    private final String themeKeyColour;
    @SerializedName("theme_text_colour")
    private final String themeTextColour;
    /**
     * value is required non-null, while balance and originalBalance below may be null. hashCode
     * hashes value directly and guards the other two.
     */
    @SerializedName("value")
    private final BigDecimal value;
    @SerializedName("balance")
    private final BigDecimal balance;
    @SerializedName("original_balance")
    private final BigDecimal originalBalance;
    /**
     * valueCurrency and balanceCurrency are required non-null; originalBalanceCurrency is the only
     * currency field that may be null.
     */
    @SerializedName("value_currency")
    private final Currency valueCurrency;
    @SerializedName("original_balance_currency")
    private final Currency originalBalanceCurrency;
    @SerializedName("balance_currency")
    private final Currency balanceCurrency;
    /**
     * The boxed Booleans (donation, isSwapCard, supportsRegift, supportsBalanceCheck) have a third
     * state, null. That is why each one takes a presence int plus a value int in the parcel, while
     * a primitive boolean such as isExpired takes a single int.
     */
    @SerializedName("donation")
    private final Boolean donation;
    @SerializedName("is_expired")
    private final boolean isExpired;
    @SerializedName("is_swap_card")
    private final Boolean isSwapCard;
    @SerializedName("supports_regift")
    private final Boolean supportsRegift;
    @SerializedName("supports_balance_check")
    private final Boolean supportsBalanceCheck;
    @SerializedName("supports_apple_wallet_export")
    private final boolean supportsAppleWalletExport;
    @SerializedName("expiry")
    private final Date expiry;
    /**
     * createdAt and updatedAt are required non-null; expiry and balanceUpdatedAt may be null.
     */
    @SerializedName("created_at")
    private final Date createdAt;
    @SerializedName("updated_at")
    private final Date updatedAt;
    @SerializedName("balance_updated_at")
    private final Date balanceUpdatedAt;
    /**
     * status is required non-null by the full constructor. The mask constructor sets it to "" when
     * bit 0x80000000 of the first mask is set.
     */
    @SerializedName("status")
    private String status;
    @SerializedName("redemption_url")
    private final String redemptionUrl;
    @SerializedName("balance_check_url")
    private final String balanceCheckUrl;
    @SerializedName("balance_check_url_autocomplete")
    private final BalanceCheckUrlAutoCompleteDto balanceCheckUrlAutoComplete;
    @SerializedName("receipt_text")
    private final String receiptText;
    @SerializedName("receipt_logo_top")
    private final String receiptLogoTop;
    @SerializedName("how_to_use")
    private final String howToUse;
    @SerializedName("gift")
    private final GiftDto gift;
    @SerializedName("merchant_terms")
    private final String merchantTerms;
    @SerializedName("notes")
    private final String notes;
    @SerializedName("sku_uid")
    private final String skuUid;
    @SerializedName("sku_display_name")
    private final String skuDisplayName;
    @SerializedName("default_product_code")
    private final String defaultProductCode;
    @SerializedName("default_product_theme_code")
    private final String defaultProductThemeCode;
    @SerializedName("supports_transaction_history")
    private final boolean supportsTransactionHistory;
    @SerializedName("is_scheme_card")
    private final boolean isSchemeCard;
    /**
     * subtype, defaultSkuId, isNumberExternal and pdfUrl are the four fields the mask constructor
     * does not take from its arguments; it passes null, null, false and null for them.
     */
    @SerializedName("subtype")
    private final Subtype subtype;
    @SerializedName("default_sku_uid")
    private final String defaultSkuId;
    @SerializedName("is_number_external")
    private final boolean isNumberExternal;
    @SerializedName("pdf_url")
    private final String pdfUrl;

    /**
     * A Parcel carries no field names, so this factory relies purely on position. It must read
     * values in the same order, and with the same flag ints, that writeToParcel writes.
     */
    public static final class Creator implements Parcelable.Creator<CardDto> {
        public final CardDto createFromParcel(Parcel parcel) {
            // Java evaluates constructor arguments left to right, so the reads in this one call
            // happen in parameter order. Each "readInt() == 0 ? null :" consumes a presence flag
            // first and reads the value only when the flag is nonzero. For donation, a parcel
            // holding 0 yields null and nothing more is read, while 1 then 0 yields Boolean.FALSE.
            // Enums come back through valueOf on the written name, which throws
            // IllegalArgumentException for an unknown name. Nested DTOs are rebuilt by their own
            // CREATOR at this exact position.
            CardDto cardDto = new CardDto(parcel.readString(), parcel.readInt() == 0 ? null : SKUProductTypeDto.valueOf(parcel.readString()), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readInt() == 0 ? null : BarcodeFormatDto.valueOf(parcel.readString()), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), (BigDecimal) parcel.readSerializable(), (BigDecimal) parcel.readSerializable(), (BigDecimal) parcel.readSerializable(), (Currency) parcel.readSerializable(), (Currency) parcel.readSerializable(), (Currency) parcel.readSerializable(), parcel.readInt() == 0 ? null : Boolean.valueOf(parcel.readInt() != 0), parcel.readInt() != 0, parcel.readInt() == 0 ? null : Boolean.valueOf(parcel.readInt() != 0), parcel.readInt() == 0 ? null : Boolean.valueOf(parcel.readInt() != 0), parcel.readInt() == 0 ? null : Boolean.valueOf(parcel.readInt() != 0), parcel.readInt() != 0, (Date) parcel.readSerializable(), (Date) parcel.readSerializable(), (Date) parcel.readSerializable(), (Date) parcel.readSerializable(), parcel.readString(), parcel.readString(), parcel.readString(), (BalanceCheckUrlAutoCompleteDto) (parcel.readInt() == 0 ? null : BalanceCheckUrlAutoCompleteDto.CREATOR.createFromParcel(parcel)), parcel.readString(), parcel.readString(), parcel.readString(), (GiftDto) (parcel.readInt() == 0 ? null : GiftDto.CREATOR.createFromParcel(parcel)), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readInt() != 0, parcel.readInt() != 0, parcel.readInt() == 0 ? null : Subtype.valueOf(parcel.readString()), parcel.readString(), parcel.readInt() != 0, parcel.readString());
            return cardDto;
        }

        /**
         * Returns an array of length i with every slot null; the Parcel fills it when it reads
         * typed arrays.
         */
        public final CardDto[] newArray(int i) {
            return new CardDto[i];
        }
    }

    // Each set bit in the two masks replaces the matching parameter with its default value.
    public CardDto(String uid, SKUProductTypeDto productType, String cardLabel, String barcodeNumber, String barcodeLabel, String instoreNumber, String onlineNumber, String pinFieldName, String pin, String cardLogo, BarcodeFormatDto cardBarcodeFormat, String themeUid, String themeImage, String themeKeyColour, String themeTextColour, BigDecimal value, BigDecimal balance, BigDecimal originalBalance, Currency valueCurrency, Currency originalBalanceCurrency, Currency balanceCurrency, Boolean donation, boolean isExpired, Boolean isSwapCard, Boolean supportsRegift, Boolean supportsBalanceCheck, boolean supportsAppleWalletExport, Date expiry, Date createdAt, Date updatedAt, Date balanceUpdatedAt, String status, String redemptionUrl, String balanceCheckUrl, BalanceCheckUrlAutoCompleteDto balanceCheckUrlAutoComplete, String receiptText, String receiptLogoTop, String howToUse, GiftDto gift, String merchantTerms, String notes, String skuUid, String skuDisplayName, String defaultProductCode, String defaultProductThemeCode, boolean supportsTransactionHistory, boolean isSchemeCard, int defaultsMask, int defaultsMask2) {
        // Bits of defaultsMask follow parameter order from uid (1) to status (0x80000000); bits of
        // defaultsMask2 run from redemptionUrl (1) to isSchemeCard (0x4000). Defaults are "" for
        // the required strings and pinFieldName, zero for amounts, the AUD Currency for
        // currencies, false for flags, and new Date() for createdAt and updatedAt. Every other
        // field defaults to null. With defaultsMask 0x8001 and defaultsMask2 0, uid becomes "" and
        // value becomes zero. A clear bit passes its argument through unchanged, so a null for a
        // required field still fails the null checks.
        this((defaultsMask & 1) != 0 ? "" : uid, (defaultsMask & 2) != 0 ? null : productType, (defaultsMask & 4) != 0 ? "" : cardLabel, (defaultsMask & 8) != 0 ? null : barcodeNumber,
                (defaultsMask & 0x10) != 0 ? null : barcodeLabel, (defaultsMask & 0x20) != 0 ? null : instoreNumber, (defaultsMask & 0x40) != 0 ? null : onlineNumber,
                (defaultsMask & 0x80) != 0 ? "" : pinFieldName, (defaultsMask & 0x100) != 0 ? null : pin, (defaultsMask & 0x200) != 0 ? "" : cardLogo,
                (defaultsMask & 0x400) != 0 ? null : cardBarcodeFormat, (defaultsMask & 0x800) != 0 ? "" : themeUid, (defaultsMask & 0x1000) != 0 ? "" : themeImage,
                (defaultsMask & 0x2000) != 0 ? "" : themeKeyColour, (defaultsMask & 0x4000) != 0 ? "" : themeTextColour,
                (0x8000 & defaultsMask) != 0 ? new BigDecimal("0") : value, (0x10000 & defaultsMask) != 0 ? new BigDecimal("0") : balance,
                (0x20000 & defaultsMask) != 0 ? new BigDecimal("0") : originalBalance,
                (0x40000 & defaultsMask) != 0 ? Currency.getInstance("AUD") : valueCurrency,
                (0x80000 & defaultsMask) != 0 ? Currency.getInstance("AUD") : originalBalanceCurrency,
                (0x100000 & defaultsMask) != 0 ? Currency.getInstance("AUD") : balanceCurrency, (0x200000 & defaultsMask) != 0 ? Boolean.FALSE : donation,
                (0x400000 & defaultsMask) != 0 ? false : isExpired, (0x800000 & defaultsMask) != 0 ? Boolean.FALSE : isSwapCard,
                (0x1000000 & defaultsMask) != 0 ? Boolean.FALSE : supportsRegift, (0x2000000 & defaultsMask) != 0 ? Boolean.FALSE : supportsBalanceCheck,
                (0x4000000 & defaultsMask) != 0 ? false : supportsAppleWalletExport, (0x8000000 & defaultsMask) != 0 ? null : expiry,
                (0x10000000 & defaultsMask) != 0 ? new Date() : createdAt, (0x20000000 & defaultsMask) != 0 ? new Date() : updatedAt,
                (0x40000000 & defaultsMask) != 0 ? null : balanceUpdatedAt, (defaultsMask & 0x80000000) != 0 ? "" : status, (defaultsMask2 & 1) != 0 ? null : redemptionUrl,
                (defaultsMask2 & 2) != 0 ? null : balanceCheckUrl, (defaultsMask2 & 4) != 0 ? null : balanceCheckUrlAutoComplete, (defaultsMask2 & 8) != 0 ? null : receiptText,
                (defaultsMask2 & 0x10) != 0 ? null : receiptLogoTop, (defaultsMask2 & 0x20) != 0 ? null : howToUse, (defaultsMask2 & 0x40) != 0 ? null : gift,
                (defaultsMask2 & 0x80) != 0 ? null : merchantTerms, (defaultsMask2 & 0x100) != 0 ? "" : notes, (defaultsMask2 & 0x200) != 0 ? "" : skuUid,
                (defaultsMask2 & 0x400) != 0 ? null : skuDisplayName, (defaultsMask2 & 0x800) != 0 ? null : defaultProductCode, (defaultsMask2 & 0x1000) != 0 ? null : defaultProductThemeCode,
                (defaultsMask2 & 0x2000) != 0 ? false : supportsTransactionHistory, (defaultsMask2 & 0x4000) != 0 ? false : isSchemeCard, null, null, false, null);
    }

    /**
     * Every construction path shown (the mask constructor, Creator.createFromParcel and
     * copyWithNumbers) ends here, so the fifteen null checks below apply to all of them. Fields
     * without a check, such as balance, pin or gift, accept null.
     */
    public CardDto(String uid, SKUProductTypeDto productType, String cardLabel, String barcodeNumber, String barcodeLabel, String instoreNumber, String onlineNumber, String pinFieldName, String pin, String cardLogo, BarcodeFormatDto cardBarcodeFormat, String themeUid, String themeImage, String themeKeyColour, String themeTextColour, BigDecimal value, BigDecimal balance, BigDecimal originalBalance, Currency valueCurrency, Currency originalBalanceCurrency, Currency balanceCurrency, Boolean donation, boolean isExpired, Boolean isSwapCard, Boolean supportsRegift, Boolean supportsBalanceCheck, boolean supportsAppleWalletExport, Date expiry, Date createdAt, Date updatedAt, Date balanceUpdatedAt, String status, String redemptionUrl, String balanceCheckUrl, BalanceCheckUrlAutoCompleteDto balanceCheckUrlAutoComplete, String receiptText, String receiptLogoTop, String howToUse, GiftDto gift, String merchantTerms, String notes, String skuUid, String skuDisplayName, String defaultProductCode, String defaultProductThemeCode, boolean supportsTransactionHistory, boolean isSchemeCard, Subtype subtype, String defaultSkuId, boolean isNumberExternal, String pdfUrl) {
        // The checks run before any assignment. The first null found throws a NullPointerException
        // carrying that parameter's name, and no object is returned.
        Intrinsics.checkNotNull(uid, "uid");
        Intrinsics.checkNotNull(cardLabel, "cardLabel");
        Intrinsics.checkNotNull(cardLogo, "cardLogo");
        Intrinsics.checkNotNull(themeUid, "themeUid");
        Intrinsics.checkNotNull(themeImage, "themeImage");
        Intrinsics.checkNotNull(themeKeyColour, "themeKeyColour");
        Intrinsics.checkNotNull(themeTextColour, "themeTextColour");
        Intrinsics.checkNotNull(value, "value");
        Intrinsics.checkNotNull(valueCurrency, "valueCurrency");
        Intrinsics.checkNotNull(balanceCurrency, "balanceCurrency");
        Intrinsics.checkNotNull(createdAt, "createdAt");
        Intrinsics.checkNotNull(updatedAt, "updatedAt");
        Intrinsics.checkNotNull(status, "status");
        Intrinsics.checkNotNull(notes, "notes");
        Intrinsics.checkNotNull(skuUid, "skuUid");
        // Values are stored as given, not copied. Date instances and the nested gift and
        // balance-check DTOs are shared with the caller, and Date is mutable, so changing a passed
        // Date later also changes this card's equals and hashCode results.
        this.uid = uid;
        this.productType = productType;
        this.cardLabel = cardLabel;
        this.barcodeNumber = barcodeNumber;
        this.barcodeLabel = barcodeLabel;
        this.instoreNumber = instoreNumber;
        this.onlineNumber = onlineNumber;
        this.pinFieldName = pinFieldName;
        this.pin = pin;
        this.cardLogo = cardLogo;
        this.cardBarcodeFormat = cardBarcodeFormat;
        this.themeUid = themeUid;
        this.themeImage = themeImage;
        this.themeKeyColour = themeKeyColour;
        this.themeTextColour = themeTextColour;
        this.value = value;
        this.balance = balance;
        this.originalBalance = originalBalance;
        this.valueCurrency = valueCurrency;
        this.originalBalanceCurrency = originalBalanceCurrency;
        this.balanceCurrency = balanceCurrency;
        this.donation = donation;
        this.isExpired = isExpired;
        this.isSwapCard = isSwapCard;
        this.supportsRegift = supportsRegift;
        this.supportsBalanceCheck = supportsBalanceCheck;
        this.supportsAppleWalletExport = supportsAppleWalletExport;
        this.expiry = expiry;
        this.createdAt = createdAt;
        this.updatedAt = updatedAt;
        this.balanceUpdatedAt = balanceUpdatedAt;
        this.status = status;
        this.redemptionUrl = redemptionUrl;
        this.balanceCheckUrl = balanceCheckUrl;
        this.balanceCheckUrlAutoComplete = balanceCheckUrlAutoComplete;
        this.receiptText = receiptText;
        this.receiptLogoTop = receiptLogoTop;
        this.howToUse = howToUse;
        this.gift = gift;
        this.merchantTerms = merchantTerms;
        this.notes = notes;
        this.skuUid = skuUid;
        this.skuDisplayName = skuDisplayName;
        this.defaultProductCode = defaultProductCode;
        this.defaultProductThemeCode = defaultProductThemeCode;
        this.supportsTransactionHistory = supportsTransactionHistory;
        this.isSchemeCard = isSchemeCard;
        this.subtype = subtype;
        this.defaultSkuId = defaultSkuId;
        this.isNumberExternal = isNumberExternal;
        this.pdfUrl = pdfUrl;
    }

    /**
     * Non-null for any object built through the constructors here, since the full constructor
     * checks it.
     */
    public final String getUid() {
        return this.uid;
    }

    /**
     * Non-null after construction, unlike getBalance, which may return null.
     */
    public final BigDecimal getValue() {
        return this.value;
    }

    public final String getBarcodeNumber() {
        return this.barcodeNumber;
    }

    public final String getBarcodeLabel() {
        return this.barcodeLabel;
    }

    public final String getInstoreNumber() {
        return this.instoreNumber;
    }

    public final String getOnlineNumber() {
        return this.onlineNumber;
    }

    public final String getPinFieldName() {
        return this.pinFieldName;
    }

    /**
     * May be null; the mask constructor uses null as the default when bit 0x100 is set.
     */
    public final String getPin() {
        return this.pin;
    }

    public final String getCardLabel() {
        return this.cardLabel;
    }

    public final boolean isSchemeCard() {
        return this.isSchemeCard;
    }

    /**
     * May be null, since the full constructor does not check it; the mask constructor's default
     * for it is zero.
     */
    public final BigDecimal getBalance() {
        return this.balance;
    }

    public final BarcodeFormatDto getCardBarcodeFormat() {
        return this.cardBarcodeFormat;
    }

    /**
     * May be null, and null is also the mask constructor's default for it.
     */
    public final Date getExpiry() {
        return this.expiry;
    }

    /**
     * Non-null after construction; the mask constructor defaults it to the AUD Currency instance.
     */
    public final Currency getBalanceCurrency() {
        return this.balanceCurrency;
    }

    public final String getThemeKeyColour() {
        return this.themeKeyColour;
    }

    /**
     * Always false for objects from the mask constructor, which has no parameter for it.
     */
    public final boolean isNumberExternal() {
        return this.isNumberExternal;
    }

    public final String getReceiptText() {
        return this.receiptText;
    }

    public final Currency getValueCurrency() {
        return this.valueCurrency;
    }

    /**
     * This is one of the values copyWithNumbers replaces rather than carries over.
     */
    public final String getRedemptionUrl() {
        return this.redemptionUrl;
    }

    public final String getThemeImage() {
        return this.themeImage;
    }

    public final String getHowToUse() {
        return this.howToUse;
    }

    /**
     * Null for objects from the mask constructor. Gson fills it from the key default_sku_uid.
     */
    public final String getDefaultSkuId() {
        return this.defaultSkuId;
    }

    /**
     * Null for objects from the mask constructor, which has no parameter for it.
     */
    public final Subtype getSubtype() {
        return this.subtype;
    }

    /**
     * Non-null after construction; "" is the mask constructor's default and the value when JSON
     * gives an empty string.
     */
    public final String getNotes() {
        return this.notes;
    }

    /**
     * Returns true only when both default codes are non-null and non-empty. For example,
     * defaultProductCode "X" with defaultProductThemeCode "" gives false, and "X" with "Y" gives
     * true. Whitespace counts as content, so " " passes.
     */
    public final boolean hasDefaultProductCodes() {
        CharSequence defaultProductCode = this.defaultProductCode;
        // The null test comes first so that length() is never called on null.
        if (defaultProductCode != null && defaultProductCode.length() != 0) {
            CharSequence defaultProductThemeCode = this.defaultProductThemeCode;
            if (defaultProductThemeCode != null && defaultProductThemeCode.length() != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * May be null; the full constructor does not check it.
     */
    public final String getSkuDisplayName() {
        return this.skuDisplayName;
    }

    // Copies the card, replacing its numbers, redemption URL and notes.
    public static CardDto copyWithNumbers(CardDto cardDto, String barcodeNumber, String barcodeLabel, String instoreNumber, String onlineNumber, String redemptionUrl, String notes) {
        // Builds a new object through the full constructor and leaves the given card unchanged.
        // The six arguments replace barcodeNumber, barcodeLabel, instoreNumber, onlineNumber,
        // redemptionUrl and notes; every other field is carried over by reference. Null is
        // accepted for all of them except notes, which the constructor checks, so passing a null
        // notes throws.
        return new CardDto(cardDto.uid, cardDto.productType, cardDto.cardLabel, barcodeNumber, barcodeLabel, instoreNumber, onlineNumber, cardDto.pinFieldName, cardDto.pin, cardDto.cardLogo, cardDto.cardBarcodeFormat, cardDto.themeUid, cardDto.themeImage, cardDto.themeKeyColour, cardDto.themeTextColour, cardDto.value, cardDto.balance, cardDto.originalBalance, cardDto.valueCurrency, cardDto.originalBalanceCurrency, cardDto.balanceCurrency, cardDto.donation, cardDto.isExpired, cardDto.isSwapCard, cardDto.supportsRegift, cardDto.supportsBalanceCheck, cardDto.supportsAppleWalletExport, cardDto.expiry, cardDto.createdAt, cardDto.updatedAt, cardDto.balanceUpdatedAt, cardDto.status, redemptionUrl, cardDto.balanceCheckUrl, cardDto.balanceCheckUrlAutoComplete, cardDto.receiptText, cardDto.receiptLogoTop, cardDto.howToUse, cardDto.gift, cardDto.merchantTerms, notes, cardDto.skuUid, cardDto.skuDisplayName, cardDto.defaultProductCode, cardDto.defaultProductThemeCode, cardDto.supportsTransactionHistory, cardDto.isSchemeCard, cardDto.subtype, cardDto.defaultSkuId, cardDto.isNumberExternal, cardDto.pdfUrl);
    }

    @Override
    public String toString() {
        // Prints every field in declaration order as "name=value", starting with "CardDto(".
        StringBuilder builder = new StringBuilder("CardDto(uid=");
        builder.append(this.uid);
        builder.append(", productType=");
        builder.append(this.productType);
        builder.append(", cardLabel=");
        // The ToStringAppender.appendFields calls are interleaved with plain appends. Each call
        // starts with the value whose label the previous step just appended, and ends with the
        // next field's label. Moving or removing a field therefore means editing the neighbouring
        // label arguments as well.
        ToStringAppender.appendFields(builder, this.cardLabel, ", barcodeNumber=", this.barcodeNumber, ", barcodeLabel=");
        ToStringAppender.appendFields(builder, this.barcodeLabel, ", instoreNumber=", this.instoreNumber, ", onlineNumber=");
        ToStringAppender.appendFields(builder, this.onlineNumber, ", pinFieldName=", this.pinFieldName, ", pin=");
        ToStringAppender.appendFields(builder, this.pin, ", cardLogo=", this.cardLogo, ", cardBarcodeFormat=");
        builder.append(this.cardBarcodeFormat);
        builder.append(", themeUid=");
        builder.append(this.themeUid);
        builder.append(", themeImage=");
        ToStringAppender.appendFields(builder, this.themeImage, ", themeKeyColour=", this.themeKeyColour, ", themeTextColour=");
        builder.append(this.themeTextColour);
        builder.append(", value=");
        builder.append(this.value);
        builder.append(", balance=");
        builder.append(this.balance);
        builder.append(", originalBalance=");
        builder.append(this.originalBalance);
        builder.append(", valueCurrency=");
        builder.append(this.valueCurrency);
        builder.append(", originalBalanceCurrency=");
        builder.append(this.originalBalanceCurrency);
        builder.append(", balanceCurrency=");
        builder.append(this.balanceCurrency);
        builder.append(", donation=");
        builder.append(this.donation);
        builder.append(", isExpired=");
        builder.append(this.isExpired);
        builder.append(", isSwapCard=");
        builder.append(this.isSwapCard);
        builder.append(", supportsRegift=");
        builder.append(this.supportsRegift);
        builder.append(", supportsBalanceCheck=");
        builder.append(this.supportsBalanceCheck);
        builder.append(", supportsAppleWalletExport=");
        builder.append(this.supportsAppleWalletExport);
        builder.append(", expiry=");
        builder.append(this.expiry);
        builder.append(", createdAt=");
        builder.append(this.createdAt);
        builder.append(", updatedAt=");
        builder.append(this.updatedAt);
        builder.append(", balanceUpdatedAt=");
        builder.append(this.balanceUpdatedAt);
        builder.append(", status=");
        builder.append(this.status);
        builder.append(", redemptionUrl=");
        ToStringAppender.appendFields(builder, this.redemptionUrl, ", balanceCheckUrl=", this.balanceCheckUrl, ", balanceCheckUrlAutoComplete=");
        builder.append(this.balanceCheckUrlAutoComplete);
        builder.append(", receiptText=");
        builder.append(this.receiptText);
        builder.append(", receiptLogoTop=");
        ToStringAppender.appendFields(builder, this.receiptLogoTop, ", howToUse=", this.howToUse, ", gift=");
        builder.append(this.gift);
        builder.append(", merchantTerms=");
        builder.append(this.merchantTerms);
        builder.append(", notes=");
        ToStringAppender.appendFields(builder, this.notes, ", skuUid=", this.skuUid, ", skuDisplayName=");
        ToStringAppender.appendFields(builder, this.skuDisplayName, ", defaultProductCode=", this.defaultProductCode, ", defaultProductThemeCode=");
        // The last stretch hands the builder, pdfUrl and the closing parenthesis to
        // ToStringFinisher.finish, whose result is the returned string.
        return ToStringFinisher.finish(builder.append(this.defaultProductThemeCode).append(", supportsTransactionHistory=")
                .append(this.supportsTransactionHistory).append(", isSchemeCard=").append(this.isSchemeCard).append(", subtype=")
                .append(this.subtype).append(", defaultSkuId=").append(this.defaultSkuId).append(", isNumberExternal=")
                .append(this.isNumberExternal).append(", pdfUrl="), this.pdfUrl, ")");
    }

    /**
     * Zero tells Android that the written data holds no file descriptors. Only strings, ints,
     * Serializables and nested Parcelables are written.
     */
    public int describeContents() {
        return 0;
    }

    /**
     * Uses the multiply-by-31 scheme over the same fields equals compares, in declaration order,
     * so equal objects get equal hashes. Nullable fields add 0 when null, and int overflow simply
     * wraps. For uid "a" (hash 97) with a null productType, the value reaches 97 * 31 = 3007, then
     * (3007 + 0) * 31 = 93217 before cardLabel is folded in.
     */
    public int hashCode() {
        int result = this.uid.hashCode() * 31;
        // HashCombiner.combine is used only with fields the full constructor requires non-null:
        // cardLabel, cardLogo, the theme strings, status, notes and skuUid.
        result = HashCombiner.combine((result + (this.productType == null ? 0 : this.productType.hashCode())) * 31, 31, this.cardLabel);
        result = (result + (this.barcodeNumber == null ? 0 : this.barcodeNumber.hashCode())) * 31;
        result = (result + (this.barcodeLabel == null ? 0 : this.barcodeLabel.hashCode())) * 31;
        result = (result + (this.instoreNumber == null ? 0 : this.instoreNumber.hashCode())) * 31;
        result = (result + (this.onlineNumber == null ? 0 : this.onlineNumber.hashCode())) * 31;
        result = (result + (this.pinFieldName == null ? 0 : this.pinFieldName.hashCode())) * 31;
        result = HashCombiner.combine((result + (this.pin == null ? 0 : this.pin.hashCode())) * 31, 31, this.cardLogo);
        result = HashCombiner.combine(HashCombiner.combine(HashCombiner.combine(HashCombiner.combine((result + (this.cardBarcodeFormat == null ? 0 : this.cardBarcodeFormat.hashCode())) * 31, 31,
                this.themeUid), 31, this.themeImage), 31, this.themeKeyColour), 31, this.themeTextColour);
        // value, valueCurrency, balanceCurrency, createdAt and updatedAt are hashed without a null
        // test because the constructor rejects null for them.
        result = (this.value.hashCode() + result) * 31;
        result = (result + (this.balance == null ? 0 : this.balance.hashCode())) * 31;
        result = (result + (this.originalBalance == null ? 0 : this.originalBalance.hashCode())) * 31;
        result = (this.valueCurrency.hashCode() + result) * 31;
        result = (result + (this.originalBalanceCurrency == null ? 0 : this.originalBalanceCurrency.hashCode())) * 31;
        result = (this.balanceCurrency.hashCode() + result) * 31;
        // HashCombiner.combineBoolean is given the primitive booleans. Boxed Booleans such as
        // donation use their own hashCode, or 0 for null.
        result = HashCombiner.combineBoolean((result + (this.donation == null ? 0 : this.donation.hashCode())) * 31, 31, this.isExpired);
        result = (result + (this.isSwapCard == null ? 0 : this.isSwapCard.hashCode())) * 31;
        result = (result + (this.supportsRegift == null ? 0 : this.supportsRegift.hashCode())) * 31;
        result = HashCombiner.combineBoolean((result + (this.supportsBalanceCheck == null ? 0 : this.supportsBalanceCheck.hashCode())) * 31, 31,
                this.supportsAppleWalletExport);
        result = (result + (this.expiry == null ? 0 : this.expiry.hashCode())) * 31;
        result = (this.createdAt.hashCode() + result) * 31;
        result = (this.updatedAt.hashCode() + result) * 31;
        result = HashCombiner.combine((result + (this.balanceUpdatedAt == null ? 0 : this.balanceUpdatedAt.hashCode())) * 31, 31, this.status);
        result = (result + (this.redemptionUrl == null ? 0 : this.redemptionUrl.hashCode())) * 31;
        result = (result + (this.balanceCheckUrl == null ? 0 : this.balanceCheckUrl.hashCode())) * 31;
        result = (result + (this.balanceCheckUrlAutoComplete == null ? 0 : this.balanceCheckUrlAutoComplete.hashCode())) * 31;
        result = (result + (this.receiptText == null ? 0 : this.receiptText.hashCode())) * 31;
        result = (result + (this.receiptLogoTop == null ? 0 : this.receiptLogoTop.hashCode())) * 31;
        result = (result + (this.howToUse == null ? 0 : this.howToUse.hashCode())) * 31;
        result = (result + (this.gift == null ? 0 : this.gift.hashCode())) * 31;
        result = HashCombiner.combine(HashCombiner.combine((result + (this.merchantTerms == null ? 0 : this.merchantTerms.hashCode())) * 31, 31, this.notes), 31,
                this.skuUid);
        result = (result + (this.skuDisplayName == null ? 0 : this.skuDisplayName.hashCode())) * 31;
        result = (result + (this.defaultProductCode == null ? 0 : this.defaultProductCode.hashCode())) * 31;
        result = HashCombiner.combineBoolean(HashCombiner.combineBoolean((result + (this.defaultProductThemeCode == null ? 0 : this.defaultProductThemeCode.hashCode())) * 31,
                31, this.supportsTransactionHistory), 31, this.isSchemeCard);
        result = (result + (this.subtype == null ? 0 : this.subtype.hashCode())) * 31;
        result = HashCombiner.combineBoolean((result + (this.defaultSkuId == null ? 0 : this.defaultSkuId.hashCode())) * 31, 31, this.isNumberExternal);
        // The last field is added without a trailing multiply, which ends the chain.
        return result + (this.pdfUrl != null ? this.pdfUrl.hashCode() : 0);
    }

    /**
     * Every field takes part in equality. Enums compare by identity and primitive booleans with
     * !=, while all other fields go through Intrinsics.areEqual.
     */
    public boolean equals(Object obj) {
        // The same reference is equal without checking any field.
        if (this == obj) {
            return true;
        }
        // instanceof also rejects null, so equals(null) returns false.
        if (!(obj instanceof CardDto)) {
            return false;
        }
        CardDto cardDto = (CardDto) obj;
        // Intrinsics.areEqual treats two nulls as equal; otherwise it calls equals on the first
        // value.
        if (!Intrinsics.areEqual(this.uid, cardDto.uid)) {
            return false;
        }
        // Enum constants are singletons, so != compares them by identity, null included.
        if (this.productType != cardDto.productType) {
            return false;
        }
        if (!Intrinsics.areEqual(this.cardLabel, cardDto.cardLabel)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.barcodeNumber, cardDto.barcodeNumber)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.barcodeLabel, cardDto.barcodeLabel)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.instoreNumber, cardDto.instoreNumber)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.onlineNumber, cardDto.onlineNumber)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.pinFieldName, cardDto.pinFieldName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.pin, cardDto.pin)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.cardLogo, cardDto.cardLogo)) {
            return false;
        }
        if (this.cardBarcodeFormat != cardDto.cardBarcodeFormat) {
            return false;
        }
        if (!Intrinsics.areEqual(this.themeUid, cardDto.themeUid)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.themeImage, cardDto.themeImage)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.themeKeyColour, cardDto.themeKeyColour)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.themeTextColour, cardDto.themeTextColour)) {
            return false;
        }
        // BigDecimal.equals also compares scale, so a card with value 1.0 and one with 1.00 are
        // unequal. hashCode agrees, because BigDecimal hashes scale as well.
        if (!Intrinsics.areEqual(this.value, cardDto.value)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.balance, cardDto.balance)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.originalBalance, cardDto.originalBalance)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.valueCurrency, cardDto.valueCurrency)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.originalBalanceCurrency, cardDto.originalBalanceCurrency)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.balanceCurrency, cardDto.balanceCurrency)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.donation, cardDto.donation)) {
            return false;
        }
        // Primitive booleans compare with != and need no null handling.
        if (this.isExpired != cardDto.isExpired) {
            return false;
        }
        if (!Intrinsics.areEqual(this.isSwapCard, cardDto.isSwapCard)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.supportsRegift, cardDto.supportsRegift)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.supportsBalanceCheck, cardDto.supportsBalanceCheck)) {
            return false;
        }
        if (this.supportsAppleWalletExport != cardDto.supportsAppleWalletExport) {
            return false;
        }
        // Date.equals compares the millisecond time value, so separately created Dates for the
        // same instant are equal.
        if (!Intrinsics.areEqual(this.expiry, cardDto.expiry)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.createdAt, cardDto.createdAt)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.updatedAt, cardDto.updatedAt)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.balanceUpdatedAt, cardDto.balanceUpdatedAt)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.status, cardDto.status)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.redemptionUrl, cardDto.redemptionUrl)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.balanceCheckUrl, cardDto.balanceCheckUrl)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.balanceCheckUrlAutoComplete, cardDto.balanceCheckUrlAutoComplete)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.receiptText, cardDto.receiptText)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.receiptLogoTop, cardDto.receiptLogoTop)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.howToUse, cardDto.howToUse)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.gift, cardDto.gift)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.merchantTerms, cardDto.merchantTerms)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.notes, cardDto.notes)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.skuUid, cardDto.skuUid)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.skuDisplayName, cardDto.skuDisplayName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.defaultProductCode, cardDto.defaultProductCode)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.defaultProductThemeCode, cardDto.defaultProductThemeCode)) {
            return false;
        }
        if (this.supportsTransactionHistory != cardDto.supportsTransactionHistory) {
            return false;
        }
        if (this.isSchemeCard != cardDto.isSchemeCard) {
            return false;
        }
        if (this.subtype != cardDto.subtype) {
            return false;
        }
        if (!Intrinsics.areEqual(this.defaultSkuId, cardDto.defaultSkuId)) {
            return false;
        }
        if (this.isNumberExternal != cardDto.isNumberExternal) {
            return false;
        }
        // The final comparison's result is returned directly, since no later field remains.
        return Intrinsics.areEqual(this.pdfUrl, cardDto.pdfUrl);
    }

    /**
     * Writes the exact sequence Creator.createFromParcel reads. Strings go through writeString and
     * enums and nested DTOs sit behind a 0/1 presence int. Amounts, currencies and dates go
     * through writeSerializable, and booleans are written as ints. The flags argument i is passed
     * on to the nested writeToParcel calls.
     */
    public void writeToParcel(Parcel parcel, int i) {
        // A null destination Parcel throws a NullPointerException naming "dest" before anything is
        // written.
        Intrinsics.checkNotNull(parcel, "dest");
        // writeString needs no presence flag, because a null String reads back as null from
        // readString.
        parcel.writeString(this.uid);
        SKUProductTypeDto productType = this.productType;
        // An enum is written as 0 for null, or as 1 followed by name(). The reader uses valueOf on
        // that name, so it is the name that travels, not the ordinal.
        if (productType == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeString(productType.name());
        }
        parcel.writeString(this.cardLabel);
        parcel.writeString(this.barcodeNumber);
        parcel.writeString(this.barcodeLabel);
        parcel.writeString(this.instoreNumber);
        parcel.writeString(this.onlineNumber);
        parcel.writeString(this.pinFieldName);
        parcel.writeString(this.pin);
        parcel.writeString(this.cardLogo);
        BarcodeFormatDto cardBarcodeFormat = this.cardBarcodeFormat;
        if (cardBarcodeFormat == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeString(cardBarcodeFormat.name());
        }
        parcel.writeString(this.themeUid);
        parcel.writeString(this.themeImage);
        parcel.writeString(this.themeKeyColour);
        parcel.writeString(this.themeTextColour);
        // writeSerializable also accepts null, which readSerializable returns as null, so no
        // separate flag is written for these values.
        parcel.writeSerializable(this.value);
        parcel.writeSerializable(this.balance);
        parcel.writeSerializable(this.originalBalance);
        parcel.writeSerializable(this.valueCurrency);
        parcel.writeSerializable(this.originalBalanceCurrency);
        parcel.writeSerializable(this.balanceCurrency);
        // A null Boolean writes a lone 0. Otherwise ParcelWriter.writeFlaggedBoolean is given the
        // flag 1 and the value, and the reader then expects a second int that is nonzero for true.
        Boolean donation = this.donation;
        if (donation == null) {
            parcel.writeInt(0);
        } else {
            ParcelWriter.writeFlaggedBoolean(parcel, 1, donation);
        }
        // Primitive booleans take one int: 1 for true, 0 for false.
        parcel.writeInt(this.isExpired ? 1 : 0);
        Boolean isSwapCard = this.isSwapCard;
        if (isSwapCard == null) {
            parcel.writeInt(0);
        } else {
            ParcelWriter.writeFlaggedBoolean(parcel, 1, isSwapCard);
        }
        Boolean supportsRegift = this.supportsRegift;
        if (supportsRegift == null) {
            parcel.writeInt(0);
        } else {
            ParcelWriter.writeFlaggedBoolean(parcel, 1, supportsRegift);
        }
        Boolean supportsBalanceCheck = this.supportsBalanceCheck;
        if (supportsBalanceCheck == null) {
            parcel.writeInt(0);
        } else {
            ParcelWriter.writeFlaggedBoolean(parcel, 1, supportsBalanceCheck);
        }
        parcel.writeInt(this.supportsAppleWalletExport ? 1 : 0);
        parcel.writeSerializable(this.expiry);
        parcel.writeSerializable(this.createdAt);
        parcel.writeSerializable(this.updatedAt);
        parcel.writeSerializable(this.balanceUpdatedAt);
        parcel.writeString(this.status);
        parcel.writeString(this.redemptionUrl);
        parcel.writeString(this.balanceCheckUrl);
        // A nested DTO writes a presence int, then its own fields through its writeToParcel. The
        // reader hands the parcel to the matching CREATOR at the same position.
        BalanceCheckUrlAutoCompleteDto balanceCheckUrlAutoComplete = this.balanceCheckUrlAutoComplete;
        if (balanceCheckUrlAutoComplete == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            balanceCheckUrlAutoComplete.writeToParcel(parcel, i);
        }
        parcel.writeString(this.receiptText);
        parcel.writeString(this.receiptLogoTop);
        parcel.writeString(this.howToUse);
        GiftDto gift = this.gift;
        if (gift == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            gift.writeToParcel(parcel, i);
        }
        parcel.writeString(this.merchantTerms);
        parcel.writeString(this.notes);
        parcel.writeString(this.skuUid);
        parcel.writeString(this.skuDisplayName);
        parcel.writeString(this.defaultProductCode);
        parcel.writeString(this.defaultProductThemeCode);
        parcel.writeInt(this.supportsTransactionHistory ? 1 : 0);
        parcel.writeInt(this.isSchemeCard ? 1 : 0);
        // subtype uses the same flag-plus-name layout as the other enums.
        Subtype subtype = this.subtype;
        if (subtype == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeString(subtype.name());
        }
        parcel.writeString(this.defaultSkuId);
        parcel.writeInt(this.isNumberExternal ? 1 : 0);
        // pdfUrl is the last value written and the last one Creator.createFromParcel reads. Any
        // field appended after it here must also be read after it there.
        parcel.writeString(this.pdfUrl);
    }
}

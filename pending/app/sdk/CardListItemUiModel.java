/*
 * Holds the immutable values a card list entry carries: amounts with their currencies, expiry,
 * product and theme codes, URLs, feature flags and a nested balance-check model. The constructor
 * stores its arguments and fixes defaultCardId and rawData at null. isPlusCardType tests the card
 * type. equals, hashCode and toString walk all 26 fields in constructor order, with those two
 * fields last. Nothing is null-checked at construction, but equals and hashCode call methods on
 * several fields directly, and that decides which fields must be non-null.
 */
package app.sdk;

import com.peltenor.flowdata.card.model.CardDto;

import java.math.BigDecimal;
import java.util.Currency;

public final class CardListItemUiModel {
    /**
     * Amounts pair with their Currency fields: value with valueCurrency and balance with
     * balanceCurrency. None of the four is checked at construction, but equals and hashCode call
     * methods on all of them.
     */
    public final BigDecimal balance;
    public final Currency balanceCurrency;
    public final String balanceCheckUrl;
    public final CheckBalanceUiModel checkBalanceUiModel;
    public final CardType cardType;
    public final String defaultCardId;
    public final String defaultProductCode;
    public final String defaultProductThemeCode;
    /**
     * expiry is a RawStringValue wrapper. equals compares the wrappers through
     * Intrinsics.areEqual, while hashCode hashes the wrapper's value field, and a null expiry
     * hashes to 0.
     */
    public final RawStringValue expiry;
    public final String giftId;
    public final String howToUse;
    /**
     * The five boolean flags are primitives, so they are never null; equals compares them with !=
     * and hashCode folds each in through HashCombiner.hashWithBoolean.
     */
    public final boolean isGiftReplyFeatureEnabled;
    public final boolean isOpenLoopRetailCard;
    public final boolean isSwapCard;
    public final String merchantTerms;
    public final String name;
    public final String pdfUrl;
    public final CardDto rawData;
    public final String skuDisplayName;
    public final String skuUid;
    public final boolean supportsBalanceCheck;
    public final boolean supportsTransactionHistory;
    public final String themeImage;
    public final String uid;
    public final BigDecimal value;
    public final Currency valueCurrency;

    /**
     * Takes 24 arguments in the order equals, hashCode and toString use, and stores each unchanged
     * with no null checks.
     */
    public CardListItemUiModel(String uid, BigDecimal value, Currency valueCurrency, BigDecimal balance, Currency balanceCurrency, RawStringValue expiry, boolean isSwapCard, String skuUid, String skuDisplayName, String themeImage, boolean supportsBalanceCheck, String balanceCheckUrl, String merchantTerms, String howToUse, String giftId, String defaultProductCode, String defaultProductThemeCode, boolean supportsTransactionHistory, CheckBalanceUiModel checkBalanceUiModel, boolean isGiftReplyFeatureEnabled, String name, CardType cardType, String pdfUrl, boolean isOpenLoopRetailCard) {
        this.uid = uid;
        this.value = value;
        this.valueCurrency = valueCurrency;
        this.balance = balance;
        this.balanceCurrency = balanceCurrency;
        this.expiry = expiry;
        this.isSwapCard = isSwapCard;
        this.skuUid = skuUid;
        this.skuDisplayName = skuDisplayName;
        this.themeImage = themeImage;
        this.supportsBalanceCheck = supportsBalanceCheck;
        this.balanceCheckUrl = balanceCheckUrl;
        this.merchantTerms = merchantTerms;
        this.howToUse = howToUse;
        this.giftId = giftId;
        this.defaultProductCode = defaultProductCode;
        this.defaultProductThemeCode = defaultProductThemeCode;
        this.supportsTransactionHistory = supportsTransactionHistory;
        this.checkBalanceUiModel = checkBalanceUiModel;
        this.isGiftReplyFeatureEnabled = isGiftReplyFeatureEnabled;
        this.name = name;
        this.cardType = cardType;
        this.pdfUrl = pdfUrl;
        this.isOpenLoopRetailCard = isOpenLoopRetailCard;
        // defaultCardId and rawData are not among the arguments. They are fixed at null, so
        // equals, hashCode and toString always see null for both.
        this.defaultCardId = null;
        this.rawData = null;
    }

    /**
     * True only when cardType is the same object as P_PLUS, compared by reference; a null cardType
     * gives false rather than throwing.
     */
    public final boolean isPlusCardType() {
        return this.cardType == CardType.P_PLUS;
    }

    /**
     * Compares fields in constructor order and returns false at the first mismatch. uid, value,
     * valueCurrency, balance, balanceCurrency, skuUid, skuDisplayName, themeImage,
     * checkBalanceUiModel and name are compared by calling equals on this instance's field, so
     * each must be non-null in this. The nullable fields go through Intrinsics.areEqual, and the
     * booleans and cardType are compared with != .
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CardListItemUiModel)) {
            return false;
        }
        CardListItemUiModel cardListItemUiModel = (CardListItemUiModel) obj;
        if (!this.uid.equals(cardListItemUiModel.uid)) {
            return false;
        }
        // BigDecimal.equals also compares scale, so a value of 10.0 does not equal 10.00 and the
        // two models differ even though the amounts match numerically.
        if (!this.value.equals(cardListItemUiModel.value)) {
            return false;
        }
        if (!this.valueCurrency.equals(cardListItemUiModel.valueCurrency)) {
            return false;
        }
        if (!this.balance.equals(cardListItemUiModel.balance)) {
            return false;
        }
        if (!this.balanceCurrency.equals(cardListItemUiModel.balanceCurrency)) {
            return false;
        }
        RawStringValue expiry = this.expiry;
        RawStringValue otherExpiry = cardListItemUiModel.expiry;
        if (!Intrinsics.areEqual(expiry, otherExpiry)) {
            return false;
        }
        boolean isSwapCard = this.isSwapCard;
        boolean otherIsSwapCard = cardListItemUiModel.isSwapCard;
        if (isSwapCard != otherIsSwapCard) {
            return false;
        }
        String skuUid = this.skuUid;
        String otherSkuUid = cardListItemUiModel.skuUid;
        if (!skuUid.equals(otherSkuUid)) {
            return false;
        }
        String skuDisplayName = this.skuDisplayName;
        String otherSkuDisplayName = cardListItemUiModel.skuDisplayName;
        if (!skuDisplayName.equals(otherSkuDisplayName)) {
            return false;
        }
        String themeImage = this.themeImage;
        String otherThemeImage = cardListItemUiModel.themeImage;
        if (!themeImage.equals(otherThemeImage)) {
            return false;
        }
        boolean supportsBalanceCheck = this.supportsBalanceCheck;
        boolean otherSupportsBalanceCheck = cardListItemUiModel.supportsBalanceCheck;
        if (supportsBalanceCheck != otherSupportsBalanceCheck) {
            return false;
        }
        String balanceCheckUrl = this.balanceCheckUrl;
        String otherBalanceCheckUrl = cardListItemUiModel.balanceCheckUrl;
        if (!Intrinsics.areEqual(balanceCheckUrl, otherBalanceCheckUrl)) {
            return false;
        }
        String merchantTerms = this.merchantTerms;
        String otherMerchantTerms = cardListItemUiModel.merchantTerms;
        if (!Intrinsics.areEqual(merchantTerms, otherMerchantTerms)) {
            return false;
        }
        String howToUse = this.howToUse;
        String otherHowToUse = cardListItemUiModel.howToUse;
        if (!Intrinsics.areEqual(howToUse, otherHowToUse)) {
            return false;
        }
        String giftId = this.giftId;
        String otherGiftId = cardListItemUiModel.giftId;
        if (!Intrinsics.areEqual(giftId, otherGiftId)) {
            return false;
        }
        String defaultProductCode = this.defaultProductCode;
        String otherDefaultProductCode = cardListItemUiModel.defaultProductCode;
        if (!Intrinsics.areEqual(defaultProductCode, otherDefaultProductCode)) {
            return false;
        }
        String defaultProductThemeCode = this.defaultProductThemeCode;
        String otherDefaultProductThemeCode = cardListItemUiModel.defaultProductThemeCode;
        if (!Intrinsics.areEqual(defaultProductThemeCode, otherDefaultProductThemeCode)) {
            return false;
        }
        boolean supportsTransactionHistory = this.supportsTransactionHistory;
        boolean otherSupportsTransactionHistory = cardListItemUiModel.supportsTransactionHistory;
        if (supportsTransactionHistory != otherSupportsTransactionHistory) {
            return false;
        }
        CheckBalanceUiModel checkBalanceUiModel = this.checkBalanceUiModel;
        CheckBalanceUiModel otherCheckBalanceUiModel = cardListItemUiModel.checkBalanceUiModel;
        // Delegates to the nested model's own equals, so two list items differ whenever their
        // balance-check models differ by that class's rule.
        if (!checkBalanceUiModel.equals(otherCheckBalanceUiModel)) {
            return false;
        }
        boolean isGiftReplyFeatureEnabled = this.isGiftReplyFeatureEnabled;
        boolean otherIsGiftReplyFeatureEnabled = cardListItemUiModel.isGiftReplyFeatureEnabled;
        if (isGiftReplyFeatureEnabled != otherIsGiftReplyFeatureEnabled) {
            return false;
        }
        String name = this.name;
        String otherName = cardListItemUiModel.name;
        if (!name.equals(otherName)) {
            return false;
        }
        CardType cardType = this.cardType;
        CardType otherCardType = cardListItemUiModel.cardType;
        if (cardType != otherCardType) {
            return false;
        }
        String pdfUrl = this.pdfUrl;
        String otherPdfUrl = cardListItemUiModel.pdfUrl;
        if (!Intrinsics.areEqual(pdfUrl, otherPdfUrl)) {
            return false;
        }
        boolean isOpenLoopRetailCard = this.isOpenLoopRetailCard;
        boolean otherIsOpenLoopRetailCard = cardListItemUiModel.isOpenLoopRetailCard;
        if (isOpenLoopRetailCard != otherIsOpenLoopRetailCard) {
            return false;
        }
        String defaultCardId = this.defaultCardId;
        String otherDefaultCardId = cardListItemUiModel.defaultCardId;
        if (!Intrinsics.areEqual(defaultCardId, otherDefaultCardId)) {
            return false;
        }
        CardDto rawData = this.rawData;
        CardDto otherRawData = cardListItemUiModel.rawData;
        if (!Intrinsics.areEqual(rawData, otherRawData)) {
            return false;
        }
        return true;
    }

    /**
     * Follows the field order of equals. Each step adds a field's hash, using 0 for null, then
     * multiplies by 31, and overflow wraps. Several booleans and Strings are folded through nested
     * HashCombiner.hashWith and hashWithBoolean calls, where the innermost call handles the
     * earliest field. rawData, the last field, is added without a trailing multiply.
     */
    @Override
    public final int hashCode() {
        // Example: a uid hashing to 1 gives 31; a value hashing to 4 then gives (4 + 31) × 31 =
        // 1085.
        int result = this.uid.hashCode() * 31;
        result = (this.value.hashCode() + result) * 31;
        result = (this.valueCurrency.hashCode() + result) * 31;
        // BigDecimal.hashCode reflects scale as well, matching how equals treats these amounts.
        result = (this.balance.hashCode() + result) * 31;
        result = (this.balanceCurrency.hashCode() + result) * 31;
        RawStringValue expiry = this.expiry;
        // Read from the inside out: expiry's value hash is added and multiplied, then isSwapCard,
        // skuUid, skuDisplayName, themeImage and supportsBalanceCheck are folded in that order,
        // matching equals.
        result = HashCombiner.hashWithBoolean(HashCombiner.hashWith(HashCombiner.hashWith(HashCombiner.hashWith(HashCombiner.hashWithBoolean((result + (expiry == null ? 0 : expiry.value.hashCode())) * 31, 31, this.isSwapCard), 31, this.skuUid), 31, this.skuDisplayName), 31, this.themeImage), 31, this.supportsBalanceCheck);
        String balanceCheckUrl = this.balanceCheckUrl;
        result = (result + (balanceCheckUrl == null ? 0 : balanceCheckUrl.hashCode())) * 31;
        String merchantTerms = this.merchantTerms;
        result = (result + (merchantTerms == null ? 0 : merchantTerms.hashCode())) * 31;
        String howToUse = this.howToUse;
        result = (result + (howToUse == null ? 0 : howToUse.hashCode())) * 31;
        String giftId = this.giftId;
        result = (result + (giftId == null ? 0 : giftId.hashCode())) * 31;
        String defaultProductCode = this.defaultProductCode;
        result = (result + (defaultProductCode == null ? 0 : defaultProductCode.hashCode())) * 31;
        String defaultProductThemeCode = this.defaultProductThemeCode;
        result = HashCombiner.hashWithBoolean((result + (defaultProductThemeCode == null ? 0 : defaultProductThemeCode.hashCode())) * 31, 31, this.supportsTransactionHistory);
        // checkBalanceUiModel here and cardType on the next line are dereferenced directly, so
        // both must be non-null for hashCode to return.
        result = HashCombiner.hashWith(HashCombiner.hashWithBoolean((this.checkBalanceUiModel.hashCode() + result) * 31, 31, this.isGiftReplyFeatureEnabled), 31, this.name);
        result = (this.cardType.hashCode() + result) * 31;
        String pdfUrl = this.pdfUrl;
        result = HashCombiner.hashWithBoolean((result + (pdfUrl == null ? 0 : pdfUrl.hashCode())) * 31, 31, this.isOpenLoopRetailCard);
        String defaultCardId = this.defaultCardId;
        result = (result + (defaultCardId == null ? 0 : defaultCardId.hashCode())) * 31;
        CardDto rawData = this.rawData;
        return result + (rawData != null ? rawData.hashCode() : 0);
    }

    /**
     * Builds name=value pairs with a StringBuilder, in the same order as equals. Null references
     * append as null, the amounts and currencies use their own toString, and the nested model and
     * rawData print through theirs.
     */
    @Override
    public final String toString() {
        String uid = this.uid;
        BigDecimal value = this.value;
        Currency valueCurrency = this.valueCurrency;
        BigDecimal balance = this.balance;
        Currency balanceCurrency = this.balanceCurrency;
        RawStringValue expiry = this.expiry;
        boolean isSwapCard = this.isSwapCard;
        String skuUid = this.skuUid;
        String skuDisplayName = this.skuDisplayName;
        String themeImage = this.themeImage;
        boolean supportsBalanceCheck = this.supportsBalanceCheck;
        String balanceCheckUrl = this.balanceCheckUrl;
        String merchantTerms = this.merchantTerms;
        String howToUse = this.howToUse;
        String giftId = this.giftId;
        String defaultProductCode = this.defaultProductCode;
        String defaultProductThemeCode = this.defaultProductThemeCode;
        boolean supportsTransactionHistory = this.supportsTransactionHistory;
        CheckBalanceUiModel checkBalanceUiModel = this.checkBalanceUiModel;
        boolean isGiftReplyFeatureEnabled = this.isGiftReplyFeatureEnabled;
        String name = this.name;
        CardType cardType = this.cardType;
        String pdfUrl = this.pdfUrl;
        boolean isOpenLoopRetailCard = this.isOpenLoopRetailCard;
        String defaultCardId = this.defaultCardId;
        CardDto rawData = this.rawData;
        StringBuilder sb = new StringBuilder("CardListItemUiModel(uid=");
        sb.append(uid);
        sb.append(", value=");
        sb.append(value);
        sb.append(", valueCurrency=");
        sb.append(valueCurrency);
        sb.append(", balance=");
        sb.append(balance);
        sb.append(", balanceCurrency=");
        sb.append(balanceCurrency);
        sb.append(", expiry=");
        sb.append(expiry);
        sb.append(", isSwapCard=");
        sb.append(isSwapCard);
        sb.append(", skuUid=");
        sb.append(skuUid);
        sb.append(", skuDisplayName=");
        sb.append(skuDisplayName);
        sb.append(", themeImage=");
        sb.append(themeImage);
        sb.append(", supportsBalanceCheck=");
        sb.append(supportsBalanceCheck);
        sb.append(", balanceCheckUrl=");
        sb.append(balanceCheckUrl);
        sb.append(", merchantTerms=");
        sb.append(merchantTerms);
        sb.append(", howToUse=");
        sb.append(howToUse);
        sb.append(", giftId=");
        sb.append(giftId);
        sb.append(", defaultProductCode=");
        sb.append(defaultProductCode);
        sb.append(", defaultProductThemeCode=");
        sb.append(defaultProductThemeCode);
        sb.append(", supportsTransactionHistory=");
        sb.append(supportsTransactionHistory);
        sb.append(", checkBalanceUiModel=");
        sb.append(checkBalanceUiModel);
        sb.append(", isGiftReplyFeatureEnabled=");
        sb.append(isGiftReplyFeatureEnabled);
        sb.append(", name=");
        sb.append(name);
        sb.append(", cardType=");
        sb.append(cardType);
        sb.append(", pdfUrl=");
        sb.append(pdfUrl);
        sb.append(", isOpenLoopRetailCard=");
        sb.append(isOpenLoopRetailCard);
        sb.append(", defaultCardId=");
        sb.append(defaultCardId);
        sb.append(", rawData=");
        sb.append(rawData);
        sb.append(")");
        return sb.toString();
    }
}

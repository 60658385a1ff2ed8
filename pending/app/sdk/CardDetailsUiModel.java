/*
 * Holds immutable card data: identifiers, in-store and online numbers, PIN, barcode settings,
 * expiry, notes and call-to-action values. The constructor stores each argument as given.
 * copy$default builds a changed copy by choosing, field by field under a bit mask, between the
 * original value and a new argument. equals, hashCode and toString all walk the fields in
 * constructor order rather than declaration order. The fields are public final with no setters, so
 * building a copy is the only way to get a model with a changed value.
 */
package app.sdk;

import java.util.Date;

public final class CardDetailsUiModel {
    /**
     * Fields are declared in a different order from the constructor parameters. equals, hashCode,
     * toString and copy$default all follow the constructor order, so a new field has to be placed
     * consistently in each of them.
     */
    public final String barcodeLabel;
    public final String barcodeNumber;
    public final BarcodeFormat barcodeFormat;
    /**
     * ctaHeader, ctaLabel and the three Integer field-name values are boxed and unchecked at
     * construction, so they may be null; equals treats null as its own value and hashCode counts
     * it as 0.
     */
    public final Integer ctaHeader;
    public final Integer ctaLabel;
    public final String inStoreNumber;
    public final Integer inStoreNumberFieldName;
    public final Integer inStoreOnlineNumberFieldName;
    public final boolean isSupportsBarcode;
    public final String onlineNumber;
    public final Integer onlineNumberFieldName;
    public final String pin;
    public final String pinFieldName;
    public final String redemptionUrl;
    public final String skuDisplayName;
    public final String themeKeyColour;
    /**
     * uid is one of only two fields checked at construction; hashCode calls uid.hashCode()
     * directly and relies on that check having passed.
     */
    public final String uid;
    public final String howToUse;
    public final CardType cardType;
    /**
     * cardHolderName and clientAccessToken are not checked by the constructor, yet copy$default
     * checks both, whether the value is kept from the original or newly supplied.
     */
    public final String cardHolderName;
    /**
     * notes is the other field checked at construction, and copy$default checks the replacement
     * value too.
     */
    public final String notes;
    /**
     * A mutable Date stored by reference as passed in; equals compares it by value, so changing
     * that Date later changes how this model compares and hashes.
     */
    public final Date expiry;
    public final String clientAccessToken;

    /**
     * Takes 23 values in the order the rest of the class uses. Only uid and notes are passed
     * through checkNotNullParameter, so every other reference argument, cardType included, may
     * arrive as null.
     */
    public CardDetailsUiModel(String uid, String skuDisplayName, String themeKeyColour, Integer inStoreNumberFieldName, String inStoreNumber, Integer onlineNumberFieldName, Integer inStoreOnlineNumberFieldName, String onlineNumber, String pin, String pinFieldName, String notes, Date expiry, String howToUse, String cardHolderName, String clientAccessToken, BarcodeFormat barcodeFormat, String barcodeNumber, String barcodeLabel, String redemptionUrl, boolean isSupportsBarcode, Integer ctaHeader, Integer ctaLabel, CardType cardType) {
        Intrinsics.checkNotNullParameter(uid, "uid");
        Intrinsics.checkNotNullParameter(notes, "notes");
        this.uid = uid;
        this.skuDisplayName = skuDisplayName;
        this.themeKeyColour = themeKeyColour;
        this.inStoreNumberFieldName = inStoreNumberFieldName;
        this.inStoreNumber = inStoreNumber;
        this.onlineNumberFieldName = onlineNumberFieldName;
        this.inStoreOnlineNumberFieldName = inStoreOnlineNumberFieldName;
        this.onlineNumber = onlineNumber;
        this.pin = pin;
        this.pinFieldName = pinFieldName;
        this.notes = notes;
        this.expiry = expiry;
        this.howToUse = howToUse;
        this.cardHolderName = cardHolderName;
        this.clientAccessToken = clientAccessToken;
        this.barcodeFormat = barcodeFormat;
        this.barcodeNumber = barcodeNumber;
        this.barcodeLabel = barcodeLabel;
        this.redemptionUrl = redemptionUrl;
        this.isSupportsBarcode = isSupportsBarcode;
        this.ctaHeader = ctaHeader;
        this.ctaLabel = ctaLabel;
        this.cardType = cardType;
    }

    /**
     * Builds a new model from an existing one: a set bit in mask keeps the original field, a clear
     * bit takes the matching argument. Each bit is 1 shifted by the field's zero-based constructor
     * position: inStoreNumber at 4 (16), onlineNumber at 7 (128), notes at 10 (1024), up to
     * redemptionUrl at 18 (262144). For example, mask 144 (16 + 128) keeps both numbers and
     * replaces the other six, while mask 0 replaces all eight. The remaining fields are always
     * copied unchanged.
     */
    public static CardDetailsUiModel copy$default(CardDetailsUiModel cardDetailsUiModel, String inStoreNumber, String onlineNumber, String notes, String cardHolderName, String clientAccessToken, String barcodeNumber, String barcodeLabel, String redemptionUrl, int mask) {
        String uid = cardDetailsUiModel.uid;
        String skuDisplayName = cardDetailsUiModel.skuDisplayName;
        String themeKeyColour = cardDetailsUiModel.themeKeyColour;
        Integer inStoreNumberFieldName = cardDetailsUiModel.inStoreNumberFieldName;
        // With the bit clear the argument wins even when it is null, so a null argument with a
        // clear bit empties the field in the copy.
        String newInStoreNumber = (mask & 16) != 0 ? cardDetailsUiModel.inStoreNumber : inStoreNumber;
        Integer onlineNumberFieldName = cardDetailsUiModel.onlineNumberFieldName;
        Integer inStoreOnlineNumberFieldName = cardDetailsUiModel.inStoreOnlineNumberFieldName;
        String newOnlineNumber = (mask & 128) != 0 ? cardDetailsUiModel.onlineNumber : onlineNumber;
        String pin = cardDetailsUiModel.pin;
        String pinFieldName = cardDetailsUiModel.pinFieldName;
        String newNotes = (mask & 1024) != 0 ? cardDetailsUiModel.notes : notes;
        Date expiry = cardDetailsUiModel.expiry;
        String howToUse = cardDetailsUiModel.howToUse;
        String newCardHolderName = (mask & 8192) != 0 ? cardDetailsUiModel.cardHolderName : cardHolderName;
        String newClientAccessToken = (mask & 16384) != 0 ? cardDetailsUiModel.clientAccessToken : clientAccessToken;
        BarcodeFormat barcodeFormat = cardDetailsUiModel.barcodeFormat;
        String newBarcodeNumber = (mask & 65536) != 0 ? cardDetailsUiModel.barcodeNumber : barcodeNumber;
        String newBarcodeLabel = (mask & 131072) != 0 ? cardDetailsUiModel.barcodeLabel : barcodeLabel;
        String newRedemptionUrl = (mask & 262144) != 0 ? cardDetailsUiModel.redemptionUrl : redemptionUrl;
        boolean isSupportsBarcode = cardDetailsUiModel.isSupportsBarcode;
        Integer ctaHeader = cardDetailsUiModel.ctaHeader;
        Integer ctaLabel = cardDetailsUiModel.ctaLabel;
        CardType cardType = cardDetailsUiModel.cardType;
        cardDetailsUiModel.getClass();
        // These run on the chosen values. A null cardHolderName or clientAccessToken reaches the
        // check either from a null argument with its bit clear or from an original that already
        // held null with its bit set.
        Intrinsics.checkNotNullParameter(uid, "uid");
        Intrinsics.checkNotNullParameter(newNotes, "notes");
        Intrinsics.checkNotNullParameter(newCardHolderName, "cardHolderName");
        Intrinsics.checkNotNullParameter(newClientAccessToken, "clientAccessToken");
        // Arguments go back in constructor order. Many neighbours are Strings, so a swapped pair
        // here would still compile and silently exchange two fields.
        return new CardDetailsUiModel(uid, skuDisplayName, themeKeyColour, inStoreNumberFieldName, newInStoreNumber, onlineNumberFieldName, inStoreOnlineNumberFieldName, newOnlineNumber, pin, pinFieldName, newNotes, expiry, howToUse, newCardHolderName, newClientAccessToken, barcodeFormat, newBarcodeNumber, newBarcodeLabel, newRedemptionUrl, isSupportsBarcode, ctaHeader, ctaLabel, cardType);
    }

    /**
     * Compares all 23 fields in constructor order and returns false at the first difference.
     * barcodeFormat and cardType are compared with ==, by reference, and isSupportsBarcode by
     * value. Everything else, including the Date expiry, goes through Intrinsics.areEqual, which
     * lets both sides be null.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CardDetailsUiModel)) {
            return false;
        }
        CardDetailsUiModel cardDetailsUiModel = (CardDetailsUiModel) obj;
        if (!Intrinsics.areEqual(this.uid, cardDetailsUiModel.uid)) {
            return false;
        }
        String skuDisplayName = this.skuDisplayName;
        String otherSkuDisplayName = cardDetailsUiModel.skuDisplayName;
        if (!Intrinsics.areEqual(skuDisplayName, otherSkuDisplayName)) {
            return false;
        }
        String themeKeyColour = this.themeKeyColour;
        String otherThemeKeyColour = cardDetailsUiModel.themeKeyColour;
        if (!Intrinsics.areEqual(themeKeyColour, otherThemeKeyColour)) {
            return false;
        }
        Integer inStoreNumberFieldName = this.inStoreNumberFieldName;
        Integer otherInStoreNumberFieldName = cardDetailsUiModel.inStoreNumberFieldName;
        if (!Intrinsics.areEqual(inStoreNumberFieldName, otherInStoreNumberFieldName)) {
            return false;
        }
        String inStoreNumber = this.inStoreNumber;
        String otherInStoreNumber = cardDetailsUiModel.inStoreNumber;
        if (!Intrinsics.areEqual(inStoreNumber, otherInStoreNumber)) {
            return false;
        }
        Integer onlineNumberFieldName = this.onlineNumberFieldName;
        Integer otherOnlineNumberFieldName = cardDetailsUiModel.onlineNumberFieldName;
        if (!Intrinsics.areEqual(onlineNumberFieldName, otherOnlineNumberFieldName)) {
            return false;
        }
        Integer inStoreOnlineNumberFieldName = this.inStoreOnlineNumberFieldName;
        Integer otherInStoreOnlineNumberFieldName = cardDetailsUiModel.inStoreOnlineNumberFieldName;
        if (!Intrinsics.areEqual(inStoreOnlineNumberFieldName, otherInStoreOnlineNumberFieldName)) {
            return false;
        }
        String onlineNumber = this.onlineNumber;
        String otherOnlineNumber = cardDetailsUiModel.onlineNumber;
        if (!Intrinsics.areEqual(onlineNumber, otherOnlineNumber)) {
            return false;
        }
        String pin = this.pin;
        String otherPin = cardDetailsUiModel.pin;
        if (!Intrinsics.areEqual(pin, otherPin)) {
            return false;
        }
        String pinFieldName = this.pinFieldName;
        String otherPinFieldName = cardDetailsUiModel.pinFieldName;
        if (!Intrinsics.areEqual(pinFieldName, otherPinFieldName)) {
            return false;
        }
        String notes = this.notes;
        String otherNotes = cardDetailsUiModel.notes;
        if (!Intrinsics.areEqual(notes, otherNotes)) {
            return false;
        }
        Date expiry = this.expiry;
        Date otherExpiry = cardDetailsUiModel.expiry;
        if (!Intrinsics.areEqual(expiry, otherExpiry)) {
            return false;
        }
        String howToUse = this.howToUse;
        String otherHowToUse = cardDetailsUiModel.howToUse;
        if (!Intrinsics.areEqual(howToUse, otherHowToUse)) {
            return false;
        }
        String cardHolderName = this.cardHolderName;
        String otherCardHolderName = cardDetailsUiModel.cardHolderName;
        if (!Intrinsics.areEqual(cardHolderName, otherCardHolderName)) {
            return false;
        }
        String clientAccessToken = this.clientAccessToken;
        String otherClientAccessToken = cardDetailsUiModel.clientAccessToken;
        if (!Intrinsics.areEqual(clientAccessToken, otherClientAccessToken)) {
            return false;
        }
        BarcodeFormat barcodeFormat = this.barcodeFormat;
        BarcodeFormat otherBarcodeFormat = cardDetailsUiModel.barcodeFormat;
        if (!(barcodeFormat == otherBarcodeFormat)) {
            return false;
        }
        String barcodeNumber = this.barcodeNumber;
        String otherBarcodeNumber = cardDetailsUiModel.barcodeNumber;
        if (!Intrinsics.areEqual(barcodeNumber, otherBarcodeNumber)) {
            return false;
        }
        String barcodeLabel = this.barcodeLabel;
        String otherBarcodeLabel = cardDetailsUiModel.barcodeLabel;
        if (!Intrinsics.areEqual(barcodeLabel, otherBarcodeLabel)) {
            return false;
        }
        String redemptionUrl = this.redemptionUrl;
        String otherRedemptionUrl = cardDetailsUiModel.redemptionUrl;
        if (!Intrinsics.areEqual(redemptionUrl, otherRedemptionUrl)) {
            return false;
        }
        boolean isSupportsBarcode = this.isSupportsBarcode;
        boolean otherIsSupportsBarcode = cardDetailsUiModel.isSupportsBarcode;
        if (isSupportsBarcode != otherIsSupportsBarcode) {
            return false;
        }
        Integer ctaHeader = this.ctaHeader;
        Integer otherCtaHeader = cardDetailsUiModel.ctaHeader;
        if (!Intrinsics.areEqual(ctaHeader, otherCtaHeader)) {
            return false;
        }
        Integer ctaLabel = this.ctaLabel;
        Integer otherCtaLabel = cardDetailsUiModel.ctaLabel;
        if (!Intrinsics.areEqual(ctaLabel, otherCtaLabel)) {
            return false;
        }
        CardType cardType = this.cardType;
        CardType otherCardType = cardDetailsUiModel.cardType;
        if (!(cardType == otherCardType)) {
            return false;
        }
        return true;
    }

    /**
     * Folds the fields in the same order as equals. Each step adds a field's hash, using 0 for
     * null, then multiplies by 31, and int overflow wraps silently. notes, cardHolderName and
     * clientAccessToken go through HashCombiner.hashWith and isSupportsBarcode through
     * hashWithBoolean instead of the inline pattern. uid and cardType are dereferenced directly,
     * so both must be non-null for this to return.
     */
    @Override
    public final int hashCode() {
        // Example: a uid hashing to 2 gives 62; a null skuDisplayName on the next step adds 0,
        // giving 62 × 31 = 1922.
        int result = this.uid.hashCode() * 31;
        // ctaLabel's hash, or 0 when it is null, is added in the final expression, where
        // cardType's hash comes last without a trailing multiply.
        int ctaLabelHash = 0;
        String skuDisplayName = this.skuDisplayName;
        result = (result + (skuDisplayName == null ? 0 : skuDisplayName.hashCode())) * 31;
        String themeKeyColour = this.themeKeyColour;
        result = (result + (themeKeyColour == null ? 0 : themeKeyColour.hashCode())) * 31;
        Integer inStoreNumberFieldName = this.inStoreNumberFieldName;
        result = (result + (inStoreNumberFieldName == null ? 0 : inStoreNumberFieldName.hashCode())) * 31;
        String inStoreNumber = this.inStoreNumber;
        result = (result + (inStoreNumber == null ? 0 : inStoreNumber.hashCode())) * 31;
        Integer onlineNumberFieldName = this.onlineNumberFieldName;
        result = (result + (onlineNumberFieldName == null ? 0 : onlineNumberFieldName.hashCode())) * 31;
        Integer inStoreOnlineNumberFieldName = this.inStoreOnlineNumberFieldName;
        result = (result + (inStoreOnlineNumberFieldName == null ? 0 : inStoreOnlineNumberFieldName.hashCode())) * 31;
        String onlineNumber = this.onlineNumber;
        result = (result + (onlineNumber == null ? 0 : onlineNumber.hashCode())) * 31;
        String pin = this.pin;
        result = (result + (pin == null ? 0 : pin.hashCode())) * 31;
        String pinFieldName = this.pinFieldName;
        result = HashCombiner.hashWith((result + (pinFieldName == null ? 0 : pinFieldName.hashCode())) * 31, 31, this.notes);
        Date expiry = this.expiry;
        result = (result + (expiry == null ? 0 : expiry.hashCode())) * 31;
        String howToUse = this.howToUse;
        result = HashCombiner.hashWith(HashCombiner.hashWith((result + (howToUse == null ? 0 : howToUse.hashCode())) * 31, 31, this.cardHolderName), 31, this.clientAccessToken);
        BarcodeFormat barcodeFormat = this.barcodeFormat;
        result = (result + (barcodeFormat == null ? 0 : barcodeFormat.hashCode())) * 31;
        String barcodeNumber = this.barcodeNumber;
        result = (result + (barcodeNumber == null ? 0 : barcodeNumber.hashCode())) * 31;
        String barcodeLabel = this.barcodeLabel;
        result = (result + (barcodeLabel == null ? 0 : barcodeLabel.hashCode())) * 31;
        String redemptionUrl = this.redemptionUrl;
        result = HashCombiner.hashWithBoolean((result + (redemptionUrl == null ? 0 : redemptionUrl.hashCode())) * 31, 31, this.isSupportsBarcode);
        Integer ctaHeader = this.ctaHeader;
        result = (result + (ctaHeader == null ? 0 : ctaHeader.hashCode())) * 31;
        Integer ctaLabel = this.ctaLabel;
        if (ctaLabel != null) {
            ctaLabelHash = ctaLabel.hashCode();
        }
        return this.cardType.hashCode() + ((result + ctaLabelHash) * 31);
    }

    /**
     * Lists every field as name=value in constructor order; null references print as null, and the
     * Date prints through its own toString.
     */
    @Override
    public final String toString() {
        return "CardDetailsUiModel(uid=" + this.uid + ", skuDisplayName=" + this.skuDisplayName + ", themeKeyColour=" + this.themeKeyColour + ", inStoreNumberFieldName=" + this.inStoreNumberFieldName + ", inStoreNumber=" + this.inStoreNumber + ", onlineNumberFieldName=" + this.onlineNumberFieldName + ", inStoreOnlineNumberFieldName=" + this.inStoreOnlineNumberFieldName + ", onlineNumber=" + this.onlineNumber + ", pin=" + this.pin + ", pinFieldName=" + this.pinFieldName + ", notes=" + this.notes + ", expiry=" + this.expiry + ", howToUse=" + this.howToUse + ", cardHolderName=" + this.cardHolderName + ", clientAccessToken=" + this.clientAccessToken + ", barcodeFormat=" + this.barcodeFormat + ", barcodeNumber=" + this.barcodeNumber + ", barcodeLabel=" + this.barcodeLabel + ", redemptionUrl=" + this.redemptionUrl + ", isSupportsBarcode=" + this.isSupportsBarcode + ", ctaHeader=" + this.ctaHeader + ", ctaLabel=" + this.ctaLabel + ", cardType=" + this.cardType + ")";
    }
}

/*
 * Immutable card-feature record, built from a presence bitmask and ten nullable values. The
 * constructor rejects input that lacks any required field and leaves the two optional fields null
 * when they are absent. It stores every other value as given. equals, hashCode and toString all
 * cover the same ten fields in constructor order.
 */
package app.sdk;

import kotlin.jvm.internal.Intrinsics;

@kotlinx.serialization.Serializable
public final class CardFeaturesDto {
    public static final CardFeaturesDtoCompanion Companion = new CardFeaturesDtoCompanion();
    /**
     * Optional; stays null unless mask bit 4 is set.
     */
    public final UrlAutoComplete balanceCheckUrlAutoComplete;
    public final Boolean supportsAppleWalletExport;
    public final Boolean supportsBalanceCheck;
    public final Boolean isDonation;
    public final Boolean isExpired;
    public final Boolean isNumberExternal;
    public final Boolean isSchemeCard;
    public final Boolean isSwapCard;
    /**
     * Optional; stays null unless mask bit 128 is set.
     */
    public final LayerConfiguration layerConfiguration;
    public final Boolean supportsTransactionHistory;

    public CardFeaturesDto(int seen0, Boolean supportsBalanceCheck, Boolean supportsAppleWalletExport, UrlAutoComplete balanceCheckUrlAutoComplete, Boolean supportsTransactionHistory, Boolean isNumberExternal, Boolean isSchemeCard, Boolean isSwapCard, LayerConfiguration layerConfiguration, Boolean isExpired, Boolean isDonation) {
        // Each parameter has a bit in parameter order, from 1 for supportsBalanceCheck to 512 for
        // isDonation. 891 is the sum of every bit except 4 and 128, so every field other than the
        // two optional ones must be present. Example: seen0 889 lacks bit 2; 889 & 891 = 889,
        // which is not 891, so the constructor throws, while 1023 passes.
        if (891 != (seen0 & 891)) {
            throw new IllegalArgumentException("CardFeaturesDto is missing required fields (seen " + seen0 + ", needs 891)");
        }
        // Required fields are stored even when the passed value is null; the mask checks presence
        // only.
        this.supportsBalanceCheck = supportsBalanceCheck;
        this.supportsAppleWalletExport = supportsAppleWalletExport;
        // When the bit is clear, the passed value is ignored whatever it is.
        if ((seen0 & 4) == 0) {
            this.balanceCheckUrlAutoComplete = null;
        } else {
            this.balanceCheckUrlAutoComplete = balanceCheckUrlAutoComplete;
        }
        this.supportsTransactionHistory = supportsTransactionHistory;
        this.isNumberExternal = isNumberExternal;
        this.isSchemeCard = isSchemeCard;
        this.isSwapCard = isSwapCard;
        if ((seen0 & 128) == 0) {
            this.layerConfiguration = null;
        } else {
            this.layerConfiguration = layerConfiguration;
        }
        this.isExpired = isExpired;
        this.isDonation = isDonation;
    }

    @Override // java.lang.Object
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CardFeaturesDto)) {
            return false;
        }
        CardFeaturesDto cardFeaturesDto = (CardFeaturesDto) other;
        // Uses null-safe equality for each field, so two instances with the same values, including
        // matching nulls, are equal.
        if (!Intrinsics.areEqual(this.supportsBalanceCheck, cardFeaturesDto.supportsBalanceCheck) || !Intrinsics.areEqual(this.supportsAppleWalletExport, cardFeaturesDto.supportsAppleWalletExport) || !Intrinsics.areEqual(this.balanceCheckUrlAutoComplete, cardFeaturesDto.balanceCheckUrlAutoComplete) || !Intrinsics.areEqual(this.supportsTransactionHistory, cardFeaturesDto.supportsTransactionHistory) || !Intrinsics.areEqual(this.isNumberExternal, cardFeaturesDto.isNumberExternal) || !Intrinsics.areEqual(this.isSchemeCard, cardFeaturesDto.isSchemeCard) || !Intrinsics.areEqual(this.isSwapCard, cardFeaturesDto.isSwapCard) || !Intrinsics.areEqual(this.layerConfiguration, cardFeaturesDto.layerConfiguration) || !Intrinsics.areEqual(this.isExpired, cardFeaturesDto.isExpired) || !Intrinsics.areEqual(this.isDonation, cardFeaturesDto.isDonation)) {
            return false;
        }
        return true;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        Boolean bool = this.supportsBalanceCheck;
        int hashCode = 0;
        // Standard 31-multiplier chain over the fields in constructor order, using 0 for a null
        // field. The last field is added without a final multiply. Instances equal under equals
        // therefore get equal hashes.
        int hashCode2 = bool == null ? 0 : bool.hashCode();
        Boolean bool2 = this.supportsAppleWalletExport;
        int hashCode3 = ((hashCode2 * 31) + (bool2 == null ? 0 : bool2.hashCode())) * 31;
        UrlAutoComplete autoComplete = this.balanceCheckUrlAutoComplete;
        int hashCode4 = (hashCode3 + (autoComplete == null ? 0 : autoComplete.hashCode())) * 31;
        Boolean bool4 = this.supportsTransactionHistory;
        int hashCode5 = (hashCode4 + (bool4 == null ? 0 : bool4.hashCode())) * 31;
        Boolean bool5 = this.isNumberExternal;
        int hashCode6 = (hashCode5 + (bool5 == null ? 0 : bool5.hashCode())) * 31;
        Boolean bool6 = this.isSchemeCard;
        int hashCode7 = (hashCode6 + (bool6 == null ? 0 : bool6.hashCode())) * 31;
        Boolean bool7 = this.isSwapCard;
        int hashCode8 = (hashCode7 + (bool7 == null ? 0 : bool7.hashCode())) * 31;
        LayerConfiguration layer = this.layerConfiguration;
        int hashCode9 = (hashCode8 + (layer == null ? 0 : layer.hashCode())) * 31;
        Boolean bool8 = this.isExpired;
        int hashCode10 = (hashCode9 + (bool8 == null ? 0 : bool8.hashCode())) * 31;
        Boolean bool9 = this.isDonation;
        if (bool9 != null) {
            hashCode = bool9.hashCode();
        }
        return hashCode10 + hashCode;
    }

    @Override // java.lang.Object
    public final String toString() {
        // Renders as CardFeaturesDto(name=value, ...) over every field in constructor order, with
        // null printed for absent values.
        StringBuilder m = new StringBuilder("CardFeaturesDto(supportsBalanceCheck=");
        m.append(this.supportsBalanceCheck);
        m.append(", supportsAppleWalletExport=");
        m.append(this.supportsAppleWalletExport);
        m.append(", balanceCheckUrlAutoComplete=");
        m.append(this.balanceCheckUrlAutoComplete);
        m.append(", supportsTransactionHistory=");
        m.append(this.supportsTransactionHistory);
        m.append(", isNumberExternal=");
        m.append(this.isNumberExternal);
        m.append(", isSchemeCard=");
        m.append(this.isSchemeCard);
        m.append(", isSwapCard=");
        m.append(this.isSwapCard);
        m.append(", layerConfiguration=");
        m.append(this.layerConfiguration);
        m.append(", isExpired=");
        m.append(this.isExpired);
        m.append(", isDonation=");
        m.append(this.isDonation);
        m.append(')');
        return m.toString();
    }
}

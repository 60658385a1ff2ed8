/*
 * An immutable four-field state value with field-by-field equality, a matching hash, a readable
 * toString, and a mask-driven copy helper. The error message and pin may be null. The model must
 * not be null: copy rejects null, and hashCode dereferences it.
 */
package app.sdk;

import kotlin.jvm.internal.Intrinsics;

public final class GiftClaimViewState {
    public final boolean isLoading;
    public final String errorMessage;
    public final String pinNumber;
    /**
     * Never null in practice: copy checks it, and hashCode calls it without a guard.
     */
    public final AnonymousGiftUiModel anonymousUiModel;

    public GiftClaimViewState(boolean isLoading, String errorMessage, String pinNumber, AnonymousGiftUiModel anonymousUiModel) {
        this.isLoading = isLoading;
        this.errorMessage = errorMessage;
        this.pinNumber = pinNumber;
        this.anonymousUiModel = anonymousUiModel;
    }

    /**
     * Copies {@code source}; each set bit of {@code mask} keeps the source's value for that field.
     */
    public static GiftClaimViewState copy(GiftClaimViewState source, boolean isLoading, String errorMessage, String pinNumber, AnonymousGiftUiModel anonymousUiModel, int mask) {
        // Example: mask 13 (1 | 4 | 8) keeps isLoading, pinNumber and anonymousUiModel from source
        // and takes only the errorMessage argument. Mask 0 takes every argument.
        boolean newIsLoading = (mask & 1) != 0 ? source.isLoading : isLoading;
        String newErrorMessage = (mask & 2) != 0 ? source.errorMessage : errorMessage;
        String newPinNumber = (mask & 4) != 0 ? source.pinNumber : pinNumber;
        AnonymousGiftUiModel newAnonymousUiModel = (mask & 8) != 0 ? source.anonymousUiModel : anonymousUiModel;
        // Throws NullPointerException when source is null, after the masked reads above have
        // already dereferenced it.
        source.getClass();
        // Applies to whichever side supplied the model, so a null argument with bit 8 clear fails
        // here.
        Intrinsics.checkNotNullParameter(newAnonymousUiModel, "anonymousUiModel");
        return new GiftClaimViewState(newIsLoading, newErrorMessage, newPinNumber, newAnonymousUiModel);
    }

    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof GiftClaimViewState)) {
            return false;
        }
        object = (GiftClaimViewState)object;
        if (this.isLoading != ((GiftClaimViewState)object).isLoading) {
            return false;
        }
        // Intrinsics.areEqual treats two nulls as equal, so null messages and pins compare without
        // errors.
        if (!Intrinsics.areEqual(this.errorMessage, ((GiftClaimViewState)object).errorMessage)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.pinNumber, ((GiftClaimViewState)object).pinNumber)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.anonymousUiModel, ((GiftClaimViewState)object).anonymousUiModel)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        int n = Boolean.hashCode(this.isLoading);
        Object object = this.errorMessage;
        int n2 = 0;
        int n3 = object == null ? 0 : object.hashCode();
        object = this.pinNumber;
        if (object != null) {
            n2 = object.hashCode();
        }
        // Null strings contribute 0. For example, isLoading false (Boolean hash 1237) with both
        // strings null gives 1237 × 29791 = 36851467, plus the model's hash.
        return ((n * 31 + n3) * 31 + n2) * 31 + this.anonymousUiModel.hashCode();
    }

    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        // Fields print in declaration order, and nulls print as "null".
        stringBuilder.append("GiftClaimViewState(isLoading=");
        stringBuilder.append(this.isLoading);
        stringBuilder.append(", errorMessage=");
        stringBuilder.append(this.errorMessage);
        stringBuilder.append(", pinNumber=");
        stringBuilder.append(this.pinNumber);
        stringBuilder.append(", anonymousUiModel=");
        stringBuilder.append(this.anonymousUiModel);
        stringBuilder.append(")");
        return stringBuilder.toString();
    }
}

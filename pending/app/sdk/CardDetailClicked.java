/*
 * Immutable event value carrying a card id and a navigation type, with equality, hashing and text
 * form all defined over both fields.
 */
package app.sdk;

public final class CardDetailClicked extends BaseModel {
    public final String cardId;
    public final PdfAction navType;

    public CardDetailClicked(String str, PdfAction pdfAction) {
        super();
        // Only navType is checked here, so a null navType fails at construction rather than later
        // in hashCode.
        Intrinsics.checkNotNullParameter(pdfAction, "navType");
        this.cardId = str;
        this.navType = pdfAction;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CardDetailClicked)) {
            return false;
        }
        CardDetailClicked cardDetailClicked = (CardDetailClicked) obj;
        // navType is compared by reference with ==, while cardId goes through a null-tolerant
        // equality check.
        return Intrinsics.areEqual(this.cardId, cardDetailClicked.cardId) && this.navType == cardDetailClicked.navType;
    }

    @Override
    public final int hashCode() {
        // cardId may be null, since the constructor only checks navType.
        return this.navType.hashCode() + ((this.cardId == null ? 0 : this.cardId.hashCode()) * 31);
    }

    @Override
    public final String toString() {
        return "CardDetailClicked(cardId=" + this.cardId + ", navType=" + this.navType + ")";
    }
}

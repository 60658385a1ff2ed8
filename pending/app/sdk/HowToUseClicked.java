/*
 * An event value carrying one card id; equality, hash and text form all come from that id alone.
 */
package app.sdk;

public final class HowToUseClicked extends BaseModel {
    public final String cardId;

    public HowToUseClicked(String cardId) {
        super();
        ObjectChecks.requireParam(cardId, "cardId");
        this.cardId = cardId;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // The class is final, so this instanceof check matches only other HowToUseClicked
        // instances and rejects null.
        if (!(o instanceof HowToUseClicked)) {
            return false;
        }
        HowToUseClicked other = (HowToUseClicked) o;
        return ObjectChecks.equal(this.cardId, other.cardId);
    }

    @Override
    public final int hashCode() {
        return this.cardId.hashCode();
    }

    @Override
    public final String toString() {
        // Produces HowToUseClicked(cardId=<id>); for example, id abc gives
        // HowToUseClicked(cardId=abc).
        return HashCombiner2.appendAndBuild(new StringBuilder("HowToUseClicked(cardId="), this.cardId, ")");
    }
}

/*
 * Event carrying a clicked content card; two events are equal when their cards are equal, and the
 * hash comes from the card's inner card field.
 */
package app.sdk;

public final class ContentCardClickedEvent extends BaseEvent {
   public final BrazeCardItem contentCard;

   public ContentCardClickedEvent(BrazeCardItem contentCard) {
      super();
      // A null card is rejected here, which hashCode depends on when it reads contentCard.card.
      Intrinsics.checkNotNullParameter(contentCard, "contentCard");
      this.contentCard = contentCard;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      }
      if (!(other instanceof ContentCardClickedEvent)) {
         return false;
      }
      ContentCardClickedEvent that = (ContentCardClickedEvent) other;
      if (!Intrinsics.areEqual(contentCard, that.contentCard)) {
         return false;
      }
      return true;
   }

   @Override
   public int hashCode() {
      return contentCard.card.hashCode();
   }

   @Override
   public String toString() {
      return "ContentCardClicked(contentCard=" + contentCard + ')';
   }
}

package app.sdk;

import android.view.View;

/**
 * Event that carries the selected card and the view it came from.
 */
public final class SelectSku extends SkuBase {
   public final BrazeCardUiModel cardItem;
   public final View view;

   public SelectSku(BrazeCardUiModel cardItem, View view) {
      super();
      Checks.notNullParam(cardItem, "cardItem");
      Checks.notNullParam(view, "view");
      this.cardItem = cardItem;
      this.view = view;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof SelectSku)) {
         return false;
      } else {
         SelectSku that = (SelectSku)other;
         // Equality needs both fields to match. The view is compared with its own equals.
         if (!Checks.areEqual(this.cardItem, that.cardItem)) {
            return false;
         } else {
            return Checks.areEqual(this.view, that.view);
         }
      }
   }

   @Override
   public final int hashCode() {
      // Combines cardItem then view, with factor 31, in the same order equals compares them.
      return this.view.hashCode() + this.cardItem.hashCode() * 31;
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder("SelectSku(cardItem=");
      builder.append(this.cardItem);
      builder.append(", view=");
      builder.append(this.view);
      builder.append(')');
      return builder.toString();
   }
}

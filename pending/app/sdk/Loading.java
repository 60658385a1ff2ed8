/*
 * Screen state that signals loading through one flag. Equality, the hash code and the text form
 * all depend only on that flag, so two Loading(true) values are equal.
 */
package app.sdk;

public final class Loading extends ScreenState {
   public final boolean showFullPageProgress;

   public Loading(boolean showFullPageProgress) {
      this.showFullPageProgress = showFullPageProgress;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof Loading)) {
         return false;
      } else {
         Loading loading = (Loading) other;
         return this.showFullPageProgress == loading.showFullPageProgress;
      }
   }

   @Override
   public final int hashCode() {
      // The hash comes from the flag alone, which keeps it consistent with equals.
      return Boolean.hashCode(this.showFullPageProgress);
   }

   @Override
   public final String toString() {
      return "Loading(showFullPageProgress=" + this.showFullPageProgress + ")";
   }
}

/*
 * Wraps an Android LocaleList and delegates equality, hashing and the text form to it.
 */
package app.sdk;

import android.os.LocaleList;

public final class LocaleListWrapper {
   public final LocaleList localeList;

   public LocaleListWrapper(LocaleList localeList) {
      this.localeList = localeList;
   }

   @Override
   public final boolean equals(Object other) {
      // Casts without a type check, so a non-wrapper argument throws ClassCastException and a null
      // argument throws NullPointerException.
      LocaleList otherList = ((LocaleListWrapper)other).localeList;
      return this.localeList.equals(otherList);
   }

   @Override
   public final int hashCode() {
      return this.localeList.hashCode();
   }

   @Override
   public final String toString() {
      return this.localeList.toString();
   }
}

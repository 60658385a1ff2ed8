/*
 * Settings state backed by one string resource and exposed as the shared INSTANCE, with a fixed
 * text form.
 */
package app.sdk;

import com.peltenor.peltenor.R;

public final class NoKeepItOption extends SettingsState {
   public static final NoKeepItOption INSTANCE = new NoKeepItOption(R.string.classic_android_settings_flow_my_account_delete_account_cta_delete_negative_text);

   public NoKeepItOption(int textRes) {
      super(textRes);
   }

   /**
    * Equality depends only on the type, so any two NoKeepItOption objects are equal, which matches
    * the constant hashCode.
    */
   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof NoKeepItOption)) {
         return false;
      } else {
         return true;
      }
   }

   @Override
   public final int hashCode() {
      return -663029095;
   }

   @Override
   public final String toString() {
      return "NoKeepIt";
   }
}

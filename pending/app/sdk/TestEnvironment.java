/*
 * At class load, robolectricConfig becomes a Variant(25) if the lower-cased build fingerprint is
 * exactly "robolectric", and null otherwise.
 */
package app.sdk;

import android.os.Build;

import java.util.Locale;

public abstract class TestEnvironment {
  public static final Variant robolectricConfig;

  static {
    String decl;
    String str = Build.FINGERPRINT;

    decl = str.toLowerCase(Locale.ROOT);

    String rc = "robolectric";

    robolectricConfig = decl.equals(rc) ? new Variant(25) : null;
  }
}

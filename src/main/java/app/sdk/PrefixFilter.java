/*
 * Filename filter whose kind picks the test: names starting "aqs.", ".ae" or "event", or, for any
 * other kind, names starting "event" that do not end in an underscore.
 */
package app.sdk;

import java.io.File;
import java.io.FilenameFilter;

public final class PrefixFilter implements FilenameFilter {
   public final int kind;

   public PrefixFilter(int kind) {
      this.kind = kind;
   }

   @Override
   public final boolean accept(File dir, String name) {
      switch (this.kind) {
         case 0:
            return name.startsWith("aqs.");
         case 1:
            return name.startsWith(".ae");
         case 2:
            return name.startsWith("event");
         default:
            return name.startsWith("event") && !name.endsWith("_");
      }
   }
}

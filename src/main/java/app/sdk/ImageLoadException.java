/*
 * I/O exception for image loading that can carry an IllegalArgumentException; getCause returns
 * only that field, so the one-argument form reports no cause.
 */
package app.sdk;

import java.io.IOException;

public final class ImageLoadException extends IOException {
   public IllegalArgumentException argumentCause;

   public ImageLoadException(String message) {
      super(message);
   }

   public ImageLoadException(String message, IllegalArgumentException argumentCause) {
      super(message);
      this.argumentCause = argumentCause;
   }

   @Override
   public final Throwable getCause() {
      return this.argumentCause;
   }
}

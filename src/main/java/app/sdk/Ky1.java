/*
 * Immutable image request holding a Uri, resize dimensions, a centerCrop flag, a rotation and an
 * EXIF orientation. This constructor always leaves transformations null. hasResize reports whether
 * a resize was requested, and toString renders a compact summary.
 */
package app.sdk;

import android.net.Uri;

import java.util.Iterator;
import java.util.List;
import java.util.concurrent.TimeUnit;

public final class Ky1 {
   public final boolean centerCrop;
   public final int exifOrientation;
   public final int resizeHeight;
   public final int resizeWidth;
   public final int rotationDegrees;
   public final List transformations;
   public final Uri uri;

   static {
      TimeUnit.SECONDS.toNanos(5L);
   }

   public Ky1(Uri uri, int resizeWidth, int resizeHeight, boolean centerCrop, int rotationDegrees, int exifOrientation) {
      this.uri = uri;
      this.transformations = null;
      this.resizeWidth = resizeWidth;
      this.resizeHeight = resizeHeight;
      this.centerCrop = centerCrop;
      this.rotationDegrees = rotationDegrees;
      this.exifOrientation = exifOrientation;
   }

   public final boolean hasResize() {
      boolean result;
      // Only 0x0 counts as no resize; any nonzero dimension, such as 0x300, returns true.
      if (this.resizeWidth == 0 && this.resizeHeight == 0) {
         result = false;
      } else {
         result = true;
      }

      return result;
   }

   @Override
   public String toString() {
      StringBuilder builder = new StringBuilder("Request{");
      builder.append(this.uri);
      List transformations = this.transformations;
      boolean hasTransformations;
      if (transformations != null && !transformations.isEmpty()) {
         hasTransformations = true;
      } else {
         hasTransformations = false;
      }

      if (hasTransformations) {
         Iterator iterator = transformations.iterator();
         if (iterator.hasNext()) {
            if (iterator.next() == null) {
               builder.append(' ');
               throw null;
            }
            throw new ClassCastException();
         }
      }

      // The resize part prints only for a positive width, so 0x300 passes hasResize but prints
      // nothing here. For example, 200x100 with centerCrop gives "Request{<uri> resize(200,100)
      // centerCrop}".
      if (this.resizeWidth > 0) {
         builder.append(" resize(");
         builder.append(this.resizeWidth);
         builder.append(',');
         builder.append(this.resizeHeight);
         builder.append(')');
      }

      if (this.centerCrop) {
         builder.append(" centerCrop");
      }

      builder.append('}');
      String text = builder.toString();
      return text;
   }
}

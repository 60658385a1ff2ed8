/*
 * Static helpers that read a MediaDescription's media URI and set one on its Builder, delegating
 * directly to the platform methods.
 */
package app.sdk;

import android.media.MediaDescription;
import android.net.Uri;

public abstract class MediaUriAccessor {
   public static Uri getMediaUri(MediaDescription description) {
      return description.getMediaUri();
   }

   public static void setMediaUri(MediaDescription.Builder builder, Uri uri) {
      builder.setMediaUri(uri);
   }
}

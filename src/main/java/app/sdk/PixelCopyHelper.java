/*
 * Static wrapper passing a surface view, destination bitmap, completion listener and handler
 * straight to PixelCopy.request.
 */
package app.sdk;

import android.graphics.Bitmap;
import android.os.Handler;
import android.view.PixelCopy;
import android.view.SurfaceView;

public abstract class PixelCopyHelper {
   public static void requestPixelCopy(SurfaceView view, Bitmap bitmap, PixelCopy.OnPixelCopyFinishedListener listener, Handler handler) {
      PixelCopy.request(view, bitmap, listener, handler);
   }
}

/*
 * Defers an image load until its ImageView has been laid out with a nonzero size. The constructor
 * registers for attach changes and, if the view already has a window token, for pre-draw
 * callbacks, while attach and detach add and remove the pre-draw listener. The first pre-draw that
 * sees a positive width and height unregisters both listeners and clears the weak reference. It
 * then marks the target as no longer waiting, passes the size to the target's resolver and starts
 * the load.
 */
package app.sdk;

import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;

import java.lang.ref.WeakReference;

public final class ImageSizeWaiter implements ViewTreeObserver.OnPreDrawListener, View.OnAttachStateChangeListener {
   /**
    * Weak, so a pending wait does not keep the view alive; cleared as soon as the size is
    * delivered, after which later callbacks return early.
    */
   public final WeakReference viewRef;
   public final ImageTarget target;

   public ImageSizeWaiter(ImageTarget target, ImageView view) {
      this.target = target;
      this.viewRef = new WeakReference(view);
      view.addOnAttachStateChangeListener(this);
      if (view.getWindowToken() != null) {
         // A view that is not yet attached gets its pre-draw listener from onViewAttachedToWindow
         // instead.
         view.getViewTreeObserver().addOnPreDrawListener(this);
      }

   }

   @Override
   public final boolean onPreDraw() {
      ImageView view = (ImageView)this.viewRef.get();
      if (view == null) {
         // Returning true lets the frame draw in every branch; the listener only acts once both
         // dimensions are positive.
         return true;
      } else {
         ViewTreeObserver observer = view.getViewTreeObserver();
         if (!observer.isAlive()) {
            return true;
         }

         int width = view.getWidth();
         int height = view.getHeight();
         if (width > 0 && height > 0) {
            view.removeOnAttachStateChangeListener(this);
            observer.removeOnPreDrawListener(this);
            this.viewRef.clear();
            ImageTarget target = this.target;
            target.waitingForSize = false;
            target.sizeResolver.resolve(width, height);
            target.load(view);
         }

         return true;
      }
   }

   @Override
   public final void onViewAttachedToWindow(View view) {
      view.getViewTreeObserver().addOnPreDrawListener(this);
   }

   @Override
   public final void onViewDetachedFromWindow(View view) {
      view.getViewTreeObserver().removeOnPreDrawListener(this);
   }
}

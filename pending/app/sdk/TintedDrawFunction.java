/*
 * Builds a draw step for a cache scope. It renders the shape at a radius of half the scope's
 * smaller side and builds a color filter for the stored color, using the platform filter for the
 * running API level. It then hands both, with the shape and size flag, to the scope's drawWith.
 */
package app.sdk;

import android.graphics.ColorFilter;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.os.Build;

import kotlin.jvm.functions.Function1;

public final class TintedDrawFunction extends LambdaBase implements Function1 {
   public final long color;
   public final NoArgFunction shape;
   public final boolean size;

   public TintedDrawFunction(long color, NoArgFunction shape, boolean size) {
      super(1);
      this.color = color;
      this.shape = shape;
      this.size = size;
   }

   @Override
   public final Object invoke(Object receiver) {
      DrawCacheScope scope = (DrawCacheScope)receiver;
      // Example: a 200 by 120 cache size gives a radius of 60.
      RenderedShape bounds = ShapeRenderer.render(scope, SizeMath.minDimension(scope.cacheParams.getSize()) / 2.0F);
      boolean isSdkAtLeast = Build.VERSION.SDK_INT >= 29;
      ColorFilter filter;
      // Blend-mode filter on API 29+, PorterDuff filter below.
      if (isSdkAtLeast) {
         filter = BlendFilterFactory.INSTANCE.create(this.color, 5);
      } else {
         int argb = ContentInvoker2.toArgb(this.color);
         PorterDuff.Mode mode = RuntimeHelpers.toPorterDuffMode(5);
         filter = new PorterDuffColorFilter(argb, mode);
      }

      // The filter keeps the color and mode alongside the platform filter.
      TintFilter colorFilter = new TintFilter(this.color, 5, filter);
      return scope.drawWith(new TintedDrawBlock(this.shape, this.size, bounds, colorFilter));
   }
}

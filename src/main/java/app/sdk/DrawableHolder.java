/*
 * Mutable holder of two icon drawables and display settings; every field starts at its Java
 * default of null, 0 or false.
 */
package app.sdk;

import android.graphics.drawable.Drawable;

public final class DrawableHolder {
   public Drawable leftIcon;
   public Drawable rightIcon;
   public int gravity;
   public int iconResId;
   public int tintColor;
   public boolean visible;
   public int lineCount;
   public int backgroundColor;

   public DrawableHolder() {
   }
}

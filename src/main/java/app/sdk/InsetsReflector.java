/*
 * Looks up, once when the class loads, the reflection handles for Drawable.getOpticalInsets() and
 * the public left, top, right and bottom fields of android.graphics.Insets. opticalInsetsAvailable
 * records whether every lookup succeeded. Callers must check that flag before using the handles,
 * which are all null whenever it is false.
 */
package app.sdk;

import android.graphics.drawable.Drawable;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

public abstract class InsetsReflector {
    public static Field leftField;
    public static Field topField;
    public static Field rightField;
    public static Field bottomField;
    public static Method getOpticalInsetsMethod;
    public static boolean opticalInsetsAvailable;

    static {
        InsetsReflector.getOpticalInsetsMethod = null;
        InsetsReflector.leftField = null;
        InsetsReflector.topField = null;
        InsetsReflector.rightField = null;
        InsetsReflector.bottomField = null;
        // Lookups run in order and stop at the first failure. The catch then clears every handle,
        // so a partly resolved set never stays visible.
        try {
            Class insetsClass = Class.forName("android.graphics.Insets");
            InsetsReflector.getOpticalInsetsMethod = Drawable.class.getMethod("getOpticalInsets");
            InsetsReflector.leftField = insetsClass.getField("left");
            InsetsReflector.topField = insetsClass.getField("top");
            InsetsReflector.rightField = insetsClass.getField("right");
            InsetsReflector.bottomField = insetsClass.getField("bottom");
            // The flag is set last, so it is true only when the class, the method and all four
            // fields resolved.
            InsetsReflector.opticalInsetsAvailable = true;
        }
        catch (ClassNotFoundException | NoSuchFieldException | NoSuchMethodException ignored) {
            // Nothing is kept when any part of the reflection lookup fails
            InsetsReflector.getOpticalInsetsMethod = null;
            InsetsReflector.leftField = null;
            InsetsReflector.topField = null;
            InsetsReflector.rightField = null;
            InsetsReflector.bottomField = null;
            InsetsReflector.opticalInsetsAvailable = false;
        }
    }
}

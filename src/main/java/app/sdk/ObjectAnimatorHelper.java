/*
 * Builds an ObjectAnimator that moves a property along a Path, with no type converter passed.
 */
package app.sdk;

import android.animation.ObjectAnimator;
import android.graphics.Path;
import android.util.Property;

public abstract class ObjectAnimatorHelper {
    public static <T, V> ObjectAnimator ofPath(T t, Property<T, V> property, Path path) {
        return ObjectAnimator.ofObject(t, property, null, path);
    }
}

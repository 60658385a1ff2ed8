/*
 * Builds a modifier chain that resets the graphics layer on the empty modifier and then appends a
 * size-animation element built from a default spring spec.
 */
package androidx.compose.animation;

import app.sdk.AnimationDefaults;
import app.sdk.CoroutineContextElement;
import app.sdk.DispatcherFactory;
import app.sdk.IntSizeHolder;
import app.sdk.Modifier3;
import app.sdk.ObservableUtils;

/**
 * Animates a layout's size changes with a spring.
 */
public abstract class b {
    public static final long a = DispatcherFactory.packInts(Integer.MIN_VALUE, Integer.MIN_VALUE);

    public static CoroutineContextElement a() {
        Object defaults = AnimationDefaults.value;
        // The size element is appended after the graphics-layer reset, so it sits later in the
        // chain.
        return ObservableUtils.resetGraphicsLayer(Modifier3.empty).plus(new SizeAnimationModifierElement(DispatcherFactory.createDefaultSpring(400.0f, new IntSizeHolder(DispatcherFactory.packInts(1, 1)), 1), null));
    }
}

/*
 * Helper functions that append background, clickable, combined-clickable, hoverable and toggleable
 * elements to a modifier chain. The clickable path picks its shape from the indication: a
 * TransformSource goes straight into ClickableElement, null means no indication, and any other
 * indication is applied through d.a when a SwapItem exists, or deferred to the composed lambda b,
 * which remembers its own source. In d and e the int argument is a bit mask: each set bit replaces
 * one parameter with its default.
 */
package androidx.compose.foundation;

import app.sdk.Brush;
import app.sdk.CoroutineContextElement;
import androidx.compose.foundation.Indication;
import app.sdk.Intrinsics;
import app.sdk.Modifier3;
import app.sdk.Resolution;
import app.sdk.ResponseProvider;
import app.sdk.SwapItem;
import app.sdk.ThrowableHelper;
import app.sdk.ToggleableElement;
import app.sdk.TransformOptions;
import app.sdk.TransformSource;
import app.sdk.ZeroArgFunction;

public abstract class a {
    /**
     * Background from a brush: color is passed as 0L, alpha as 1.0f, and the shape comes from
     * Intrinsics.c_2.
     */
    public static CoroutineContextElement a(CoroutineContextElement coroutineContextElement, Brush brush) {
        Resolution defaultResolution = Intrinsics.c_2;
        return coroutineContextElement.plus(new BackgroundElement(0L, brush, 1.0f, defaultResolution, 1));
    }

    /**
     * Solid-colour background: the brush is null, alpha is 1.0f and the caller's shape is used.
     */
    public static final CoroutineContextElement b(CoroutineContextElement coroutineContextElement, long color, ResponseProvider shape) {
        return coroutineContextElement.plus(new BackgroundElement(color, null, 1.0f, shape, 2));
    }

    public static final CoroutineContextElement c(CoroutineContextElement coroutineContextElement, SwapItem swapItem, Indication indication, boolean enabled, String label, TransformOptions transformOptions, ZeroArgFunction zeroArgFunction) {
        CoroutineContextElement clickableElement;
        CoroutineContextElement clickableElement2;
        // A TransformSource indication is handed to ClickableElement directly, so no separate
        // indication element is added.
        if (indication instanceof TransformSource) {
            clickableElement2 = new ClickableElement(swapItem, (TransformSource) indication, enabled, label, transformOptions, zeroArgFunction);
        } else if (indication == null) {
            clickableElement2 = new ClickableElement(swapItem, null, enabled, label, transformOptions, zeroArgFunction);
        } else {
            Modifier3 modifier3 = Modifier3.empty;
            if (swapItem != null) {
                // d.a adds the indication first and ClickableElement follows with null indication,
                // because the indication is already applied ahead of it.
                clickableElement = d.a(modifier3, swapItem, indication).plus(new ClickableElement(swapItem, null, enabled, label, transformOptions, zeroArgFunction));
            } else {
                // No interaction source given: one is remembered inside composition.
                clickableElement = ThrowableHelper.withModifier(modifier3, new b(indication, enabled, label, transformOptions, zeroArgFunction));
            }
            clickableElement2 = clickableElement;
        }
        return coroutineContextElement.plus(clickableElement2);
    }

    /**
     * Bit 4 resets enabled to true and bit 16 clears transformOptions; for example, i = 20 resets
     * both. The label is always passed to c as null.
     */
    public static CoroutineContextElement d(CoroutineContextElement coroutineContextElement, SwapItem swapItem, Indication indication, boolean enabled, TransformOptions transformOptions, ZeroArgFunction zeroArgFunction, int i) {
        if ((i & 4) != 0) {
            enabled = true;
        }
        if ((i & 16) != 0) {
            transformOptions = null;
        }
        return c(coroutineContextElement, swapItem, indication, enabled, null, transformOptions, zeroArgFunction);
    }

    /**
     * Combined clickable with enabled fixed to true; only the SwapItem and the click callback are
     * supplied, and the other five slots are null.
     */
    public static CoroutineContextElement f(CoroutineContextElement coroutineContextElement, SwapItem swapItem, ZeroArgFunction zeroArgFunction) {
        return coroutineContextElement.plus(new CombinedClickableElement(swapItem, true, null, null, zeroArgFunction, null, null, null));
    }

    public static CoroutineContextElement g(CoroutineContextElement coroutineContextElement, SwapItem swapItem) {
        return coroutineContextElement.plus(new HoverableElement(swapItem));
    }

    /**
     * Bits 1, 2 and 4 reset enabled, label and transformOptions to true, null and null; for
     * example, i = 6 keeps the caller's enabled value but drops the label and options.
     */
    public static CoroutineContextElement e(CoroutineContextElement coroutineContextElement, boolean enabled, String label, TransformOptions transformOptions, ZeroArgFunction zeroArgFunction, int i) {
        if ((i & 1) != 0) {
            enabled = true;
        }
        if ((i & 2) != 0) {
            label = null;
        }
        if ((i & 4) != 0) {
            transformOptions = null;
        }
        return ThrowableHelper.withModifier(coroutineContextElement, new ToggleableElement(enabled, label, transformOptions, zeroArgFunction));
    }
}

/*
 * Holds a shared empty PointerModifier and a helper that uses plus to add a
 * SuspendPointerInputElement, keyed by one object, to a given element.
 */
package app.sdk;

import androidx.compose.ui.input.pointer.SuspendPointerInputElement;

public abstract class PointerInputUtil {

    public static final PointerModifier EmptyPointerModifier;

    static {
        EmptyPointerModifier = new PointerModifier(EmptyList.INSTANCE, null);
    }

    public static final CoroutineContextElement suspendPointerInput(CoroutineContextElement s, Object obj, SuspendFunction2 pointerInputHandler) {
        return s.plus(new SuspendPointerInputElement(obj, null, pointerInputHandler, 6));
    }
}

/*
 * Wraps a Compose modifier with appended semantics properties, and holds a shared atomic integer
 * counter that starts at zero.
 */
package app.sdk;

import androidx.compose.ui.semantics.AppendedSemanticsElement;

import java.util.concurrent.atomic.AtomicInteger;

import kotlin.jvm.functions.Function1;

public abstract class SemanticsHelper {
    public static final AtomicInteger idCounter = new AtomicInteger(0);

    public static final CoroutineContextElement appendSemantics(CoroutineContextElement modifier, boolean mergeDescendants, Function1 properties) {
        return modifier.plus(new AppendedSemanticsElement(mergeDescendants, properties));
    }
}

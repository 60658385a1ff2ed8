/*
 * Holds a composition local key that defaults to DefaultIndicationImpl.Instance, plus a helper
 * that attaches an indication to a modifier chain.
 */
package androidx.compose.foundation;

import app.sdk.CompositionLocalKey;
import app.sdk.CoroutineContextElement;
import app.sdk.DefaultIndicationImpl;
import androidx.compose.foundation.Indication;
import app.sdk.IndicationNode;
import app.sdk.ThrowableHelper;
import app.sdk.SwapItem;
import app.sdk.TransformSource;

public abstract class d {
    public static final CompositionLocalKey a = new CompositionLocalKey(DefaultIndicationImpl.Instance);

    public static final CoroutineContextElement a(CoroutineContextElement coroutineContextElement, SwapItem swapItem, Indication indication) {
        // A null indication returns the chain unchanged, a TransformSource becomes an
        // IndicationModifierElement, and any other indication is wrapped in an IndicationNode
        // through withModifier.
        return indication == null ? coroutineContextElement : indication instanceof TransformSource ? coroutineContextElement.plus(new IndicationModifierElement(swapItem, (TransformSource) indication)) : ThrowableHelper.withModifier(coroutineContextElement, new IndicationNode(3, indication, swapItem));
    }
}

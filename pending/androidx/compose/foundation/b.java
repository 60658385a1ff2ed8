/*
 * A three-argument composed lambda that remembers a SwapItem during composition and then builds
 * the same chain a.c builds when a SwapItem is given. That chain is the indication from d.a
 * followed by a ClickableElement with null indication. The group opened with U is closed with
 * p(false) before returning, so the two calls must stay paired.
 */
package androidx.compose.foundation;

import app.sdk.Function3;
import app.sdk.ComposerConstants;
import app.sdk.ComposerImpl;
import app.sdk.CoroutineContextElement;
import androidx.compose.foundation.Indication;
import app.sdk.LambdaBase;
import app.sdk.Marker18;
import app.sdk.Modifier3;
import app.sdk.StringUtils3;
import app.sdk.SwapItem;
import app.sdk.TransformOptions;
import app.sdk.ZeroArgFunction;

/**
 * Composed clickable that remembers its own interaction source.
 */
public final class b extends LambdaBase implements Function3 {
    public final Indication g;
    public final boolean h;
    public final ZeroArgFunction k;
    public final String i;
    public final TransformOptions j;

    public b(Indication indication, boolean enabled, String onClickLabel, TransformOptions role, ZeroArgFunction onClick) {
        super(3);
        this.g = indication;
        this.h = enabled;
        this.i = onClickLabel;
        this.j = role;
        this.k = onClick;
    }

    @Override
    public final Object invoke(Object element, Object composer, Object changed) {
        CoroutineContextElement coroutineContextElement = (CoroutineContextElement) element;
        Marker18 marker18 = (Marker18) composer;
        ((Number) changed).intValue();
        ComposerImpl composerImpl = (ComposerImpl) marker18;
        composerImpl.U(-1525724089);
        // On the first pass the remembered slot holds the ComposerConstants.pool marker, so a new
        // SwapItem is created by createAndFill; later passes reuse the stored one.
        Object objRememberedValue = composerImpl.rememberedValue();
        if (objRememberedValue == ComposerConstants.pool) {
            objRememberedValue = StringUtils3.createAndFill(composerImpl);
        }
        // When g is null, d.a returns the empty modifier unchanged, so only the ClickableElement
        // is added.
        CoroutineContextElement coroutineContextElementIndication = d.a(Modifier3.empty, (SwapItem) objRememberedValue, this.g);
        boolean enabled = this.h;
        ZeroArgFunction zeroArgFunction = this.k;
        String label = this.i;
        TransformOptions transformOptions = this.j;
        SwapItem swapItem = (SwapItem) objRememberedValue;
        CoroutineContextElement coroutineContextElementPlus = coroutineContextElementIndication.plus(new ClickableElement(swapItem, null, enabled, label, transformOptions, zeroArgFunction));
        // Closes the group opened by U above; returning without this would leave the composer
        // unbalanced.
        composerImpl.p(false);
        return coroutineContextElementPlus;
    }
}

/*
 * Provides one shared composable body with no content; invoking it only decides whether to tell
 * the composer to skip to the end of its group.
 */
package com.peltenor.settingsflow.myorders.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

final class ComposableSingletons$OrderItemKt$1 implements Function2 {
    public static final ComposableSingletons$OrderItemKt$1 INSTANCE = new ComposableSingletons$OrderItemKt$1();

    public ComposableSingletons$OrderItemKt$1() {
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        invoke((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    /**
     * Example: changed 6 gives 6 & 3 = 2, so a skipping composer is told to skip; changed 0 gives
     * 0, so nothing happens at all.
     */
    public final void invoke(Composer composer, int $changed) {
        // Empty content; only the skip bookkeeping is performed.
        if (($changed & 3) == 2 && ((ComposerImpl) composer).getSkipping()) {
            ((ComposerImpl) composer).skipToGroupEnd();
        }
    }
}

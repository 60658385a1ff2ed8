/*
 * Composes a single text label from the dismiss string inside a row scope. It is a singleton
 * three-argument function shared through ComposableSingletons$PreviewGiftFragmentKt.
 */
package com.peltenor.peltenor.di.buyingflow;

import androidx.compose.runtime.Composer;

import com.peltenor.peltenor.R;

import kotlin.jvm.functions.Function3;

import mdi.sdk.LambdaBase;
import mdi.sdk.ComposerImplementation;
import mdi.sdk.RowContentScope;
import mdi.sdk.UiHelpers;
import mdi.sdk.TextComposables;
import mdi.sdk.ParameterChecks;
import mdi.sdk.UnitValue;

final class ComposableSingletons$PreviewGiftFragmentKt$1 extends LambdaBase implements Function3 {
    public static final ComposableSingletons$PreviewGiftFragmentKt$1 INSTANCE;

    static {
        INSTANCE = new ComposableSingletons$PreviewGiftFragmentKt$1();
    }

    public ComposableSingletons$PreviewGiftFragmentKt$1() {
        super(3);
    }

    public final void invoke(RowContentScope $this$Button, Composer composer, int changed) {
        // A null row scope fails here, before the composer is touched.
        ParameterChecks.checkNotNullParameter($this$Button, "$this$Button");
        // Only a masked value of 16 can skip. For changed = 0x10 the mask gives 0x10 and the
        // composer is asked; for changed = 0x50 the mask gives 0x50 and the text is recomposed.
        if((changed & 0x51) == 16) {
            ComposerImplementation composerImpl = (ComposerImplementation)composer;
            if(composerImpl.getSkipping()) {
                composerImpl.skipToGroupEnd();
                return;
            }
        }
        String s = UiHelpers.stringResource(R.string.dismiss, composer);
        // Only the string and the composer are supplied; every color and style argument is zero or
        // null.
        TextComposables.text(s, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 0x1FFFE);
    }

    @Override  // kotlin.jvm.functions.Function3
    public Object invoke(Object scope, Object composer, Object changed) {
        this.invoke(((RowContentScope)scope), ((Composer)composer), ((Number)changed).intValue());
        return UnitValue.INSTANCE;
    }
}

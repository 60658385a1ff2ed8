/*
 * Composes a text showing the sku_detail_eror_message string resource. It takes only a composer
 * and change flags, and is shared as a singleton through
 * ComposableSingletons$PreviewGiftFragmentKt.
 */
package com.peltenor.peltenor.di.buyingflow;

import androidx.compose.runtime.Composer;

import com.peltenor.peltenor.R;

import kotlin.jvm.functions.Function2;

import mdi.sdk.LambdaBase;
import mdi.sdk.ComposerImplementation;
import mdi.sdk.UiHelpers;
import mdi.sdk.TextComposables;
import mdi.sdk.UnitValue;

final class ComposableSingletons$PreviewGiftFragmentKt$2 extends LambdaBase implements Function2 {
    public static final ComposableSingletons$PreviewGiftFragmentKt$2 INSTANCE;

    static {
        INSTANCE = new ComposableSingletons$PreviewGiftFragmentKt$2();
    }

    public ComposableSingletons$PreviewGiftFragmentKt$2() {
        super(2);
    }

    public final void invoke(Composer composer, int changed) {
        // For changed = 2 the mask gives 2, so a skipping composer returns at once. For changed =
        // 1 the mask gives 1, so the text is composed again.
        if((changed & 11) == 2) {
            ComposerImplementation composerImpl = (ComposerImplementation)composer;
            if(composerImpl.getSkipping()) {
                composerImpl.skipToGroupEnd();
                return;
            }
        }
        String s = UiHelpers.stringResource(R.string.sku_detail_eror_message, composer);
        TextComposables.text(s, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 0x1FFFE);
    }

    @Override  // kotlin.jvm.functions.Function2
    public Object invoke(Object composer, Object changed) {
        this.invoke(((Composer)composer), ((Number)changed).intValue());
        return UnitValue.INSTANCE;
    }
}

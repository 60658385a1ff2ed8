/*
 * Composes a back-arrow icon whose content description comes from a string resource. It is a
 * stateless two-argument singleton that ComposableSingletons$PaymentActivityKt wraps once.
 */
package com.peltenor.peltenor.di.buyingflow;

import androidx.compose.runtime.Composer;

import com.peltenor.peltenor.R;

import kotlin.jvm.functions.Function2;

import mdi.sdk.LambdaBase;
import mdi.sdk.ComposerImplementation;
import mdi.sdk.UiHelpers;
import mdi.sdk.AppIcons;
import mdi.sdk.UnitValue;
import mdi.sdk.IconComposables;

final class ComposableSingletons$PaymentActivityKt$1 extends LambdaBase implements Function2 {
    public static final ComposableSingletons$PaymentActivityKt$1 INSTANCE;

    static {
        INSTANCE = new ComposableSingletons$PaymentActivityKt$1();
    }

    public ComposableSingletons$PaymentActivityKt$1() {
        super(2);
    }

    public final void invoke(Composer composer, int changed) {
        // A skip is tried only when changed & 11 equals 2. For changed = 2 or 6 the composer's
        // skipping check runs, while changed = 3 draws the icon.
        if((changed & 11) == 2) {
            ComposerImplementation composerImpl = (ComposerImplementation)composer;
            if(composerImpl.getSkipping()) {
                composerImpl.skipToGroupEnd();
                return;
            }
        }
        IconComposables.icon(AppIcons.backArrow(), UiHelpers.stringResource(R.string.cd_back_button_toolbar, composer), null, 0L, composer, 0, 12);
    }

    @Override  // kotlin.jvm.functions.Function2
    public Object invoke(Object composer, Object changed) {
        this.invoke(((Composer)composer), ((Number)changed).intValue());
        return UnitValue.INSTANCE;
    }
}

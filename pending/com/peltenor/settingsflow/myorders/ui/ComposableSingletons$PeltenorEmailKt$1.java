/*
 * Composes one sample PeltenorEmailFieldWithError: full width, fixed email text and message,
 * boolean arguments true, false and false, and a value-change callback. The callback is a
 * SingletonLambdaDispatch built with argument 1 on the first pass and stored in the composer's
 * remembered slot, so each later pass gets the same instance back. The static onValueChanged and
 * its private target accept the value and flag and return Unit without using either.
 */
package com.peltenor.settingsflow.myorders.ui;

import androidx.compose.foundation.layout.SizeKt;

import app.sdk.Composer;
import app.sdk.ComposerConstants;
import app.sdk.ComposerImpl;
import app.sdk.Function2;
import app.sdk.Intrinsics;
import app.sdk.Modifier;
import app.sdk.ModifierCompanion;
import app.sdk.Unit;

final class ComposableSingletons$PeltenorEmailKt$1 implements Function2 {
    public static final ComposableSingletons$PeltenorEmailKt$1 INSTANCE = new ComposableSingletons$PeltenorEmailKt$1();

    public ComposableSingletons$PeltenorEmailKt$1() {
    }

    // Entry point used by SingletonLambdaDispatch for the remembered callback.
    public static Unit onValueChanged(String value, boolean valid) {
        // Swaps the arguments into the private method's (valid, value) order; the value must be
        // non-null there or the check throws.
        return invoke$lambda$1$lambda$0(valid, value);
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        invoke((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int $changed) {
        // Skip the group when its inputs are unchanged and the composer is skipping.
        if (($changed & 3) != 2 || !((ComposerImpl) composer).getSkipping()) {
            Modifier modifier = SizeKt.fillMaxWidth(ModifierCompanion.INSTANCE, 1.0f);
            ComposerImpl composerImpl = (ComposerImpl) composer;
            composerImpl.startReplaceGroup(-226443780);
            Object remembered = composerImpl.rememberedValue();
            // rememberedValue yields EMPTY only while nothing is stored, which is the one case
            // where a dispatcher is created and saved; on later passes the stored object is cast
            // and reused.
            if (remembered == ComposerConstants.EMPTY) {
                remembered = new SingletonLambdaDispatch(1);
                composerImpl.updateRememberedValue(remembered);
            }
            Function2 onValueChange = (Function2) remembered;
            composerImpl.end(false);
            PeltenorEmailKt.PeltenorEmailFieldWithError(modifier, "sample.user@mail.example", true, false, "Please enter a valid email address.", false, onValueChange, composerImpl, 1597878, 40);
        } else {
            ((ComposerImpl) composer).skipToGroupEnd();
        }
    }

    private static final Unit invoke$lambda$1$lambda$0(boolean valid, String value) {
        Intrinsics.checkNotNullParameter(value, "<unused var>");
        return Unit.INSTANCE;
    }
}

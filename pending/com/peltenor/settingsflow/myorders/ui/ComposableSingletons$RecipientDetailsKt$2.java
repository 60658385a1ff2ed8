/*
 * Draws a padded line of text inside an AnimatedVisibility scope. It reads the current Android
 * Context and theme typography from composition locals, looks up a fixed string resource,
 * recolours the theme text style to black and passes both to Text. There is no skip check, so the
 * text is rebuilt on every invocation.
 */
package com.peltenor.settingsflow.myorders.ui;

import android.content.Context;

import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import com.peltenor.peltenor.R;

import app.sdk.AnimatedVisibilityScope;
import app.sdk.AppTypography;
import app.sdk.ColorPalette;
import app.sdk.Composer;
import app.sdk.ComposerImpl;
import app.sdk.CompositionLocalKey;
import app.sdk.Function3;
import app.sdk.Intrinsics;
import app.sdk.ModifierCompanion;
import app.sdk.TextKt;
import app.sdk.TextStyle;
import app.sdk.ThemeLocals;
import app.sdk.Unit;

final class ComposableSingletons$RecipientDetailsKt$2 implements Function3 {
    public static final ComposableSingletons$RecipientDetailsKt$2 INSTANCE = new ComposableSingletons$RecipientDetailsKt$2();

    public ComposableSingletons$RecipientDetailsKt$2() {
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        invoke((AnimatedVisibilityScope) scope, (Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(AnimatedVisibilityScope $this$AnimatedVisibility, Composer composer, int $changed) {
        // The receiver scope must be non-null; a null scope throws before any composition local is
        // read.
        Intrinsics.checkNotNullParameter($this$AnimatedVisibility, "$this$AnimatedVisibility");
        CompositionLocalKey localContext = AndroidCompositionLocals_androidKt.LocalContext;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        // The string comes from the Context supplied by the enclosing composition, so it resolves
        // against that Context's resources.
        String string = ((Context) composerImpl.consume(localContext)).getString(R.string.my_account_resending_failed_container_out_of_timetitle);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        TextStyle textStyle = TextStyle.copy$default(((AppTypography) composerImpl.consume(ThemeLocals.LocalTypography)).textStyle, ColorPalette.BLACK, 0L, null, null, null, 0L, null, 0, 0L, null, null, 16777214);
        TextKt.Text(string, PaddingKt.padding$default(ModifierCompanion.INSTANCE, 0.0f, 18, 0.0f, 0.0f, 13), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, composerImpl, 48, 0, 65532);
    }
}

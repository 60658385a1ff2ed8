/*
 * Draws the logo inside a composition. It loads a vector painter and a content-description string
 * from resources and reads a Dimensions value through the composer. It then passes these to
 * ImageComposables.image with a modifier chain made of full width, padding by dimensions.spacing
 * and a size. Unless the skip check ends the call early, the work runs each time the lambda is
 * invoked.
 */
package com.peltenor.peltenor.di.gift;

import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;

import com.peltenor.peltenor.R;

import app.sdk.Dimensions;
import app.sdk.ImageComposables;
import app.sdk.ImageOptions;
import app.sdk.JsonHelpers;
import app.sdk.Modifier3;
import app.sdk.ModifierOwner;
import app.sdk.ResourcePainter;
import app.sdk.SdkUtils2;
import app.sdk.SharedInstances2;
import app.sdk.SuspendFunction2;
import app.sdk.UiComposer;
import app.sdk.UiComposerImpl;
import app.sdk.UnitValue;

/**
 * Composable lambda that draws the app logo at full width, padded on top by the theme spacing.
 */
final class PinActivityLogo implements SuspendFunction2 {
    /**
     * A single shared instance is used because the lambda keeps no fields, so one object can serve
     * every composition.
     */
    public static final PinActivityLogo INSTANCE = new PinActivityLogo();

    @Override
    public Object invoke(Object composer, Object changed) {
        // The generic entry point unboxes the changed flags and always returns UnitValue.INSTANCE,
        // so a caller going through SuspendFunction2 receives no drawn result.
        invoke((UiComposer) composer, ((Number) changed).intValue());
        return UnitValue.INSTANCE;
    }

    public final void invoke(UiComposer composer, int changed) {
        // Skip recomposition when the inputs are unchanged.
        if ((changed & 3) == 2) {
            UiComposerImpl composerImpl = (UiComposerImpl) composer;
            if (composerImpl.isSkipping()) {
                composerImpl.skipToGroupEnd();
                return;
            }
        }
        ResourcePainter loadVectorPainter = SdkUtils2.loadVectorPainter(R.drawable.logo, composer, 0);
        String string = JsonHelpers.getString2(composer, R.string.classic_android_common_cd_peltenor_logo);
        ModifierOwner fullWidth = SizeKt.fillMaxWidth(Modifier3.companion, 1.0F);
        UiComposerImpl composerImpl = (UiComposerImpl) composer;
        // The Dimensions lookup sits between startReplaceGroup and end(false). The group must
        // close before the image call, or the composer's groups would be left unbalanced.
        composerImpl.startReplaceGroup(1054536091);
        Dimensions dimensions = (Dimensions) composerImpl.consume(SharedInstances2.shared);
        composerImpl.end(false);
        // Padding is applied to the full-width modifier before size wraps it. Reordering the chain
        // would change which bounds the padding and the size act on.
        ImageComposables.image(loadVectorPainter, string, SizeKt.size(PaddingKt.padding(fullWidth, 0.0F, dimensions.spacing, 0.0F, 0.0F, 13), 42), ImageOptions.STANDARD, composer, 3072, 0);
    }

    public PinActivityLogo() {}
}

/*
 * Composable body that shows a theme's thumbnail at full size with the default variant. A template
 * theme that has a personalised image uses that image's URI, and every other case uses the theme's
 * preview URL.
 */
package app.sdk;

import android.net.Uri;

import com.peltenor.flowdata.payment.promocode.model.ThemeUiModel;
import com.peltenor.flowdata.payment.promocode.model.ThemeUiModelKt;
import com.peltenor.flowdata.payment.promocode.model.ThemeUiModelType;

public final class ThemeThumbnailComposable implements Function2 {
    public final ThemeUiModel themeUiModel;

    public ThemeThumbnailComposable(ThemeUiModel themeUiModel) {
        this.themeUiModel = themeUiModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ComposerImpl composerImpl;
        Composer comp = (Composer) obj;
        // When the low two bits of the second argument equal 2 and the composer's B() returns
        // true, only O() is called and nothing is rendered.
        if ((((Number) obj2).intValue() & 3) == 2 && (composerImpl = (ComposerImpl) comp).B()) {
            composerImpl.O();
        } else {
            Variant variant = Theme.defaultVariant;
            ComposerImpl composerImpl2 = (ComposerImpl) comp;
            composerImpl2.U(659479633);
            ThemeUiModel themeUiModel = this.themeUiModel;
            // Both isTemplate and the Template cast are checked; a theme that passes the first but
            // whose type is not a Template falls back to the preview URL.
            if (ThemeUiModelKt.isTemplate(themeUiModel)) {
                ThemeUiModelType themeType = themeUiModel.getType();
                ThemeUiModelType.Template template = themeType instanceof ThemeUiModelType.Template ? (ThemeUiModelType.Template) themeType : null;
                if (template != null) {
                    Uri personalisedImageUri = template.getPersonalisedImageUri();
                    // Every path calls p(false) as often as it calls U: twice on the branches that
                    // reach this call, once elsewhere.
                    composerImpl2.U(659484042);
                    // With a URI, the image is rendered before the two p calls; without one, it is
                    // rendered after them using the preview URL.
                    if (personalisedImageUri != null) {
                        Modifier3 modifier = Modifier3.INSTANCE;
                        LocaleUtils3.renderAsyncImage(androidx.compose.foundation.layout.c.b(androidx.compose.foundation.layout.c.c(modifier, 1.0f), 1.0f), variant, personalisedImageUri.toString(), null, null, composerImpl2, 54, 24);
                        composerImpl2.p(false);
                        composerImpl2.p(false);
                    } else {
                        composerImpl2.p(false);
                        composerImpl2.p(false);
                        Modifier3 modifier3 = Modifier3.INSTANCE;
                        // String.valueOf turns a null preview URL into the text "null" rather than
                        // passing null.
                        LocaleUtils3.renderAsyncImage(androidx.compose.foundation.layout.c.b(androidx.compose.foundation.layout.c.c(modifier3, 1.0f), 1.0f), variant, String.valueOf(themeUiModel.getImagePreviewUrl()), null, null, composerImpl2, 54, 24);
                    }
                } else {
                    composerImpl2.p(false);
                    Modifier3 modifier22 = Modifier3.INSTANCE;
                    LocaleUtils3.renderAsyncImage(androidx.compose.foundation.layout.c.b(androidx.compose.foundation.layout.c.c(modifier22, 1.0f), 1.0f), variant, String.valueOf(themeUiModel.getImagePreviewUrl()), null, null, composerImpl2, 54, 24);
                }
            } else {
                composerImpl2.p(false);
                Modifier3 modifier4 = Modifier3.INSTANCE;
                LocaleUtils3.renderAsyncImage(androidx.compose.foundation.layout.c.b(androidx.compose.foundation.layout.c.c(modifier4, 1.0f), 1.0f), variant, String.valueOf(themeUiModel.getImagePreviewUrl()), null, null, composerImpl2, 54, 24);
            }
        }
        return Unit.a;
    }
}

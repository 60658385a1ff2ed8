/*
 * Renders a theme's preview image as three nested composable layers chosen by variant. The
 * outermost layer applies a theme wrapper around a surface, and the surface holds the image. The
 * image layer fills its space and triggers a click action built from the shared ThemeState and
 * ThemeUiModel. Each layer creates the next with the same state and theme and a lower variant, so
 * any variant other than 0 and 1 renders the full stack.
 */
package app.sdk;

import androidx.compose.foundation.layout.FillElement;

import com.peltenor.flowdata.payment.promocode.model.ThemeUiModel;

public final class ThemeButtonContent implements SuspendFunction2 {
    public final int variant;
    public final ThemeState state;
    public final ThemeUiModel theme;

    public ThemeButtonContent(ThemeState themeState, ThemeUiModel themeUiModel, int i10) {
        this.variant = i10;
        this.state = themeState;
        this.theme = themeUiModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                Marker18 marker18 = (Marker18) obj;
                // When the low two bits of the second argument equal 2 and the composer reports it
                // may skip, the body is skipped through skipToGroupEnd; otherwise the content is
                // emitted.
                if ((((Number) obj2).intValue() & 3) != 2 || !((ComposerImplementation) marker18).getSkipping()) {
                    FillElement fillElement = androidx.compose.foundation.layout.c.c;
                    ComposerImplementation composer = (ComposerImplementation) marker18;
                    composer.startReplaceGroup(-850234150);
                    ThemeState themeState = this.state;
                    // A single | rather than || makes both changed calls run, so the composer
                    // records both inputs on every pass.
                    boolean h10 = composer.changed(themeState) | composer.changed(this.theme);
                    Object K3 = composer.rememberedValue();
                    // The click action is rebuilt only when state or theme changed, or when
                    // nothing was remembered yet; otherwise the remembered one is reused.
                    if (h10 || K3 == ComposerConstants.EMPTY) {
                        K3 = new ThemeClickAction(0, themeState, this.theme);
                        composer.updateRememberedValue(K3);
                    }
                    Function0 function0 = (Function0) K3;
                    composer.endGroup(false);
                    CoroutineContextElement e6 = androidx.compose.foundation.a.e(fillElement, false, null, null, function0, 7);
                    ThemeUiModel themeUiModel = this.theme;
                    String imagePreviewUrl = themeUiModel.getImagePreviewUrl();
                    // A missing preview URL is passed as an empty string.
                    LocaleUtils3.image(e6, ImageStyles.DEFAULT, imagePreviewUrl == null ? "" : imagePreviewUrl, null, null, composer, 48, 24);
                    break;
                } else {
                    ((ComposerImplementation) marker18).skipToGroupEnd();
                    break;
                }
            case 1:
                Marker18 marker182 = (Marker18) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !((ComposerImplementation) marker182).getSkipping()) {
                    Surfaces.surface(null, null, 0L, 0L, null, 0.0f, Assertions.rememberLambda(-220818408, new ThemeButtonContent(this.state, this.theme, 0), marker182), marker182, 1572864, 63);
                    break;
                } else {
                    ((ComposerImplementation) marker182).skipToGroupEnd();
                    break;
                }
            default:
                Marker18 marker183 = (Marker18) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !((ComposerImplementation) marker183).getSkipping()) {
                    SerializationExceptions.themed(false, false, Assertions.rememberLambda(-1030229292, new ThemeButtonContent(this.state, this.theme, 1), marker183), marker183, 384, 3);
                    break;
                } else {
                    ((ComposerImplementation) marker183).skipToGroupEnd();
                    break;
                }
        }
        return Unit.INSTANCE;
    }
}

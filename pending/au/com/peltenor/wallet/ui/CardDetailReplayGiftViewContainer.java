/*
 * Hosts a Compose screen inside a classic Android view. The click callback lives in observable
 * Compose state, so replacing it through the setter triggers recomposition of the content. Content
 * wraps the screen in the app theme and registers itself to be restarted with the same inputs.
 */
package au.com.peltenor.wallet.ui;

import android.content.Context;
import android.util.AttributeSet;

import androidx.compose.runtime.Composer;

import mdi.sdk.AppComposer;
import mdi.sdk.BaseComposeView;
import mdi.sdk.ClickHandler;
import mdi.sdk.ComposableDefaults;
import mdi.sdk.EqualityPolicy;
import mdi.sdk.KotlinSupport;
import mdi.sdk.MutableStateHolder;
import mdi.sdk.RestartScope;
import mdi.sdk.SdkExtensions;
import mdi.sdk.ViewContentLambda;
import mdi.sdk.ViewRecomposeLambda;

public final class CardDetailReplayGiftViewContainer extends BaseComposeView {
    public final MutableStateHolder onClickContainer$delegate;

    public CardDetailReplayGiftViewContainer(Context context, AttributeSet attributeSet) {
        super(context, attributeSet, 0);
        KotlinSupport.checkNotNullParameter(context, "context");
        // Starts with the shared no-op click handler, so the view works before a caller sets one;
        // structural equality means setting an equal handler does not recompose.
        this.onClickContainer$delegate = SdkExtensions.createMutableState(ComposableDefaults.emptyClick, EqualityPolicy.STRUCTURAL);
    }

    public final ClickHandler getOnClickContainer() {
        return (ClickHandler) this.onClickContainer$delegate.getValue();
    }

    public final void setOnClickContainer(ClickHandler clickHandler) {
        KotlinSupport.checkNotNullParameter(clickHandler, "<set-?>");
        this.onClickContainer$delegate.setValue(clickHandler);
    }

    @Override
    public final void Content(Composer composer, int i) {
        AppComposer appComposer = (AppComposer) composer;
        appComposer.startRestartGroup(-412846580);
        // Unless i already reports this parameter's state in its low bits, it asks the composer
        // whether this view changed and records 4 for changed or 2 for unchanged; e.g. i = 0 with
        // no change gives i2 = 2, and 2 & 11 = 2 lets a skipping composer skip the body.
        int i2 = (i & 14) == 0 ? (appComposer.changed(this) ? 4 : 2) | i : i;
        // Skips the content when nothing changed and recomposition may be skipped.
        if ((i2 & 11) != 2 || !appComposer.getSkipping()) {
            KotlinSupport.appTheme(false, false, SdkExtensions.composableLambda(appComposer, 1734765847, new ViewContentLambda(this, 13)), appComposer, 384, 3);
        } else {
            appComposer.skipToGroupEnd();
        }
        RestartScope scope = appComposer.endRestartGroup();
        if (scope != null) {
            // The restart lambda runs Content again with the original i when this scope is
            // invalidated.
            scope.updateScope = new ViewRecomposeLambda(this, i, 10);
        }
    }
}

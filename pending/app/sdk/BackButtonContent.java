/*
 * Composable content lambda that draws an app bar through AppBars.show, using the captured colors
 * and title, but only when showBackButton is set and the pass is not skipped. Its click callback
 * is a CheckoutAction kept in the composer's remembered slot.
 */
package app.sdk;

import com.peltenor.peltenor.R;

public final class BackButtonContent implements SuspendFunction2 {
    public final boolean showBackButton;

    public final long $backgroundColor;
    public final long $contentColor;
    public final String $title;
    public final NavigationController $navigationIcon;
    public final LazyHashInitializer $onBackClick;

    public BackButtonContent(boolean z, long j, long j2, String str, NavigationController navigationIcon, LazyHashInitializer onBackClick) {
        this.showBackButton = z;
        this.$backgroundColor = j;
        this.$contentColor = j2;
        this.$title = str;
        this.$navigationIcon = navigationIcon;
        this.$onBackClick = onBackClick;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // When the low two bits of the changed flags equal 2 and the composer is skipping, nothing
        // changed, so the group is skipped and nothing is drawn on this pass.
        if ((((Number) obj2).intValue() & 3) == 2 && ((ComposerImpl) composer).getSkipping()) {
            ((ComposerImpl) composer).skipToGroupEnd();
        } else if (showBackButton) {
            String backDescription = JsonHelpers.getString2(composer, R.string.classic_android_common_cd_back);
            ComposerImpl composerImpl = (ComposerImpl) composer;
            composerImpl.startGroup(-1835482019);
            boolean z = composerImpl.changed(this.$navigationIcon) | composerImpl.changedInstance(this.$onBackClick);
            Object rememberedValue = composerImpl.rememberedValue();
            // A new CheckoutAction is built only when the navigation icon or onBackClick changed,
            // or the slot still holds ComposerConstants.pool. Otherwise the cached instance is
            // reused, so the callback keeps its identity.
            if (z || rememberedValue == ComposerConstants.pool) {
                rememberedValue = new CheckoutAction(0, this.$navigationIcon, this.$onBackClick);
                composerImpl.updateRememberedValue(rememberedValue);
            }
            Function0 function0 = (Function0) rememberedValue;
            composerImpl.endGroup(false);
            AppBars.show(null, this.$backgroundColor, this.$contentColor, this.$title, null, backDescription, function0, null, composerImpl, 0, 145);
        }
        return Unit.INSTANCE;
    }

}

/*
 * Two-argument composable that draws a toolbar coloured from a CheckoutUiModel's container and
 * content colours, with a back action bound to onClick. Variant 0 shows the buy-now preview title;
 * any other variant shows the add-promo-code title. Each branch skips when the composer allows it.
 * Each keeps its click adapter remembered in the composer, so the adapter is rebuilt only when
 * onClick changes.
 */
package app.sdk;

import com.peltenor.peltenor.R;

import kotlin.jvm.functions.Function1;

public final class ToolbarActionLambda implements SuspendFunction2 {
    public final int variant;
    public final CheckoutUiModel theme;
    public final Function1 onClick;

    public ToolbarActionLambda(CheckoutUiModel checkoutUiModel, Function1 function1, int i) {
        this.variant = i;
        this.theme = checkoutUiModel;
        this.onClick = function1;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) obj;
                // The low two bits of the second argument equal to 2, together with getSkipping,
                // let the whole body be skipped, e.g. 6 & 3 = 2.
                if ((((Number) obj2).intValue() & 3) == 2 && ((ComposerImpl) composer).getSkipping()) {
                    ((ComposerImpl) composer).skipToGroupEnd();
                } else {
                    final CheckoutUiModel checkoutUiModel = this.theme;
                    long v = checkoutUiModel.containerColor;
                    String string = StringResources.getString2(composer, R.string.preview_buy_now);
                    String string2 = StringResources.getString2(composer, R.string.classic_android_common_cd_back);
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    // The replace group wraps only the remembered adapter and is closed by
                    // end(false) before toolbar is called.
                    composerImpl.startReplaceGroup(-158069931);
                    final Function1 function1 = this.onClick;
                    boolean zf = composerImpl.changed(function1);
                    Object objK = composerImpl.rememberedValue();
                    // A new adapter is made when onClick changed or nothing is remembered yet
                    // (ComposerEmpty.VALUE); otherwise the cached one is passed, so toolbar gets
                    // the same callback across recompositions.
                    if (zf || objK == ComposerEmpty.VALUE) {
                        objK = new FunctionAdapter(function1, 21);
                        composerImpl.updateRememberedValue(objK);
                    }
                    ZeroArgFunction zeroArgFunction = (ZeroArgFunction) objK;
                    composerImpl.end(false);
                    // The remaining arguments are identical in both variants; only the title,
                    // group key and adapter type differ.
                    Toolbars.toolbar(null, v, checkoutUiModel.contentColor, string, null, string2, zeroArgFunction, null, composerImpl, 0, 145);
                }
                return UnitValue.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && ((ComposerImpl) composer2).getSkipping()) {
                    ((ComposerImpl) composer2).skipToGroupEnd();
                } else {
                    final CheckoutUiModel checkoutUiModel2 = this.theme;
                    long v2 = checkoutUiModel2.containerColor;
                    String string3 = StringResources.getString2(composer2, R.string.toolbar_title_add_promo_code);
                    String string4 = StringResources.getString2(composer2, R.string.classic_android_common_cd_back);
                    ComposerImpl composerImpl2 = (ComposerImpl) composer2;
                    composerImpl2.startReplaceGroup(-1563587936);
                    final Function1 function12 = this.onClick;
                    boolean zf2 = composerImpl2.changed(function12);
                    Object objK2 = composerImpl2.rememberedValue();
                    if (zf2 || objK2 == ComposerEmpty.VALUE) {
                        // This branch wraps onClick in CallbackAdapter, where variant 0 uses
                        // FunctionAdapter.
                        objK2 = new CallbackAdapter(function12, 3);
                        composerImpl2.updateRememberedValue(objK2);
                    }
                    ZeroArgFunction zeroArgFunction2 = (ZeroArgFunction) objK2;
                    composerImpl2.end(false);
                    Toolbars.toolbar(null, v2, checkoutUiModel2.contentColor, string3, null, string4, zeroArgFunction2, null, composerImpl2, 0, 145);
                }
                return UnitValue.INSTANCE;
        }
    }
}

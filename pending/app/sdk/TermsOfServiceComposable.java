/*
 * Composer-driven function object that renders the terms-of-service block of the swap review
 * screen. A non-zero kind wraps the content in a SurfaceContainer whose body is a new instance of
 * this class with kind 0. Kind 0 draws the terms text as markdown with a remembered click handler.
 * When termsAccepted is true, it also shows the merchant's terms through the screen's confirmation
 * content. Both kinds skip their work when the composer says it can, and every call returns
 * UnitValue.INSTANCE.
 */
package app.sdk;

import com.peltenor.flowcore.common.model.Merchant;
import com.peltenor.flowcore.common.model.SKU;
import com.peltenor.peltenor.R;

import kotlin.jvm.functions.Function1;

public final class TermsOfServiceComposable implements TwoArgFunction {
    public final SwapReviewFragment screen;
    public final int kind;

    public TermsOfServiceComposable(SwapReviewFragment screen, int kind) {
        this.kind = kind;
        this.screen = screen;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        switch (this.kind) {
            case 0 -> {
                UiComposer $composer = (UiComposer) p0;
                UiComposerImpl composerImpl;
                // When the low two bits of the second argument equal 2 and the composer reports it
                // is skipping, the whole body is skipped; otherwise the text is rebuilt.
                if (((((Number) p1).intValue() & 0x3) == 2)
                        && (composerImpl = (UiComposerImpl) $composer).isSkipping()) {
                    composerImpl.skipToGroupEnd();
                } else {
                    // Empty fallback shown when no merchant terms are available.
                    String string = "";
                    String termsText;
                    // With a selected card, the title embeds the selected SKU's name, or an empty
                    // name when the SKU or its name is missing. Without a selected card, the
                    // generic swap terms string is used.
                    if (screen.selectedCard.isPresent()) {
                        SKU sku = (SKU) screen.getViewModel().selectedSku.getValue();
                        String name;
                        if (sku == null || (name = sku.name) == null) {
                            name = "";
                        }
                        termsText = screen.getString(
                                R.string.classic_android_wallet_flow_layer_card_terms_of_service_swap_title,
                                name);
                    } else {
                        termsText = screen.getString(R.string.swap_terms_of_service);
                    }
                    Checks.checkNotNull(termsText);
                    TextSpanStyle paragraphStyle = new TextSpanStyle(
                            ColorPalette.primary,
                            0L,
                            null,
                            null,
                            null,
                            null,
                            null,
                            0L,
                            null,
                            null,
                            null,
                            0L,
                            null,
                            null,
                            65534
                    );
                    UiComposerImpl composer = (UiComposerImpl) $composer;
                    // Each startReplaceGroup is closed by endGroup(false) before the next one
                    // opens, which keeps the composer's groups balanced.
                    composer.startReplaceGroup(-832289280);
                    ConfigOptions configOptions = ThemeConfig.defaultOptions;
                    composer.endGroup(false);
                    TextStyleSpec bodyStyle = configOptions.bodyStyle;
                    composer.startReplaceGroup(294023050);
                    // The click handler is rebuilt only when screen has changed or nothing has
                    // been remembered yet (the pool sentinel). Otherwise the cached
                    // TermsClickHandler is reused across recompositions.
                    boolean invalid$iv = composer.changed(screen);
                    Object config$iv$iv$iv = composer.rememberedValue();
                    if (invalid$iv || config$iv$iv$iv == ComposerConstants.pool) {
                        config$iv$iv$iv = new TermsClickHandler(screen, 1);
                        composer.updateRememberedValue(config$iv$iv$iv);
                    }
                    Function1 onClick = (Function1) config$iv$iv$iv;
                    composer.endGroup(false);
                    ObservableUtils.MarkdownText(termsText, null, paragraphStyle, null,
                            bodyStyle, onClick, composer, 0, 10);
                    if ((Boolean) screen.termsAccepted.getValue()) {
                        String safeContainer = screen.getString(R.string.card_detail_terms_and_conditions);
                        Checks.checkExpressionNotNull(safeContainer, "getString(...)");
                        SKU sku = (SKU) screen.getViewModel().selectedSku.getValue();
                        Merchant merchant;
                        String termsText2;
                        // Merchant terms come from the currently selected SKU. If the SKU, its
                        // merchant or the terms are missing, the empty string is passed instead.
                        if (sku != null && (merchant = sku.merchant) != null) {
                            termsText2 = merchant.terms;
                        } else {
                            termsText2 = null;
                        }
                        screen.showConfirmationContent(safeContainer,
                                termsText2 != null ? termsText2 : string, composer, 0);
                    }
                }
            }
            default -> {
                UiComposer $composer = (UiComposer) p0;
                UiComposerImpl composerImpl;
                if (((((Number) p1).intValue() & 0x3) == 2)
                        && (composerImpl = (UiComposerImpl) $composer).isSkipping()) {
                    composerImpl.skipToGroupEnd();
                } else {
                    // The inner kind-0 instance is handed to LambdaFactory.rememberLambda under a
                    // fixed key together with the composer, and the result becomes the container's
                    // content.
                    Appearance.SurfaceContainer(false, false,
                            LambdaFactory.rememberLambda(602907607,
                                    new TermsOfServiceComposable(screen, 0), $composer),
                            $composer, 384, 3);
                }
            }
        }
        return UnitValue.INSTANCE;
    }
}

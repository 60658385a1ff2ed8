/*
 * Draws a card section with an icon, a title, optional body text, an outlined button and a warning
 * area shown according to isWarningMessageVisible. The section function records which of its eight
 * arguments changed, and skips all drawing when none did and the composer allows skipping.
 * Otherwise it builds a card whose content is an anonymous composable that captures every
 * argument. That content emits an outer column node with a nested column node for the button. When
 * the restart group closes, a restart block holding the same arguments is registered so the
 * section can be run again through lambda$0 and restartSection.
 */
package com.peltenor.settingsflow.myorders.ui;

import app.sdk.Alignments;
import app.sdk.AppTypography;
import app.sdk.Applier;
import app.sdk.Arrangements;
import app.sdk.BorderStrokes;
import app.sdk.ButtonStyle;
import app.sdk.Cards;
import app.sdk.ColorValues;
import app.sdk.ColumnLayouts;
import app.sdk.ComposeUiNode;
import app.sdk.ComposeUiNodeCompanion;
import app.sdk.ComposeUtils;
import app.sdk.ComposedModifiers;
import app.sdk.Composer;
import app.sdk.ComposerImpl;
import app.sdk.CompositionLocalKey;
import app.sdk.CompositionLocalMap;
import app.sdk.DimensionLocals;
import app.sdk.Dimensions;
import app.sdk.EmptyModifier;
import app.sdk.Function0;
import app.sdk.Function2;
import app.sdk.HorizontalAlignment;
import app.sdk.IconComposables;
import app.sdk.Intrinsics;
import app.sdk.KeyHashSetter;
import app.sdk.MeasurePolicy;
import app.sdk.Modifier;
import app.sdk.NodeConstructor;
import app.sdk.NodeSetter;
import app.sdk.NodeUpdater;
import app.sdk.Painter;
import app.sdk.RecomposeFlags;
import app.sdk.ResendGiftSectionRestart;
import app.sdk.RoundedShape;
import app.sdk.RoundedShapes;
import app.sdk.ScopeUpdateScope;
import app.sdk.TextAppearance;
import app.sdk.TextComposables;
import app.sdk.ThemeColors;
import app.sdk.TypographyLocals;
import app.sdk.Unit;
import app.sdk.VerticalArrangement;

import unnamed.ComposeHelpers;

/**
 * Has only static members and no fields, so the Composer passed in holds all state between calls.
 */
public final class OpenWalletOrResendGiftKt {
    /**
     * The text argument may be null, and then no body line is drawn. The borderColor argument
     * becomes a width-1 border on the button, and inProgress and buttonText are passed to that
     * button.
     */
    public static final void OpenWalletOrResendGiftSection_3f6hBDE(final Painter icon,
                                                           final String title,
                                                           final String text,
                                                           final String buttonText,
                                                           final long borderColor,
                                                           final boolean inProgress,
                                                           final boolean isWarningMessageVisible,
                                                           final Function0 onClick,
                                                           Composer marker,
                                                           final int changed) {
        // Only text is left unchecked, because null text is a valid input handled in the content
        // lambda.
        Intrinsics.checkNotNullParameter(icon, "icon");
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(buttonText, "buttonText");
        Intrinsics.checkNotNullParameter(onClick, "onClick");
        // The marker must really be a ComposerImpl, or this cast throws ClassCastException.
        ComposerImpl composer = (ComposerImpl) marker;
        // This group is closed by endRestartGroup at the end of the method on both the skip path
        // and the draw path.
        composer.startRestartGroup(2068881574);
        // Mark which parameters changed since the previous composition
        int dirty = changed;
        // Each argument owns a three-bit slot starting at bit 1: icon uses 2 and 4, title uses 16
        // and 32, and so on. When the caller left a slot as zero, the composer is asked, and the
        // upper bit (changed) or the lower bit (same) is set.
        if ((changed & 6) == 0) {
            dirty |= composer.changedInstance(icon) ? 4 : 2;
        }
        if ((changed & 48) == 0) {
            dirty |= composer.changed(title) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composer.changed(text) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            dirty |= composer.changed(buttonText) ? 2048 : 1024;
        }
        if ((changed & 24576) == 0) {
            dirty |= composer.changed(borderColor) ? 16384 : 8192;
        }
        if ((196608 & changed) == 0) {
            dirty |= composer.changed(inProgress) ? 131072 : 65536;
        }
        if ((1572864 & changed) == 0) {
            dirty |= composer.changed(isWarningMessageVisible) ? 1048576 : 524288;
        }
        if ((12582912 & changed) == 0) {
            dirty |= composer.changedInstance(onClick) ? 8388608 : 4194304;
        }
        // The mask holds bit 0 plus the lower "same" bit of all eight slots. If every argument is
        // unchanged, dirty is 2+16+128+1024+8192+65536+524288+4194304 = 4793490 and the section
        // may skip. If the title changed, dirty has 32 instead of 16, the masked value becomes
        // 4793474, and the content is drawn.
        if ((4793491 & dirty) == 4793490 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Passed to the card below.
            final float spacing = 10;
            Modifier cardModifier = androidx.compose.foundation.layout.c.c(EmptyModifier.INSTANCE, 1.0F);
            // Three separate replace groups read the same dimensions local, giving the start, end
            // and bottom padding. Top padding is passed as 0.
            composer.startReplaceGroup(1054536091);
            CompositionLocalKey dimensionsLocal = DimensionLocals.localDimensions;
            Dimensions startDimensions = (Dimensions) composer.consume(dimensionsLocal);
            composer.end(false);
            float startPadding = startDimensions.padding;
            composer.startReplaceGroup(1054536091);
            Dimensions endDimensions = (Dimensions) composer.consume(dimensionsLocal);
            composer.end(false);
            float endPadding = endDimensions.padding;
            composer.startReplaceGroup(1054536091);
            Dimensions bottomDimensions = (Dimensions) composer.consume(dimensionsLocal);
            composer.end(false);
            // The content lambda copies all eight arguments into fields, so the card can call it
            // later with its own composer and flags.
            Cards.card(androidx.compose.foundation.layout.a.o(cardModifier, startPadding, 0.0F, endPadding, bottomDimensions.padding, 2), null, 0L, 0L, null, spacing, ComposeUtils.composableLambda(-1260460056, new Function2() {

                // Captured copies of the section arguments, set once by the initializer below and
                // only read afterwards.
                final Painter $icon;
                final String $title;
                final String $text;
                final boolean $isWarningMessageVisible;
                final long $borderColor;
                final Function0 $onClick;
                final String $buttonText;
                final boolean $inProgress;

          {

            this.$icon = icon;
            this.$title = title;
            this.$text = text;
            this.$isWarningMessageVisible = isWarningMessageVisible;
            this.$borderColor = borderColor;
            this.$onClick = onClick;
            this.$buttonText = buttonText;
            this.$inProgress = inProgress;
          }

          @Override
          public Object invoke(Object p1, Object p2) {
            // Generic entry point that unboxes the int flags, runs the typed invoke and returns
            // Unit.
            invoke((Composer) p1, ((Number) p2).intValue());
            return Unit.INSTANCE;
          }

                public final void invoke(Composer marker2, int changed2) {
                    // When the lowest two bits equal 2 and the composer is skipping, the whole
                    // content group is skipped.
                    if ((changed2 & 3) == 2) {
                        ComposerImpl skipComposer = (ComposerImpl) marker2;
                        if (skipComposer.getSkipping()) {
                            skipComposer.skipToGroupEnd();
                            return;
                        }
                    }
                    EmptyModifier modifier = EmptyModifier.INSTANCE;
                    float horizontalPadding = 20;
                    // paddedModifier combines horizontalPadding on both sides with 28 and 26, and
                    // it becomes the outer column's modifier.
                    Modifier paddedModifier = androidx.compose.foundation.layout.a.n(modifier, horizontalPadding, 28, horizontalPadding, 26);
                    HorizontalAlignment alignment = Alignments.centerHorizontally;
                    Painter sectionIcon = this.$icon;
                    String sectionTitle = this.$title;
                    String sectionText = this.$text;
                    boolean warningVisible = this.$isWarningMessageVisible;
                    long buttonBorderColor = this.$borderColor;
                    Function0 clickAction = this.$onClick;
                    String sectionButtonText = this.$buttonText;
                    boolean buttonInProgress = this.$inProgress;
                    VerticalArrangement arrangement = Arrangements.top;
                    // Outer column: icon, title, optional text, button column and warning
                    MeasurePolicy columnPolicy = ColumnLayouts.measurePolicy(arrangement, alignment, marker2, 48);
                    ComposerImpl composer2 = (ComposerImpl) marker2;
                    // The key hash and local map are read before the node starts, so they describe
                    // the position where the node is placed.
                    int keyHash = composer2.compoundKeyHash;
                    CompositionLocalMap localMap = composer2.currentCompositionLocalMap();
                    Modifier columnModifier = ComposedModifiers.materialize(marker2, paddedModifier);
                    ComposeUiNode.Companion.getClass();
                    NodeConstructor constructor = ComposeUiNodeCompanion.constructor;
                    Applier applier = composer2.applier;
                    // A new node is created only while inserting. On recomposition the existing
                    // node is reused and only updated.
                    composer2.startReusableNode();
                    if (composer2.inserting) {
                        composer2.createNode(constructor);
                    } else {
                        composer2.useNode();
                    }
                    NodeSetter setMeasurePolicy = ComposeUiNodeCompanion.setMeasurePolicy;
                    // The node is updated in this order: measure policy, composition locals, key
                    // hash, then modifier.
                    NodeUpdater.set(columnPolicy, marker2, setMeasurePolicy);
                    NodeSetter setLocalMap = ComposeUiNodeCompanion.setCompositionLocalMap;
                    NodeUpdater.set(localMap, marker2, setLocalMap);
                    KeyHashSetter setKeyHash = ComposeUiNodeCompanion.setCompositeKeyHash;
                    // The key hash is written only on insert or when the remembered value differs,
                    // which avoids repeated node updates.
                    if (composer2.inserting || !Intrinsics.areEqual(composer2.rememberedValue(), keyHash)) {
                        ComposeHelpers.updateCompositeKeyHash(keyHash, composer2, keyHash, setKeyHash);
                    }
                    NodeSetter setModifier = ComposeUiNodeCompanion.setModifier;
                    NodeUpdater.set(columnModifier, marker2, setModifier);
                    // The icon is tinted with ColorValues.iconTint.
                    IconComposables.icon(sectionIcon, "", modifier, ColorValues.iconTint, marker2, 3504, 0);
                    CompositionLocalKey typographyLocal = TypographyLocals.localTypography;
                    ComposerImpl composer3 = (ComposerImpl) marker2;
                    TextAppearance titleBase = ((AppTypography) composer3.consume(typographyLocal)).titleStyle;
                    long textColor = ThemeColors.text;
                    // The title style is the typography local's titleStyle, copied with textColor.
                    TextAppearance titleStyle = TextAppearance.copy(titleBase, textColor, 0L, null, null, null, 0L, null, 0, 0L, null, null, 16777214);
                    composer3.startReplaceGroup(1054536091);
                    CompositionLocalKey dimensionsLocal = DimensionLocals.localDimensions;
                    Dimensions titleDimensions = (Dimensions) composer3.consume(dimensionsLocal);
                    composer3.end(false);
                    TextComposables.text(sectionTitle, androidx.compose.foundation.layout.a.o(modifier, 0.0F, titleDimensions.padding, 0.0F, 0.0F, 13), 0L, 0L, null, null,
                            null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, marker2, 0, 0, 65532);
                    // The replace group wraps the optional text, so the group structure stays the
                    // same whether text is null or not.
                    composer2.startReplaceGroup(-2106916000);
                    if (sectionText != null) {
                        // Body text uses the typography bodyStyle with the same textColor, and its
                        // top spacing comes from the dimensions local.
                        TextAppearance bodyStyle = TextAppearance.copy(((AppTypography) composer3.consume(typographyLocal)).bodyStyle, textColor, 0L, null, null, null, 0L, null, 0, 0L, null, null,
                                16777214);
                        composer3.startReplaceGroup(1054536091);
                        Dimensions textDimensions = (Dimensions) composer3.consume(dimensionsLocal);
                        composer3.end(false);
                        TextComposables.text(sectionText, androidx.compose.foundation.layout.a.o(modifier, 0.0F, textDimensions.padding, 0.0F, 0.0F, 13), 0L, 0L, null,
                                null, null, 0L, null, null, 0L, 0, false, 0, 0, null, bodyStyle, marker2, 0, 0, 65532);
                    }
                    // Closes the optional-text group on both branches.
                    composer2.end(false);
                    // Inner full-width column holding the button
                    Modifier buttonColumnModifier = androidx.compose.foundation.layout.c.c(modifier, 1.0F);
                    // Uses the same arrangement and alignment as the outer column, but with flags
                    // 0 instead of 48.
                    MeasurePolicy buttonColumnPolicy = ColumnLayouts.measurePolicy(arrangement, alignment, marker2, 0);
                    int buttonKeyHash = composer2.compoundKeyHash;
                    CompositionLocalMap buttonLocalMap = composer2.currentCompositionLocalMap();
                    Modifier materializedButtonModifier = ComposedModifiers.materialize(marker2, buttonColumnModifier);
                    composer2.startReusableNode();
                    if (composer2.inserting) {
                        composer2.createNode(constructor);
                    } else {
                        composer2.useNode();
                    }
                    NodeUpdater.set(buttonColumnPolicy, marker2, setMeasurePolicy);
                    NodeUpdater.set(buttonLocalMap, marker2, setLocalMap);
                    if (composer2.inserting || !Intrinsics.areEqual(composer2.rememberedValue(), buttonKeyHash)) {
                        ComposeHelpers.updateCompositeKeyHash(buttonKeyHash, composer2, buttonKeyHash, setKeyHash);
                    }
                    NodeUpdater.set(materializedButtonModifier, marker2, setModifier);
                    // An outlined button with corner radius 10, always enabled (true). Its spacing
                    // above comes from the dimensions padding.
                    RoundedShape shape = RoundedShapes.create(10);
                    ButtonStyle style = ButtonStyle.OUTLINED;
                    composer3.startReplaceGroup(1054536091);
                    Dimensions buttonDimensions = (Dimensions) composer3.consume(dimensionsLocal);
                    composer3.end(false);
                    ComposeUtils.button(shape, clickAction, androidx.compose.foundation.layout.a.o(modifier, 0.0F, buttonDimensions.padding, 0.0F, 0.0F, 13), style,
                            BorderStrokes.of(buttonBorderColor, 1), null, true, sectionButtonText, buttonInProgress, 0L, null, marker2, 1572864, 0, 1568);
                    // Closes the inner column node opened by startReusableNode, so the button is
                    // its only child.
                    composer2.end(true);
                    // The warning content is a shared lambda from ComposableSingletons, so it is
                    // not rebuilt on each call. warningVisible decides whether it is shown.
                    androidx.compose.animation.a.d(warningVisible, null, null, null, null,
                            ComposableSingletons$OpenWalletOrResendGiftKt.INSTANCE.getLambda_1$settings_flow_release(),
                            marker2, 1572870);
                    // Closes the outer column node, after its icon, texts, button column and
                    // warning.
                    composer2.end(true);
                }
            }, composer), composer, 1769472, 30);
        }
        // The scope may be null. When it is not, the block keeps the original changed flags rather
        // than dirty.
        ScopeUpdateScope updateScope = composer.endRestartGroup();
        if (updateScope != null) {
            updateScope.updateBlock = new ResendGiftSectionRestart(icon, title, text, buttonText, borderColor, inProgress, isWarningMessageVisible, onClick, changed);
        }
    }

    /**
     * Runs the section again with the same arguments. The changed value is ORed with 1 to set bit
     * 0, the bit the skip test needs to be clear, before it goes through
     * RecomposeFlags.updateChangedFlags.
     */
    private static final Unit OpenWalletOrResendGiftSection_3f6hBDE$lambda$0(Painter icon, String title, String text, String buttonText, long borderColor, boolean inProgress, boolean isWarningMessageVisible, Function0 onClick, int changed, Composer marker, int force) {
        OpenWalletOrResendGiftSection_3f6hBDE(icon, title, text, buttonText, borderColor, inProgress, isWarningMessageVisible, onClick, marker, RecomposeFlags.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }

    /**
     * Public static entry that passes its arguments unchanged to lambda$0 and returns its Unit.
     */
    public static Unit restartSection(Painter icon, String title, String text, String buttonText, long borderColor, boolean inProgress, boolean isWarningMessageVisible, Function0 onClick, int changed, Composer marker,
            int force) {
        return OpenWalletOrResendGiftSection_3f6hBDE$lambda$0(icon, title, text, buttonText, borderColor, inProgress, isWarningMessageVisible, onClick, changed, marker, force);
    }
}

/*
 * Provides composables for dialogs: an animated show/hide wrapper, a content dialog and a confirm
 * dialog. Each opens a restart group and builds a dirty mask of 3-bit slots, one per argument,
 * from the caller's change bits or fresh comparisons. Slots for defaulted arguments are filled
 * with both bits. The body is skipped when every slot reports no change and the composer allows
 * it; otherwise defaults are resolved and content is emitted. Objects that must survive
 * recomposition are stored with rememberedValue/updateRememberedValue, and each function ends by
 * handing its returned scope a block that can replay the call.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

import app.sdk.Action;
import app.sdk.AlertDialogs;
import app.sdk.AnimationConfig;
import app.sdk.AnimationSpecs;
import app.sdk.AnimationUtils;
import app.sdk.ColorDefaults;
import app.sdk.ComposableContent;
import app.sdk.ComposableLambdas;
import app.sdk.ComposeState;
import app.sdk.Composer;
import app.sdk.ComposerConstants;
import app.sdk.CompositionEffects;
import app.sdk.DialogComposables;
import app.sdk.DialogDefaults;
import app.sdk.DialogProperties;
import app.sdk.DialogWindowProperties;
import app.sdk.DispatchLambda2;
import app.sdk.EasingCurve;
import app.sdk.Easings;
import app.sdk.EnterAnimation;
import app.sdk.ExitAnimation;
import app.sdk.FloatState;
import app.sdk.Intrinsics;
import app.sdk.Modifiers;
import app.sdk.MutableState;
import app.sdk.Resolution;
import app.sdk.ScopeContent;
import app.sdk.ScopeHolder;
import app.sdk.ScopeUpdate;
import app.sdk.SnapshotState;
import app.sdk.TransitionDefaults;
import app.sdk.TransitionDefaultsHolder;
import app.sdk.TransitionSpec;
import app.sdk.TweenSpec;
import app.sdk.TwoArgFunction;
import app.sdk.TypeTag;
import app.sdk.UiModifier;

/**
 * Holds only static composables; being abstract, it is never instantiated itself.
 */
public abstract class DialogsKt {

    /**
     * Shows or hides content with enter and exit transitions driven by visible. Both transitions
     * are rebuilt on each non-skipped pass, while their offset functions are remembered.
     */
    public static final void AnimatedFade(boolean visible, ComposableContent content, Composer composer, int changed) {
        ComposeState composer2 = (ComposeState) composer;
        composer2.startRestartGroup(981254884);
        // Bit mask of which arguments changed since the last composition
        int dirty;
        // visible occupies bits 1–3 and content bits 4–6. A nonzero caller slot is kept as is;
        // otherwise 4 marks changed and 2 unchanged, or 32 and 16 for content.
        if ((changed & 6) == 0) {
            dirty = (composer2.changed(visible) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer2.changedInstance(content) ? 32 : 16;
        }
        // 0x13 tests bit 0 plus the low bit of both slots. If both are unchanged, 2|16 = 18 and
        // the pass may skip. If visible changed, 4|16 masks to 16, so the body runs.
        if ((dirty & 0x13) == 18 && composer2.isSkipping()) {
            composer2.skipToGroupEnd();
        } else {
            EasingCurve easing = Easings.STANDARD;
            TweenSpec enterSpec = new TweenSpec(250, 125, easing);
            composer2.startReplaceableGroup(1760878659);
            Object value = composer2.rememberedValue();
            TypeTag empty = ComposerConstants.EMPTY;
            // Each reducer is stored on first composition, so later passes reuse the same function
            // object rather than allocating a new one.
            if (value == empty) {
                value = new StateReducer(0);
                composer2.updateRememberedValue(value);
            }
            Function1 enterOffset = (Function1) value;
            composer2.endReplaceableGroup(false);
            TransitionDefaultsHolder transitionDefaults = TransitionDefaults.INSTANCE;
            DispatchLambda2 enterLambda = new DispatchLambda2(enterOffset, 8);
            Object enterCompanion = EnterAnimation.COMPANION;
            TransitionSpec enterSlide = new TransitionSpec(enterLambda, enterSpec);
            AnimationConfig enterConfig = new AnimationConfig(null, enterSlide, null, null, false, null, 61);
            EnterAnimation enter = new EnterAnimation(enterConfig);
            // The exit tween is built through AnimationSpecs.tween with 0 where the enter tween
            // has 125; the duration of 250 and the easing are shared.
            TweenSpec exitSpec = AnimationSpecs.tween(250, 0, easing, 2);
            composer2.startReplaceableGroup(1760887367);
            Object value2 = composer2.rememberedValue();
            if (value2 == empty) {
                value2 = new StateReducer(0);
                composer2.updateRememberedValue(value2);
            }
            Function1 exitOffset = (Function1) value2;
            composer2.endReplaceableGroup(false);
            DispatchLambda2 exitLambda = new DispatchLambda2(exitOffset, 9);
            Object exitCompanion = ExitAnimation.COMPANION;
            TransitionSpec exitSlide = new TransitionSpec(exitLambda, exitSpec);
            AnimationConfig exitConfig = new AnimationConfig(null, exitSlide, null, null, false, null, 61);
            // visible's slot stays in bits 1–3, while content's bits 4–6 are shifted left by 12
            // into 0x70000 for the callee's mask.
            androidx.compose.animation.a.c(visible, null, enter, new ExitAnimation(exitConfig), null, content, composer2,
                    dirty & 0xe | dirty << 12 & 0x70000, 18);
        }
        // The replay block stores the original changed value, not dirty, so a restart rebuilds the
        // mask by comparing again.
        ScopeUpdate scopeUpdate = composer2.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.block = new ComposableWrapper(visible, content, changed);
        }
    }

    /**
     * Emits a dialog window only while contentVisibility is true. Omitted arguments flagged in
     * defaults are replaced by fallbacks. The visibility state, scope and dismiss action are
     * created here and shared with the dialog body.
     */
    public static final void ContentDialog(UiModifier modifier, String title, ComposableContent top, DialogProperties dialogProperties,
            String headerText, boolean contentVisibility, Action action, Action onCloseClick, boolean expanded,
            boolean buttonsEnabled, boolean showTopBar, long backgroundColor, boolean showDivider, Composer composer,
            int changed, int changed1, int defaults) {
        Intrinsics.checkNotNullParameter(onCloseClick, "onCloseClick");
        ComposeState composer2 = (ComposeState) composer;
        composer2.startRestartGroup(680843557);
        // Bit masks of which arguments changed or fall back to their defaults
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer2.changed(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // Default bits are: 2 title, 8 dialogProperties, 0x10 headerText, 0x40 action, 0x100
        // expanded, 0x200 buttonsEnabled, 0x400 showTopBar, 0x800 backgroundColor, 0x1000
        // showDivider. A defaulted slot gets both bits, so it never equals the single changed bit.
        int titleDefault = defaults & 2;
        if (titleDefault != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x30) == 0) {
            dirty |= composer2.changed(title) ? 32 : 16;
        }
        int unchangedBit = 128;
        if ((changed & 0x180) == 0) {
            dirty |= composer2.changedInstance(top) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            // dialogProperties is compared only when it is supplied. A defaulted one is recorded
            // as unchanged (1024), and that slot is cleared once the fallback replaces it.
            dirty |= (defaults & 8) == 0 && composer2.changed(dialogProperties) ? 2048 : 1024;
        }
        int headerTextDefault = defaults & 0x10;
        if (headerTextDefault != 0) {
            dirty |= 0x6000;
        } else if ((changed & 0x6000) == 0) {
            dirty |= composer2.changed(headerText) ? 16384 : 8192;
        }
        if ((changed & 0x30000) == 0) {
            dirty |= composer2.changed(contentVisibility) ? 131072 : 65536;
        }
        int actionDefault = defaults & 0x40;
        Action action2;
        if (actionDefault != 0) {
            dirty |= 0x180000;
            action2 = action;
        } else {
            action2 = action;
            if ((changed & 0x180000) == 0) {
                dirty |= composer2.changedInstance(action) ? 1048576 : 524288;
            }
        }
        if ((changed & 0xc00000) == 0) {
            dirty |= composer2.changedInstance(onCloseClick) ? 8388608 : 4194304;
        }
        int expandedDefault = defaults & 0x100;
        if (expandedDefault != 0) {
            dirty |= 0x6000000;
        } else if ((changed & 0x6000000) == 0) {
            dirty |= composer2.changed(expanded) ? 67108864 : 33554432;
        }
        int buttonsEnabledDefault = defaults & 0x200;
        if (buttonsEnabledDefault != 0) {
            dirty |= 0x30000000;
        } else if ((changed & 0x30000000) == 0) {
            dirty |= composer2.changed(buttonsEnabled) ? 536870912 : 268435456;
        }
        int showTopBarDefault = defaults & 0x400;
        // The last three arguments spill into a second mask that starts again at bit 1: showTopBar
        // in bits 1–3, backgroundColor in 4–6 and showDivider in 7–9.
        int dirty1;
        if (showTopBarDefault != 0) {
            dirty1 = changed1 | 6;
        } else if ((changed1 & 6) == 0) {
            dirty1 = changed1 | (composer2.changed(showTopBar) ? 4 : 2);
        } else {
            dirty1 = changed1;
        }
        int backgroundColorDefault = defaults & 0x800;
        if (backgroundColorDefault != 0) {
            dirty1 |= 0x30;
        } else if ((changed1 & 0x30) == 0) {
            dirty1 |= composer2.changed(backgroundColor) ? 32 : 16;
        }
        int showDividerDefault = defaults & 0x1000;
        if (showDividerDefault != 0) {
            dirty1 |= 0x180;
        } else if ((changed1 & 0x180) == 0) {
            dirty1 |= composer2.changed(showDivider) ? 256 : unchangedBit;
        }
        String title2;
        DialogProperties dialogProperties2;
        String headerText2;
        // 0x12492493 picks bit 0 plus the low bit of all ten slots. The result equals 0x12492492
        // only when every slot is unchanged or defaulted and bit 0 is clear. dirty1 gets the same
        // test with 0x93 and 146.
        if ((0x12492493 & dirty) == 306783378 && (dirty1 & 0x93) == 146 && composer2.isSkipping()) {
            composer2.skipToGroupEnd();
            // The arguments are kept unresolved here because the replay block below still needs
            // values to pass on.
            title2 = title;
            dialogProperties2 = dialogProperties;
            headerText2 = headerText;
        } else {
            composer2.startDefaults();
            // When bit 0 of changed is set and the defaults are still valid, the defaults group is
            // skipped and the passed arguments are used as they are.
            if ((changed & 1) != 0 && !composer2.getDefaultsInvalid()) {
                composer2.skipToGroupEnd();
                if ((defaults & 8) != 0) {
                    dirty &= ~0x1c00;
                }
                title2 = title;
                dialogProperties2 = dialogProperties;
                headerText2 = headerText;
            } else {
                // The fallbacks are null for title, headerText and action, false for the four
                // flags, ColorDefaults.BACKGROUND, and DialogDefaults.defaultProperties().
                if (titleDefault != 0) {
                    title2 = null;
                } else {
                    title2 = title;
                }
                if ((defaults & 8) != 0) {
                    dialogProperties2 = DialogDefaults.defaultProperties();
                    // Clearing bits 10–12 drops the unchanged mark, since that slot described the
                    // argument that has just been replaced.
                    dirty &= ~0x1c00;
                } else {
                    dialogProperties2 = dialogProperties;
                }
                headerText2 = headerTextDefault != 0 ? null : headerText;
                if (actionDefault != 0) {
                    action2 = null;
                }
                expanded = expandedDefault != 0 ? false : expanded;
                buttonsEnabled = buttonsEnabledDefault != 0 ? false : buttonsEnabled;
                showTopBar = showTopBarDefault != 0 ? false : showTopBar;
                backgroundColor = backgroundColorDefault != 0 ? ColorDefaults.BACKGROUND : backgroundColor;
                if (showDividerDefault != 0) {
                    showDivider = false;
                }
            }
            composer2.endDefaults();
            composer2.startReplaceableGroup(1041295912);
            Object visibleValue = composer2.rememberedValue();
            TypeTag empty = ComposerConstants.EMPTY;
            if (visibleValue == empty) {
                // The state starts false and is the single object shared by the focus effect, the
                // dismiss action and the body lambda.
                visibleValue = SnapshotState.mutableStateOf(Boolean.FALSE, Resolution.NeverEqualPolicy);
                composer2.updateRememberedValue(visibleValue);
            }
            MutableState visible = (MutableState) visibleValue;
            composer2.endReplaceableGroup(false);
            // Unlike the neighbouring remembers, this one has no replaceable group. The scope is
            // created once and wrapped in a ScopeHolder, so every later pass hands the same scope
            // to the dismiss action and the body.
            Object scopeValue = composer2.rememberedValue();
            if (scopeValue == empty) {
                ScopeContent newScope = CompositionEffects.createCompositionScope(composer2);
                ScopeHolder holder = new ScopeHolder(newScope);
                composer2.updateRememberedValue(holder);
                scopeValue = holder;
            }
            ScopeContent scope = ((ScopeHolder) scopeValue).scope;
            // The alpha targets 0 when showTopBar is true and 1 otherwise; the resulting state is
            // passed to the body lambda.
            FloatState contentAlpha = AnimationUtils.animateFloatAsState(showTopBar ? 0.0F : 1.0F, null, "", null, composer2, 3072, 22);
            composer2.startReplaceableGroup(1041303901);
            Object effectValue = composer2.rememberedValue();
            if (effectValue == empty) {
                effectValue = new AutoFocusEffect(visible, null);
                composer2.updateRememberedValue(effectValue);
            }
            TwoArgFunction effect = (TwoArgFunction) effectValue;
            composer2.endReplaceableGroup(false);
            // The key is the remembered state object, not its value, so the key's identity stays
            // the same across passes.
            CompositionEffects.LaunchedEffect(visible, composer2, effect);
            // With contentVisibility false, no dialog is emitted, though the state, scope and
            // effect above are still remembered.
            if (contentVisibility) {
                composer2.startReplaceableGroup(1041309151);
                // The dismiss action is rebuilt when showTopBar (dirty1 slot 4), action (0x100000)
                // or buttonsEnabled (0x20000000) changed, or when the scope instance differs. For
                // example, a changed buttonsEnabled alone sets invalid. The non-short-circuit |
                // makes changedInstance(scope) run on every pass.
                boolean invalid = (dirty1 & 0xe) == 4 | (0x380000 & dirty) == 1048576 | composer2.changedInstance(scope)
                        | (dirty & 0x70000000) == 536870912;
                Object dismissValue = composer2.rememberedValue();
                if (invalid || dismissValue == empty) {
                    dismissValue = new DialogDismissAction(showTopBar, action2, scope, visible, buttonsEnabled);
                    composer2.updateRememberedValue(dismissValue);
                }
                Action onDismiss = (Action) dismissValue;
                composer2.endReplaceableGroup(false);
                // The body lambda is remembered under its own key and captures the resolved
                // arguments, the animated alpha and the shared state and scope.
                DialogComposables.Dialog(onDismiss, new DialogWindowProperties(3),
                        ComposableLambdas.rememberComposableLambda(-17495849, new ContentDialogBody(visible, backgroundColor, modifier, expanded,
                                showDivider, showTopBar, scope, buttonsEnabled, onCloseClick, title2, top, contentAlpha, dialogProperties2,
                                headerText2), composer2), composer2, 432,
                        0);
            }
        }
        // The replay block gets the resolved title, dialogProperties, headerText and action, but
        // the original modifier and masks, so a restart resolves defaults again.
        ScopeUpdate scopeUpdate = composer2.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.block = new ContentUpdate(modifier, title2, top, dialogProperties2, headerText2, contentVisibility, action2,
                    onCloseClick, expanded, buttonsEnabled, showTopBar, backgroundColor, showDivider, changed, changed1, defaults);
        }
    }

    /**
     * Emits an alert dialog only while showDialog is true. The title string is passed as a
     * CaptionContent2 lambda, and the modifier and title can be defaulted through defaults bits 2
     * and 8.
     */
    public static final void ConfirmDialog(boolean showDialog, UiModifier modifier, Action onDismissRequest, String title,
            ComposableContent titleContent, ComposableContent bodyContent, Composer composer, int changed, int defaults) {
        Intrinsics.checkNotNullParameter(onDismissRequest, "onDismissRequest");
        ComposeState composer2 = (ComposeState) composer;
        composer2.startRestartGroup(-771950036);
        // Modifier's slot (0x30) is marked static when the modifier falls back to its default.
        int dirty = (changed & 6) == 0 ? (composer2.changed(showDialog) ? 4 : 2) | changed : changed;
        if ((defaults & 2) != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x30) == 0) {
            dirty |= composer2.changed(modifier) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer2.changedInstance(onDismissRequest) ? 256 : 128;
        }
        int titleDefault = defaults & 8;
        String title2;
        if (titleDefault != 0) {
            dirty |= 0xc00;
            title2 = title;
        } else if ((changed & 0xc00) == 0) {
            title2 = title;
            dirty |= composer2.changed(title) ? 2048 : 1024;
        } else {
            title2 = title;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer2.changedInstance(titleContent) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composer2.changedInstance(bodyContent) ? 131072 : 65536;
        }
        UiModifier modifier2;
        // 0x12493 covers bit 0 and the low bit of all six slots, and 74898 equals 0x12492. So the
        // pass skips only when every argument is unchanged or defaulted and bit 0 is clear.
        if ((0x12493 & dirty) == 74898 && composer2.isSkipping()) {
            composer2.skipToGroupEnd();
            modifier2 = modifier;
        } else {
            Modifiers defaultModifier = Modifiers.Companion;
            // An omitted modifier becomes Modifiers.Companion, and an omitted title becomes null,
            // which makes the caption lambda draw nothing.
            modifier2 = (defaults & 2) != 0 ? defaultModifier : modifier;
            if (titleDefault != 0) {
                title2 = null;
            }
            if (showDialog) {
                // These shifts move each argument's bits into the alert dialog's own slot order:
                // onDismissRequest to bit 1, bodyContent to 0x70, the modifier to 0x380, and
                // titleContent stays in place. The 0xc00 marks the remembered title lambda as static.
                AlertDialogs.AlertDialog(onDismissRequest, bodyContent, modifier2,
                        ComposableLambdas.rememberComposableLambda(-678283525, new CaptionContent2(title2), composer2), titleContent, null,
                        0L, 0L, null, composer2,
                        dirty >> 6 & 0xe | 0xc00 | dirty >> 12 & 0x70 | dirty << 3 & 0x380 | dirty & 0xe000, 480);
            }
        }
        // The replay block receives the resolved modifier and title together with the original
        // defaults bits, so a restart applies the same fallbacks.
        ScopeUpdate scopeUpdate = composer2.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.block = new ConfirmUpdate(showDialog, modifier2, onDismissRequest, title2, titleContent, bodyContent, changed, defaults);
        }
    }
}

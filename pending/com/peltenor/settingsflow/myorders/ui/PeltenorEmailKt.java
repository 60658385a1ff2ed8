/*
 * Composes an outlined email field that checks its input as the user types, plus two parameterless
 * previews. PeltenorEmailFieldWithError remembers four state holders: text with selection,
 * validity, a pending focus request and a color. It passes them into a PeltenorEmailFieldContent
 * lambda and derives the outlined field's error flag and color from them. While a focus request is
 * pending it installs an effect whose body clears the flag and then requests focus. Each
 * composable registers a restart callback holding its original arguments, and the recompose
 * helpers re-enter with bit 0 of $changed set.
 */
package com.peltenor.settingsflow.myorders.ui;

import kotlin.jvm.functions.Function1;

import app.sdk.Assertions;
import app.sdk.Bits;
import app.sdk.ChangedFlags;
import app.sdk.ColorPalette;
import app.sdk.ComposableUpdate;
import app.sdk.ComposeState;
import app.sdk.ComposerConstants;
import app.sdk.CoroutineContextElement;
import app.sdk.DispatchLambda;
import app.sdk.DisposableHandle;
import app.sdk.EffectHelpers;
import app.sdk.EmptyValue;
import app.sdk.FocusLocals;
import app.sdk.FocusManager;
import app.sdk.FocusRequester;
import app.sdk.GroupHelpers;
import app.sdk.Intrinsics;
import app.sdk.LongValue2;
import app.sdk.Marker18;
import app.sdk.MiscUtils;
import app.sdk.MutableState;
import app.sdk.PointerEvent;
import app.sdk.PreviewUpdate;
import app.sdk.RecomposeScope;
import app.sdk.Resolution;
import app.sdk.SelectionChange;
import app.sdk.SerializationExceptions;
import app.sdk.SuspendFunction2;
import app.sdk.TextFieldHost;
import app.sdk.Unit;

public final class PeltenorEmailKt {
   public static final void PreviewPeltenorEmailFieldReadOnly(Marker18 $composer, int $changed) {
      ComposeState composer = (ComposeState)$composer;
      composer.startRestartGroup(-1590966322);
      // Previews take no parameters, so they redraw only for a nonzero $changed or a composer that
      // is not skipping.
      if ($changed != 0 || !composer.skipping()) {
         SerializationExceptions.PreviewSurface(false, false, ComposableSingletons$PeltenorEmailKt.INSTANCE.getLambda_2$settings_flow_release(), composer, 384, 3);
      } else {
         composer.skipToGroupEnd();
      }

      RecomposeScope scope = composer.endRestartGroup();
      if (scope != null) {
         scope.updateScope = new PreviewUpdate($changed, 8);
      }

   }

   /**
    * ORing in 1 makes $changed nonzero, so a restarted preview always runs its body instead of
    * skipping.
    */
   private static final Unit previewReadOnlyRecompose(int $changed, Marker18 $composer, int force) {
      PreviewPeltenorEmailFieldReadOnly($composer, ChangedFlags.update($changed | 1));
      return Unit.INSTANCE;
   }

   public static final void PreviewPeltenorEmailFieldWithError(Marker18 $composer, int $changed) {
      ComposeState composer = (ComposeState)$composer;
      composer.startRestartGroup(1583934496);
      if ($changed != 0 || !composer.skipping()) {
         SerializationExceptions.PreviewSurface(false, false, ComposableSingletons$PeltenorEmailKt.INSTANCE.getLambda_1$settings_flow_release(), composer, 384, 3);
      } else {
         composer.skipToGroupEnd();
      }

      RecomposeScope scope = composer.endRestartGroup();
      if (scope != null) {
         scope.updateScope = new PreviewUpdate($changed, 7);
      }

   }

   private static final Unit previewWithErrorRecompose(int $changed, Marker18 $composer, int force) {
      PreviewPeltenorEmailFieldWithError($composer, ChangedFlags.update($changed | 1));
      return Unit.INSTANCE;
   }

   /**
    * email, isError and shouldRequestFocus seed the remembered state only on first composition.
    * Later values of these arguments are not written into that state.
    */
   public static final void PeltenorEmailFieldWithError(CoroutineContextElement modifier, String email, boolean isError, boolean readOnly, String label, boolean shouldRequestFocus, SuspendFunction2 onEmailValidation, Marker18 $composer, int $changed, int $default) {
      Intrinsics.checkNotNullParameter(modifier, "modifier");
      Intrinsics.checkNotNullParameter(email, "email");
      Intrinsics.checkNotNullParameter(onEmailValidation, "onEmailValidation");
      ComposeState $composer2 = (ComposeState)$composer;
      $composer2.startRestartGroup(-1965045205);
      // $dirty collects per-parameter change codes in three-bit slots above bit 0. An argument
      // omitted via $default sets both low bits of its slot (6 for modifier). Otherwise the
      // composer compares the argument and adds the changed or same code; for example, an equal
      // email adds 16 and a different one adds 32.
      int $dirty = $changed;
      if (($default & 1) != 0) {
         $dirty = $changed | 6;
      } else if (($changed & 6) == 0) {
         $dirty = $changed | ($composer2.changed(modifier) ? 4 : 2);
      }

      if (($default & 2) != 0) {
         $dirty |= 48;
      } else if (($changed & 48) == 0) {
         $dirty |= $composer2.changed(email) ? 32 : 16;
      }

      if (($default & 4) != 0) {
         $dirty |= 384;
      } else if (($changed & 384) == 0) {
         $dirty |= $composer2.changed(isError) ? 256 : 128;
      }

      if (($default & 8) != 0) {
         $dirty |= 3072;
      } else if (($changed & 3072) == 0) {
         $dirty |= $composer2.changed(readOnly) ? 2048 : 1024;
      }

      if (($default & 16) != 0) {
         $dirty |= 24576;
      } else if (($changed & 24576) == 0) {
         $dirty |= $composer2.changed(label) ? 16384 : 8192;
      }

      if (($default & 32) != 0) {
         $dirty |= 196608;
      } else if (($changed & 196608) == 0) {
         $dirty |= $composer2.changed(shouldRequestFocus) ? 131072 : 65536;
      }

      if (($default & 64) != 0) {
         $dirty |= 1572864;
      } else if (($changed & 1572864) == 0) {
         $dirty |= $composer2.changedInstance(onEmailValidation) ? 1048576 : 524288;
      }

      // 599186 is the sum of every slot's same code (2+16+128+1024+8192+65536+524288). Masking
      // with 599187 also keeps bit 0, so a forced restart or any parameter coded as changed
      // prevents the skip, while omitted arguments still count as the same.
      if (($dirty & 599187) == 599186 && $composer2.skipping()) {
         $composer2.skipToGroupEnd();
      } else {
         // Omitted readOnly and shouldRequestFocus become false, and an omitted label gets its
         // default, before any state is created from them.
         if (($default & 8) != 0) {
            readOnly = false;
         }

         if (($default & 16) != 0) {
            label = "";
         }

         if (($default & 32) != 0) {
            shouldRequestFocus = false;
         }

         $composer2.startReplaceableGroup(-121969695);
         Object rememberedText = $composer2.rememberedValue();
         EmptyValue empty = ComposerConstants.EMPTY;
         Resolution policy = Resolution.policy;
         if (rememberedText == empty) {
            // Cursor starts at the end of the initial email
            rememberedText = Bits.mutableStateOf(new SelectionChange(email, MiscUtils.packTextRange(email.length(), email.length()), 4), policy);
            $composer2.updateRememberedValue(rememberedText);
         }

         MutableState textState = (MutableState)rememberedText;
         Object rememberedValid = GroupHelpers.endStartAndRemember($composer2, false, -121962959);
         if (rememberedValid == empty) {
            // Validity starts as the inverse of isError. For example, isError true seeds false, so
            // an editable field opens in the error state.
            rememberedValid = Bits.mutableStateOf(isError ^ true, policy);
            $composer2.updateRememberedValue(rememberedValid);
         }

         MutableState isEmailValid = (MutableState)rememberedValid;
         Object rememberedFocus = GroupHelpers.endStartAndRemember($composer2, false, -121960532);
         if (rememberedFocus == empty) {
            // Pending focus request, which the focus effect clears when it runs.
            rememberedFocus = Bits.mutableStateOf(shouldRequestFocus, policy);
            $composer2.updateRememberedValue(rememberedFocus);
         }

         MutableState focusRequestDelegate = (MutableState)rememberedFocus;
         $composer2.endGroup(false);
         long textColor;
         // Read-only text uses primaryColor and editable text uses secondaryColor. This also seeds
         // the color state below, which focus changes later overwrite.
         if (readOnly) {
            textColor = ColorPalette.primaryColor;
         } else {
            textColor = ColorPalette.secondaryColor;
         }

         $composer2.startReplaceableGroup(-121955595);
         Object rememberedColor = $composer2.rememberedValue();
         if (rememberedColor == empty) {
            rememberedColor = Bits.mutableStateOf(new LongValue2(textColor), policy);
            $composer2.updateRememberedValue(rememberedColor);
         }

         MutableState focusColorDelegate = (MutableState)rememberedColor;
         $composer2.endGroup(false);
         FocusManager focusManager = (FocusManager)$composer2.consume(FocusLocals.LocalFocusManager);
         FocusRequester focusRequester = new FocusRequester();
         // The error flag is true only for an editable field with invalid content; readOnly true
         // gives false whatever the validity is. The flags keep modifier's slot as is and shift
         // label's slot down six bits into the third slot, matching label's argument position.
         TextFieldHost.OutlinedTextField(modifier, !readOnly && !setEnabledValueGetter(isEmailValid), label, colorValue(focusColorDelegate), Assertions.rememberComposableLambda(-1885603408, new PeltenorEmailFieldContent(textState, focusRequester, readOnly, textColor, focusManager, onEmailValidation, focusColorDelegate, isEmailValid), $composer2), $composer2, $dirty & 14 | 196608 | $dirty >> 6 & 896);
         // Once the effect has cleared the flag, later compositions skip this block, so focus is
         // requested only while the flag is true.
         if (shouldRequestFocus(focusRequestDelegate)) {
            $composer2.startReplaceableGroup(-121904700);
            boolean focusRequesterChanged = $composer2.changed(focusRequester);
            Object focusEffect = $composer2.rememberedValue();
            // The effect callback is rebuilt on first composition or when focusRequester compares
            // as changed.
            if (focusRequesterChanged || focusEffect == empty) {
               focusEffect = new DispatchLambda(23, focusRequester, focusRequestDelegate);
               $composer2.updateRememberedValue(focusEffect);
            }

            Function1 focusEffectCallback = (Function1)focusEffect;
            $composer2.endGroup(false);
            EffectHelpers.focusRequesterEffect(focusRequester, focusEffectCallback, $composer2);
         }
      }

      RecomposeScope scope = $composer2.endRestartGroup();
      if (scope != null) {
         // Stores every original argument along with $changed and $default, so a restart calls the
         // field again with the same inputs.
         scope.updateScope = new ComposableUpdate(modifier, email, isError, readOnly, label, shouldRequestFocus, onEmailValidation, $changed, $default, 1);
      }

   }

   /**
    * Unwraps the long held in the LongValue2 color state.
    */
   private static final long colorValue(MutableState $this$colorValue$delegate) {
      return ((LongValue2)$this$colorValue$delegate.getValue()).value;
   }

   static final void setColorValue(MutableState $this$colorValue$delegate, long value) {
      $this$colorValue$delegate.setValue(new LongValue2(value));
   }

   /**
    * The flag is cleared before focus is requested, so the next composition no longer enters the
    * effect block. The returned handle does nothing on disposal.
    */
   private static final DisposableHandle focusEffectDisposal(FocusRequester $this_focusEffectDisposal, MutableState $focusRequestDelegate, PointerEvent $this$DisposableEffect) {
      Intrinsics.checkNotNullParameter($this$DisposableEffect, "$this$DisposableEffect");
      setShouldRequestFocus($focusRequestDelegate, false);
      $this_focusEffectDisposal.requestFocus();
      return (DisposableHandle)(new DisposableHandle() {
         @Override
         public void dispose() {
         }
      });
   }

   private static final Unit emailFieldRecompose(CoroutineContextElement modifier, String email, boolean isError, boolean readOnly, String label, boolean shouldRequestFocus, SuspendFunction2 onEmailValidation, int $changed, int $default, Marker18 $composer, int force) {
      // Bit 0 of $changed makes the skip check fail. $default is passed through, so omitted
      // arguments keep their defaults.
      PeltenorEmailFieldWithError(modifier, email, isError, readOnly, label, shouldRequestFocus, onEmailValidation, $composer, ChangedFlags.update($changed | 1), $default);
      return Unit.INSTANCE;
   }

   /**
    * Reads the Boolean validity state. The overload below writes it.
    */
   static final boolean setEnabledValueGetter(MutableState $this$setEnabledValueGetter) {
      return (Boolean)$this$setEnabledValueGetter.getValue();
   }

   static final void setEnabledValueGetter(MutableState $this$setEnabledValueGetter, boolean value) {
      $this$setEnabledValueGetter.setValue(value);
   }

   /**
    * Reads the pending focus request flag.
    */
   private static final boolean shouldRequestFocus(MutableState $this$shouldRequestFocus$delegate) {
      return (Boolean)$this$shouldRequestFocus$delegate.getValue();
   }

   private static final void setShouldRequestFocus(MutableState $this$shouldRequestFocus$delegate, boolean value) {
      $this$shouldRequestFocus$delegate.setValue(value);
   }

   /**
    * Public forwarders, each delegating unchanged to its private counterpart.
    */
   public static Unit recomposePreviewReadOnly(int $changed, Marker18 $composer, int force) {
      return previewReadOnlyRecompose($changed, $composer, force);
   }

   public static Unit recomposeEmailField(CoroutineContextElement modifier, String email, boolean isError, boolean readOnly, String label, boolean shouldRequestFocus, SuspendFunction2 onEmailValidation, int $changed, int $default, Marker18 $composer, int force) {
      return emailFieldRecompose(modifier, email, isError, readOnly, label, shouldRequestFocus, onEmailValidation, $changed, $default, $composer, force);
   }

   public static Unit recomposePreviewWithError(int $changed, Marker18 $composer, int force) {
      return previewWithErrorRecompose($changed, $composer, force);
   }

   public static DisposableHandle disposeFocusEffect(FocusRequester focusRequester, MutableState focusRequestDelegate, PointerEvent scope) {
      return focusEffectDisposal(focusRequester, focusRequestDelegate, scope);
   }
}

/*
 * Renders the editable email text inside the outlined field that PeltenorEmailFieldWithError
 * composes, and is handed to it as its content lambda. Each time the composer invokes it, it
 * builds a focus-aware modifier chain, a text style in the captured color, keyboard options and a
 * done action. It then gives the current text state to TextFieldCore.basicTextFieldValue. Three
 * callbacks are kept in composer memory so they survive recompositions: the focus handler writes
 * the color state, the done action clears focus, and the change handler writes text and validity
 * back and notifies onEmailValidation. The caller owns all mutable state, which is shared through
 * the captured MutableState fields.
 */
package com.peltenor.settingsflow.myorders.ui;

import com.peltenor.settingsflow.utils.StringValidatorExtKt;

import kotlin.jvm.functions.Function1;

import app.sdk.AnnotatedText;
import app.sdk.ColorPalette;
import app.sdk.ComposeState;
import app.sdk.ComposerConstants;
import app.sdk.CoroutineContextElement;
import app.sdk.EmptyValue;
import app.sdk.FocusManager;
import app.sdk.FocusRequester;
import app.sdk.FocusState;
import app.sdk.FocusStateImpl;
import app.sdk.Intrinsics;
import app.sdk.KeyboardActionScope;
import app.sdk.KeyboardActions;
import app.sdk.KeyboardOptions;
import app.sdk.Marker18;
import app.sdk.ModifierCompanion;
import app.sdk.MutableState;
import app.sdk.SelectionChange;
import app.sdk.SuspendFunction2;
import app.sdk.TextComponents;
import app.sdk.TextFieldCore;
import app.sdk.TextStyle;
import app.sdk.Unit;

/**
 * Holds the parent's state holders and settings, which are read on each invocation and captured by
 * the remembered callbacks.
 */
final class PeltenorEmailFieldContent implements SuspendFunction2 {
   final MutableState $textState;
   final FocusRequester $focusRequester;
   final boolean $readOnly;
   final long $textColor;
   final FocusManager $focusManager;
   final SuspendFunction2 $onEmailValidation;
   /**
    * Color stored as LongValue2. The parent reads it through colorValue, and focus changes write
    * it.
    */
   final MutableState $focusColorDelegate;
   /**
    * Boolean validity state shared with the parent, which flags an error when it is false and the
    * field is editable.
    */
   final MutableState $isEmailValidDelegate;

   public PeltenorEmailFieldContent(MutableState $textState, FocusRequester $focusRequester, boolean $readOnly, long $textColor, FocusManager $focusManager, SuspendFunction2 $onEmailValidation, MutableState $focusColorDelegate, MutableState $isEmailValidDelegate) {
      this.$textState = $textState;
      this.$focusRequester = $focusRequester;
      this.$readOnly = $readOnly;
      this.$textColor = $textColor;
      this.$focusManager = $focusManager;
      this.$onEmailValidation = $onEmailValidation;
      this.$focusColorDelegate = $focusColorDelegate;
      this.$isEmailValidDelegate = $isEmailValidDelegate;
   }

   /**
    * Public entry points for the stored callbacks. Each forwards its arguments unchanged to its
    * private counterpart.
    */
   public static Unit clearFocusOnDoneAction(FocusManager focusManager, KeyboardActionScope scope) {
      return clearFocusOnDone(focusManager, scope);
   }

   public static Unit handleEmailChange(MutableState textState, SuspendFunction2 onEmailValidation, MutableState isEmailValidDelegate, SelectionChange value) {
      return onEmailChanged(textState, onEmailValidation, isEmailValidDelegate, value);
   }

   public static Unit handleFocusChange(boolean readOnly, MutableState focusColorDelegate, FocusState state) {
      return onFocusChanged(readOnly, focusColorDelegate, state);
   }

   /**
    * readOnly takes priority and yields primaryColor whatever the focus is. Otherwise the color is
    * focusedColor while focused and secondaryColor once focus is lost. Writing the state
    * recomposes the parent, which reads it for the outlined field.
    */
   private static final Unit onFocusChanged(boolean readOnly, MutableState focusColorDelegate, FocusState it) {
      Intrinsics.checkNotNullParameter(it, "it");
      PeltenorEmailKt.setColorValue(focusColorDelegate, readOnly ? ColorPalette.primaryColor : ((FocusStateImpl)it).isFocused() ? ColorPalette.focusedColor : ColorPalette.secondaryColor);
      return Unit.INSTANCE;
   }

   private static final Unit clearFocusOnDone(FocusManager focusManager, KeyboardActionScope $this$KeyboardActions) {
      Intrinsics.checkNotNullParameter($this$KeyboardActions, "$this$KeyboardActions");
      // Clears whatever focus the shared FocusManager holds, not just this field's requester.
      FocusManager.clearFocus(focusManager);
      return Unit.INSTANCE;
   }

   private static final Unit onEmailChanged(MutableState textState, SuspendFunction2 onEmailValidation, MutableState isEmailValidDelegate, SelectionChange it) {
      Intrinsics.checkNotNullParameter(it, "it");
      // The new value, including its selection, is stored first so the field shows the edit even
      // when it is invalid. Without this write the field would keep showing its old text.
      textState.setValue(it);
      AnnotatedText text = it.annotatedString;
      // Validity is stored before the callback so that the getter on the next line reads the fresh
      // result for this exact text.
      PeltenorEmailKt.setEnabledValueGetter(isEmailValidDelegate, StringValidatorExtKt.isEmailValid(text.text));
      // The caller receives the validity flag and the raw text on every edit, not only when
      // validity flips.
      onEmailValidation.invoke(PeltenorEmailKt.setEnabledValueGetter(isEmailValidDelegate), text.text);
      return Unit.INSTANCE;
   }

   @Override
   public java.lang.Object invoke(java.lang.Object p1, java.lang.Object p2) {
      // Generic bridge that unboxes the changed flags and delegates to the typed overload.
      this.invoke((Marker18)p1, ((Number)p2).intValue());
      return Unit.INSTANCE;
   }

   public final void invoke(Marker18 $composer, int $changed) {
      ComposeState composer = (ComposeState)$composer;
      // When the low two bits equal 2 the caller reported no change, and if the composer is also
      // skipping, the body is skipped. Any other flag value runs the body again.
      if (($changed & 3) != 2 || !composer.skipping()) {
         SelectionChange value = (SelectionChange)this.$textState.getValue();
         ModifierCompanion it = ModifierCompanion.Default;
         CoroutineContextElement focusModifier = androidx.compose.ui.focus.a.b(it, this.$focusRequester);
         composer.startReplaceableGroup(916355358);
         boolean readOnlyChanged = composer.changed(this.$readOnly);
         boolean readOnly = this.$readOnly;
         MutableState focusColorDelegate = this.$focusColorDelegate;
         Object rememberedFocusHandler = composer.rememberedValue();
         EmptyValue empty = ComposerConstants.EMPTY;
         // The focus handler captures readOnly, so it is rebuilt on first composition or when
         // readOnly changes. Otherwise the remembered instance is reused.
         if (readOnlyChanged || rememberedFocusHandler == empty) {
            rememberedFocusHandler = new FieldValidationHandler(readOnly, focusColorDelegate, 1);
            composer.updateRememberedValue(rememberedFocusHandler);
         }

         Function1 focusChangedCallback = (Function1)rememberedFocusHandler;
         composer.endGroup(false);
         // Wraps focusModifier with focusChangedCallback, then applies two further layout steps
         // from the layout package.
         CoroutineContextElement fieldModifier = androidx.compose.foundation.layout.a.o(androidx.compose.foundation.layout.c.c(androidx.compose.ui.focus.a.c(focusModifier, focusChangedCallback), 1.0F), 0.0F, 0.0F, 0.0F, 7, 7);
         // The text color is the captured $textColor, which readOnly fixes in the parent. The
         // focus-driven color state is applied by the parent's outlined field instead.
         TextStyle textStyle = TextStyle.copy((TextStyle)composer.consume(TextComponents.LocalTextStyle), this.$textColor, 0L, null, null, null, 0L, null, 5, 0L, null, null, 16744446);
         KeyboardOptions keyboardOptions = KeyboardOptions.of(6, 7);
         composer.startReplaceableGroup(916376511);
         boolean focusManagerChanged = composer.changedInstance(this.$focusManager);
         FocusManager focusManager = this.$focusManager;
         Object rememberedDoneAction = composer.rememberedValue();
         // Keyed on the FocusManager's instance identity, so a different manager produces a new
         // done action.
         if (focusManagerChanged || rememberedDoneAction == empty) {
            rememberedDoneAction = (Function1) scope -> clearFocusOnDoneAction(focusManager, (KeyboardActionScope)scope);
            composer.updateRememberedValue(rememberedDoneAction);
         }

         Function1 doneCallback = (Function1)rememberedDoneAction;
         composer.endGroup(false);
         KeyboardActions keyboardActions = new KeyboardActions(doneCallback, null, 62);
         // Editing is disabled exactly when the field is read-only.
         boolean enabled = !this.$readOnly;
         composer.startReplaceableGroup(916379621);
         boolean validationChanged = composer.changed(this.$onEmailValidation);
         MutableState textState = this.$textState;
         SuspendFunction2 onEmailValidation = this.$onEmailValidation;
         MutableState isEmailValidDelegate = this.$isEmailValidDelegate;
         Object rememberedValueChange = composer.rememberedValue();
         // Only onEmailValidation is compared. textState and isEmailValidDelegate are captured
         // when the handler is built and reused until onEmailValidation changes.
         if (validationChanged || rememberedValueChange == empty) {
            rememberedValueChange = new EmailFieldErrorHandler(onEmailValidation, textState, isEmailValidDelegate);
            composer.updateRememberedValue(rememberedValueChange);
         }

         Function1 valueChangeCallback = (Function1)rememberedValueChange;
         composer.endGroup(false);
         // value is the snapshot read at the top, so each write to textState by the change
         // callback recomposes this lambda with the new text.
         TextFieldCore.basicTextFieldValue(value, valueChangeCallback, fieldModifier, enabled, false, textStyle, keyboardOptions, keyboardActions, false, 0, 0, null, null, null, null, null, composer, 0, 0, 65296);
      } else {
         composer.skipToGroupEnd();
      }

   }
}

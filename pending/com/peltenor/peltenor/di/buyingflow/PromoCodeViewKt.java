/*
 * Builds the promo-code card of the buying flow and the apply button inside it.
 * CreateAddPromoCodeCard keeps four states across recompositions: the field value, an error flag,
 * the error text and whether the button is enabled. It passes them to AddPromoCodeCardContent,
 * which draws the optional progress box, the text field, the error text and the button. Edits go
 * through PromoCodeChangeHandler, which enforces the length limit and updates the flags. Clicks go
 * through SavePromoCodeClickHandler, which either shows the view model's error or asks it to
 * validate the typed code. Each composable registers a Recompose object so it can be rerun with
 * the same arguments.
 */
package com.peltenor.peltenor.di.buyingflow;

import android.annotation.SuppressLint;

import androidx.compose.foundation.layout.a;
import androidx.compose.foundation.layout.d;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;

import com.peltenor.peltenor.R;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import mdi.sdk.a11;
import mdi.sdk.aja;
import mdi.sdk.ap1;
import mdi.sdk.b66;
import mdi.sdk.bx;
import mdi.sdk.cz3;
import mdi.sdk.dl0;
import mdi.sdk.eb5;
import mdi.sdk.ee5;
import mdi.sdk.en1;
import mdi.sdk.f6a;
import mdi.sdk.f78;
import mdi.sdk.fe1;
import mdi.sdk.h58;
import mdi.sdk.hd1;
import mdi.sdk.he1;
import mdi.sdk.ht2;
import mdi.sdk.hx;
import mdi.sdk.ig8;
import mdi.sdk.ii2;
import mdi.sdk.j9a;
import mdi.sdk.jj6;
import mdi.sdk.ki1;
import mdi.sdk.mk0;
import mdi.sdk.ncb;
import mdi.sdk.ndb;
import mdi.sdk.pbb;
import mdi.sdk.ps9;
import mdi.sdk.px;
import mdi.sdk.q7;
import mdi.sdk.qe2;
import mdi.sdk.qm1;
import mdi.sdk.r8a;
import mdi.sdk.rh8;
import mdi.sdk.rk6;
import mdi.sdk.rm1;
import mdi.sdk.rp9;
import mdi.sdk.sc6;
import mdi.sdk.sf7;
import mdi.sdk.sh8;
import mdi.sdk.sm1;
import mdi.sdk.td9;
import mdi.sdk.tm1;
import mdi.sdk.tsa;
import mdi.sdk.uy3;
import mdi.sdk.v7a;
import mdi.sdk.vka;
import mdi.sdk.xe1;
import mdi.sdk.yia;

public final class PromoCodeViewKt {
   @SuppressLint("StateFlowValueCalledInComposition")
   public static final void CreateAddPromoCodeCard(String label, rk6 navController, BFPaymentViewModel viewModel, PromoCodeViewState promoCodeState, Composer $composer, int $changed) {
      tsa.D0(label, "label");
      tsa.D0(navController, "navController");
      tsa.D0(viewModel, "viewModel");
      tsa.D0(promoCodeState, "promoCodeState");
      en1 composer = (en1)$composer;
      composer.d0(1039303832);
      composer.c0(-1554005335);
      // The slot read from the composer is compared with the empty marker; a new state holding an
      // empty field value is created and stored only on first composition, so later recompositions
      // keep what the user typed.
      Object promoCodeSlot = composer.R();
      ig8 empty = ndb.b;
      ps9 policy = ps9.a;
      if (promoCodeSlot == empty) {
         promoCodeSlot = ncb.e1(new v7a("", 0L, 6), policy);
         composer.o0(promoCodeSlot);
      }

      MutableState promoCode = (MutableState)promoCodeSlot;
      composer.v(false);
      // isError comes from a factory that starts it at false instead of from a slot like the
      // others.
      MutableState isError = (MutableState)jj6.U(new Object[0], null, (cz3)(new cz3() {
         public final MutableState invoke() {
            return ncb.e1(Boolean.FALSE, ps9.a);
         }
      }), composer, 6);
      // The resource text is only the initial error message; once a failure is seen, the view
      // model's message replaces it and the slot keeps that value.
      String defaultErrorMessage = ht2.M1(R.string.error_add_promo_code, composer);
      composer.c0(-1554005128);
      Object errorMessageSlot = composer.R();
      if (errorMessageSlot == empty) {
         errorMessageSlot = ncb.e1(defaultErrorMessage, policy);
         composer.o0(errorMessageSlot);
      }

      MutableState errorMessage = (MutableState)errorMessageSlot;
      // Its result is checked against the same empty marker as the other slots; the button starts
      // disabled until the field holds at least one character.
      Object buttonEnabledSlot = q7.l(composer, false, -1554005046);
      if (buttonEnabledSlot == empty) {
         buttonEnabledSlot = ncb.e1(false, policy);
         composer.o0(buttonEnabledSlot);
      }

      MutableState isButtonEnabled = (MutableState)buttonEnabledSlot;
      composer.v(false);
      float elevation = hd1.m0(composer).a;
      // Promo codes are limited to 18 characters
      a11.a(a.t(d.c(sc6.a, 1.0F), hd1.o0(composer).i, hd1.o0(composer).e, hd1.o0(composer).i, hd1.o0(composer).i), a11.a, 0L, 0L, null, elevation, ncb.X(composer, 27920662, new AddPromoCodeCardContent(viewModel, label, isError, promoCode, 18, isButtonEnabled, errorMessage)), composer, 1572864, 28);
      // Because of the short-circuiting &&, t on the controller is called only when the state is
      // PromoCodeApplicationSuccess, and b() runs only if that call returns true.
      if (promoCodeState instanceof PromoCodeViewState.PromoCodeApplicationSuccess && navController.t("preview_and_pay", false, false)) {
         navController.b();
      }

      // This runs on every composition while the view model reports a failure, so the flag and
      // message are set again each time until that state changes.
      if (viewModel.getPromoCodeViewState().getValue() instanceof PromoCodeViewState.PromoCodeApplicationFailure) {
         setIsError(isError, true);
         setErrorMessage(errorMessage, viewModel.getPromoCodeErrorMessage());
      }

      // The scope can be null, in which case no restart lambda is registered.
      h58 scope = composer.z();
      if (scope != null) {
         scope.d = new AddPromoCodeCardRecompose(label, navController, viewModel, promoCodeState, $changed);
      }

   }

   /**
    * These accessors are package-visible rather than private because the nested handler classes
    * call them.
    */
   static final v7a getPromoCode(MutableState<v7a> state) {
      return (v7a)state.getValue();
   }

   static final void setPromoCode(MutableState<v7a> state, v7a value) {
      state.setValue(value);
   }

   private static final boolean getIsError(MutableState<Boolean> state) {
      return (boolean)((Boolean)state.getValue());
   }

   static final void setIsError(MutableState<Boolean> state, boolean value) {
      state.setValue(value);
   }

   private static final String getErrorMessage(MutableState<String> state) {
      return (String)state.getValue();
   }

   static final void setErrorMessage(MutableState<String> state, String value) {
      state.setValue(value);
   }

   private static final boolean getIsButtonEnabled(MutableState<Boolean> state) {
      return (boolean)((Boolean)state.getValue());
   }

   static final void setIsButtonEnabled(MutableState<Boolean> state, boolean value) {
      state.setValue(value);
   }

   /**
    * Each parameter owns a 3-bit group in $changed and dirty: modifier bits 0-2, enabled bits 3-5,
    * text bits 6-8, click handler bits 9-11. A set bit in $default means the caller left that
    * argument to its default.
    */
   public static final void CreateSavePromoCodeButton(Modifier modifier, boolean enabled, String text, cz3 onSavePromoCodeClicked, Composer $composer, int $changed, int $default) {
      tsa.D0(modifier, "modifier");
      tsa.D0(onSavePromoCodeClicked, "onSavePromoCodeClicked");
      en1 composer = (en1)$composer;
      composer.d0(-347965616);
      int dirty;
      if (($default & 1) != 0) {
         dirty = $changed | 6;
      } else if (($changed & 0xe) == 0) {
         // A group becomes 4 when the composer reports the value differs and 2 when it does not.
         // For example, an unchanged modifier gives 2 in bits 0-2.
         dirty = (composer.g(modifier) ? 4 : 2) | $changed;
      } else {
         dirty = $changed;
      }

      if (($default & 2) != 0) {
         dirty |= 0x30;
      } else if (($changed & 0x70) == 0) {
         dirty |= composer.h(enabled) ? 32 : 16;
      }

      if (($changed & 0x380) == 0) {
         // When text is defaulted, the group is forced to 128, that is 2 in bits 6-8, without
         // comparing the passed value.
         dirty |= ($default & 4) == 0 && composer.g(text) ? 256 : 128;
      }

      if (($default & 8) != 0) {
         dirty |= 0xc00;
      } else if (($changed & 0x1c00) == 0) {
         dirty |= composer.i(onSavePromoCodeClicked) ? 2048 : 1024;
      }

      // 0x16db masks the low two bits of each group plus bit 12, and 1170 is 2 in each of the four
      // groups. So the body is skipped only when every argument compared equal and composer.I()
      // agrees.
      if ((dirty & 0x16db) == 1170 && composer.I()) {
         composer.W();
      } else {
         composer.Y();
         // On a restart (bit 0 set) the default for text is not recomputed. The restart object
         // already carries the resolved text, because scope creation below happens after this
         // substitution.
         if (($changed & 1) != 0 && !composer.G()) {
            composer.W();
            if (($default & 4) != 0) {
               dirty &= ~0x380;
            }
         } else if (($default & 4) != 0) {
            // Defaulted text becomes the btn_apply resource string, and its dirty group is cleared
            // so it is not treated as compared.
            text = ht2.M1(R.string.btn_apply, composer);
            dirty &= ~0x380;
         }

         composer.w();
         rh8 shape = sh8.a(4);
         f78 padding = f78.m;
         mk0 border = androidx.compose.foundation.a.a(fe1.h, 0);
         // The flag expression moves each group to the position of the matching argument of tsa.M:
         // the click handler to the second slot, the modifier to the third, enabled to the seventh
         // and text to the eighth. 0x6000 supplies fixed bits for the fifth slot.
         int shifted = dirty << 15;
         tsa.M(shape, onSavePromoCodeClicked, modifier, padding, border, null, enabled, text, false, 0L, null, composer, dirty >> 6 & 0x70 | 0x6000 | dirty << 6 & 0x380 | 0x380000 & shifted | shifted & 0x1c00000, 0, 1824);
      }

      h58 scope = composer.z();
      if (scope != null) {
         scope.d = new SavePromoCodeButtonRecompose(modifier, enabled, text, onSavePromoCodeClicked, $changed, $default);
      }

   }

   /**
    * Content lambda of the card. It holds the same state objects as CreateAddPromoCodeCard, so
    * writes from its handlers are seen by the outer composable on the next composition.
    */
   private static final class AddPromoCodeCardContent extends ee5 implements Function2 {
      final BFPaymentViewModel viewModel;
      final String label;
      final MutableState isError;
      final MutableState promoCode;
      /**
       * Maximum number of characters accepted into promoCode; the card passes 18.
       */
      final int maxLength;
      final MutableState isButtonEnabled;
      final MutableState errorMessage;

      AddPromoCodeCardContent(BFPaymentViewModel viewModel, String label, MutableState isError, MutableState promoCode, int maxLength, MutableState isButtonEnabled, MutableState errorMessage) {
         super(2);
         this.viewModel = viewModel;
         this.label = label;
         this.isError = isError;
         this.promoCode = promoCode;
         this.maxLength = maxLength;
         this.isButtonEnabled = isButtonEnabled;
         this.errorMessage = errorMessage;
      }

      @Override
      public Object invoke(Object composer, Object changed) {
         invoke((Composer)composer, ((Number)changed).intValue());
         return vka.a;
      }

      public final void invoke(Composer $composer, int $changed) {
         en1 composer = (en1)$composer;
         // Content is skipped only when the changed flags read 2 in their low bits and
         // composer.I() agrees.
         if (($changed & 0xb) == 2 && composer.I()) {
            composer.W();
            return;
         }

         composer.c0(-6301877);
         boolean inProgress = viewModel.getPromoCodeViewState().getValue() instanceof PromoCodeViewState.InProgress;
         sc6 baseModifier = sc6.a;
         bx applier = composer.a;
         // Loading indicator while the promo code is being validated
         if (inProgress) {
            composer.c0(733328855);
            // The box is laid out from the empty base modifier and holds only the tsa.u call. It
            // is emitted before the column, so it sits above the field rather than replacing it.
            b66 boxPolicy = dl0.c(qe2.b, false, composer);
            composer.c0(-1323940314);
            int boxKeyHash = composer.P;
            sf7 boxLocals = composer.p();
            tm1.O.getClass();
            rm1 boxConstructor = sm1.b;
            ki1 boxContent = androidx.compose.ui.layout.a.k(baseModifier);
            // A layout node is only built when the applier is a bx; otherwise pbb.M() runs and the
            // method throws.
            if (!(applier instanceof bx)) {
               pbb.M();
               throw null;
            }

            composer.f0();
            // composer.O picks between creating the node through the constructor and calling r0,
            // the same pattern the column repeats below.
            if (composer.O) {
               composer.o(boxConstructor);
            } else {
               composer.r0();
            }

            rp9.o0(composer, boxPolicy, sm1.f);
            rp9.o0(composer, boxLocals, sm1.e);
            qm1 boxSetKeyHash = sm1.i;
            // The key hash is written again only when composer.O is set or the stored value
            // differs from the current hash.
            if (composer.O || !tsa.s0(composer.R(), boxKeyHash)) {
               unnamed.a.d(boxKeyHash, composer, boxKeyHash, boxSetKeyHash);
            }

            unnamed.a.c(0, boxContent, new td9(composer), composer, 2058660585);
            tsa.u(null, 0.0F, 0L, null, null, composer, 0, 31);
            unnamed.a.g(composer, false, true, false, false);
         }

         composer.v(false);
         hx arrangement = px.d;
         composer.c0(-483455358);
         // The column stacks the text field, the optional error text and the apply button.
         b66 columnPolicy = xe1.a(arrangement, qe2.n, composer);
         composer.c0(-1323940314);
         int columnKeyHash = composer.P;
         sf7 columnLocals = composer.p();
         tm1.O.getClass();
         rm1 columnConstructor = sm1.b;
         ki1 columnContent = androidx.compose.ui.layout.a.k(baseModifier);
         if (!(applier instanceof bx)) {
            pbb.M();
            throw null;
         }

         composer.f0();
         if (composer.O) {
            composer.o(columnConstructor);
         } else {
            composer.r0();
         }

         rp9.o0(composer, columnPolicy, sm1.f);
         rp9.o0(composer, columnLocals, sm1.e);
         qm1 columnSetKeyHash = sm1.i;
         if (composer.O || !tsa.s0(composer.R(), columnKeyHash)) {
            unnamed.a.d(columnKeyHash, composer, columnKeyHash, columnSetKeyHash);
         }

         unnamed.a.c(0, columnContent, new td9(composer), composer, 2058660585);
         Modifier fieldWidth = d.c(baseModifier, 1.0F);
         float fieldStart = hd1.o0(composer).i;
         float fieldEnd = hd1.o0(composer).i;
         Modifier fieldModifier = a.t(fieldWidth, fieldStart, hd1.o0(composer).h, fieldEnd, hd1.o0(composer).c);
         v7a fieldValue = getPromoCode(promoCode);
         eb5 keyboardOptions = new eb5(1, 0, 27);
         long focusedLabelColor = he1.U;
         long unfocusedLabelColor = he1.T;
         long indicatorColor = he1.V;
         long textColor = he1.W;
         long errorColor = he1.E;
         // The indicator colour is passed twice, and the error colour is used both here and for
         // the error text below.
         ii2 colors = f6a.e(textColor, 0L, textColor, focusedLabelColor, unfocusedLabelColor, 0L, errorColor, indicatorColor, indicatorColor, 0L, errorColor, composer, 1736342);
         boolean showError = getIsError(isError);
         composer.c0(-1347059035);
         // The change handler is rebuilt only when isError compares as changed or the slot is
         // empty; otherwise the stored instance is reused.
         boolean changed = composer.g(isError);
         Object onValueChange = composer.R();
         if (changed || onValueChange == ndb.b) {
            onValueChange = new PromoCodeChangeHandler(maxLength, promoCode, isButtonEnabled, isError);
            composer.o0(onValueChange);
         }

         composer.v(false);
         ap1.j(fieldModifier, fieldValue, label, keyboardOptions, (Function1)onValueChange, true, showError, colors, composer, 199680, 0);
         composer.c0(-1347058160);
         // The error text is indented by the theme's start padding. Right after drawing it,
         // viewModel.clearError() is called during composition each time the flag is set.
         if (getIsError(isError)) {
            String message = getErrorMessage(errorMessage);
            j9a style = ((yia)composer.m(aja.b)).l;
            r8a.b(message, a.u(baseModifier, hd1.o0(composer).i, 0.0F, 0.0F, 0.0F, 14), errorColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style, composer, 0, 0, 65528);
            viewModel.clearError();
         }

         composer.v(false);
         Modifier buttonWidth = d.c(baseModifier, 1.0F);
         float buttonStart = hd1.o0(composer).i;
         float buttonEnd = hd1.o0(composer).i;
         // Passing null text with default flag 4 makes the button use the btn_apply resource. A
         // new click handler is created on every composition, unlike the remembered change
         // handler.
         PromoCodeViewKt.CreateSavePromoCodeButton(a.t(buttonWidth, buttonStart, hd1.o0(composer).c, buttonEnd, hd1.o0(composer).h), getIsButtonEnabled(isButtonEnabled), null, new SavePromoCodeClickHandler(viewModel, isError, errorMessage, promoCode), composer, 0, 4);
         unnamed.a.g(composer, false, true, false, false);
      }
   }

   private static final class PromoCodeChangeHandler extends ee5 implements Function1 {
      final int maxLength;
      final MutableState promoCode;
      final MutableState isButtonEnabled;
      final MutableState isError;

      PromoCodeChangeHandler(int maxLength, MutableState promoCode, MutableState isButtonEnabled, MutableState isError) {
         super(1);
         this.maxLength = maxLength;
         this.promoCode = promoCode;
         this.isButtonEnabled = isButtonEnabled;
         this.isError = isError;
      }

      @Override
      public Object invoke(Object value) {
         invoke((v7a)value);
         return vka.a;
      }

      /**
       * Input longer than maxLength is dropped and the field keeps its previous value; with a
       * limit of 18, a 19th character never reaches the state.
       */
      public final void invoke(v7a it) {
         tsa.D0(it, "it");
         if (it.a.a.length() <= maxLength) {
            setPromoCode(promoCode, it);
         }

         // Enablement is computed from the stored value, not the incoming one. After a rejected
         // edit, the button stays enabled if the kept 18 characters are non-empty, and any edit,
         // even a rejected one, clears the error flag.
         setIsButtonEnabled(isButtonEnabled, getPromoCode(promoCode).a.a.length() > 0);
         setIsError(isError, false);
      }
   }

   private static final class SavePromoCodeClickHandler extends ee5 implements cz3 {
      final BFPaymentViewModel viewModel;
      final MutableState isError;
      final MutableState errorMessage;
      final MutableState promoCode;

      SavePromoCodeClickHandler(BFPaymentViewModel viewModel, MutableState isError, MutableState errorMessage, MutableState promoCode) {
         super(0);
         this.viewModel = viewModel;
         this.isError = isError;
         this.errorMessage = errorMessage;
         this.promoCode = promoCode;
      }

      @Override
      public Object invoke() {
         // While the view model still reports a failure, a click only shows that error again
         // instead of sending a new validation request.
         if (viewModel.getPromoCodeViewState().getValue() instanceof PromoCodeViewState.PromoCodeApplicationFailure) {
            setIsError(isError, true);
            setErrorMessage(errorMessage, viewModel.getPromoCodeErrorMessage());
         } else {
            // Only the text of the field value is sent for validation; any other part of the field
            // value is ignored.
            viewModel.validatePromoCode(getPromoCode(promoCode).a.a);
         }

         return vka.a;
      }
   }

   private static final class AddPromoCodeCardRecompose extends ee5 implements Function2 {
      final String label;
      final rk6 navController;
      final BFPaymentViewModel viewModel;
      final PromoCodeViewState promoCodeState;
      final int changed;

      AddPromoCodeCardRecompose(String label, rk6 navController, BFPaymentViewModel viewModel, PromoCodeViewState promoCodeState, int changed) {
         super(2);
         this.label = label;
         this.navController = navController;
         this.viewModel = viewModel;
         this.promoCodeState = promoCodeState;
         this.changed = changed;
      }

      @Override
      public Object invoke(Object composer, Object force) {
         invoke((Composer)composer, ((Number)force).intValue());
         return vka.a;
      }

      /**
       * The force argument is ignored; bit 0 is added to the original flags before they go through
       * uy3.o, which marks the call as a restart.
       */
      public final void invoke(Composer composer, int force) {
         PromoCodeViewKt.CreateAddPromoCodeCard(label, navController, viewModel, promoCodeState, composer, uy3.o(changed | 1));
      }
   }

   private static final class SavePromoCodeButtonRecompose extends ee5 implements Function2 {
      final Modifier modifier;
      final boolean enabled;
      final String text;
      final cz3 onSavePromoCodeClicked;
      final int changed;
      final int defaults;

      SavePromoCodeButtonRecompose(Modifier modifier, boolean enabled, String text, cz3 onSavePromoCodeClicked, int changed, int defaults) {
         super(2);
         this.modifier = modifier;
         this.enabled = enabled;
         this.text = text;
         this.onSavePromoCodeClicked = onSavePromoCodeClicked;
         this.changed = changed;
         this.defaults = defaults;
      }

      @Override
      public Object invoke(Object composer, Object force) {
         invoke((Composer)composer, ((Number)force).intValue());
         return vka.a;
      }

      /**
       * defaults is passed unchanged. With bit 0 set, CreateSavePromoCodeButton keeps the stored
       * text instead of loading the resource again.
       */
      public final void invoke(Composer composer, int force) {
         PromoCodeViewKt.CreateSavePromoCodeButton(modifier, enabled, text, onSavePromoCodeClicked, composer, uy3.o(changed | 1), defaults);
      }
   }
}

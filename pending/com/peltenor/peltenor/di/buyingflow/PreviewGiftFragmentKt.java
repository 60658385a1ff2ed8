/*
 * Builds the gift preview screen with Compose. PreviewGift reads the view model's state flow and
 * draws a box holding an animated prompt, content chosen by the current PreviewGiftViewState, and
 * a close icon. A saveable isGiftDetailsVisible flag, starting at FALSE, is shared by the prompt
 * and the success content. The prompt's action sets that flag to TRUE and then asks the view model
 * for the gift preview, which hides the prompt and lets the success content show. A failure state
 * opens ShowAlertDialog, whose own open flag starts at TRUE and is cleared by either the dismiss
 * or the confirm action before onDismiss runs. Each composable stores a lambda in its scope that
 * calls it again with the same arguments.
 */
package com.peltenor.peltenor.di.buyingflow;

import androidx.compose.foundation.layout.b;
import androidx.compose.foundation.layout.d;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.a;

import com.peltenor.peltenor.R;
import com.peltenor.peltenor.di.gift.PreviewGiftViewModel;
import com.peltenor.peltenor.di.gift.PreviewGiftViewState;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import mdi.sdk.b66;
import mdi.sdk.bx;
import mdi.sdk.cz3;
import mdi.sdk.dl0;
import mdi.sdk.ee5;
import mdi.sdk.ei8;
import mdi.sdk.en1;
import mdi.sdk.h58;
import mdi.sdk.hd1;
import mdi.sdk.ig1;
import mdi.sdk.ig8;
import mdi.sdk.ix;
import mdi.sdk.jj6;
import mdi.sdk.ki1;
import mdi.sdk.ld9;
import mdi.sdk.n6b;
import mdi.sdk.nd9;
import mdi.sdk.ncb;
import mdi.sdk.ndb;
import mdi.sdk.nf0;
import mdi.sdk.pbb;
import mdi.sdk.ps9;
import mdi.sdk.px;
import mdi.sdk.qe2;
import mdi.sdk.qm1;
import mdi.sdk.rm1;
import mdi.sdk.rp9;
import mdi.sdk.ry3;
import mdi.sdk.sc6;
import mdi.sdk.sf7;
import mdi.sdk.sh8;
import mdi.sdk.sm1;
import mdi.sdk.td9;
import mdi.sdk.tm1;
import mdi.sdk.tq;
import mdi.sdk.tsa;
import mdi.sdk.uy3;
import mdi.sdk.vka;
import mdi.sdk.z96;

public final class PreviewGiftFragmentKt {
   /**
    * Expects a non-null onDismiss and viewModel, each passed to tsa.D0 with its name. The screen
    * is built from two values read on each pass, the visibility flag and the latest view state,
    * and both are captured into PreviewGiftContent below.
    */
   public static final void PreviewGift(cz3 onDismiss, PreviewGiftViewModel viewModel, Composer $composer, int $changed) {
      tsa.D0(onDismiss, "onDismiss");
      tsa.D0(viewModel, "viewModel");
      en1 composerImpl = (en1) $composer;
      composerImpl.d0(598536832);
      // Created through jj6.U with an empty key array and InitialGiftDetailsVisibility as its
      // factory. The first pass therefore sees FALSE, which shows the prompt and keeps any success
      // content hidden.
      MutableState isGiftDetailsVisible = (MutableState) jj6.U(new Object[0], null, InitialGiftDetailsVisibility.INSTANCE, composerImpl, 6);
      // getValue takes the state current at this pass. PreviewGiftContent works on the copy made
      // here, not on the flow itself.
      PreviewGiftViewState previewGiftViewState = (PreviewGiftViewState) ncb.W(viewModel.getPreviewGiftViewState(), composerImpl).getValue();

      // Box holding the gift preview states and the close icon
      final class PreviewGiftContent extends ee5 implements Function2 {
         final MutableState isGiftDetailsVisible;
         final PreviewGiftViewState previewGiftViewState;
         final cz3 onDismiss;
         final PreviewGiftViewModel viewModel;

         /**
          * Holds copies of the four values the content needs. All four fields are final, so each
          * instance reflects a single pass of PreviewGift.
          */
         public PreviewGiftContent(MutableState isGiftDetailsVisible, PreviewGiftViewState previewGiftViewState, cz3 onDismiss, PreviewGiftViewModel viewModel) {
            super(2);
            this.isGiftDetailsVisible = isGiftDetailsVisible;
            this.previewGiftViewState = previewGiftViewState;
            this.onDismiss = onDismiss;
            this.viewModel = viewModel;
         }

         /**
          * Generic entry point that unboxes the changed flags, forwards them to the typed invoke
          * and returns vka.a.
          */
         @Override
         public Object invoke(Object composer, Object changed) {
            this.invoke((Composer) composer, ((Number) changed).intValue());
            return vka.a;
         }

         public final void invoke(Composer $composer, int $changed) {
            // Skips drawing when ($changed & 11) equals 2 and composerImpl.I() returns true; in
            // that case W() is called instead. For example, $changed = 2 or 6 gives 2 and can
            // skip, while 3 gives 3 and always draws.
            if (($changed & 11) == 2) {
               en1 composerImpl = (en1) $composer;
               if (composerImpl.I()) {
                  composerImpl.W();
                  return;
               }
            }
            sc6 baseModifier = sc6.a;
            Modifier modifier = a.b(d.c, sh8.c(hd1.o0($composer).d, hd1.o0($composer).d, 0.0F, 0.0F, 12));
            MutableState isGiftDetailsVisible = this.isGiftDetailsVisible;
            PreviewGiftViewState previewGiftViewState = this.previewGiftViewState;
            cz3 onDismiss = this.onDismiss;
            PreviewGiftViewModel viewModel = this.viewModel;
            en1 composerImpl = (en1) $composer;
            composerImpl.c0(733328855);
            nf0 contentAlignment = qe2.b;
            // contentAlignment qe2.b sets the box's measure policy and is reused for the close
            // icon, so the icon takes the same alignment as the box.
            b66 measurePolicy = dl0.c(contentAlignment, false, composerImpl);
            composerImpl.c0(-1323940314);
            int $changed$iv$iv = composerImpl.P;
            sf7 compositionLocalMap$iv$iv = composerImpl.p();
            tm1.O.getClass();
            rm1 factory$iv$iv = sm1.b;
            ki1 materializerOf$iv = androidx.compose.ui.layout.a.k(modifier);
            // The rest runs only when composerImpl.a is a bx. Otherwise pbb.M() is called and the
            // throw ends this pass.
            if (!(composerImpl.a instanceof bx)) {
               pbb.M();
               throw null;
            }
            composerImpl.f0();
            // When composerImpl.O is set, the factory sm1.b is handed to o(); otherwise r0() is
            // called instead.
            if (composerImpl.O) {
               composerImpl.o(factory$iv$iv);
            } else {
               composerImpl.r0();
            }
            rp9.o0(composerImpl, measurePolicy, sm1.f);
            rp9.o0(composerImpl, compositionLocalMap$iv$iv, sm1.e);
            qm1 setCompositeKeyHash$iv$iv = sm1.i;
            // The key hash setter sm1.i runs when O is set or when R() no longer equals
            // $changed$iv$iv, for example on a first pass or after the key changes.
            if (composerImpl.O || !tsa.s0(composerImpl.R(), $changed$iv$iv)) {
               unnamed.a.d($changed$iv$iv, composerImpl, $changed$iv$iv, setCompositeKeyHash$iv$iv);
            }
            unnamed.a.c(0, materializerOf$iv, new td9(composerImpl), composerImpl, 2058660585);
            b boxScope = b.a;
            // The prompt stays visible until the gift details are requested
            z96.d(!(Boolean) isGiftDetailsVisible.getValue(), null, androidx.compose.animation.a.c(null, 1.0F, 1),
                  androidx.compose.animation.a.d(null, 3), null,
                  ncb.X(composerImpl, 1873274547, new GiftDetailsPrompt(isGiftDetailsVisible, viewModel)), composerImpl, 200064,
                  18);
            // Exactly one branch runs per pass, each under its own key between c0 and v(false).
            // InProgress draws tsa.j, success shows the gift content, failure opens the dialog,
            // and Idle or any other state draws nothing beyond the prompt and the close icon.
            if (previewGiftViewState instanceof PreviewGiftViewState.InProgress) {
               composerImpl.c0(-491877944);
               tsa.j(null, 0.0F, composerImpl, 0, 3);
               composerImpl.v(false);
            } else if (previewGiftViewState instanceof PreviewGiftViewState.PreviewGiftApplicationSuccess) {
               composerImpl.c0(-491877801);
               // Uses the same flag as the prompt but not negated, so the prompt is hidden while
               // this content is shown. While the flag is still FALSE, a success state stays
               // hidden.
               z96.d((Boolean) isGiftDetailsVisible.getValue(), null, androidx.compose.animation.a.c(null, 0.3F, 1),
                     androidx.compose.animation.a.d(null, 3), null,
                     ncb.X(composerImpl, -1753117804, new GiftPreviewSuccessContent(previewGiftViewState, onDismiss)), composerImpl, 200064,
                     18);
               composerImpl.v(false);
            } else if (previewGiftViewState instanceof PreviewGiftViewState.PreviewGiftApplicationFailure) {
               composerImpl.c0(-491877036);
               // Called with changed 0, so ShowAlertDialog works out whether onDismiss changed
               // itself, through composerImpl.i.
               PreviewGiftFragmentKt.ShowAlertDialog(onDismiss, composerImpl, 0);
               composerImpl.v(false);
            } else if (tsa.s0(previewGiftViewState, PreviewGiftViewState.Idle.INSTANCE)) {
               composerImpl.c0(-491876946);
               composerImpl.v(false);
            } else {
               composerImpl.c0(-491876930);
               composerImpl.v(false);
            }
            // Drawn after the state branch for every state, so the close icon stays available
            // during loading, success and failure alike.
            Modifier closeIconModifier = boxScope.a(baseModifier, contentAlignment);
            float padding = hd1.o0(composerImpl).f;
            // onDismiss is handed to n6b.d as is, with no change to isGiftDetailsVisible or the
            // view model.
            n6b.d(R.drawable.ic_close, R.string.classic_android_common_cd_close_icon, 0, composerImpl,
                  androidx.compose.foundation.layout.a.u(closeIconModifier, hd1.o0(composerImpl).f, padding, 0.0F, 0.0F, 12), onDismiss);
            unnamed.a.g(composerImpl, false, true, false, false);
         }
      }
      // tsa.P receives the content under key -388041643 with flags 384. Because the content holds
      // the values read above, the branch it takes matches the view state of this pass.
      tsa.P(false, false, ncb.X(composerImpl, -388041643, new PreviewGiftContent(isGiftDetailsVisible, previewGiftViewState, onDismiss, viewModel)), composerImpl, 384, 3);
      h58 scope = composerImpl.z();
      // scope can be null. Only when it is not does PreviewGift store a restart lambda in scope.d.
      if (scope != null) {
         final class PreviewGiftRecompose extends ee5 implements Function2 {
            final cz3 onDismiss;
            final PreviewGiftViewModel viewModel;
            final int changed;

            public PreviewGiftRecompose(cz3 onDismiss, PreviewGiftViewModel viewModel, int changed) {
               super(2);
               this.onDismiss = onDismiss;
               this.viewModel = viewModel;
               this.changed = changed;
            }

            @Override
            public Object invoke(Object composer, Object force) {
               this.invoke((Composer) composer, ((Number) force).intValue());
               return vka.a;
            }

            public final void invoke(Composer $composer, int $force) {
               // Calls PreviewGift again with the captured arguments and this.changed | 1 passed
               // through uy3.o, so a stored value of 0 goes in as 1. The $force argument is
               // ignored.
               PreviewGiftFragmentKt.PreviewGift(this.onDismiss, this.viewModel, $composer, uy3.o(this.changed | 1));
            }
         }
         scope.d = new PreviewGiftRecompose(onDismiss, viewModel, $changed);
      }
   }

   /**
    * Expects a non-null onDismiss. Shows a dialog that starts open; once either action sets
    * openDialog to FALSE, the dialog branch is skipped while that state object stays in use.
    */
   public static final void ShowAlertDialog(cz3 onDismiss, Composer $composer, int $changed) {
      tsa.D0(onDismiss, "onDismiss");
      en1 composerImpl = (en1) $composer;
      composerImpl.d0(103455701);
      int dirty;
      // Fills in the onDismiss bits of dirty when the caller left them at 0. With $changed = 0,
      // dirty becomes 4 if composerImpl.i(onDismiss) returns true and 2 if it does not; bits the
      // caller did supply are kept as they are.
      if (($changed & 14) == 0) {
         dirty = (composerImpl.i(onDismiss) ? 4 : 2) | $changed;
      } else {
         dirty = $changed;
      }
      // With dirty = 2, 2 & 11 equals 2, so the body can be skipped when I() is true. With dirty =
      // 4 the body always runs.
      if ((dirty & 11) == 2 && composerImpl.I()) {
         composerImpl.W();
      } else {
         composerImpl.c0(1930651796);
         // A new state holding TRUE is created only when R() returns the ndb.b sentinel, and it is
         // then passed to o0. The dialog therefore opens on the first pass, and the same check
         // keeps a state already held from being replaced.
         Object rememberedDialogState = composerImpl.R();
         ig8 empty = ndb.b;
         if (rememberedDialogState == empty) {
            rememberedDialogState = ncb.e1(Boolean.TRUE, ps9.a);
            composerImpl.o0(rememberedDialogState);
         }
         MutableState openDialog = (MutableState) rememberedDialogState;
         composerImpl.v(false);
         // The dialog is drawn only while openDialog holds TRUE. After either action sets it to
         // FALSE, this whole block is skipped and nothing is shown.
         if ((Boolean) openDialog.getValue()) {
            composerImpl.c0(1930651911);
            // True when the onDismiss bits of dirty equal 4, as with dirty = 4 from the i() check
            // above; dirty = 2 gives false.
            boolean onDismissChanged = (dirty & 14) == 4;
            Object rememberedDismissAction = composerImpl.R();
            // The dismiss action is rebuilt when onDismissChanged is true or nothing is stored
            // yet, so the stored action is replaced whenever onDismiss is marked changed.
            if (onDismissChanged || rememberedDismissAction == empty) {
               // Closes the dialog before passing the dismissal on
               final class DismissDialogAction extends ee5 implements cz3 {
                  final MutableState openDialog;
                  final cz3 onDismiss;

                  public DismissDialogAction(MutableState openDialog, cz3 onDismiss) {
                     super(0);
                     this.openDialog = openDialog;
                     this.onDismiss = onDismiss;
                  }

                  @Override
                  public Object invoke() {
                     this.dismiss();
                     return vka.a;
                  }

                  public final void dismiss() {
                     this.openDialog.setValue(Boolean.FALSE);
                     this.onDismiss.invoke();
                  }
               }
               rememberedDismissAction = new DismissDialogAction(openDialog, onDismiss);
               composerImpl.o0(rememberedDismissAction);
            }
            cz3 onDismissAction = (cz3) rememberedDismissAction;
            composerImpl.v(false);
            // Content of the dialog: a row, spaced by px.e and aligned by qe2.k, that holds one
            // button wired to ConfirmDialogAction. It keeps its own copies of onDismiss and
            // openDialog, so the confirm action closes the same dialog state as the dismiss
            // action.
            final class AlertDialogContent extends ee5 implements Function2 {
               final cz3 onDismiss;
               final MutableState openDialog;

               public AlertDialogContent(cz3 onDismiss, MutableState openDialog) {
                  super(2);
                  this.onDismiss = onDismiss;
                  this.openDialog = openDialog;
               }

               @Override
               public Object invoke(Object composer, Object changed) {
                  this.invoke((Composer) composer, ((Number) changed).intValue());
                  return vka.a;
               }

               public final void invoke(Composer $composer, int $changed) {
                  // Same skip rule as PreviewGiftContent: a mask result of 2 together with I()
                  // returning true skips the row.
                  if (($changed & 11) == 2) {
                     en1 composerImpl = (en1) $composer;
                     if (composerImpl.I()) {
                        composerImpl.W();
                        return;
                     }
                  }
                  sc6 baseModifier = sc6.a;
                  Modifier modifier = androidx.compose.foundation.layout.a.q(baseModifier, 8);
                  ix arrangement = px.e;
                  cz3 onDismiss = this.onDismiss;
                  MutableState openDialog = this.openDialog;
                  en1 composerImpl = (en1) $composer;
                  composerImpl.c0(693286680);
                  b66 measurePolicy = ei8.a(arrangement, qe2.k, composerImpl);
                  composerImpl.c0(-1323940314);
                  int $changed$iv$iv = composerImpl.P;
                  sf7 compositionLocalMap$iv$iv = composerImpl.p();
                  tm1.O.getClass();
                  rm1 factory$iv$iv = sm1.b;
                  ki1 materializerOf$iv = androidx.compose.ui.layout.a.k(modifier);
                  if (!(composerImpl.a instanceof bx)) {
                     pbb.M();
                     throw null;
                  }
                  composerImpl.f0();
                  if (composerImpl.O) {
                     composerImpl.o(factory$iv$iv);
                  } else {
                     composerImpl.r0();
                  }
                  rp9.o0(composerImpl, measurePolicy, sm1.f);
                  rp9.o0(composerImpl, compositionLocalMap$iv$iv, sm1.e);
                  qm1 setCompositeKeyHash$iv$iv = sm1.i;
                  if (composerImpl.O || !tsa.s0(composerImpl.R(), $changed$iv$iv)) {
                     unnamed.a.d($changed$iv$iv, composerImpl, $changed$iv$iv, setCompositeKeyHash$iv$iv);
                  }
                  unnamed.a.c(0, materializerOf$iv, new td9(composerImpl), composerImpl, 2058660585);
                  Modifier buttonModifier = d.c(baseModifier, 1.0F);
                  composerImpl.c0(31387854);
                  // Unlike the outer dialog, which reads the dirty bits, this block asks
                  // composerImpl.g(onDismiss) directly whether the callback changed.
                  boolean onDismissChanged = composerImpl.g(onDismiss);
                  Object rememberedConfirmAction = composerImpl.R();
                  // A new ConfirmDialogAction is built when g reports a change or R() returns the
                  // ndb.b sentinel, and it is then stored through o0.
                  if (onDismissChanged || rememberedConfirmAction == ndb.b) {
                     rememberedConfirmAction = new ConfirmDialogAction(openDialog, onDismiss);
                     composerImpl.o0(rememberedConfirmAction);
                  }
                  cz3 onConfirm = (cz3) rememberedConfirmAction;
                  composerImpl.v(false);
                  // The button's content is the shared lambda_1 from
                  // ComposableSingletons$PreviewGiftFragmentKt, not a new lambda on each pass.
                  n6b.h(onConfirm, buttonModifier, false, null, null, null, null, null, null,
                        ComposableSingletons$PreviewGiftFragmentKt.INSTANCE.getLambda_1$app_release(), composerImpl,
                        805306416, 508);
                  unnamed.a.g(composerImpl, false, true, false, false);
               }
            }
            // n6b.b receives onDismissAction first and the row content second, along with lambda_2
            // from the same singleton class. Both actions set openDialog to FALSE before calling
            // onDismiss, so either route closes the dialog the same way.
            n6b.b(onDismissAction, ncb.X(composerImpl, 2075581538, new AlertDialogContent(onDismiss, openDialog)), null, null,
                  ComposableSingletons$PreviewGiftFragmentKt.INSTANCE.getLambda_2$app_release(), null, 0L, 0L,
                  null, composerImpl, 24624, 492);
         }
      }
      h58 scope = composerImpl.z();
      // Same restart pattern as PreviewGift: only a non-null scope gets a lambda that calls
      // ShowAlertDialog again with changed | 1.
      if (scope != null) {
         final class ShowAlertDialogRecompose extends ee5 implements Function2 {
            final cz3 onDismiss;
            final int changed;

            public ShowAlertDialogRecompose(cz3 onDismiss, int changed) {
               super(2);
               this.onDismiss = onDismiss;
               this.changed = changed;
            }

            @Override
            public Object invoke(Object composer, Object force) {
               this.invoke((Composer) composer, ((Number) force).intValue());
               return vka.a;
            }

            public final void invoke(Composer $composer, int $force) {
               PreviewGiftFragmentKt.ShowAlertDialog(this.onDismiss, $composer, uy3.o(this.changed | 1));
            }
         }
         scope.d = new ShowAlertDialogRecompose(onDismiss, $changed);
      }
   }

   // Initial value of the saveable gift details visibility
   static final class InitialGiftDetailsVisibility extends ee5 implements cz3 {
      /**
       * Shared instance with no captured state, so the same factory is passed to jj6.U on every
       * pass.
       */
      public static final InitialGiftDetailsVisibility INSTANCE = new InitialGiftDetailsVisibility();

      InitialGiftDetailsVisibility() {
         super(0);
      }

      @Override
      public final MutableState invoke() {
         // Each call returns a new state object holding FALSE, built through ncb.e1 with ps9.a,
         // the same way as the dialog's own state.
         return ncb.e1(Boolean.FALSE, ps9.a);
      }
   }

   /**
    * Content of the prompt's animated block. On each call it hands n6b.s a new
    * ShowGiftDetailsAction built from the shared flag and the view model.
    */
   static final class GiftDetailsPrompt extends ee5 implements Function3 {
      final MutableState isGiftDetailsVisible;
      final PreviewGiftViewModel viewModel;

      GiftDetailsPrompt(MutableState isGiftDetailsVisible, PreviewGiftViewModel viewModel) {
         super(3);
         this.isGiftDetailsVisible = isGiftDetailsVisible;
         this.viewModel = viewModel;
      }

      @Override
      public Object invoke(Object scope, Object composer, Object changed) {
         this.invoke((tq) scope, (Composer) composer, ((Number) changed).intValue());
         return vka.a;
      }

      public final void invoke(tq $this$AnimatedVisibility, Composer $composer, int $changed) {
         tsa.D0($this$AnimatedVisibility, "$this$AnimatedVisibility");
         n6b.s(d.c, new ShowGiftDetailsAction(this.isGiftDetailsVisible, this.viewModel), $composer, 6);
      }
   }

   // Reveals the gift details and loads the gift preview
   static final class ShowGiftDetailsAction extends ee5 implements cz3 {
      final MutableState isGiftDetailsVisible;
      final PreviewGiftViewModel viewModel;

      ShowGiftDetailsAction(MutableState isGiftDetailsVisible, PreviewGiftViewModel viewModel) {
         super(0);
         this.isGiftDetailsVisible = isGiftDetailsVisible;
         this.viewModel = viewModel;
      }

      @Override
      public Object invoke() {
         this.showDetails();
         return vka.a;
      }

      /**
       * Sets the flag before asking for the preview, so the prompt is already hidden and the
       * success content is allowed in by the time the view model's state changes.
       */
      public final void showDetails() {
         this.isGiftDetailsVisible.setValue(Boolean.TRUE);
         this.viewModel.getGiftPreview();
      }
   }

   /**
    * Content of the success block: lays out the data of a PreviewGiftApplicationSuccess state
    * together with onDismiss.
    */
   static final class GiftPreviewSuccessContent extends ee5 implements Function3 {
      final PreviewGiftViewState previewGiftViewState;
      final cz3 onDismiss;

      GiftPreviewSuccessContent(PreviewGiftViewState previewGiftViewState, cz3 onDismiss) {
         super(3);
         this.previewGiftViewState = previewGiftViewState;
         this.onDismiss = onDismiss;
      }

      public final void invoke(tq $this$AnimatedVisibility, Composer $composer, int $changed) {
         tsa.D0($this$AnimatedVisibility, "$this$AnimatedVisibility");
         sc6 baseModifier = sc6.a;
         en1 composerImpl = (en1) $composer;
         composerImpl.c0(1054536091);
         // The dimensions come from composerImpl.m(nd9.a); only dimens.l is used, passed with mask
         // 13.
         ld9 dimens = (ld9) composerImpl.m(nd9.a);
         composerImpl.v(false);
         // The cast holds only because this class is built in the PreviewGiftApplicationSuccess
         // branch of PreviewGiftContent. Constructing it with any other state would throw
         // ClassCastException here.
         ry3.d(androidx.compose.foundation.layout.a.u(baseModifier, 0.0F, dimens.l, 0.0F, 0.0F, 13),
               ((PreviewGiftViewState.PreviewGiftApplicationSuccess) this.previewGiftViewState).getData(), this.onDismiss,
               $composer, 0, 0);
         ig1.c($composer, 0);
      }

      @Override
      public Object invoke(Object scope, Object composer, Object changed) {
         this.invoke((tq) scope, (Composer) composer, ((Number) changed).intValue());
         return vka.a;
      }
   }

   // Closes the dialog before passing the dismissal on
   static final class ConfirmDialogAction extends ee5 implements cz3 {
      final MutableState openDialog;
      final cz3 onDismiss;

      ConfirmDialogAction(MutableState openDialog, cz3 onDismiss) {
         super(0);
         this.openDialog = openDialog;
         this.onDismiss = onDismiss;
      }

      @Override
      public Object invoke() {
         this.confirm();
         return vka.a;
      }

      /**
       * Mirrors DismissDialogAction for the button route: this class is built from the row, while
       * the other is handed to n6b.b.
       */
      public final void confirm() {
         this.openDialog.setValue(Boolean.FALSE);
         this.onDismiss.invoke();
      }
   }
}

/*
 * Provides two composables. FieldWithBody shows a value either as styled body text or as a text
 * field that discards edits, followed by a divider. FieldWithTitle emits a column node with a
 * colored title above caller-supplied content. Both compute per-parameter change codes so they can
 * skip when inputs compare equal, read theme, spacing and text-style locals from the composer, and
 * register restart callbacks that hold their original arguments. The public recompose and change
 * helpers forward to private implementations.
 */
package com.peltenor.settingsflow.myorders.ui;

import kotlin.jvm.functions.Function1;

import app.sdk.Alignments;
import app.sdk.Arrangements;
import app.sdk.ChangedFlags;
import app.sdk.ColorPalette;
import app.sdk.ColumnPolicies;
import app.sdk.ComposeNodeOps;
import app.sdk.ComposeState;
import app.sdk.ComposerConstants;
import app.sdk.CompositionLocalMap;
import app.sdk.ConfigOptions;
import app.sdk.CoroutineContextElement;
import app.sdk.ExperimentalApi;
import app.sdk.FieldWithTitleUpdate;
import app.sdk.IndexedCallback;
import app.sdk.Intrinsics;
import app.sdk.Marker18;
import app.sdk.MeasurePolicy;
import app.sdk.ModifierCompanion;
import app.sdk.NodeFactory;
import app.sdk.NodeSetter;
import app.sdk.NodeUpdates;
import app.sdk.RecomposeScope;
import app.sdk.Spacing;
import app.sdk.SpacingLocals;
import app.sdk.SuspendFunction2;
import app.sdk.TextComponents;
import app.sdk.TextFieldCore;
import app.sdk.TextStyle;
import app.sdk.TextUtils2;
import app.sdk.ThemeDefaults2;
import app.sdk.ThrowableHelper;
import app.sdk.Unit;

import unnamed.ComposableWrapper;
import unnamed.ComposeHelpers;

public final class RecipientDetailFieldsKt {
   /**
    * The component never alters text, so different content must arrive as a new argument.
    */
   public static final void FieldWithBody(String text, boolean readOnly, Marker18 $composer, int $changed) {
      Intrinsics.checkNotNullParameter(text, "text");
      ComposeState composer = (ComposeState)$composer;
      composer.startRestartGroup(574008582);
      int $dirty = $changed;
      if (($changed & 6) == 0) {
         $dirty = $changed | (composer.changed(text) ? 4 : 2);
      }

      if (($changed & 48) == 0) {
         $dirty |= composer.changed(readOnly) ? 32 : 16;
      }

      // 19 keeps bit 0 plus the same bits of both slots. 18 = 2 + 16 means text and readOnly both
      // compared equal with no forced restart, and only then may the composer skip.
      if (($dirty & 19) == 18 && composer.skipping()) {
         composer.skipToGroupEnd();
      } else {
         ModifierCompanion modifier = ModifierCompanion.Default;
         // readOnly selects plain body text in secondaryColor. The other branch renders a text
         // field in primaryColor with a divider beneath it.
         if (readOnly) {
            composer.startReplaceableGroup(1905329087);
            TextStyle bodyStyle = ((ConfigOptions)composer.consume(ThemeDefaults2.defaultSpan)).bodyStyle;
            long color = ColorPalette.secondaryColor;
            TextStyle textStyle = TextStyle.copy(bodyStyle, color, 0L, null, null, null, 0L, null, 0, 0L, null, null, 16777214);
            composer.startReplaceableGroup(1054536091);
            Spacing spacing = (Spacing)composer.consume(SpacingLocals.LocalSpacing);
            composer.endGroup(false);
            // $dirty & 14 forwards the text slot's change code into the first parameter slot of
            // text.
            TextComponents.text(text, androidx.compose.foundation.layout.a.o(modifier, 0.0F, spacing.gap, 0.0F, 0.0F, 13), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, composer, $dirty & 14, 0, 65532);
            composer.endGroup(false);
         } else {
            composer.startReplaceableGroup(1905569120);
            CoroutineContextElement fullWidth = androidx.compose.foundation.layout.c.c(modifier, 1.0F);
            // Both branches read spacing inside a group with the same key.
            composer.startReplaceableGroup(1054536091);
            Spacing spacing = (Spacing)composer.consume(SpacingLocals.LocalSpacing);
            composer.endGroup(false);
            CoroutineContextElement fieldModifier = androidx.compose.foundation.layout.a.o(fullWidth, 0.0F, spacing.gap, 0.0F, 7, 5);
            // The base style is derived from the local text style, then recolored to primaryColor
            // by the next copy.
            TextStyle baseStyle = TextStyle.copy((TextStyle)composer.consume(TextComponents.LocalTextStyle), 0L, 0L, null, null, null, 0L, null, 5, 0L, null, null, 16744447);
            long color = ColorPalette.primaryColor;
            TextStyle textStyle = TextStyle.copy(baseStyle, color, 0L, null, null, null, 0L, null, 0, 0L, null, null, 16777214);
            composer.startReplaceableGroup(-1601088446);
            Object rememberedCallback = composer.rememberedValue();
            if (rememberedCallback == ComposerConstants.EMPTY) {
               // The field is shown read-only, so text changes are ignored
               rememberedCallback = new IndexedCallback(22);
               composer.updateRememberedValue(rememberedCallback);
            }

            Function1 onValueChange = (Function1)rememberedCallback;
            composer.endGroup(false);
            // The field receives the remembered no-op callback, so typed input is not kept and the
            // displayed value always comes from text.
            TextFieldCore.basicTextFieldString(text, onValueChange, fieldModifier, true, true, textStyle, null, null, false, 0, 0, null, null, null, null, null, composer, $dirty & 14 | 27696, 0, 65472);
            // The divider uses the same primaryColor as the field's text.
            TextUtils2.divider(androidx.compose.foundation.layout.c.c(modifier, 1.0F), color, 0.0F, 0.0F, composer, 6, 12);
            composer.endGroup(false);
         }
      }

      RecomposeScope scope = composer.endRestartGroup();
      if (scope != null) {
         // The restart callback keeps text, readOnly and the original $changed.
         scope.updateScope = new ComposableWrapper(text, readOnly, $changed);
      }

   }

   /**
    * Drops the new text and returns Unit.
    */
   private static final Unit ignoreBodyTextChange(String it) {
      Intrinsics.checkNotNullParameter(it, "it");
      return Unit.INSTANCE;
   }

   private static final Unit fieldWithBodyRecompose(String text, boolean readOnly, int $changed, Marker18 $composer, int force) {
      // ORing in 1 sets bit 0, which makes the masked flags odd so they can never equal 18, and
      // the body runs.
      FieldWithBody(text, readOnly, $composer, ChangedFlags.update($changed | 1));
      return Unit.INSTANCE;
   }

   /**
    * Composes a column with title text above content. error switches the title to tertiaryColor,
    * and modifier and error have defaults when omitted.
    */
   @ExperimentalApi
   public static final void FieldWithTitle(CoroutineContextElement modifier, String title, boolean error, SuspendFunction2 content, Marker18 $composer, int $changed, int $default) {
      Intrinsics.checkNotNullParameter(title, "title");
      Intrinsics.checkNotNullParameter(content, "content");
      ComposeState composer = (ComposeState)$composer;
      composer.startRestartGroup(2077986756);
      int $dirty = $changed;
      CoroutineContextElement modifier2;
      if (($default & 1) != 0) {
         $dirty = $changed | 6;
         modifier2 = modifier;
      } else if (($changed & 6) == 0) {
         modifier2 = modifier;
         $dirty = $changed | (composer.changed(modifier) ? 4 : 2);
      } else {
         modifier2 = modifier;
      }

      if (($default & 2) != 0) {
         $dirty |= 48;
      } else if (($changed & 48) == 0) {
         $dirty |= composer.changed(title) ? 32 : 16;
      }

      if (($default & 4) != 0) {
         $dirty |= 384;
      } else if (($changed & 384) == 0) {
         $dirty |= composer.changed(error) ? 256 : 128;
      }

      if (($default & 8) != 0) {
         $dirty |= 3072;
      } else if (($changed & 3072) == 0) {
         $dirty |= composer.changedInstance(content) ? 2048 : 1024;
      }

      // 1170 = 2+16+128+1024, the same codes of all four slots. content is compared by identity
      // through changedInstance.
      if (($dirty & 1171) == 1170 && composer.skipping()) {
         composer.skipToGroupEnd();
      } else {
         ModifierCompanion defaultModifier = ModifierCompanion.Default;
         // An omitted modifier is replaced with the default, and this resolved value is also what
         // the restart callback stores.
         if (($default & 1) != 0) {
            modifier2 = defaultModifier;
         }

         if (($default & 4) != 0) {
            error = false;
         }

         // Column node holding the title and the content
         MeasurePolicy measurePolicy = ColumnPolicies.columnMeasurePolicy(Arrangements.top, Alignments.start, composer, 0);
         int compoundKeyHash = composer.compoundKeyHash;
         CompositionLocalMap localMap = composer.compositionLocalMap();
         // The column node gets the default modifier materialized, while the caller's modifier is
         // applied to the title text instead.
         CoroutineContextElement materialized = ThrowableHelper.materialize(composer, defaultModifier);
         NodeFactory factory = ComposeNodeOps.constructor;
         composer.startNode();
         // A new node is created only while inserting. On later passes the existing node is reused
         // and its properties are reapplied below.
         if (composer.inserting) {
            composer.createNode(factory);
         } else {
            composer.useNode();
         }

         NodeUpdates.set(measurePolicy, composer, ComposeNodeOps.setMeasurePolicy);
         NodeUpdates.set(localMap, composer, ComposeNodeOps.setResolvedCompositionLocals);
         NodeSetter setKeyHash = ComposeNodeOps.setCompositeKeyHash;
         // The composite key hash is written on insert or when it differs from the remembered
         // value.
         if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), compoundKeyHash)) {
            ComposeHelpers.setCompositeKeyHash(compoundKeyHash, composer, compoundKeyHash, setKeyHash);
         }

         NodeUpdates.set(materialized, composer, ComposeNodeOps.setModifier);
         // The shifts move title's slot down three bits into text's first slot and modifier's slot
         // up three bits into its second, matching their argument positions.
         TextComponents.text(title, modifier2, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, TextStyle.copy(((ConfigOptions)composer.consume(ThemeDefaults2.defaultSpan)).bodyStyle, error ? ColorPalette.tertiaryColor : ColorPalette.primaryColor, 0L, null, null, null, 0L, null, 0, 0L, null, null, 16777214), composer, $dirty >> 3 & 14 | $dirty << 3 & 112, 0, 65532);
         // content gets its own code shifted from the fourth slot to the first. Because it runs
         // inside the column node, whatever it emits is laid out below the title.
         content.invoke(composer, $dirty >> 9 & 14);
         // Passing true closes the node group opened by startNode.
         composer.endGroup(true);
      }

      RecomposeScope scope = composer.endRestartGroup();
      if (scope != null) {
         scope.updateScope = new FieldWithTitleUpdate(modifier2, title, error, content, $changed, $default);
      }

   }

   private static final Unit fieldWithTitleRecompose(CoroutineContextElement modifier, String title, boolean error, SuspendFunction2 content, int $changed, int $default, Marker18 $composer, int force) {
      // Bit 0 forces the skip check to fail, and $default is kept so omitted arguments resolve to
      // their defaults again.
      FieldWithTitle(modifier, title, error, content, $composer, ChangedFlags.update($changed | 1), $default);
      return Unit.INSTANCE;
   }

   public static Unit recomposeFieldWithTitle(CoroutineContextElement modifier, String title, boolean error, SuspendFunction2 content, int $changed, int $default, Marker18 $composer, int force) {
      return fieldWithTitleRecompose(modifier, title, error, content, $changed, $default, $composer, force);
   }

   public static Unit onBodyTextChange(String text) {
      return ignoreBodyTextChange(text);
   }

   public static Unit recomposeFieldWithBody(String text, boolean readOnly, int $changed, Marker18 $composer, int force) {
      return fieldWithBodyRecompose(text, readOnly, $changed, $composer, force);
   }
}

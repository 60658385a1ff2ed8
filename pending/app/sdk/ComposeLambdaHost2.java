/*
 * Renders one of twenty-three Compose content blocks from a single two-argument lambda class. The
 * constructor fixes an integer kind and an owner object, and invoke switches on the kind, casts
 * the owner to the type that branch expects, and emits UI through the composer it receives. Each
 * branch first runs the same skip check on the changed bits. It then emits a layout node itself,
 * remembers a click callback keyed on the owner, or hands the owner's data to a shared composable.
 * Every path that completes returns the Unit instance.
 */
package app.sdk;

import android.content.Context;
import android.os.BaseBundle;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.HorizontalAlignElement;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.peltenor.consumer.mobile.shared.data.model.AnimationDto;
import com.peltenor.consumer.mobile.shared.data.model.UnwrapSegmentsDto;
import com.peltenor.designsystem.utils.PurpleButtonContainer;
import com.peltenor.giftunwrappingflow.ui.ConfettiAnimationContainer;
import com.peltenor.giftunwrappingflow.ui.GiftBoxAnimationContainer;
import com.peltenor.peltenor.R;
import com.peltenor.peltenor.di.gift.PreviewGiftViewModel;
import com.peltenor.peltenor.ui.browser.LayerCardSkuFaqDialogFragment;
import com.peltenor.peltenor.ui.browser.SendFriendRecipientDetailsSenderAliasesContainer;
import com.peltenor.peltenor.ui.buyingflow.PaymentActivity;
import com.peltenor.peltenor.ui.gift.ReceivedGiftBackScreenViewContainer;

import java.util.HashMap;

import kotlin.jvm.functions.Function1;

import unnamed.ComposeHelpers;

// Composable (composer, changed) lambda; the kind selects which content is emitted for the captured owner.
public final class ComposeLambdaHost2 implements SuspendFunction2 {
   /**
    * Picks the branch in invoke. Values 0 to 22 each select a specific block, and any other value,
    * including a negative one, falls to the default app-bar branch. The field is final, so a given
    * host always draws the same block.
    */
   public final int kind;
   /**
    * Captured input whose runtime type depends on kind, for example a BottomSheetBehavior for kind
    * 0, a PaymentActivity for kind 16 and a NavigationIcon for the default branch. It is cast
    * again on every call, so a mismatched type only fails inside invoke with a ClassCastException.
    */
   public final Object owner;

   /**
    * The arguments come in the order (owner, kind), the reverse of the field order. Nothing is
    * validated here, so an owner that does not match the kind goes unnoticed until invoke casts
    * it.
    */
   public ComposeLambdaHost2(Object owner, int kind) {
      this.kind = kind;
      this.owner = owner;
   }

   /**
    * composerArg must be a UiComposer that is also a ComposeState, and changedArg a Number
    * carrying the changed bits. Every branch repeats the same guard: if the low two bits equal 2
    * and the composer reports it may skip, the group is skipped and Unit is returned. Example:
    * changed 2 gives 2 & 3 = 2, so skipping is possible; changed 0 or 3 gives 0 or 3, and the
    * content is always emitted.
    */
   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      // Only kind 7 reads this. It is the fallback highlight when the resource arguments yield no
      // second string, which keeps the later indexOf and length calls away from null.
      String highlightText = "";
      // Shared base modifier for kinds 5, 10, 19, 20 and 22. Kinds 0, 14 and 18 fetch the same
      // singleton again into their own locals.
      ModifierCompanion baseModifier = ModifierCompanion.Instance;
      // Sentinel that rememberedValue returns for a slot that was never written. Comparing against
      // it separates a first composition from one that already stored a callback.
      EmptyMarker empty = ComposerConstants.Empty;
      UnitValue unit = UnitValue.INSTANCE;
      Object owner = this.owner;
      // Each case ends with its own return, so no case falls through into the next one.
      switch(this.kind) {
      case 0:
         {
            UiComposer composer = (UiComposer)composerArg;
            if((((Number)changedArg).intValue() & 3) == 2) {
               ComposeState state = (ComposeState)composer;
               if(state.isSkipping()) {
                  state.skipToGroupEnd();
                  return unit;
               }
            }

            ModifierCompanion companion = ModifierCompanion.Instance;
            ComposeState state = (ComposeState)composer;
            // Every read of LocalSpacing in this method is wrapped in a replace group with this
            // same key, which keeps the slot-table position of the read stable between
            // compositions.
            state.startReplaceGroup(1054536091);
            SpacingValues spacing = (SpacingValues)state.consume(LocalSpacing.current);
            state.endGroup(false);
            // Bottom spacing from the theme is the only themed input to the sheet modifier. A
            // change in spacing.bottom therefore changes only this modifier.
            UiModifier sheetModifier = androidx.compose.foundation.layout.a.i(androidx.compose.foundation.layout.a.o(companion, 0.0F, 0.0F, 0.0F, spacing.bottom, 7), -14, 0.0F, 2);
            state.startReplaceGroup(1927283750);
            // The remembered action is rebuilt when changed reports a different behavior or when
            // the slot is still Empty. This keeps the sheet from holding a callback bound to an
            // earlier BottomSheetBehavior.
            BottomSheetBehavior behavior = (BottomSheetBehavior)owner;
            boolean changed = state.changed(behavior);
            Object remembered = state.rememberedValue();
            if(changed || remembered == empty) {
               remembered = new BottomSheetStateAction(behavior, 0);
               state.updateRememberedValue(remembered);
            }

            Action0 action = (Action0)remembered;
            state.endGroup(false);
            // The composer goes down as state together with a changed value of 0, so Sheet gets no
            // changed bits from this caller.
            BottomSheetHost.Sheet(sheetModifier, action, state, 0);
            return unit;
         }
      case 1:
         {
            UiComposer composer = (UiComposer)composerArg;
            if((((Number)changedArg).intValue() & 3) == 2) {
               ComposeState state = (ComposeState)composer;
               if(state.isSkipping()) {
                  state.skipToGroupEnd();
                  return unit;
               }
            }

            // Forwards to the owner lambda with changed set to 0. Because 0 & 3 is 0, not 2, any
            // inner invoke that uses the same guard as this class never takes its skip shortcut
            // and always emits its content.
            Integer zero = 0;
            ((SuspendFunction2)owner).invoke(composer, zero);
            return unit;
         }
      case 2:
         {
            UiComposer composer = (UiComposer)composerArg;
            if((((Number)changedArg).intValue() & 3) == 2) {
               ComposeState state = (ComposeState)composer;
               if(state.isSkipping()) {
                  state.skipToGroupEnd();
                  return unit;
               }
            }

            // textSource may report no current text. A null resource and a null resolved string
            // both end up as the empty string at the Text call, so Text never receives null.
            TextResource textResource = ((TextHolder)owner).textSource.currentText();
            String text;
            if(textResource == null) {
               text = null;
            } else {
               text = textResource.resolveComposeText(composer);
            }

            TextComposables.Text(text == null ? "" : text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
            return unit;
         }
      case 3:
         {
            UiComposer composer = (UiComposer)composerArg;
            if((((Number)changedArg).intValue() & 3) == 2) {
               ComposeState state = (ComposeState)composer;
               if(state.isSkipping()) {
                  state.skipToGroupEnd();
                  return unit;
               }
            }

            ComposeState state = (ComposeState)composer;
            // This fixed group key isolates the remembered click lambda. It must not change
            // between compositions, or the stored ClickLambda would not be found again.
            state.startReplaceGroup(-1973210348);
            ButtonState buttonState = (ButtonState)owner;
            boolean changed = state.changed(buttonState);
            Object remembered = state.rememberedValue();
            if(changed || remembered == empty) {
               // A ClickLambda with tag 10 is built around the current ButtonState. It is replaced
               // whenever changed reports a new ButtonState, so the Scaffold callback always
               // refers to the latest owner.
               remembered = new ClickLambda(buttonState, 10);
               state.updateRememberedValue(remembered);
            }

            Function1 callback = (Function1)remembered;
            state.endGroup(false);
            // The remembered callback is the only non-default input the Scaffold receives from
            // this block.
            LocaleUtils3.Scaffold(null, null, null, false, null, null, null, false, callback, state, 0, 255);
            return unit;
         }
      case 4:
         {
            UiComposer composer = (UiComposer)composerArg;
            if((((Number)changedArg).intValue() & 3) == 2) {
               ComposeState state = (ComposeState)composer;
               if(state.isSkipping()) {
                  state.skipToGroupEnd();
                  return unit;
               }
            }

            // The confetti URL is read from the container on every composition, so a new URL takes
            // effect on the next recomposition.
            PluginRegistry3.Animation(null, ((ConfettiAnimationContainer)owner).getConfettiUrl(), null, 0, composer, 0, 13);
            return unit;
         }
      case 5:
         {
            UiComposer composer = (UiComposer)composerArg;
            if((((Number)changedArg).intValue() & 3) == 2) {
               ComposeState state = (ComposeState)composer;
               if(state.isSkipping()) {
                  state.skipToGroupEnd();
                  return unit;
               }
            }

            // Emits a column node directly. The measure policy is built from the column
            // arrangement and centered alignment, then the node is created on insert or reused
            // otherwise, and its properties are written before any children are emitted.
            VerticalArrangement arrangement = Arrangements.columnArrangement;
            HorizontalAlignment alignment = Alignments.centerHorizontally;
            ColumnMeasurePolicy measurePolicy = ColumnPolicies.columnMeasurePolicy(arrangement, alignment, composer, 0);
            ComposeState state = (ComposeState)composer;
            // The compound key hash and the composition-local map are captured before
            // startReusableNode. They are then written onto the node so that it and its children
            // see the right locals.
            int keyHash = state.compoundKeyHash;
            LocalMap localMap = state.currentCompositionLocalMap();
            UiModifier materialized = ModifierMaterializer.materialize(composer, baseModifier);
            NodeConstructor constructor = UiNodeSetters.constructor;
            // startReusableNode must be paired with the endGroup(true) at the end of this case.
            // Removing either one leaves the composer's groups unbalanced.
            state.startReusableNode();
            if(state.inserting) {
               state.createNode(constructor);
            } else {
               state.useNode();
            }

            NodeUpdater.set(measurePolicy, composer, UiNodeSetters.setMeasurePolicy);
            NodeUpdater.set(localMap, composer, UiNodeSetters.setLocalMap);
            NodeSetter setKeyHash = UiNodeSetters.setCompositeKeyHash;
            // The key hash is written only while inserting or when the remembered value differs
            // from it. This avoids a redundant update when recomposition finds the node unchanged.
            if(state.inserting || !ComposeShared.areEqual(state.rememberedValue(), keyHash)) {
               ComposeHelpers.updateKeyed(keyHash, state, keyHash, setKeyHash);
            }

            NodeUpdater.set(materialized, composer, UiNodeSetters.setModifier);
            // The image modifier gets weight 0.6 inside the column, which lets the text below
            // claim the rest of the height.
            UiModifier imageModifier = WeightModifiers.weight(androidx.compose.foundation.layout.c.c(baseModifier, 1.0F), 0.6F);
            ScaleMode crop = ContentScales.crop;
            CardContent card = (CardContent)owner;
            String title = card.title;
            // The Context lookup sits in its own replace group, which is closed before the image
            // is emitted.
            state.startReplaceGroup(1938659885);
            // Screen size class: 4 and above is treated as a tablet layout.
            int screenSize = ((Context)state.consume(AndroidCompositionLocals_androidKt.b)).getResources().getConfiguration().screenLayout & 0xf;
            HashMap images = card.images;
            String imageUrl;
            // Example: size bits of 4 select the image_tablet entry, while bits of 2 select
            // image_mobile. A missing key makes HashMap.get return null, and the Image call then
            // receives an empty URL.
            if(screenSize >= 4) {
               imageUrl = (String)images.get("image_tablet");
            } else {
               imageUrl = (String)images.get("image_mobile");
            }

            state.endGroup(false);
            LocaleUtils3.Image(imageModifier, crop, imageUrl == null ? "" : imageUrl, title, null, composer, 48, 16);
            String rawTitle = card.title;
            // The title is trimmed before display. A null title gives the empty string, and
            // concatenating with "" always yields a non-null String.
            String titleText = "" + (rawTitle != null ? StringUtils2.trim(rawTitle).toString() : "");
            UiModifier titleBase = androidx.compose.foundation.layout.c.c(baseModifier, 1.0F).then(new HorizontalAlignElement(alignment));
            float horizontalPadding = PaddingConstants.horizontal;
            float verticalPadding = PaddingConstants.vertical;
            UiModifier titleModifier = androidx.compose.foundation.layout.a.o(titleBase, horizontalPadding, verticalPadding, verticalPadding, 0.0F, 8);
            TypographyTokens typography = DefaultTypography.tokens;
            // The title uses the typography title style recolored with the primary text color, and
            // it is a child of the column opened above.
            TextComposables.Text(titleText, titleModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 2, 0, null, StyleSpec.copy(typography.titleStyle, ColorPalette.primaryText, 0L, null, null, null, 0L, null, 0, 0L, null, null, 16777214), composer, 0, 3072, 57340);
            String rawSubtitle = card.subtitle;
            // The subtitle follows the same trim-and-null rule as the title.
            String subtitleText = "" + (rawSubtitle != null ? StringUtils2.trim(rawSubtitle).toString() : "");
            UiModifier subtitleBase = androidx.compose.foundation.layout.c.c(baseModifier, 1.0F).then(new HorizontalAlignElement(alignment));
            // This is the same composer cast again. The spacing read that follows uses the shared
            // LocalSpacing group key.
            ComposeState subtitleState = (ComposeState)composer;
            subtitleState.startReplaceGroup(1054536091);
            SpacingValues spacing = (SpacingValues)subtitleState.consume(LocalSpacing.current);
            subtitleState.endGroup(false);
            // Top padding comes from the themed spacing; the sides and bottom use the fixed
            // padding constants read above.
            UiModifier subtitleModifier = androidx.compose.foundation.layout.a.n(subtitleBase, horizontalPadding, spacing.top, horizontalPadding, verticalPadding);
            long subtitleColor = ColorPalette.secondaryText;
            TextComposables.Text(subtitleText, subtitleModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 2, false, 3, 0, null, StyleSpec.copy(typography.subtitleStyle, subtitleColor, 0L, null, null, null, 0L, null, 0, 0L, null, null, 16777214), composer, 0, 3120, 55292);
            // endGroup(true) closes the node opened by startReusableNode. The image, title and
            // subtitle emitted before it become its children.
            state.endGroup(true);
            return unit;
         }
      case 6:
         {
            UiComposer composer = (UiComposer)composerArg;
            if((((Number)changedArg).intValue() & 3) == 2) {
               ComposeState state = (ComposeState)composer;
               if(state.isSkipping()) {
                  state.skipToGroupEnd();
                  return unit;
               }
            }

            TextBuilder builder = new TextBuilder();
            NamedIndex pair = (NamedIndex)owner;
            // NamedIndex supplies the full text and the query to emphasize. Both are cast to
            // String, and the query must be non-null because its length is read.
            String text = (String)pair.text;
            String query = (String)pair.query;
            // The bold range starts where StringUtils2.indexOf reports the query and spans the
            // query's length. For example, if it reports 5 for a four-letter query, the span
            // covers 5 to 9.
            int start = StringUtils2.indexOf(text, query, 0, false, 6);
            int end = query.length() + start;
            builder.append(text);
            // Only the font weight of the span is set. The style is added after the text is
            // appended, so the range refers to the text already in the builder.
            builder.addStyle(new SpanStyleSpec(0L, 0L, FontWeights.bold, null, null, null, null, 0L, null, null, null, 0L, null, null, 65531), start, end);
            AnnotatedText styledText = builder.toAnnotatedString();
            ComposeState state = (ComposeState)composer;
            state.startReplaceGroup(-832289280);
            TypographyTokens typography = DefaultTypography.tokens;
            state.endGroup(false);
            // Body style is recolored with the light text color. Kind 7 uses the same body style
            // without recoloring.
            UiComponents.RichText(null, styledText, 0, 0L, 0, StyleSpec.copy(typography.bodyStyle, ColorPalette.lightText, 0L, null, null, null, 0L, null, 0, 0L, null, null, 16777214), Integer.MAX_VALUE, 0.0F, composer, 1572864);
            return unit;
         }
      case 7:
         {
            UiComposer composer = (UiComposer)composerArg;
            if((((Number)changedArg).intValue() & 3) == 2) {
               ComposeState state = (ComposeState)composer;
               if(state.isSkipping()) {
                  state.skipToGroupEnd();
                  return unit;
               }
            }

            ComposeState state = (ComposeState)composer;
            // This group holds all of the string-resource reads and builder work for this block.
            // It is closed before the separate typography group opens.
            state.startReplaceGroup(-1852142460);
            TextBuilder builder = new TextBuilder();
            ResourceArgs args = (ResourceArgs)owner;
            // The full string comes from args.resId. The first entry of formatArgs, if there is
            // one, is treated as another string resource id, and that text is bolded.
            String fullText = StringResources.stringResource(state, args.resId);
            // firstOrNull yields null for an empty list. Any first entry that is present must be
            // an Integer, or the cast fails.
            Number highlightRes = (Integer)CollectionUtils.firstOrNull(args.formatArgs);
            String highlight;
            if(highlightRes == null) {
               highlight = null;
            } else {
               highlight = StringResources.stringResource(state, highlightRes.intValue());
            }

            if(highlight != null) {
               highlightText = highlight;
            }

            // When there is no highlight string, the search runs for the empty string, and the
            // bold range has length 0 at whatever position indexOf reports.
            int start = StringUtils2.indexOf(fullText, highlightText, 0, false, 6);
            int end = highlightText.length() + start;
            builder.append(fullText);
            builder.addStyle(new SpanStyleSpec(0L, 0L, FontWeights.bold, null, null, null, null, 0L, null, null, null, 0L, null, null, 65531), start, end);
            AnnotatedText styledText = builder.toAnnotatedString();
            state.endGroup(false);
            state.startReplaceGroup(-832289280);
            TypographyTokens typography = DefaultTypography.tokens;
            state.endGroup(false);
            // Unlike kind 6, this passes the body style unchanged and uses the state reference
            // rather than the raw composer.
            UiComponents.RichText(null, styledText, 0, 0L, 0, typography.bodyStyle, Integer.MAX_VALUE, 0.0F, state, 1572864);
            return unit;
         }
      case 8:
         {
            UiComposer composer = (UiComposer)composerArg;
            if((((Number)changedArg).intValue() & 3) == 2) {
               ComposeState state = (ComposeState)composer;
               if(state.isSkipping()) {
                  state.skipToGroupEnd();
                  return unit;
               }
            }

            FillElement fillModifier = androidx.compose.foundation.layout.c.c;
            GiftBoxAnimationContainer container = (GiftBoxAnimationContainer)owner;
            Action0 onAnimationCompleted = container.getOnAnimationCompleted();
            // getCustomAnimation is read three times, and each result is null-checked on its own.
            // A null animation gives null for the URL, the segments and the background alike.
            AnimationDto customAnimation = container.getCustomAnimation();
            String unwrapUrl = customAnimation != null ? customAnimation.getUnwrap() : null;
            AnimationDto segmentsAnimation = container.getCustomAnimation();
            UnwrapSegmentsDto unwrapSegments;
            UnwrapSegmentsModel segments;
            // Segments are mapped to the model only when both the animation and its unwrap
            // segments exist. The assignment inside the condition keeps the DTO for the mapper
            // call.
            if(segmentsAnimation != null && (unwrapSegments = segmentsAnimation.getUnwrapSegments()) != null) {
               segments = UnwrapSegmentsMapper.toModel(unwrapSegments);
            } else {
               segments = null;
            }

            AnimationDto backgroundAnimation = container.getCustomAnimation();
            // onAnimationCompleted is passed through unchanged, so the container decides what
            // happens after the unwrap finishes.
            GiftComposables.AnimatedGiftBox(fillModifier, unwrapUrl, segments, backgroundAnimation != null ? backgroundAnimation.getBackground() : null, onAnimationCompleted, composer, 6);
            return unit;
         }
      case 9:
         {
            UiComposer composer = (UiComposer)composerArg;
            if((((Number)changedArg).intValue() & 3) == 2) {
               ComposeState state = (ComposeState)composer;
               if(state.isSkipping()) {
                  state.skipToGroupEnd();
                  return unit;
               }
            }

            ComposeState state = (ComposeState)composer;
            state.startReplaceGroup(1237039983);
            // A ClaimLambda with tag 0 is bound to the view model. A new view model, as reported
            // by changed, causes it to be rebuilt.
            GiftClaimViewModel viewModel = (GiftClaimViewModel)owner;
            boolean changed = state.changed(viewModel);
            Object remembered = state.rememberedValue();
            if(changed || remembered == empty) {
               remembered = new ClaimLambda(viewModel, 0);
               state.updateRememberedValue(remembered);
            }

            Action0 action = (Action0)remembered;
            state.endGroup(false);
            // Prompt receives only the remembered action, and its other inputs come from inside
            // Prompt.
            PromptComposables.Prompt(action, state, 0);
            return unit;
         }
      case 10:
         {
            UiComposer composer = (UiComposer)composerArg;
            if((((Number)changedArg).intValue() & 3) == 2) {
               ComposeState state = (ComposeState)composer;
               if(state.isSkipping()) {
                  state.skipToGroupEnd();
                  return unit;
               }
            }

            UiModifier sized = androidx.compose.foundation.layout.c.o(baseModifier, 110);
            ComposeState state = (ComposeState)composer;
            state.startReplaceGroup(1054536091);
            SpacingValues spacing = (SpacingValues)state.consume(LocalSpacing.current);
            state.endGroup(false);
            // themeImage is the only data taken from the owner. Sizes come from the fixed 110 and
            // the themed large spacing.
            LocaleUtils3.Image(androidx.compose.foundation.layout.c.d(sized, spacing.large), ContentScales.crop, ((ThemeImageHolder)owner).themeImage, null, null, composer, 48, 24);
            return unit;
         }
      case 11:
         {
            UiComposer composer = (UiComposer)composerArg;
            if((((Number)changedArg).intValue() & 3) == 2) {
               ComposeState state = (ComposeState)composer;
               if(state.isSkipping()) {
                  state.skipToGroupEnd();
                  return unit;
               }
            }

            UiModifier fullWidth = androidx.compose.foundation.layout.c.c(baseModifier, 1.0F);
            // The fixed value 20 is used for both side edges, unlike the top and bottom values,
            // which come from the theme.
            float horizontalPadding = 20;
            ComposeState state = (ComposeState)composer;
            state.startReplaceGroup(1054536091);
            CompositionLocalKey spacingKey = LocalSpacing.current;
            SpacingValues spacing = (SpacingValues)state.consume(spacingKey);
            state.endGroup(false);
            float topPadding = spacing.small;
            // LocalSpacing is read a second time in its own group for the bottom padding. Both
            // reads take spacing.small, so the top and bottom padding match.
            state.startReplaceGroup(1054536091);
            SpacingValues bottomSpacing = (SpacingValues)state.consume(spacingKey);
            state.endGroup(false);
            UiModifier buttonModifier = androidx.compose.foundation.layout.a.n(fullWidth, horizontalPadding, topPadding, horizontalPadding, bottomSpacing.small);
            String label = StringResources.stringResource(composer, R.string.gift_reminders_create_reminder);
            state.startReplaceGroup(-1459848984);
            Action0 onCreate = (Action0)owner;
            // changedInstance compares by identity, which suits a function object. Passing a
            // different Action0 instance rebuilds the remembered ActionLambda with tag 6.
            boolean changed = state.changedInstance(onCreate);
            Object remembered = state.rememberedValue();
            if(changed || remembered == empty) {
               remembered = new ActionLambda(onCreate, 6);
               state.updateRememberedValue(remembered);
            }

            Action0 action = (Action0)remembered;
            state.endGroup(false);
            // The button is always enabled, and its label comes from the create-reminder string
            // resource.
            UiComponents.PrimaryButton(label, true, action, buttonModifier, state, 48, 0);
            return unit;
         }
      case 12:
         {
            UiComposer composer = (UiComposer)composerArg;
            if((((Number)changedArg).intValue() & 3) == 2) {
               ComposeState state = (ComposeState)composer;
               if(state.isSkipping()) {
                  state.skipToGroupEnd();
                  return unit;
               }
            }

            ButtonStyleDefaults defaults = ButtonStyles.defaults;
            ButtonColorSet colors = ButtonStyles.colors(BaseColors.background, 0L, 0L, 0L, composer, 6, 14);
            float defaultElevation;
            // The chained assignment sets both elevation values to zero.
            float pressedElevation = defaultElevation = 0;
            ButtonElevationSpec elevation = ButtonStyles.elevation(defaultElevation, pressedElevation, 0.0F, 0.0F, 0.0F, composer, 54, 28);
            ComposeState state = (ComposeState)composer;
            state.startReplaceGroup(1059434788);
            Object remembered = state.rememberedValue();
            // Unlike the other remembered callbacks, creation here is guarded only by the Empty
            // check. The StateToggleAction built from the first owner is kept across
            // recompositions, and a later owner does not replace it.
            if(remembered == empty) {
               remembered = new StateToggleAction((StateHolder)owner, 9);
               state.updateRememberedValue(remembered);
            }

            Action0 onClick = (Action0)remembered;
            state.endGroup(false);
            // The button uses the shared default content, so only the click action, elevation and
            // colors come from this block.
            ButtonComposables.Button(onClick, null, false, null, elevation, null, null, colors, null, ButtonContents.defaultContent, state, 805306374, 366);
            return unit;
         }
      case 13:
         {
            UiComposer composer = (UiComposer)composerArg;
            if((((Number)changedArg).intValue() & 3) == 2) {
               ComposeState state = (ComposeState)composer;
               if(state.isSkipping()) {
                  state.skipToGroupEnd();
                  return unit;
               }
            }

            // The owner is cast to the FAQ dialog fragment and held as its base fragment type so
            // its arguments can be read.
            androidx.fragment.app.o fragment = (LayerCardSkuFaqDialogFragment)owner;
            BaseBundle arguments = fragment.getArguments();
            // Null arguments and a missing skuId key both give a null skuId, which is passed on to
            // the inner content as is.
            String skuId = arguments != null ? arguments.getString("skuId") : null;
            // A nav host state is remembered with no extra navigators. It is handed to the inner
            // lambda together with the fragment and the skuId.
            NavHostState navState = NavRemember.rememberNavHost(new NavigatorEntry[0], composer);
            // The fixed key 1254734155 lets the composable lambda keep its identity across
            // recompositions, so the inner content is not recreated on each pass.
            GiftComposables.ModalContent(false, false, ComposeBuilders.composableLambda(1254734155, new ComposeContentLambda4(navState, fragment, skuId, 6), composer), composer, 384, 3);
            return unit;
         }
      case 14:
         {
            UiComposer composer = (UiComposer)composerArg;
            if((((Number)changedArg).intValue() & 3) == 2) {
               ComposeState state = (ComposeState)composer;
               if(state.isSkipping()) {
                  state.skipToGroupEnd();
                  return unit;
               }
            }

            ModifierCompanion companion = ModifierCompanion.Instance;
            UiModifier columnModifier = androidx.compose.foundation.layout.a.o(companion, 0.0F, 33, 0.0F, 42, 5);
            HorizontalAlignment alignment = Alignments.columnHorizontal;
            // Builds a column node with the same insert-or-reuse sequence as kind 5. The node is
            // closed by endGroup(true) at the end of this case, and the text and button below
            // become its children.
            ColumnMeasurePolicy measurePolicy = ColumnPolicies.columnMeasurePolicy(Arrangements.columnArrangement, alignment, composer, 48);
            ComposeState state = (ComposeState)composer;
            int keyHash = state.compoundKeyHash;
            LocalMap localMap = state.currentCompositionLocalMap();
            UiModifier materialized = ModifierMaterializer.materialize(composer, columnModifier);
            NodeConstructor constructor = UiNodeSetters.constructor;
            state.startReusableNode();
            if(state.inserting) {
               state.createNode(constructor);
            } else {
               state.useNode();
            }

            NodeUpdater.set(measurePolicy, composer, UiNodeSetters.setMeasurePolicy);
            NodeUpdater.set(localMap, composer, UiNodeSetters.setLocalMap);
            NodeSetter setKeyHash = UiNodeSetters.setCompositeKeyHash;
            if(state.inserting || !ComposeShared.areEqual(state.rememberedValue(), keyHash)) {
               ComposeHelpers.updateKeyed(keyHash, state, keyHash, setKeyHash);
            }

            NodeUpdater.set(materialized, composer, UiNodeSetters.setModifier);
            String emptyText = StringResources.stringResource(composer, R.string.my_account_empty_dashboard_text);
            CompositionLocalKey typographyKey = LocalTypography.current;
            // The description style is read from LocalTypography here, not from the static tokens
            // used by other kinds, and is recolored with the secondary text color.
            StyleSpec textStyle = StyleSpec.copy(((TypographyTokens)((ComposeState)composer).consume(typographyKey)).descriptionStyle, ColorPalette.secondaryText, 0L, null, null, null, 0L, null, 0, 0L, null, null, 16777214);
            TextComposables.Text(emptyText, null, 0L, 0L, null, null, null, 0L, null, new TextAlignValue(3), 0L, 0, false, 0, 0, null, textStyle, composer, 0, 0, 65022);
            RoundedShape shape = Shapes.rounded(10);
            ButtonVariant variant = ButtonVariant.standard;
            String buttonLabel = StringResources.stringResource(composer, R.string.settings_my_account_button_buy_egift_card);
            UiModifier buttonModifier = androidx.compose.foundation.layout.a.o(companion, 0.0F, 20, 0.0F, 0.0F, 13);
            state.startReplaceGroup(-714884952);
            // A NavigateLambda with tag 2 is bound to the orders view model. It is rebuilt
            // whenever changed reports a different view model.
            MyOrdersListViewModel viewModel = (MyOrdersListViewModel)owner;
            boolean changed = state.changed(viewModel);
            Object remembered = state.rememberedValue();
            if(changed || remembered == empty) {
               remembered = new NavigateLambda(viewModel, 2);
               state.updateRememberedValue(remembered);
            }

            Action0 onBuy = (Action0)remembered;
            state.endGroup(false);
            ComposeBuilders.ActionButton(shape, onBuy, buttonModifier, variant, null, null, false, buttonLabel, false, 0L, null, composer, 384, 0, 1904);
            // Closes the column node opened by startReusableNode above, which ends the
            // empty-dashboard layout.
            state.endGroup(true);
            return unit;
         }
      case 15:
         {
            UiComposer composer = (UiComposer)composerArg;
            if((((Number)changedArg).intValue() & 3) == 2) {
               ComposeState state = (ComposeState)composer;
               if(state.isSkipping()) {
                  state.skipToGroupEnd();
                  return unit;
               }
            }

            // The content description is the literal string contentDescription, not a localized
            // resource.
            IconComposables.Icon((IconImage)owner, "contentDescription", null, 0L, composer, 48, 12);
            return unit;
         }
      case 16:
         {
            UiComposer composer = (UiComposer)composerArg;
            if((((Number)changedArg).intValue() & 3) == 2) {
               ComposeState state = (ComposeState)composer;
               if(state.isSkipping()) {
                  state.skipToGroupEnd();
                  return unit;
               }
            }

            // The nav host state is remembered with no extra navigators. It is passed, with the
            // activity, into the modal content lambda tagged 9.
            NavHostState navState = ComposeRemembers.rememberNavHostState(new NavigatorEntry[0], composer);
            GiftComposables.ModalContent(false, false, ComposeBuilders.composableLambda(-1247811837, new ComposeLambda6(9, (PaymentActivity)owner, navState), composer), composer, 384, 3);
            return unit;
         }
      case 17:
         {
            UiComposer composer = (UiComposer)composerArg;
            if((((Number)changedArg).intValue() & 3) == 2) {
               ComposeState state = (ComposeState)composer;
               if(state.isSkipping()) {
                  state.skipToGroupEnd();
                  return unit;
               }
            }

            ComposeState state = (ComposeState)composer;
            state.startReplaceGroup(-708058690);
            PreviewGiftHolder holder = (PreviewGiftHolder)owner;
            boolean changed = state.changed(holder);
            Object remembered = state.rememberedValue();
            if(changed || remembered == empty) {
               // A PreviewGiftAction with tag 20 is remembered per holder and rebuilt when changed
               // reports a new holder.
               remembered = new PreviewGiftAction(holder, 20);
               state.updateRememberedValue(remembered);
            }

            Action0 action = (Action0)remembered;
            state.endGroup(false);
            // previewGift is read through getValue during composition. Its value must be a
            // PreviewGiftViewModel, or the cast fails.
            PreviewGiftScreens.PreviewGiftScreen(action, (PreviewGiftViewModel)holder.previewGift.getValue(), state, 0);
            return unit;
         }
      case 18:
         {
            UiComposer composer = (UiComposer)composerArg;
            if((((Number)changedArg).intValue() & 3) == 2) {
               ComposeState state = (ComposeState)composer;
               if(state.isSkipping()) {
                  state.skipToGroupEnd();
                  return unit;
               }
            }

            PurpleButtonContainer container = (PurpleButtonContainer)owner;
            Action0 onClick = container.getOnClick();
            // The border uses the border color with width 1. The button content is a nested
            // ComposeLambdaHost built from the same container with tag 10.
            ButtonBorder border = Borders.border(ColorPalette.borderColor, 1);
            // The container's click action is passed through unchanged, and the button is always
            // enabled.
            ComposeBuilders.PurpleButton(onClick, ModifierCompanion.Instance, border, true, ComposeBuilders.composableLambda(1052523758, new ComposeLambdaHost(container, 10), composer), composer, 224688, 0);
            return unit;
         }
      case 19:
         {
            UiComposer composer = (UiComposer)composerArg;
            if((((Number)changedArg).intValue() & 3) == 2) {
               ComposeState state = (ComposeState)composer;
               if(state.isSkipping()) {
                  state.skipToGroupEnd();
                  return unit;
               }
            }

            // The owner's imageUrl is passed as is, without the empty-string fallback that kind 5
            // applies.
            LocaleUtils3.Image(androidx.compose.foundation.a.b(baseModifier, ColorPalette.backgroundColor, ComposeShared.rectangleShape), null, ((BackgroundHolder)owner).imageUrl, null, null, composer, 0, 26);
            return unit;
         }
      case 20:
         {
            UiComposer composer = (UiComposer)composerArg;
            if((((Number)changedArg).intValue() & 3) == 2) {
               ComposeState state = (ComposeState)composer;
               if(state.isSkipping()) {
                  state.skipToGroupEnd();
                  return unit;
               }
            }

            UiModifier background = androidx.compose.foundation.a.b(baseModifier, ColorPalette.containerColor, ComposeShared.rectangleShape);
            // Emits a box node with the same insert-or-reuse sequence as kind 5, using a box
            // measure policy instead of a column one.
            BoxMeasurePolicy boxPolicy = BoxPolicies.boxMeasurePolicy(Alignments.boxAlignment, false);
            ComposeState state = (ComposeState)composer;
            int keyHash = state.compoundKeyHash;
            LocalMap localMap = state.currentCompositionLocalMap();
            UiModifier materialized = ModifierMaterializer.materialize(composer, background);
            NodeConstructor constructor = UiNodeSetters.constructor;
            state.startReusableNode();
            if(state.inserting) {
               state.createNode(constructor);
            } else {
               state.useNode();
            }

            NodeUpdater.set(boxPolicy, composer, UiNodeSetters.setMeasurePolicy);
            NodeUpdater.set(localMap, composer, UiNodeSetters.setLocalMap);
            NodeSetter setKeyHash = UiNodeSetters.setCompositeKeyHash;
            if(state.inserting || !ComposeShared.areEqual(state.rememberedValue(), keyHash)) {
               ComposeHelpers.updateKeyed(keyHash, state, keyHash, setKeyHash);
            }

            NodeUpdater.set(materialized, composer, UiNodeSetters.setModifier);
            UiModifier contentModifier = androidx.compose.foundation.layout.a.k(baseModifier, 0);
            ReceivedGiftBackScreenViewContainer container = (ReceivedGiftBackScreenViewContainer)owner;
            // The received-gift model and the back-button callback are both read from the
            // container on each composition.
            UiComponents.ReceivedGiftBackScreen(contentModifier, container.getReceivedGiftUiModel(), container.getOnClickBackButton(), composer, 6);
            // Closes the box node, which makes the received-gift screen its only child.
            state.endGroup(true);
            return unit;
         }
      case 21:
         {
            UiComposer composer = (UiComposer)composerArg;
            if((((Number)changedArg).intValue() & 3) == 2) {
               ComposeState state = (ComposeState)composer;
               if(state.isSkipping()) {
                  state.skipToGroupEnd();
                  return unit;
               }
            }

            ComposeState state = (ComposeState)composer;
            // Opens the outer of two nested groups. The two endGroup calls below close the inner
            // group and then the outer one, and dropping either leaves the composer unbalanced.
            state.startReplaceableGroup(1890788296);
            ViewModelStoreHolder storeOwner = ViewModelStoreOwnerLocal.current(state);
            // Throws IllegalStateException when no ViewModelStoreOwner is in scope, so this kind
            // can only run beneath a provider of one.
            if(storeOwner == null) {
               throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
            }

            ViewModelFactory factory = ComposeRemembers.defaultFactory(storeOwner, state);
            state.startReplaceableGroup(1729797275);
            // Owners that provide default creation extras pass them on. Any other owner falls back
            // to EmptyExtras.
            CreationExtrasHolder extras = storeOwner instanceof DefaultExtrasProvider ? ((DefaultExtrasProvider)storeOwner).getDefaultViewModelCreationExtras() : EmptyExtras.INSTANCE;
            StoredViewModel viewModel = ViewModelProviderHelper.get(SenderAliasesViewModel.class, storeOwner, null, factory, extras, state);
            state.endGroup(false);
            state.endGroup(false);
            // The state flow is collected as Compose state and its current value is read, so each
            // new emission recomposes this block.
            SenderAliasesUiState uiState = (SenderAliasesUiState)FlowCollectors.collectAsState(((SenderAliasesViewModel)viewModel).state, state, 0).getValue();
            state.startReplaceGroup(-946418467);
            SendFriendRecipientDetailsSenderAliasesContainer container = (SendFriendRecipientDetailsSenderAliasesContainer)owner;
            boolean changed = state.changed(container);
            Object remembered = state.rememberedValue();
            if(changed || remembered == empty) {
               // A DispatchFunction1 with tag 16 is bound to the container. It is rebuilt whenever
               // changed reports a different container.
               remembered = new DispatchFunction1(container, 16);
               state.updateRememberedValue(remembered);
            }

            Function1 onAliasSelected = (Function1)remembered;
            state.endGroup(false);
            SenderAliasesComposables.SenderAliases(uiState, onAliasSelected, state, 0);
            return unit;
         }
      case 22:
         {
            UiComposer composer = (UiComposer)composerArg;
            if((((Number)changedArg).intValue() & 3) == 2) {
               ComposeState state = (ComposeState)composer;
               if(state.isSkipping()) {
                  state.skipToGroupEnd();
                  return unit;
               }
            }

            ComposeState state = (ComposeState)composer;
            state.startReplaceGroup(1054536091);
            CompositionLocalKey spacingKey = LocalSpacing.current;
            SpacingValues spacing = (SpacingValues)state.consume(spacingKey);
            state.endGroup(false);
            UiModifier sized = androidx.compose.foundation.layout.c.o(baseModifier, spacing.xlarge);
            // As in kind 11, LocalSpacing is read again in its own group. Here the xlarge and
            // xsmall values feed the two size helpers.
            state.startReplaceGroup(1054536091);
            SpacingValues heightSpacing = (SpacingValues)state.consume(spacingKey);
            state.endGroup(false);
            // The image URL is the item's imageUrl, and it is cropped to the themed sizes computed
            // above.
            LocaleUtils3.Image(androidx.compose.foundation.layout.c.d(sized, heightSpacing.xsmall), ContentScales.crop, ((ItemModel)owner).imageUrl, null, null, composer, 48, 24);
            return unit;
         }
      default:
         {
            UiComposer composer = (UiComposer)composerArg;
            if((((Number)changedArg).intValue() & 3) == 2) {
               ComposeState state = (ComposeState)composer;
               if(state.isSkipping()) {
                  state.skipToGroupEnd();
                  return unit;
               }
            }

            long contentColor = BaseColors.content;
            // Any kind outside 0 to 22 lands here. It draws the app bar with the owner as its
            // navigation icon and the back content description from resources.
            TopAppBarHelper.AppBar(null, BaseColors.background, contentColor, null, null, StringResources.stringResource(composer, R.string.classic_android_common_cd_back), (NavigationIcon)owner, null, composer, 432, 153);
            return unit;
         }
      }
   }
}

/*
 * Runs one of several three-argument composable bodies, chosen by kind, that each show the
 * captured text. Kinds 0 and 2 fill button content, kinds 1 and 3 fill AnimatedVisibility content,
 * kind 4 shows a terms heading from a string resource followed by the text as a link, and kind 5
 * and any other value show the text as a list item. Bodies with a changed-flag check skip when the
 * composer allows it, and the rest always run through.
 */
package app.sdk;

import com.peltenor.peltenor.R;

public final class ComposeScreenLambda implements Eo0 {
    /**
     * Values 0 to 5 each have a case; any other value takes the default, which matches kind 5.
     */
    public final int kind; // selects which composable body invoke runs
    public final String text; // text shown by the selected body

    /**
     * The text comes first in the argument list even though kind is set first.
     */
    public ComposeScreenLambda(String text, int i) {
        this.kind = i;
        this.text = text;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.kind) {
           case 0: {
                 ButtonScope buttonScope = (ButtonScope)obj;
                 Marker18 composer = (Marker18)obj2;
                 int changed = ((Number)obj3).intValue();
                 hH0.y(buttonScope, "$this$PeltenorContainedButton");
                 // Skipping needs bit 0x10 set and bit 0x1 clear. A value of 16 skips when the
                 // composer is skipping, and 17 always draws.
                 if ((changed & 17) == 16 && ((ComposeState) composer).isSkipping()) {
                    ((ComposeState) composer).skipToGroupEnd();
                 } else {
                     // The text is drawn with every other argument at its default, including
                     // modifier, colour and style.
                     TextComposer.text(
                        this.text,
                        null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                        composer, 0, 0, 131070);
                 }
                 return bb2.a;
              }
           // This body has no skip check, so the spacer and the text are emitted every time it
           // runs.
           case 1: {
                 Pc animatedVisibilityScope = (Pc)obj;
                 Marker18 composer = (Marker18)obj2;
                 ((Number)obj3).intValue();
                 hH0.y(animatedVisibilityScope, "$this$AnimatedVisibility");
                 ModifierHolder modifier = ModifierHolder.instance;
                 ComposeState state = (ComposeState)composer;
                 state.startGroup(1054536091);
                 // Each read of a composition local is wrapped in its own start and end group with
                 // the same key.
                 SpacingValues r = (SpacingValues)state.consume(LocalSpacing.key);
                 state.endGroup(false);
                 // A spacer of the theme's medium spacing goes in front of the text.
                 HttpUtils.spacer(composer, androidx.compose.foundation.layout.c.d(modifier, r.medium));
                 CompositionLocalKey a2 = ColorLocalKey.key;
                 // The text colour and style are read from composition locals, not from the theme
                 // objects used by the other kinds.
                 long c1 = ((ColorValue2)state.consume(a2)).value();
                 A52 l3 = ((ConfigOptions)state.consume(ThemeDefaults2.defaultSpan)).textStyle;
                 TextComposer.text(
                    this.text,
                    null, c1, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, l3,
                    composer, 0, 0, 65530);
                 return bb2.a;
              }
           case 2: {
                 ButtonScope buttonScope = (ButtonScope)obj;
                 Marker18 composer = (Marker18)obj2;
                 int changed = ((Number)obj3).intValue();
                 hH0.y(buttonScope, "$this$PeltenorContainedButton");
                 if ((changed & 17) == 16 && ((ComposeState) composer).isSkipping()) {
                    ((ComposeState) composer).skipToGroupEnd();
                 } else {
                     // Unlike kind 0, the text goes through the button label helper with a weight
                     // of 1.0F.
                     ButtonLabels.label(
                        null, this.text, 0, 0L, 0, null, 0, 1.0F, composer, 12582912, 125);
                 }
                 return bb2.a;
              }
           case 3: {
                 Pc animatedVisibilityScope = (Pc)obj;
                 Marker18 composer = (Marker18)obj2;
                 ((Number)obj3).intValue();
                 hH0.y(animatedVisibilityScope, "$this$AnimatedVisibility");
                 Callback o3 = CardMapper.callback;
                 ModifierHolder modifier = ModifierHolder.instance;
                 // Builds a box layout node aligned to the top, and the surface and badge are
                 // placed inside it.
                 sI measurePolicy =
                       BoxLayout.measure(Alignments.top, o3, composer, 48);
                 ComposeState state = (ComposeState)composer;
                 int i4 = state.compoundKeyHash;
                 jk1 localMap = state.currentLocalMap();
                 UiModifier contextModifier =
                       ThrowableHelper.materialize(composer, modifier);
                 ComposeNodes.Companion.getClass();
                 ComposeNodeFactory b = NodeSetters.constructor;
                 state.startNode();
                 // A new node is created on first insertion; otherwise the existing node is
                 // reused.
                 if (state.inserting) {
                    state.createNode(b);
                 } else {
                    state.useNode();
                 }
                 lG1.q(measurePolicy, composer, NodeSetters.setMeasurePolicy);
                 lG1.q(localMap, composer, NodeSetters.setCompositionLocalMap);
                 UpdateBlock j = NodeSetters.updateBlock;
                 // The compound key hash is written only on insertion or when it differs from the
                 // stored value.
                 if (state.inserting || !hH0.n(state.rememberedValue(), i4)) {
                    unnamed.ComposeHelpers.updateKeyed(i4, state, i4, j);
                 }
                 lG1.q(contextModifier, composer, NodeSetters.setModifier);
                 // The surface is drawn first, so the badge text below is layered above it inside
                 // the box.
                 Drawing.surface(
                    androidx.compose.foundation.a.b(modifier, LongValue2.surfaceColor, hH0.c_2),
                    0L, 0.0F, 0L, 0, composer, 6, 30);
                 // This group opens whether or not the text is empty, so the slot layout is the
                 // same in both cases; it closes before the node is ended.
                 state.startGroup(1601235117);
                 String b1 = this.text;
                 // Empty text leaves only the surface, with no badge.
                 if (b1.length() > 0) { // isNotEmpty()
                     state.startGroup(1054536091);
                     CompositionLocalKey a2 = LocalSpacing.key;
                     SpacingValues r = (SpacingValues)state.consume(a2);
                     state.endGroup(false);
                     // The badge background uses ColorPalette.badgeBackground with corners rounded
                     // by 33 percent, on a modifier padded by the large spacing value.
                     UiModifier s1 = androidx.compose.foundation.a.b(
                        androidx.compose.foundation.layout.a.o(modifier, 0.0F, r.large, 0.0F, 0.0F, 13),
                        ColorPalette.badgeBackground,
                        CornerShapes.percent(33));
                     // The same spacing local is consumed again, each read in its own group, and
                     // the medium value pads the text.
                     state.startGroup(1054536091);
                     SpacingValues r1 = (SpacingValues)state.consume(a2);
                     state.endGroup(false);
                     float d = r1.medium;
                     state.startGroup(1054536091);
                     SpacingValues r2 = (SpacingValues)state.consume(a2);
                     state.endGroup(false);
                     TextComposer.text(
                        b1,
                        androidx.compose.foundation.layout.a.o(s1, d, 0.0F, r2.medium, 0.0F, 10),
                        0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                        composer, 0, 0, 131068);
                 }
                 state.endGroup(false);
                 state.endGroup(true);
                 return bb2.a;
              }
           case 4: {
                 float w = ((z60)obj).a;
                 Marker18 composer = (Marker18)obj2;
                 int i3 = ((Number)obj3).intValue();
                 if ((i3 & 17) == 16 && ((ComposeState) composer).isSkipping()) {
                    ((ComposeState) composer).skipToGroupEnd();
                 } else {
                     // The heading comes from a string resource, and only the link below uses the
                     // captured text.
                     String s = JsonHelpers.getString2(composer, R.string.card_detail_terms_and_conditions);
                     ComposeState state = (ComposeState)composer;
                     state.startGroup(-832289280);
                     // This group wraps no consume, and the heading style is read directly from
                     // ThemeDefaults.current.
                     ConfigOptions a2 = ThemeDefaults.current;
                     state.endGroup(false);
                      TextComposer.text(
                        s,
                        null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        a2.headingStyle, composer, 0, 0, 65534);
                      ModifierHolder a3 = ModifierHolder.instance;
                     state.startGroup(1054536091);
                     SpacingValues r = (SpacingValues)state.consume(LocalSpacing.key);
                     state.endGroup(false);
                     // The medium spacing value sizes the gap between the heading and the link
                     // text.
                     HttpUtils.spacer(composer, androidx.compose.foundation.layout.a.m(a3, 0.0F, r.medium, 1));
                      // The captured text is rendered as link text with the remaining arguments at
                      // their defaults.
                      LinkText.render(this.text, null, null, null, composer, 0, 14);
                 }
                 return bb2.a;
              }
           case 5: {
                 Labeled ip = (Labeled)obj;
                 Marker18 composer = (Marker18)obj2;
                 int changed = ((Number)obj3).intValue();
                 hH0.y(ip, "$this$item");
                 if ((changed & 17) == 16 && ((ComposeState) composer).isSkipping()) {
                    ((ComposeState) composer).skipToGroupEnd();
                 } else {
                     // The captured text is rendered as an item of the enclosing list scope.
                     ArrayCopier.render(this.text, null, 0, composer, 0);
                 }
                 return bb2.a;
              }
           // This body is the same as kind 5, so any kind outside 0 to 5 behaves like 5.
           default:  // same body as kind 5
            {
                 Labeled ip = (Labeled)obj;
                 Marker18 composer = (Marker18)obj2;
                 int changed = ((Number)obj3).intValue();
                 hH0.y(ip, "$this$item");
                 if ((changed & 17) == 16 && ((ComposeState) composer).isSkipping()) {
                    ((ComposeState) composer).skipToGroupEnd();
                 } else {
                     ArrayCopier.render(this.text, null, 0, composer, 0);
                 }
                 return bb2.a;
              }
        }
    }
}

/*
 * Composes the content of a BoxWithConstraints. It builds an outer column with top spacing that
 * holds an inner padded column, followed by a divider. The inner column shows the title and the
 * subtitle when each is non-null, then an OptionPicker over items with the current selection. The
 * available max width together with $fraction chooses between a weighted row and a spaced column
 * for the picker. In both layouts, onSelect is a remembered SelectionCallback built from the two
 * handlers and $tag. Every node and group opened on the composer is closed in reverse order before
 * Unit is returned.
 */
package app.sdk;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class ResponsiveCard implements ThreeArgFunction {
    public final String $title;
    public final String $subtitle;
    public final float $fraction;
    public final List $items;
    public final String $selected;
    public final Function1 $onSelectFirst;
    public final String $tag;
    public final Function1 $onSelectSecond;

    public ResponsiveCard(String title, String subtitle, float fraction, List items, String selected, Function1 onSelectFirst, String tag, Function1 onSelectSecond) {
        this.$title = title;
        this.$subtitle = subtitle;
        this.$fraction = fraction;
        this.$items = items;
        this.$selected = selected;
        this.$onSelectFirst = onSelectFirst;
        this.$tag = tag;
        this.$onSelectSecond = onSelectSecond;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        ConstraintsScope BoxWithConstraints = (ConstraintsScope) obj;
        Marker18 composer = (Marker18) obj2;
        // flags carries the caller's change bits for the scope parameter; they are combined with
        // the composer's own changed check when not already known.
        int flags = ((Number) obj3).intValue();
        NullChecks.checkParameter(BoxWithConstraints, "$this$BoxWithConstraints");
        ComposeState skipState;
        // skip when the scope is unchanged and the composer allows skipping
        if ((((flags & 6) == 0 ? flags | (((ComposeState) composer).changed(BoxWithConstraints) ? 4 : 2) : flags) & 0x13) == 18
                && (skipState = (ComposeState) composer).isSkipping()) {
            // Skipping keeps what was composed before; nothing below runs and no groups are
            // opened.
            skipState.skipToGroupEnd();
        } else {
            // The max width is read once here and compared with 240 when the picker layout is
            // chosen.
            float maxWidth = ((ConstraintsScopeImpl) BoxWithConstraints).maxWidth();
            ModifierRoot modifierRoot = ModifierRoot.INSTANCE;
            // The outer modifier passes spacing.large as the only non-zero value to a.o and then
            // 1.0F to c.c. It is materialized against the composer before the node is set up.
            UiModifier outerModifier = androidx.compose.foundation.layout.c.c(androidx.compose.foundation.layout.a.o(modifierRoot, 0.0F,
                    AppTheme.spacing(composer).large, 0.0F, 0.0F, 13), 1.0F);
            VerticalArrangement top = Arrangements.TOP;
            HorizontalAlignment start = Alignments.START;
            ColumnPolicy outerPolicy = ColumnLayout.measurePolicy(top, start, composer, 0);
            ComposeState state = (ComposeState) composer;
            int outerKey = state.compoundKeyHash;
            LocalsMap outerLocals = state.currentLocals();
            UiModifier outerMaterialized = ModifierMaterializer.materialize(composer, outerModifier);
            UiNode.COMPANION.getClass();
            NodeFactory factory = UiNodeSetters.CONSTRUCTOR;
            // startNode opens the outer column node. On first insertion a node is made from the
            // factory; otherwise the existing one is reused. It stays open until the last
            // end(true), so the inner column and the divider become its children.
            state.startNode();
            if (state.inserting) {
                state.createNode(factory);
            } else {
                state.useNode();
            }
            NodeSetter setPolicy = UiNodeSetters.SET_MEASURE_POLICY;
            // The measure policy, locals, key hash and modifier are written onto the node in this
            // order, and every node below repeats the same sequence.
            NodeUpdater.set(outerPolicy, composer, setPolicy);
            NodeSetter setLocals = UiNodeSetters.SET_LOCALS;
            NodeUpdater.set(outerLocals, composer, setLocals);
            KeyHashSetter setKeyHash = UiNodeSetters.SET_COMPOSITE_KEY_HASH;
            // The key hash is written only on insertion or when it differs from the remembered
            // one, so an unchanged node is not rewritten.
            if (state.inserting || !NullChecks.areEqual(state.rememberedValue(), outerKey)) {
                unnamed.ComposeHelpers.applyKeyHash(outerKey, state, outerKey, setKeyHash);
            }
            NodeSetter setModifier = UiNodeSetters.SET_MODIFIER;
            NodeUpdater.set(outerMaterialized, composer, setModifier);
            UiModifier innerModifier = androidx.compose.foundation.layout.c.c(androidx.compose.foundation.layout.a.o(modifierRoot,
                    AppTheme.spacing(composer).large, 0.0F, AppTheme.spacing(composer).large, AppTheme.spacing(composer).large, 2), 1.0F);
            ColumnPolicy innerPolicy = ColumnLayout.measurePolicy(top, start, composer, 0);
            int innerKey = state.compoundKeyHash;
            LocalsMap innerLocals = state.currentLocals();
            UiModifier innerMaterialized = ModifierMaterializer.materialize(composer, innerModifier);
            // The inner column stays open until the end(true) after the picker, so the title, the
            // subtitle and the picker are its children.
            state.startNode();
            if (state.inserting) {
                state.createNode(factory);
            } else {
                state.useNode();
            }
            NodeUpdater.set(innerPolicy, composer, setPolicy);
            NodeUpdater.set(innerLocals, composer, setLocals);
            if (state.inserting || !NullChecks.areEqual(state.rememberedValue(), innerKey)) {
                unnamed.ComposeHelpers.applyKeyHash(innerKey, state, innerKey, setKeyHash);
            }
            NodeUpdater.set(innerMaterialized, composer, setModifier);
            // A fixed-key replace group wraps the optional title, so the groups after it stay at
            // the same position whether the title is null or not. end(false) closes it in both
            // cases.
            state.startReplaceGroup(-257194967);
            String title = this.$title;
            if (title != null) {
                UiModifier titleModifier = androidx.compose.foundation.layout.a.o(modifierRoot, 0.0F, 0.0F, 0.0F, AppTheme.spacing(composer).medium, 7);
                TextStyle titleStyle = AppTheme.typography(composer).titleStyle;
                FontWeightValues titleWeight = FontWeightValues.TITLE_WEIGHT;
                // The title uses the typography title style copied with TITLE_TEXT colour and
                // TITLE_WEIGHT, with medium spacing below it.
                TextComposables.text(title, titleModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        TextStyle.copy(titleStyle, ColorPalette.TITLE_TEXT, 0L, titleWeight, null, null, 0L, null, 0, 0L, null, null, 16777210), composer, 0, 0, 65532);
            }
            state.end(false);
            state.startReplaceGroup(-257181461);
            String subtitle = this.$subtitle;
            if (subtitle != null) {
                // The subtitle uses the body style with only its colour replaced by BODY_TEXT, and
                // also has medium spacing below it.
                TextComposables.text(subtitle, androidx.compose.foundation.layout.a.o(modifierRoot, 0.0F, 0.0F, 0.0F, AppTheme.spacing(composer).medium, 7), 0L, 0L, null,
                        null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        TextStyle.copy(AppTheme.typography(composer).bodyStyle, ColorPalette.BODY_TEXT, 0L, null, null, null, 0L, null, 0, 0L, null, null, 16777214), composer, 0, 0,
                        65532);
            }
            state.end(false);
            // compare is positive only when maxWidth is strictly greater than 240; Float.compare
            // also ranks NaN above every number.
            int compare = Float.compare(maxWidth, 240);
            EmptyMarker emptyMarker = ComposerConstants.EMPTY;
            List items = this.$items;
            String selected = this.$selected;
            Function1 onSelectFirst = this.$onSelectFirst;
            String tag = this.$tag;
            Function1 onSelectSecond = this.$onSelectSecond;
            // wide layouts place the options in a weighted row, narrow ones in a column
            if (compare > 0 && !(this.$fraction > 1.0F)) {
                // The row and column branches use different group keys, so switching between them
                // replaces the content instead of reusing the other branch's slots.
                state.startReplaceGroup(618445515);
                RowPolicy rowPolicy = RowLayout.measurePolicy(Arrangements.spacedBy(AppTheme.spacing(composer).medium), Alignments.TOP, composer, 0);
                int rowKey = state.compoundKeyHash;
                LocalsMap rowLocals = state.currentLocals();
                UiModifier rowMaterialized = ModifierMaterializer.materialize(composer, modifierRoot);
                state.startNode();
                if (state.inserting) {
                    state.createNode(factory);
                } else {
                    state.useNode();
                }
                NodeUpdater.set(rowPolicy, composer, setPolicy);
                NodeUpdater.set(rowLocals, composer, setLocals);
                if (state.inserting || !NullChecks.areEqual(state.rememberedValue(), rowKey)) {
                    unnamed.ComposeHelpers.applyKeyHash(rowKey, state, rowKey, setKeyHash);
                }
                NodeUpdater.set(rowMaterialized, composer, setModifier);
                // A weight of 1.0 with fill set to true lets the picker take the row's remaining
                // width.
                UiModifier weighted = RowScopeImpl.INSTANCE.weight(modifierRoot, 1.0F, true);
                state.startReplaceGroup(917209372);
                // The non-short-circuit | makes each changed call run and record its value every
                // time, whichever one reports a change first.
                boolean changed = state.changed(onSelectFirst) | state.changed(tag) | state.changed(onSelectSecond);
                Object remembered = state.rememberedValue();
                // The callback is rebuilt when any of the two handlers or the tag changed, or when
                // nothing has been remembered yet (the EMPTY marker on first composition).
                // Otherwise the same instance is reused.
                if (changed || remembered == emptyMarker) {
                    // The row branch builds the callback with 1 as its last argument, and the
                    // column branch uses 0.
                    remembered = new SelectionCallback(onSelectFirst, tag, onSelectSecond, 1);
                    state.updateRememberedValue(remembered);
                }
                Function1 onSelect = (Function1) remembered;
                // end(false) closes the remember group; end(true) then closes the layout node, and
                // the final end(false) closes the branch group.
                state.end(false);
                OptionPicker.content(weighted, items, selected, onSelect, composer, 0, 0);
                state.end(true);
                state.end(false);
            } else {
                state.startReplaceGroup(617707622);
                ColumnPolicy listPolicy = ColumnLayout.measurePolicy(Arrangements.spacedBy(AppTheme.spacing(composer).medium), start, composer, 0);
                int listKey = state.compoundKeyHash;
                LocalsMap listLocals = state.currentLocals();
                UiModifier listMaterialized = ModifierMaterializer.materialize(composer, modifierRoot);
                state.startNode();
                if (state.inserting) {
                    state.createNode(factory);
                } else {
                    state.useNode();
                }
                NodeUpdater.set(listPolicy, composer, setPolicy);
                NodeUpdater.set(listLocals, composer, setLocals);
                if (state.inserting || !NullChecks.areEqual(state.rememberedValue(), listKey)) {
                    unnamed.ComposeHelpers.applyKeyHash(listKey, state, listKey, setKeyHash);
                }
                NodeUpdater.set(listMaterialized, composer, setModifier);
                state.startReplaceGroup(917183740);
                boolean changed = state.changed(onSelectFirst) | state.changed(tag) | state.changed(onSelectSecond);
                Object remembered = state.rememberedValue();
                if (changed || remembered == emptyMarker) {
                    remembered = new SelectionCallback(onSelectFirst, tag, onSelectSecond, 0);
                    state.updateRememberedValue(remembered);
                }
                Function1 onSelect = (Function1) remembered;
                state.end(false);
                // In the column layout the picker receives no modifier and 1 as its last argument,
                // instead of the weighted modifier and 0.
                OptionPicker.content(null, items, selected, onSelect, composer, 0, 1);
                state.end(true);
                state.end(false);
            }
            // Closing the inner column here makes the divider a sibling of it inside the outer
            // column.
            state.end(true);
            long dividerColor = ColorPalette.DIVIDER;
            // The divider gets small spacing on both horizontal sides and the DIVIDER colour.
            BackgroundExecutors.drawDivider(androidx.compose.foundation.layout.a.o(androidx.compose.foundation.layout.c.c(modifierRoot, 1.0F), AppTheme.spacing(composer).small,
                    0.0F, AppTheme.spacing(composer).small, 0.0F, 10), dividerColor, 1, 0.0F, composer, 384, 8);
            state.end(true);
        }
        return Unit.INSTANCE;
    }
}

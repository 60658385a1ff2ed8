/*
 * Renders each span of an annotated text as its own composed UI node. renderSpans runs inside a
 * restart group and first records which arguments changed. When neither changed and the composer
 * allows skipping, it skips all work. Otherwise it emits one node per span, sets the fixed measure
 * policy, the current locals, the compound key hash and a materialized modifier, and invokes the
 * span's content lambda with the sliced text. The group's update block is set to re-run the same
 * call with the same arguments.
 */
package app.sdk;

import java.util.List;

public abstract class TextSpanRenderer {

    /**
     * Built with the empty list as both arguments.
     */
    public static final NamedIndex DefaultTextStyle;
    static {
        EmptyList list = EmptyList.INSTANCE;
        DefaultTextStyle = new NamedIndex(list, list);
    }

    public static final void renderSpans(
        SelectionState annotatedString,
        List spanStyles,
        ComposerApi composer ,
        int changed
    ) {
        ComposeState composer2 = (ComposeState) composer;
        composer2.startRestartGroup(-1794596951);
        int change = changed;
        // The low bits of changed describe annotatedString. When they are 0, its state is unknown,
        // so the composer is asked, which yields 4 if it changed and 2 if not.
        if ((changed & 6) == 0) {
            change = (composer2.changed(annotatedString) ? 4 : 2) | changed;
        }
        // Likewise for spanStyles: 32 if the instance changed and 16 if not.
        if ( (changed & 0x30) == 0) {
            change |= composer2.changedInstance(spanStyles) ? 32 : 16;
        }
        // The value 18 is 2|16, meaning both arguments are unchanged. For example, change 0x12
        // masked with 0x13 is 18, and the whole body is skipped when the composer is skipping.
        if ((change & 0x13) == 18 && composer2.getSkipping()) {
            composer2.skipToGroupEnd();
        } else {
            int i = 0;
            int size = spanStyles.size();
            while (i < size) {
                SwitchCase style = (SwitchCase) spanStyles.get(i);
                ContentLambda render = (ContentLambda) style.item;
                BoxMeasurePolicy modifier = BoxMeasurePolicy.DEFAULT;
                ModifierCompanion alignment = ModifierCompanion.INSTANCE;
                int groupKey = composer2.compoundKeyHash;
                LocalMap density = composer2.currentLocalMap();
                UiModifier layoutDirection = ModifierMaterializer.materialize(composer2, alignment);
                UiNode.COMPANION.getClass();
                NodeFactory factory = UiNodeSetters.CONSTRUCTOR;
                composer2.startReusableNode();

                // Creates a new node while inserting; otherwise it reuses the existing node at
                // this position.
                if (composer2.inserting) {
                    composer2.createNode(factory);
                } else {
                    composer2.useNode();
                }
                LongSentinel.set(modifier, composer2, UiNodeSetters.SET_MEASURE_POLICY);
                LongSentinel.set(density, composer2, UiNodeSetters.SET_LOCALS);

                KeySetter compositeSetter = UiNodeSetters.SET_KEY_HASH;
                // The key hash is reapplied only when inserting or when the remembered value
                // differs from the current group key.
                if (composer2.inserting || !Intrinsics.areEqual(composer2.rememberedValue(), groupKey)) {
                    unnamed.KeyHashApplier.apply(groupKey, composer2, groupKey, compositeSetter);
                }
                LongSentinel.set(layoutDirection, composer2, UiNodeSetters.SET_MODIFIER);
                // Cuts out the part of the text between the span's start and end, which is then
                // passed to the span's own content lambda.
                SelectionState span = annotatedString.subSequence(style.start, style.end);
                Integer index = 0;
                render.invoke(
                    span.text, composer2, index);


                composer2.end(true);
                i++;
            }
        }
        ScopeUpdate endRestartGroup = composer2.endRestartGroup();
        if (endRestartGroup != null) {
            // Stores a callback holding the original arguments and the changed value, so the group
            // can be recomposed on its own.
            endRestartGroup.block = new RenderSpansCallback(annotatedString, spanStyles, changed, 2);
        }
    }
}

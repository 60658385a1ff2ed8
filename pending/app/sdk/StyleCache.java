/*
 * Caches layout policies keyed by preset alignment and emits a container node inside a composer.
 * Two maps, one for filled and one for outlined, are filled at class initialisation with an
 * AlignmentPolicy for each of nine preset alignments. styleFor reads those maps, while
 * rememberStyle keeps one policy in the composer's slot and returns the shared emptyStyle for the
 * unfilled top-start case. ThemedContainer emits a node whose policy is always defaultSize, and
 * drawLayer places a child by its alignment.
 */
package app.sdk;

import java.util.HashMap;

public abstract class StyleCache {
    public static final HashMap filledStyles = buildStyles(true);
    public static final HashMap outlinedStyles = buildStyles(false);
    /** Shared instance returned for the top-start alignment when the flag is off. */
    public static final AlignmentPolicy emptyStyle = new AlignmentPolicy(CardMapper.topStart, false);
    public static final EmptyPolicy defaultSize = EmptyPolicy.DEFAULT;

    public static final void ThemedContainer(ModifierChain modifier, ComposeContext context, int changed) {
        ComposeContextImpl composer = (ComposeContextImpl) context;
        composer.startRestartGroup(-211209833);
        // When the modifier's change bits are unset, the composer is asked and 4 (changed) or 2
        // (same) is merged in. For example, changed 0 with an unchanged modifier gives 2, and the
        // body is skipped if the composer is skipping.
        if ((((changed & 6) == 0 ? (composer.changed(modifier) ? 4 : 2) | changed : changed) & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            int keyHash = composer.compoundKeyHash;
            ModifierChain materialized = ComposedModifiers.materialize(composer, modifier);
            LocalMap locals = composer.currentLocalMap();
            UiNode.Companion.getClass();
            NoArgFunction factory = UiNodeCompanion.nodeFactory;
            composer.startReusableNode();
            // A new node is created only while inserting; otherwise the node from the previous
            // composition is reused.
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            PolicySetter setPolicy = UiNodeCompanion.setPolicy;
            NodeUpdater.set(defaultSize, composer, setPolicy);
            NodeUpdater.set(locals, composer, UiNodeCompanion.setLocals);
            NodeUpdater.set(materialized, composer, UiNodeCompanion.setModifier);
            KeyHashSetter setKeyHash = UiNodeCompanion.setKeyHash;
            // The key hash is written only on insertion or when the remembered value differs,
            // which avoids redundant node updates.
            if (composer.inserting || !NullChecks.areEqual(composer.rememberedValue(), keyHash)) {
                unnamed.CompositeKeyHash.update(keyHash, composer, keyHash, setKeyHash);
            }
            composer.endGroup(true);
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart action keeps the same modifier and change bits so this scope can be
            // re-run later.
            scope.updateBlock = new ContainerRestartAction(modifier, changed, 0);
        }
    }

    /** Places the item using the alignment from its parent data, or the given default. */
    public static final void drawLayer(PlacementHost scope, PlaceableItem placeable, MeasurableItem measurable, DirectionMode direction, int width, int height, Alignment2 defaultAlignment) {
        Object data = measurable.getParentData();
        ChainedHandler parentData;
        if (data instanceof ChainedHandler) {
            parentData = (ChainedHandler) data;
        } else {
            parentData = null;
        }
        Alignment2 alignment;
        // The parent data must be a ChainedHandler with a non-null handler; anything else falls
        // back to the default alignment.
        if (parentData == null || (alignment = parentData.handler) == null) {
            alignment = defaultAlignment;
        }
        PlacementHost.place(scope, placeable, alignment.align(SizePacking.pack(placeable.width, placeable.height), SizePacking.pack(width, height), direction));
    }

    public static final HashMap buildStyles(boolean filled) {
        // Capacity 9 matches the nine preset alignments inserted below.
        HashMap map = new HashMap<>(9);
        putStyle(map, filled, CardMapper.topStart);
        putStyle(map, filled, CardMapper.topCenter);
        putStyle(map, filled, CardMapper.topEnd);
        putStyle(map, filled, CardMapper.centerStart);
        putStyle(map, filled, CardMapper.center);
        putStyle(map, filled, CardMapper.centerEnd);
        putStyle(map, filled, CardMapper.bottomStart);
        putStyle(map, filled, CardMapper.bottomCenter);
        putStyle(map, filled, CardMapper.bottomEnd);
        return map;
    }

    public static final void putStyle(HashMap map, boolean filled, PresetAlignment alignment) {
        map.put(alignment, new AlignmentPolicy(alignment, filled));
    }

    /** Returns the cached policy for the alignment, or a new one if it is not cached. */
    public static final LayoutPolicy styleFor(Alignment2 alignment, boolean filled) {
        // An alignment outside the nine presets misses the map, so every such call allocates a
        // fresh policy.
        LayoutPolicy cached = (LayoutPolicy) (filled ? filledStyles : outlinedStyles).get(alignment);
        return cached == null ? new AlignmentPolicy(alignment, filled) : cached;
    }

    public static final AlignmentPolicy rememberStyle(Alignment2 alignment, boolean filled, ComposeContext context, int changed) {
        AlignmentPolicy style;
        // Unfilled top-start equals emptyStyle, so the shared instance is returned without a slot;
        // the empty replace group keeps the group structure matching between both branches.
        if (NullChecks.areEqual(alignment, CardMapper.topStart) && !filled) {
            ComposeContextImpl composer = (ComposeContextImpl) context;
            composer.startReplaceGroup(-1710139705);
            composer.endGroup(false);
            style = emptyStyle;
        } else {
            ComposeContextImpl composer = (ComposeContextImpl) context;
            composer.startReplaceGroup(-1710100211);
            // The policy is invalid when a parameter's bits say it changed, or are uncertain and
            // the composer reports a change. For example, changed 4 makes (changed & 6) == 4, so
            // invalid is 1 for the alignment.
            int invalid = ((changed & 0xe ^ 6) > 4 && composer.changed(alignment) || (changed & 6) == 4 ? 1 : 0)
                    | (((changed & 0x70 ^ 0x30) <= 32 || !composer.changedBoolean(filled)) && (changed & 0x30) != 32 ? 0 : 1);
            Object value = composer.rememberedValue();
            // A new policy is also built when the slot has no value yet, as on first composition.
            if (invalid != 0 || value == ComposeSlots.EMPTY) {
                value = new AlignmentPolicy(alignment, filled);
                composer.updateRememberedValue(value);
            }
            style = (AlignmentPolicy) value;
            composer.endGroup(false);
        }
        return style;
    }
}

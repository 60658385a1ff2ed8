/*
 * Rebuilds the two anchors of a drawer's draggable state and moves the state onto them. On invoke
 * it stores the captured ConstraintSystem on the holder. It then maps Closed to the offset derived
 * from the captured float and Open to zero, and picks a target value from the current drag offset.
 * The anchors are replaced, and a snap or drag target applied, only when the new anchor set
 * differs from the current one.
 */
package app.sdk;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Stores the new density on the drawer state and rebuilds its closed/open anchors,
 * re-targeting the current value when the anchors changed.
 */
public final class AnimatedValueUpdater extends LambdaBase implements Producer {
    public final DrawerStateHolder holder;
    public final ConstraintSystem target;
    public final float initialValue;

    public AnimatedValueUpdater(DrawerStateHolder holder, ConstraintSystem target, float initialValue) {
        super(0);
        this.holder = holder;
        this.target = target;
        this.initialValue = initialValue;
    }

    @Override
    public final Object invoke() {
        DrawerStateHolder drawerStateHolder = this.holder;
        drawerStateHolder.density = this.target;
        float densityValue = this.initialValue;
        OffsetAnchor offsetAnchor = new OffsetAnchor(densityValue, 0);
        Map linkedHashMap = new LinkedHashMap();
        // The map is a LinkedHashMap, so Closed is inserted before Open.
        linkedHashMap.put(DrawerPosition.Closed, offsetAnchor.offset);
        linkedHashMap.put(DrawerPosition.Open, Float.valueOf(0.0f));
        AnchorSet anchorSet = new AnchorSet(linkedHashMap);
        FlagController flagController = drawerStateHolder.anchoredDraggableState;
        Object targetValue;
        // A NaN offset means there is no usable position yet, so the current value is kept.
        // Otherwise the anchor nearest the offset wins, and the current value is the fallback when
        // closest returns null.
        if (!Float.isNaN(flagController.offset.getFloatValue())) {
            targetValue = anchorSet.closest(flagController.offset.getFloatValue());
            if (targetValue == null) {
                targetValue = flagController.currentValue.getValue();
            }
        } else {
            targetValue = flagController.currentValue.getValue();
        }
        // When the anchors are unchanged, nothing is written and no snap is attempted, so repeated
        // calls with equal inputs have no effect on the drag state.
        if (!Checks.isEqual(flagController.getAnchors(), anchorSet)) {
            flagController.anchorsState.setValue(anchorSet);
            // When the snap is refused, the value is recorded as the drag target instead.
            if (!flagController.trySnapTo(targetValue)) {
                flagController.setDragTarget(targetValue);
            }
        }
        return VoidResult.INSTANCE;
    }
}

/*
 * Applies stagger constraints to each target, on the horizontal axis when mode is 0 and on the
 * vertical axis otherwise. For each target it resolves a Key from the shared state and clears that
 * axis. It then sets start and end anchors from the helper's fields, and writes fraction as the
 * bias only when it differs from 0.5.
 */
package app.sdk;

public final class StaggerAnimator extends Helper {

    /**
     * Bias along the chosen axis; exactly 0.5 is never written, so the key's bias is left
     * untouched.
     */
    public float fraction;
    public final int mode;

    public StaggerAnimator(ConstraintState ConstraintState, int i, int i2) {
        super(ConstraintState, i);
        this.mode = i2;
    }

    @Override
    public final void apply() {
        int i = this.mode;
        // Any nonzero mode, not only 1, selects the vertical branch.
        if (i != 0) {
            for (Object target : this.targets) {
                Key key = this.state.resolve(target);
                key.clearVertical();
                // Start priority: altStartValue goes through setStartAlt; otherwise altStartObject
                // is stored directly with constraintType 10; with neither set, setStartAlt(0) is
                // used.
                Object obj = this.altStartValue;
                if (obj != null) {
                    key.setStartAlt(obj);
                } else {
                    Object obj2 = this.altStartObject;
                    if (obj2 != null) {
                        key.constraintType = 10;
                        key.startAlt = obj2;
                    } else {
                        key.setStartAlt(0);
                    }
                }
                // The end priority reverses the start: the object field altEndObject wins over
                // altEndValue and sets constraintType 12; with neither set, setEndAlt(0) is used.
                Object obj3 = this.altEndObject;
                if (obj3 != null) {
                    key.constraintType = 12;
                    key.endAlt = obj3;
                } else {
                    Object obj4 = this.altEndValue;
                    if (obj4 != null) {
                        key.setEndAlt(obj4);
                    } else {
                        key.setEndAlt(0);
                    }
                }
                // For example, fraction 0.3 sets quadrantV2AltRatio to 0.3, while 0.5 skips the
                // write.
                float f = this.fraction;
                if (f != 0.5f) {
                    key.quadrantV2AltRatio = f;
                }
            }
            return;
        }
        for (Object target : this.targets) {
            Key key = this.state.resolve(target);
            key.clearHorizontal();
            // Same priority as the vertical start, with startValue, then startObject under
            // constraintType 6, then setStart(0).
            Object obj5 = this.startValue;
            if (obj5 != null) {
                key.setStart(obj5);
            } else {
                Object obj6 = this.startObject;
                if (obj6 != null) {
                    key.constraintType = 6;
                    key.start = obj6;
                } else {
                    key.setStart(0);
                }
            }
            // End again prefers the object field, endObject under constraintType 7, then endValue,
            // then setEnd(0).
            Object obj7 = this.endObject;
            if (obj7 != null) {
                key.constraintType = 7;
                key.end = obj7;
            } else {
                Object obj8 = this.endValue;
                if (obj8 != null) {
                    key.setEnd(obj8);
                } else {
                    key.setEnd(0);
                }
            }
            // As above, only a fraction other than exactly 0.5 reaches horizontalBias.
            float f2 = this.fraction;
            if (f2 != 0.5f) {
                key.horizontalBias = f2;
            }
        }
    }
}

/*
 * Draws a ring in up to three passes on each call: a full arc from 0 to 1, then up to two partial
 * arcs whose bounds are the current values of two pairs of animated floats. The size comes from
 * the scope size converted to pixels, and every arc uses the same stroke width.
 */
package app.sdk;

import kotlin.jvm.functions.Function1;

public final class BorderStrokeDrawer extends LambdaBase implements Function1 {
    public final AnimatedFloat endRange;
    public final long delay;
    public final long duration;
    public final AnimatedFloat secondEndRange;
    public final AnimatedFloat secondStartRange;
    public final AnimatedFloat startRange;
    public final int strokeWidth;

    public BorderStrokeDrawer(long duration, int strokeWidth, long delay, AnimatedFloat startRange, AnimatedFloat endRange, AnimatedFloat secondStartRange, AnimatedFloat secondEndRange) {
        super(1);
        this.duration = duration;
        this.strokeWidth = strokeWidth;
        this.delay = delay;
        this.startRange = startRange;
        this.endRange = endRange;
        this.secondStartRange = secondStartRange;
        this.secondEndRange = secondEndRange;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        DrawingScope scope = (DrawingScope) obj;
        float px = DensityUtils.toPx(scope.getSize());
        // The base arc passes the duration field as its long argument; the overlay arcs pass delay
        // instead.
        ArcDrawer.drawArc(scope, 0.0f, 1.0f, this.duration, px, this.strokeWidth);
        // An overlay is drawn only while its start value is greater than its end value, e.g. start
        // 0.7 and end 0.2 draws the arc, while equal values skip it.
        if (((Number) this.startRange.state.getValue()).floatValue() - ((Number) this.endRange.state.getValue()).floatValue() > 0.0f) {
            ArcDrawer.drawArc(scope, ((Number) this.startRange.state.getValue()).floatValue(), ((Number) this.endRange.state.getValue()).floatValue(), this.delay, px, this.strokeWidth);
        }
        if (((Number) this.secondStartRange.state.getValue()).floatValue() - ((Number) this.secondEndRange.state.getValue()).floatValue() > 0.0f) {
            ArcDrawer.drawArc(scope, ((Number) this.secondStartRange.state.getValue()).floatValue(), ((Number) this.secondEndRange.state.getValue()).floatValue(), this.delay, px, this.strokeWidth);
        }
        return UnitValue.INSTANCE;
    }
}

package app.sdk;

import kotlin.jvm.functions.Function1;

/**
 * Draws a full background ring and, starting at the top, an arc proportional to {@link #fraction}.
 */
public final class ArcProgressDrawLambda extends LambdaBase implements Function1 {
    /**
     * Expected between 0 and 1; 0.25 gives a 90 degree arc, and values above 1 draw past a full
     * circle.
     */
    public final float fraction; // share of the full circle covered by the progress arc
    public final long trackColor;
    public final DrawStroke stroke;
    public final long progressColor;

    public ArcProgressDrawLambda(float f, long l, DrawStroke stroke, long l1) {
        super(1);
        this.fraction = f;
        this.trackColor = l;
        this.stroke = stroke;
        this.progressColor = l1;
    }

    @Override
    public final Object invoke(Object obj) {
        s70 drawScope = (s70)obj;
        float o = this.fraction * 360.0F;
        DrawStroke stroke = this.stroke;
        // The track is drawn first so the progress arc paints over it.
        Drawing.drawArc(drawScope, 0.0F, 360.0F, this.trackColor, stroke);
        // Angles start at 3 o'clock, so 270 degrees is the top; 0.5 draws a clockwise half ring to
        // the bottom.
        Drawing.drawArc(drawScope, 270.0F, o, this.progressColor, stroke);
        return bb2.a;
    }
}

/*
 * A one-argument callback whose type picks between drawing an image and placing a child. Type 0
 * runs the draw scope's node chain, then passes the target ImageHandle, origin, delta and the
 * ColorFilter2 held in extra to s70.U. Any other type treats the argument as a placement scope. It
 * places the target with the MultiLambda from extra at origin plus delta, combined with
 * placeable.e through qG0.d.
 */
package app.sdk;

import kotlin.jvm.functions.Function1;

public final class DrawAction extends LambdaBase implements Function1 {
    public final int type;
    public final Object target;
    public final long origin;
    public final long delta;
    public final Object extra;

    public DrawAction(Object target, Object extra, int type, long origin, long delta) {
        super(1);
        this.type = type;
        this.target = target;
        this.origin = origin;
        this.delta = delta;
        this.extra = extra;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.type) {
            case 0:
                DrawScopeDelegate drawScopeDelegate = (DrawScopeDelegate) obj;
                drawScopeDelegate.drawNodeChain();
                ColorFilter2 colorFilter2 = (ColorFilter2) this.extra;
                s70.U(drawScopeDelegate, (ImageHandle) this.target, this.origin, this.delta, 0.0f, colorFilter2, 104);
                return bb2.a;
            default:
                Rl1 placementScope = (Rl1) obj;
                long origin = this.origin;
                long delta = this.delta;
                MultiLambda multiLambda = (MultiLambda) this.extra;
                Sl1 placeable = (Sl1) this.target;
                placementScope.getClass();
                // Sums the packed x (high 32 bits) and y (low 32 bits) of both offsets.
                long packInts = MemoryPoolKt.packInts(((int) (origin >> 32)) + ((int) (delta >> 32)), ((int) (origin & 4294967295L)) + ((int) (delta & 4294967295L)));
                Rl1.a(placementScope, placeable);
                long add = qG0.d(packInts, placeable.e);
                placeable.k0(add, 0.0f, multiLambda);
                return bb2.a;
        }
    }
}

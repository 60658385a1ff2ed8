/*
 * Delegate whose queries B, F, b and r and whose call K(long) are all forwarded to the
 * coordinator's node V. Each call passes V this object together with the T0 result of the
 * coordinator's wrapped m. V and m are re-read from the coordinator on every call, so a change to
 * either takes effect on the next query. K first records its long argument with w0 and then stores
 * the node's result through HW0.J0.
 */
package app.sdk;

public final class yO0 extends HW0 {
    public final zO0 r;

    public yO0(zO0 coordinator) {
        super(coordinator);
        this.r = coordinator;
    }

    @Override
    public final int B(int i) {
        zO0 coordinator = this.r;
        xO0 node = coordinator.V;
        u81 wrapped = coordinator.m;
        Intrinsics.u(wrapped);
        HW0 lookahead = wrapped.T0();
        Intrinsics.u(lookahead);
        return node.h(this, lookahead, i);
    }

    @Override
    public final int F(int i) {
        zO0 coordinator = this.r;
        xO0 node = coordinator.V;
        u81 wrapped = coordinator.m;
        Intrinsics.u(wrapped);
        HW0 lookahead = wrapped.T0();
        Intrinsics.u(lookahead);
        return node.b(this, lookahead, i);
    }

    @Override
    public final Sl1 K(long j) {
        w0(j);
        new wO(j);
        zO0 coordinator = this.r;
        coordinator.getClass();
        xO0 node = coordinator.V;
        u81 wrapped = coordinator.m;
        Intrinsics.u(wrapped);
        HW0 lookahead = wrapped.T0();
        Intrinsics.u(lookahead);
        // The node's result is applied to this object through HW0.J0, and K returns the same
        // object it was called on.
        HW0.J0(this, node.g(this, lookahead, j));
        return this;
    }

    @Override
    public final int b(int i) {
        zO0 coordinator = this.r;
        xO0 node = coordinator.V;
        u81 wrapped = coordinator.m;
        Intrinsics.u(wrapped);
        HW0 lookahead = wrapped.T0();
        Intrinsics.u(lookahead);
        return node.f(this, lookahead, i);
    }

    @Override
    public final int r(int i) {
        zO0 coordinator = this.r;
        xO0 node = coordinator.V;
        u81 wrapped = coordinator.m;
        Intrinsics.u(wrapped);
        HW0 lookahead = wrapped.T0();
        Intrinsics.u(lookahead);
        return node.d(this, lookahead, i);
    }

    @Override
    public final int x0(kz0 line) {
        // The value is recomputed through DY0.b on every call; q keeps the latest value for each
        // key but is not read here.
        int b = DY0.b(this, line);
        Integer valueOf = Integer.valueOf(b);
        q.put(line, valueOf);
        return b;
    }
}

/*
 * Builds a value for its owner by kind: kind 0 returns RZ.b after calling getClass on the owner's
 * field d, and any other kind returns a context joining a new eY1, an I6 over xR.a, the owner's a
 * value and a CR named "ktor-okhttp-context".
 */
package app.sdk;

public final class OkHttpContextFactory implements yo0 {
    public final int kind;
    public final fA0 owner;

    public OkHttpContextFactory(fA0 owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        fA0 engine = this.owner;
        switch (this.kind) {
            case 0:
                ((Ta1) engine).d.getClass();
                B00 dispatchers = D50.a;
                return RZ.b;
            default:
                eY1 supervisor = new eY1(null);
                xR defaultScheduler = xR.a;
                return Vn2.h0(supervisor, new I6(defaultScheduler, 1)).plus((wR) engine.a.getValue()).plus(new CR("ktor-okhttp-context"));
        }
    }
}

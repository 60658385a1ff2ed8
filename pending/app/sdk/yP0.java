/*
 * Holds two ci1 values and a kQ0, all created from the constructor's first two ints. The third
 * int, kept in a, picks kQ0's extra arguments: 30 and 100 when it is 1, and 90 and 200 otherwise.
 * a(i, i2) checks i, then passes it to b and f and passes i2 to c.
 */
package app.sdk;

public final class yP0 {
    public boolean d;
    public Object e;
    public final int a;
    public final ci1 b;
    public final ci1 c;
    public final kQ0 f;

    public yP0(int i, int i2, int i3) {
        this.a = i3;
        switch (i3) {
            case 1:
                this.b = iK1.f(i);
                this.c = iK1.f(i2);
                this.f = new kQ0(i, 30, 100);
                break;
            default:
                this.b = iK1.f(i);
                this.c = iK1.f(i2);
                this.f = new kQ0(i, 90, 200);
                break;
        }
    }

    public final void a(int i, int i2) {
        switch (this.a) {
            case 0:
                // A negative i, such as -1, throws with a message ending in "(-1)" before any
                // field is updated.
                if (!(i >= 0.0f)) {
                    throw new IllegalArgumentException("Index should be non-negative (" + i + ")");
                }
                this.b.j(i);
                this.f.b(i);
                this.c.j(i2);
                return;
            default:
                if (!(i >= 0.0f)) {
                    throw new IllegalArgumentException("Index should be non-negative (" + i + ")");
                }
                this.b.j(i);
                this.f.b(i);
                this.c.j(i2);
                return;
        }
    }
}

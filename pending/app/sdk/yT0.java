/*
 * Static factories that create new vT0, wT0 and xT0 instances, the last one seeded with Data.b.
 */
package app.sdk;

import androidx.work.Data;

public abstract class yT0 {
    public static vT0 a() {
        return new vT0();
    }

    public static wT0 b() {
        return new wT0();
    }

    public static xT0 c() {
        return new xT0(Data.b);
    }
}

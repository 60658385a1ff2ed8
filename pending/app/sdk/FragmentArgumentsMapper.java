/*
 * Function that maps a fragment to J4.c of its arguments when tracker.b is true, or to Cb0.a when
 * it is false.
 */
package app.sdk;

import android.app.Fragment;

import kotlin.jvm.functions.Function1;

public final class FragmentArgumentsMapper extends UM0 implements Function1 {
    public final int kind;
    public final Ln0 tracker;

    /**
     * The kind chosen here decides which fragment class invoke casts its argument to.
     */
    public FragmentArgumentsMapper(Ln0 ln0, int i) {
        super(1);
        this.kind = i;
        this.tracker = ln0;
    }

    @Override
    public final Object invoke(Object obj) {
        // Kind 0 handles androidx fragments and any other kind handles android.app.Fragment. The
        // two branches differ only in the cast, and passing the wrong fragment type throws
        // ClassCastException.
        switch (kind) {
            case 0: {
                androidx.fragment.app.Fragment fragment = (androidx.fragment.app.Fragment) obj;
                hH0.y(fragment, "it");
                return this.tracker.b ? J4.c(fragment.getArguments()) : Cb0.a;
            }
            default: {
                Fragment fragment = (Fragment) obj;
                hH0.y(fragment, "it");
                return this.tracker.b ? J4.c(fragment.getArguments()) : Cb0.a;
            }
        }
    }
}

/*
 * Casts its argument to Boolean, stores it in field a of the shared ax1 holder, and returns bb2.a.
 * Both mode branches do the same thing.
 */
package app.sdk;

import kotlin.jvm.functions.Function1;

public final class BooleanSetter implements Function1 {
    public final ax1 $isFocussed$delegate;
    public final int mode;

    public BooleanSetter(ax1 ref, int mode) {
        this.mode = mode;
        this.$isFocussed$delegate = ref;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // A non-Boolean argument throws ClassCastException, and null throws NullPointerException
        // on unboxing.
        boolean value = ((Boolean) obj).booleanValue();
        switch (this.mode) {
            case 0:
                this.$isFocussed$delegate.a = value;
                return bb2.a;
            default:
                this.$isFocussed$delegate.a = value;
                return bb2.a;
        }
    }
}

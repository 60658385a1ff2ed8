/*
 * Two-argument callback whose constructor decides which composable-style call it makes later. The
 * first constructor sets kind 0, so invoke calls ai1.i. The second sets kind 1, so invoke calls
 * ze2.b. The untyped fields first, third and action hold different types for each kind and are
 * cast back in the matching branch. Both branches take an oL and an Integer, pass flags with bit 0
 * set through WI.k0, and return bb2.a.
 */
package app.sdk;

import kotlin.jvm.functions.Function1;

public final class DeferredInvoker implements Bo0 {
    public final int kind;
    public final s21 second;
    public final String label;
    public final Object first;
    public final Object third;
    public final Object action;
    public final boolean value;
    public final int flags;

    /**
     * Kind-0 constructor: first holds a yo0, third holds an I8, and action holds an A52.
     */
    public DeferredInvoker(yo0 function0, s21 modifier, I8 r, boolean z, String str, A52 textStyle, int i) {
        this.kind = 0;
        this.first = function0;
        this.second = modifier;
        this.third = r;
        this.value = z;
        this.label = str;
        this.action = textStyle;
        this.flags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0: {
                oL composer = (oL) obj;
                ((Integer) obj2).getClass();
                // This sets bit 0 of the stored flags before WI.k0 converts them. For example,
                // flags 6 becomes 7.
                int flags = WI.k0(this.flags | 1);
                I8 f = (I8) this.third;
                String l = this.label;
                A52 s = (A52) this.action;
                ai1.i((yo0) this.first, this.second, f, this.value, l, s, composer, flags);
                return bb2.a;
            }
            default: {
                oL composer = (oL) obj;
                ((Integer) obj2).getClass();
                int flags = WI.k0(this.flags | 1);
                // Kind 1 reads first and third as Strings and action as a Function1, matching what
                // the second constructor stores.
                ze2.b(this.second, this.label, (String) this.first, (String) this.third, (Function1) this.action, this.value, composer, flags);
                return bb2.a;
            }
        }
    }

    public DeferredInvoker(s21 modifier, String str, String first, String third, Function1 function1, boolean z, int i) {
        // Kind-1 constructor: first and third hold Strings, and action holds a Function1.
        this.kind = 1;
        this.second = modifier;
        this.label = str;
        this.first = first;
        this.third = third;
        this.action = function1;
        this.value = z;
        this.flags = i;
    }
}

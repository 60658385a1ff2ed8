/*
 * Zero-argument callback that first passes the stored string to the action, then passes the stored
 * id and the same string to the second callback, and returns bb2.a.
 */
package app.sdk;

import kotlin.jvm.functions.Function1;

public final class CallbackRunnable implements yo0 {
    public final Function1 $action;
    public final int $id;
    public final Bo0 $onActionCallback;
    public final String $value;

    public CallbackRunnable(Function1 function1, String str, Bo0 suspendFunction2, int i) {
        this.$action = function1;
        this.$value = str;
        this.$onActionCallback = suspendFunction2;
        this.$id = i;
    }

    @Override
    public final Object invoke() {
        Function1 function1 = this.$action;
        String value = this.$value;
        function1.invoke(value);
        int id = this.$id;
        // This runs only after the action has returned, so if the action throws, the second
        // callback is never reached.
        this.$onActionCallback.invoke(Integer.valueOf(id), value);
        return bb2.a;
    }
}

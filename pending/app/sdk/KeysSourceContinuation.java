/*
 * Holds the suspended state of KeysSource.loadKeys between suspension points. The fields L$0 to
 * L$5 keep its locals, result receives the resumed value, and invokeSuspend re-enters loadKeys
 * with this same object.
 */
package app.sdk;

import java.util.Iterator;
import java.util.Map;

public final class KeysSourceContinuation extends ContinuationImpl {
    public Map L$0;
    public Iterator L$1;
    public KeyRecord L$2;
    public KeyState L$3;
    public Map L$4;
    public Object L$5;

    public int labelBits;

    public Object result;
    public final KeysSource this$0;

    public KeysSourceContinuation(KeysSource outer, ContinuationImpl continuation) {
        super(continuation);

        this.this$0 = outer;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of labelBits tells loadKeys it is being resumed with this
        // continuation rather than called fresh.
        this.labelBits |= Integer.MIN_VALUE;
        return this.this$0.loadKeys(this);
    }
}

/*
 * Adapts a bound function reference to Function1: invoke casts its argument to Continuation2 and
 * returns the result of process on the bound receiver.
 */
package app.sdk;

import kotlin.jvm.functions.Function1;

public final class FunctionRefAdapter extends FunctionReferenceBase implements Function1, FunctionMarker {

    public FunctionRefAdapter(int arity, int flags, Class owner, Object boundReceiver, String name, String signature) {
        super(arity, flags, owner, boundReceiver, name, signature);
    }

    @Override
    public final Object invoke(Object p) {
        Continuation2 input = (Continuation2) p;
        // The receiver must be a SinkReceiver that is also a ByteSink, or the casts throw
        // ClassCastException.
        return ((ByteSink) (SinkReceiver) receiver).process(input);
    }
}

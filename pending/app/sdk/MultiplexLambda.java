/*
 * A single Function1 whose behaviour is picked by mode. Mode 0 stores a new text layout in shared
 * state and forwards it to the callback. Other modes map a packed position to a text offset using
 * the stored layout.
 */
package app.sdk;

import kotlin.jvm.functions.Function1;

public final class MultiplexLambda extends LambdaBase implements Function1 {
    public final int mode;
    public final MutableState state;
    public final Function1 callback;

    public MultiplexLambda(MutableState mutableState, Function1 function1, int i) {
        super(1);
        this.mode = i;
        this.state = mutableState;
        this.callback = function1;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.mode) {
            case 0:
                TextLayoutInfo newLayoutInfo = (TextLayoutInfo) obj;
                this.state.setValue(newLayoutInfo);
                this.callback.invoke(newLayoutInfo);
                return Unit.INSTANCE;
            default:
                // The layout is read from the state that mode 0 writes. If none has been stored
                // yet, the callback is not called.
                long j = ((PackedSize) obj).packedValue;
                TextLayoutInfo textLayoutInfo = (TextLayoutInfo) this.state.getValue();
                if (textLayoutInfo != null) {
                    Integer offset = textLayoutInfo.layoutResult.getOffset(j);
                    this.callback.invoke(offset);
                }
                return Unit.INSTANCE;
        }
    }
}

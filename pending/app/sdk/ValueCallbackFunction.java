/*
 * Single-argument function whose mode picks one of two behaviours tied to a StyleMerger. Mode 0
 * stores a TextLayoutInfo in the merger's layout state and passes it on to an optional callback.
 * Any other mode adds the callback to the merger's callbacks list and returns a DisposeCallback
 * built from both.
 */
package app.sdk;

import kotlin.jvm.functions.Function1;

public final class ValueCallbackFunction extends LambdaBase implements Function1 {
    public final int mode;
    public final StyleMerger merger;
    public final Function1 callback;

    public ValueCallbackFunction(StyleMerger styleMerger, Function1 function1, int i) {
        super(1);
        this.mode = i;
        this.merger = styleMerger;
        this.callback = function1;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.mode) {
            case 0:
                TextLayoutInfo textLayoutInfo = (TextLayoutInfo) obj;
                StyleMerger owner = this.merger;
                // In mode 0 the merger and the callback may each be null, and each one is skipped
                // on its own.
                if (owner != null) {
                    owner.layoutState.setValue(textLayoutInfo);
                }
                Function1 listener = this.callback;
                if (listener != null) {
                    listener.invoke(textLayoutInfo);
                }
                return Unit.a;
            default:
                PointerEvent pointerEvent = (PointerEvent) obj;
                StyleMerger styleMerger = this.merger;
                ItemList itemList = styleMerger.callbacks;
                Function1 function1 = this.callback;
                // In this mode the merger must be non-null, and the returned DisposeCallback holds
                // the same merger and callback that were just registered.
                itemList.add(function1);
                return new DisposeCallback(8, styleMerger, function1);
        }
    }
}

/*
 * One Function1 class serving three popup callbacks chosen by kind. Kind 0 passes the layout's
 * parent coordinates to the popup, and kind 1 records a new content size and then repositions. Any
 * other kind runs a thunk on the popup view's thread.
 */
package app.sdk;

import android.os.Handler;
import android.os.Looper;
import android.view.View;

import kotlin.jvm.functions.Function1;

public final class ViewCallback extends LambdaBase implements Function1
{
    public final int kind;

    public final PopupLayoutView target;

    public ViewCallback(PopupLayoutView target, int kind)
    {
        super(1);
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object value)
    {
        switch (this.kind)
        {
            case 0: {
                LayoutCoords parent = ((LayoutCoords) value).parentLayout();
                hH0.u(parent);
                this.target.updateParentLayout(parent);
                return bb2.a;
            }

            case 1: {
                long packed = ((PackedSize) value).packedValue;
                // The packed long is rewrapped in a fresh PackedSize before being set, and
                // updatePosition runs only after the size is stored.
                PackedSize size = new PackedSize(packed);
                target.setPopupContentSize_fhxjrPA(size);
                this.target.updatePosition();
                return bb2.a;
            }

            default: {
                Thunk callback = (Thunk) value;
                View view = target;
                Handler handler = view.getHandler();
                // run directly when already on the view's thread, otherwise post to it
                if ((handler != null ? handler.getLooper() : null) == Looper.myLooper()) {
                    callback.invoke();
                } else {
                    Handler handler2 = view.getHandler();
                    // A detached view has no handler, so from another thread the callback is never
                    // run.
                    if (handler2 != null) {
                        handler2.post(new ActionRunnable(callback, 2));
                    }
                }

                return bb2.a;
            }
        }
    }
}

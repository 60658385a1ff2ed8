/*
 * Adapts an Android Magnifier to TransferListener: each onTransfer shows the magnifier at the
 * point packed in its first argument, while dismiss, update and getSize forward to the magnifier.
 */
package app.sdk;

import android.widget.Magnifier;

public class MagnifierWrapper implements TransferListener {
    public final Magnifier magnifier;

    public MagnifierWrapper(Magnifier magnifier) {
        this.magnifier = magnifier;
    }

    @Override
    public void onTransfer(long j, long j2, float f) {
        // Only the first argument is used; j2 and f are ignored.
        this.magnifier.show(PackedSize.getX(j), PackedSize.getY(j));
    }

    public final void dismiss() {
        this.magnifier.dismiss();
    }

    public final long getSize() {
        // Width and height are packed into a single long by DispatcherFactory.packSize.
        return DispatcherFactory.packSize(this.magnifier.getWidth(), this.magnifier.getHeight());
    }

    public final void update() {
        this.magnifier.update();
    }
}

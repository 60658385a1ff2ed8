/*
 * Runnable that calls one of two static DashMediaSource helpers on the stored source, chosen by
 * the kind given at construction: 0 calls b, and any other value calls a.
 */
package app.sdk;

import com.google.android.exoplayer2.source.dash.DashMediaSource;

public final class DashSourceRunnable implements Runnable {
    public final DashMediaSource source;

    public DashSourceRunnable(DashMediaSource dashMediaSource, int i) {
        this.kind = i;
        this.source = dashMediaSource;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                DashMediaSource.b(this.source);
                return;
            default:
                DashMediaSource.a(this.source);
                return;
        }
    }

    public final int kind;
}

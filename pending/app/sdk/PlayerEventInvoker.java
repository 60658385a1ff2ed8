/*
 * Listener event that applies one SimpleBasePlayer helper to a listener, using a captured
 * SimpleBasePlayer.State. The eventType chosen at construction picks the helper, so one class
 * stands for many event kinds. ListenerSet calls invoke with each registered listener, and every
 * call passes the same state together with the listener cast to Player.Listener.
 */
package app.sdk;

import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleBasePlayer;
import com.google.android.exoplayer2.util.ListenerSet;

public final class PlayerEventInvoker implements ListenerSet.Event {
    /**
     * Codes 0 to 23 each map to their own helper; any other value, negatives included, falls to
     * the default branch and calls K.
     */
    public final int eventType;
    /**
     * Captured at construction and passed unchanged to the helper for each listener.
     */
    public final SimpleBasePlayer.State state;

    public PlayerEventInvoker(SimpleBasePlayer.State state, int i) {
        this.eventType = i;
        this.state = state;
    }

    @Override // com.google.android.exoplayer2.util.ListenerSet.Event
    public final void invoke(Object obj) {
        // The cast throws ClassCastException if the set holds any other listener type.
        Player.Listener listener = (Player.Listener) obj;
        int i = this.eventType;
        SimpleBasePlayer.State state = this.state;
        // Each branch returns right after its single call, so exactly one helper runs per
        // listener.
        switch (i) {
            case 0:
                SimpleBasePlayer.p(state, listener);
                return;
            case 1:
                SimpleBasePlayer.v(state, listener);
                return;
            case 2:
                SimpleBasePlayer.F(state, listener);
                return;
            case 3:
                SimpleBasePlayer.Y(state, listener);
                return;
            case 4:
                SimpleBasePlayer.w(state, listener);
                return;
            case 5:
                SimpleBasePlayer.I(state, listener);
                return;
            case 6:
                SimpleBasePlayer.Q(state, listener);
                return;
            case 7:
                SimpleBasePlayer.k0(state, listener);
                return;
            case 8:
                SimpleBasePlayer.D(state, listener);
                return;
            case 9:
                SimpleBasePlayer.T(state, listener);
                return;
            case 10:
                SimpleBasePlayer.r(state, listener);
                return;
            case 11:
                SimpleBasePlayer.k(state, listener);
                return;
            case 12:
                SimpleBasePlayer.a(state, listener);
                return;
            case 13:
                SimpleBasePlayer.U(state, listener);
                return;
            case 14:
                SimpleBasePlayer.s(state, listener);
                return;
            case 15:
                SimpleBasePlayer.d0(state, listener);
                return;
            case 16:
                SimpleBasePlayer.y(state, listener);
                return;
            case 17:
                SimpleBasePlayer.g(state, listener);
                return;
            case 18:
                SimpleBasePlayer.E(state, listener);
                return;
            case 19:
                SimpleBasePlayer.o(state, listener);
                return;
            case 20:
                SimpleBasePlayer.e0(state, listener);
                return;
            case 21:
                SimpleBasePlayer.l(state, listener);
                return;
            case 22:
                SimpleBasePlayer.Z(state, listener);
                return;
            case 23:
                SimpleBasePlayer.N(state, listener);
                return;
            // Reached for any code not listed above, for example 24 or -1.
            default:
                SimpleBasePlayer.K(state, listener);
                return;
        }
    }
}

/*
 * Defers a call on a player state and index until get() runs. The static SimpleBasePlayer helper
 * it calls is chosen by kind: 0, 1, or any other value.
 */
package app.sdk;

import com.google.android.exoplayer2.SimpleBasePlayer;

public final class PlayerStateGetter implements ValueSupplier {
    public final int kind;
    public final SimpleBasePlayer.State state;
    public final int index;

    public PlayerStateGetter(SimpleBasePlayer.State state, int index, int kind) {
        this.kind = kind;
        this.state = state;
        this.index = index;
    }

    @Override
    public final Object get() {
        switch (kind) {
            case 0:
                return SimpleBasePlayer.u(state, index);
            case 1:
                return SimpleBasePlayer.m(state, index);
            default:
                return SimpleBasePlayer.J(state, index);
        }
    }
}

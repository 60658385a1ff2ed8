/*
 * Routes each player event to one of two static BrightcovePlayer handlers chosen by kind.
 */
package app.sdk;

import com.brightcove.player.event.Event;
import com.brightcove.player.event.EventListener;
import com.brightcove.player.view.BrightcovePlayer;

/**
 * Lambda class for listening events coming from the player.
 */
public final class PlayerEventListener implements EventListener {

    public final BrightcovePlayer player;
    /**
     * Only 0 selects BrightcovePlayer.a; every other value selects BrightcovePlayer.b.
     */
    public final int kind;

    public PlayerEventListener(BrightcovePlayer player, int kind) {
        this.kind = kind;
        this.player = player;
    }

    @Override
    public final void processEvent(Event event) {
        switch (kind) {
            case 0:
                BrightcovePlayer.a(player, event);
                break;
            default:
                BrightcovePlayer.b(player, event);
        }
    }
}

// Stand-in for the Brightcove player SDK's com.brightcove.player.event.BackgroundEventListener (com.brightcove.player:android-sdk is not served).
// Runs an event listener's work off the emitting thread.
package com.brightcove.player.event;

public class BackgroundEventListener implements EventListener {
    private final EventListener delegate;
    private Event pending;

    public BackgroundEventListener(EventListener delegate) {
        this.delegate = delegate;
    }

    /** The background step: hands the pending event to the wrapped listener. */
    public static void a(BackgroundEventListener listener) {
        Event event;
        synchronized (listener) {
            event = listener.pending;
            listener.pending = null;
        }
        if (event != null) {
            listener.delegate.processEvent(event);
        }
    }

    @Override
    public void processEvent(Event event) {
        synchronized (this) {
            pending = event;
        }
        new Thread(() -> a(this)).start();
    }
}

package app.sdk;

/**
 * Product events the app sends to its analytics client by a fixed name; destinations is the kind
 * the client files it under (1: a product event).
 */
public enum TrackedEvent {
    /**
     * Each event needs its destinations kind; 1 marks a product event.
     */
    SIGNED_OUT(1);

    public final int destinations;

    TrackedEvent(int destinations) {
        this.destinations = destinations;
    }
}

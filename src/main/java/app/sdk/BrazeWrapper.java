package app.sdk;

import com.braze.Braze;

/** Holds the Braze instance that the content-card mapper reads cards from. */
public final class BrazeWrapper {
    /**
     * Fixed at construction; the mapper reads cards from this instance.
     */
    public final Braze braze;

    public BrazeWrapper(Braze braze) {
        this.braze = braze;
    }
}

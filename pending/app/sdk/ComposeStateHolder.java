/*
 * Holds screen state in public mutable fields: an enabled flag and two content slots filled by
 * setPrimary and setSecondary, plus StateSlot fields that the methods shown here never read or
 * set.
 */
package app.sdk;

/**
 * Plain mutable implementation of {@link StateHolder}.
 */
public final class ComposeStateHolder implements StateHolder {
    public StateSlot slotD;
    public boolean enabled = false;
    /**
     * Both content fields stay null until their setters run, so readers must handle null.
     */
    public Object primary = null;
    public Object secondary = null;
    public StateSlot slotC;
    public StateSlot slotB;
    public StateSlot slotF;
    public StateSlot slotE;
    public StateSlot slotH;
    public StateSlot slotG;
    public StateSlot slotI;

    @Override
    public final void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    @Override
    public final boolean isEnabled() {
        return enabled;
    }

    @Override
    public final void setPrimary(ReceiverLambda composition) {
        this.primary = composition;
    }

    @Override
    public final void setSecondary(ReceiverLambda popup) {
        this.secondary = popup;
    }
}

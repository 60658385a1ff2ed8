/*
 * RecordBase subclass holding one mutable time value that starts at zero.
 */
package app.sdk;

public final class TimedState extends RecordBase {
    public long time;

    public TimedState(NamedThreadFactory namedThreadFactory) {
        super(namedThreadFactory);
        this.time = 0L;
    }
}

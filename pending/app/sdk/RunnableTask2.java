/*
 * Runnable that delivers a stored RotationEvent to an EventSink by calling emit when it runs.
 */
package app.sdk;

public final class RunnableTask2 implements Runnable {
    public final EventSink target;
    public final RotationEvent argument;
    public final int mode;

    public RunnableTask2(EventSink target, RotationEvent argument, int mode) {
        this.mode = mode;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void run() {
        // The mode 0 branch and the default branch make the same emit call, so mode does not
        // change the outcome.
        switch (mode) {
            case 0 -> {
                target.emit(argument);
            }
            default -> {
                EventSink target = this.target;
                RotationEvent event = this.argument;
                target.emit(event);
            }
        }
    }
}

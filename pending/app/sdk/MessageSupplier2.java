/*
 * Supplies lazily computed values through one Function0 class: each shared constant carries a kind
 * number, and invoke switches on that number to return a default Typography, an empty
 * ConfigOptions, Unit, a new DefaultTracker or a fixed log or error message. Callers pass a
 * constant where a no-argument supplier is expected, so the value is produced only when invoke
 * runs, and the object-producing kinds build a fresh instance on every call.
 */
package app.sdk;

public final class MessageSupplier2 extends LambdaBase implements Function0 {

    /**
     * Every constant passes arity 0, matching the no-argument invoke; the second argument selects
     * the switch branch.
     */
    public static final MessageSupplier2 CONFIG_PROVIDER = new MessageSupplier2(0, 0);
    public static final MessageSupplier2 EMPTY_CONFIG = new MessageSupplier2(0, 1);
    public static final MessageSupplier2 NOT_INITIALIZED_MESSAGE = new MessageSupplier2(0, 2);
    public static final MessageSupplier2 UNIT_VALUE = new MessageSupplier2(0, 3);
    public static final MessageSupplier2 NULL_KEY_EVENT_MESSAGE = new MessageSupplier2(0, 4);
    public static final MessageSupplier2 MOTION_EVENT_ERROR_MESSAGE = new MessageSupplier2(0, 5);
    public static final MessageSupplier2 NULL_MOTION_EVENT_MESSAGE = new MessageSupplier2(0, 6);
    public static final MessageSupplier2 WINDOW_CALLBACK_ERROR_MESSAGE = new MessageSupplier2(0, 7);
    public static final MessageSupplier2 NEW_TRACKER = new MessageSupplier2(0, 8);
    public static final MessageSupplier2 WIPE_NULL_DIRECTORY_MESSAGE = new MessageSupplier2(0, 9);
    public static final MessageSupplier2 CANCEL_WORKER_ERROR_MESSAGE = new MessageSupplier2(0, 10);
    public static final MessageSupplier2 WORKER_SCHEDULED_MESSAGE = new MessageSupplier2(0, 11);
    public static final MessageSupplier2 WORKER_SETUP_ERROR_MESSAGE = new MessageSupplier2(0, 12);
    public static final MessageSupplier2 WRITE_FAILED_MESSAGE = new MessageSupplier2(0, 13);
    public static final MessageSupplier2 WRITE_FAILED_NO_CALLBACK_MESSAGE = new MessageSupplier2(0, 14);
    public static final MessageSupplier2 WRITE_IGNORED_MESSAGE = new MessageSupplier2(0, 15);

    /**
     * Selects the branch in invoke; kinds 0 to 14 have their own case and every other value falls
     * to the default.
     */
    public final int kind;

    public MessageSupplier2(int arity, int kind) {
        super(arity);
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                // Builds the typography from the fifteen Defaults2 text styles, read at call time.
                return new Typography(
                    Defaults2.displayLarge,
                    Defaults2.displayMedium,
                    Defaults2.displaySmall,
                    Defaults2.headlineLarge,
                    Defaults2.headlineMedium,
                    Defaults2.headlineSmall,
                    Defaults2.titleLarge,
                    Defaults2.titleMedium,
                    Defaults2.titleSmall,
                    Defaults2.bodyLarge,
                    Defaults2.bodyMedium,
                    Defaults2.bodySmall,
                    Defaults2.labelLarge,
                    Defaults2.labelMedium,
                    Defaults2.labelSmall);
            case 1:
                // Every object argument is null, with the trailing int passed alongside them
                // unchanged.
                return new ConfigOptions(null, null, null, null, null, null, null, null, null, null, null, null, null, null, 16383);
            case 2:
                return "Datadog has not been initialized.";
            case 3:
                return Unit.INSTANCE;
            case 4:
                return "Received null KeyEvent";
            case 5:
                return "Error processing MotionEvent";
            case 6:
                return "Received null MotionEvent";
            case 7:
                return "Wrapped Window.Callback failed processing event";
            case 8:
                // A new tracker is created on each call, so callers do not share one instance.
                return new DefaultTracker();
            case 9:
                return "Can't wipe data from a null directory";
            case 10:
                return "Error cancelling the UploadWorker";
            case 11:
                return "UploadWorker was scheduled.";
            case 12:
                return "Error while trying to setup the UploadWorker";
            case 13:
                return "Write operation failed.";
            case 14:
                return "Write operation failed, but no onError callback was provided.";
            // Reached for kind 15, the WRITE_IGNORED_MESSAGE constant, and for any kind outside 0
            // to 15.
            default:
                return "Write operation ignored, session is expired or RUM feature is disabled.";
        }
    }
}

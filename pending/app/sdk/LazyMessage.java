/*
 * Function0 whose instances each return a fixed value chosen by messageId. The values are log and
 * warning strings for directory moves, file reads, SDK setup and RUM events, or objects such as
 * Unit, a SecureRandom, factories, false flags and nulls. The static constants give one shared
 * instance per id from 0 to 29. Each call builds its value anew, so ids that produce objects
 * return a fresh object every time.
 */
package app.sdk;

import android.graphics.PathMeasure;

import java.security.SecureRandom;

public final class LazyMessage extends LambdaBase implements Function0 {
    /**
     * Every constant passes arity 0, matching the no-argument invoke of Function0; the second
     * argument is the messageId.
     */
    public static final LazyMessage srcDirMessage = new LazyMessage(0, 0);
    public static final LazyMessage dstDirMessage = new LazyMessage(0, 1);
    public static final LazyMessage unitValue = new LazyMessage(0, 2);
    public static final LazyMessage defaultGenerator = new LazyMessage(0, 3);
    public static final LazyMessage nullValue1 = new LazyMessage(0, 4);
    public static final LazyMessage pathMeasureHolder = new LazyMessage(0, 5);
    public static final LazyMessage nullValue2 = new LazyMessage(0, 6);
    public static final LazyMessage errorReadMessage = new LazyMessage(0, 7);
    public static final LazyMessage nullValue3 = new LazyMessage(0, 8);
    public static final LazyMessage secureRandomFactory = new LazyMessage(0, 9);
    public static final LazyMessage primaryFactory = new LazyMessage(0, 10);
    public static final LazyMessage secondaryFactory = new LazyMessage(0, 11);
    public static final LazyMessage falseFlag1 = new LazyMessage(0, 12);
    public static final LazyMessage falseFlag2 = new LazyMessage(0, 13);
    public static final LazyMessage rumDefaultsValue = new LazyMessage(0, 14);
    public static final LazyMessage sdkInstanceMessage = new LazyMessage(0, 15);
    public static final LazyMessage rumAppIdMessage = new LazyMessage(0, 16);
    public static final LazyMessage rumAlreadyEnabledMessage = new LazyMessage(0, 17);
    public static final LazyMessage multiSessionMessage = new LazyMessage(0, 18);
    public static final LazyMessage crashMapperMessage = new LazyMessage(0, 19);
    public static final LazyMessage eventMetaMessage = new LazyMessage(0, 20);
    public static final LazyMessage logMessage = new LazyMessage(0, 21);
    public static final LazyMessage logStackMessage = new LazyMessage(0, 22);
    public static final LazyMessage lastViewMessage = new LazyMessage(0, 23);
    public static final LazyMessage exitReasonMessage = new LazyMessage(0, 24);
    public static final LazyMessage telemetryMessage1 = new LazyMessage(0, 25);
    public static final LazyMessage telemetryMessage2 = new LazyMessage(0, 26);
    public static final LazyMessage telemetryMessage3 = new LazyMessage(0, 27);
    public static final LazyMessage devModeMessage = new LazyMessage(0, 28);
    public static final LazyMessage noActiveViewMessage = new LazyMessage(0, 29);
    /**
     * Selects the branch in invoke. Any value above 28 or below 0, including the 29 used by
     * noActiveViewMessage, gets the default text.
     */
    public final int messageId;

    /**
     * arity is handed to LambdaBase; messageId is kept for invoke.
     */
    public LazyMessage(int arity, int messageId) { super(arity);
        this.messageId = messageId;
    }

    // Each instance yields the value selected by its messageId.
    @Override
    public final Object invoke() {
        switch (this.messageId) {
            // Ids 0 and 1 are the two messages for a directory move whose source or destination is
            // null.
            case 0:
                return "Can't move data from a null directory";
            case 1:
                return "Can't move data to a null directory";
            // Id 2 returns the Unit singleton, the same object on every call.
            case 2:
                return Unit.INSTANCE;
            // Ids 3 and 5 construct a new object on each call, so two invocations return distinct
            // instances. A caller that wants one shared instance must keep the first result.
            case 3:
                return new DefaultGenerator();
            // Ids 4, 6 and 8 return null, so callers of these instances must accept a null result.
            case 4:
                return null;
            case 5:
                return new PathMeasureHolder(new PathMeasure());
            case 6:
                return null;
            case 7:
                return "ERROR_READ.format(Locale.US, file.path)";
            case 8:
                return null;
            // Ids 9, 10 and 11 also build a new SecureRandom or factory on each call rather than
            // reusing one.
            case 9:
                return new SecureRandom();
            case 10:
                return new PrimaryFactory();
            case 11:
                return new SecondaryFactory();
            // Ids 12 and 13 both return the shared Boolean.FALSE.
            case 12:
                return Boolean.FALSE;
            case 13:
                return Boolean.FALSE;
            // Id 14 returns the shared RumDefaults.DEFAULT rather than a new object.
            case 14:
                return RumDefaults.DEFAULT;
            // Ids 15 to 29 return plain message strings; ids 25, 26 and 27 yield identical text.
            case 15:
                return "SDK instance provided doesn't implement InternalSdkCore.";
            case 16:
                return "You're trying to create a RumMonitor instance, but the RUM application id was empty. No RUM data will be sent.";
            case 17:
                return "RUM Feature is already enabled in this SDK core, ignoring the call to enable it.";
            case 18:
                return "Application has multiple active sessions when starting a new session";
            case 19:
                return "RumEventMapper: the return from the ErrorEvent mapper was null for a crash. Dropping crashes in from the event mapper is not supported. The original event object will be used instead.";
            case 20:
                return "Failed to deserialize RUM event meta";
            case 21:
                return "RUM feature received a log event where mandatory message field is either missing or has a wrong type.";
            case 22:
                return "RUM feature received a log event with stacktrace where mandatory message field is either missing or has a wrong type.";
            case 23:
                return "No last known RUM view event found, skipping fatal ANR reporting.";
            case 24:
                return "Couldn't get historical exit reasons";
            case 25:
                return "RUM feature received a telemetry event, but mandatory message field is either missing or has a wrong type.";
            case 26:
                return "RUM feature received a telemetry event, but mandatory message field is either missing or has a wrong type.";
            case 27:
                return "RUM feature received a telemetry event, but mandatory message field is either missing or has a wrong type.";
            // Id 28 is the notice that developer mode sets the RUM sample rate to 100%.
            case 28:
                return "Developer mode enabled, setting RUM sample rate to 100%.";
            default:
                return "A RUM event was detected, but no view is active. To track views automatically, try calling the RumConfiguration.Builder.useViewTrackingStrategy() method.\nYou can also track views manually using the RumMonitor.startView() and RumMonitor.stopView() methods.";
        }
    }
}

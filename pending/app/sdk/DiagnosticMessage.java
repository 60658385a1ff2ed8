/*
 * One class stands in for thirty zero-argument callbacks: each static constant holds a kind
 * number, and invoke switches on it to build that constant's result. Kinds 0 to 14, 28 and the
 * default return fixed diagnostic texts. The rest return values or objects such as the os.arch
 * property, an empty map, Booleans, Unit, a main-thread Handler, a zero Dp, a file-picker Intent
 * or an enum serializer. Shared constants are built once in the static block, but every kind that
 * builds an object makes a new one on each invoke.
 */
package app.sdk;

import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import java.lang.annotation.Annotation;
import java.util.LinkedHashMap;

public final class DiagnosticMessage extends LambdaBase implements ZeroArgFunction {
    /**
     * Selects the branch taken in invoke; each constant below gets its own number from 0 to 29.
     */
    public final int kind;

    public static final DiagnosticMessage RUM_CRASH_UNREGISTERED;
    public static final DiagnosticMessage SDK_UNEXPECTED_STATE;
    public static final DiagnosticMessage PEEK_BODY_FAILED_1;
    public static final DiagnosticMessage PEEK_BODY_FAILED_2;
    public static final DiagnosticMessage PEEK_BODY_FAILED_3;
    public static final DiagnosticMessage NDK_RUM_UNREGISTERED_1;
    public static final DiagnosticMessage NDK_RUM_UNREGISTERED_2;
    public static final DiagnosticMessage NDK_CRASH_INVALID_FIELDS;
    public static final DiagnosticMessage ANR_NO_TRACE;
    public static final DiagnosticMessage LOGS_UNREGISTERED_WRITE;
    public static final DiagnosticMessage RUM_ERROR_LOG_UNREGISTERED;
    public static final DiagnosticMessage VIEW_IDS_UNREADABLE;
    public static final DiagnosticMessage NDK_DIRECTORY_READ_ERROR;
    public static final DiagnosticMessage LOGS_NDK_UNREGISTERED;
    public static final DiagnosticMessage RUM_NDK_UNREGISTERED_3;
    public static final DiagnosticMessage OS_ARCH;
    public static final DiagnosticMessage EMPTY_MAP;
    public static final DiagnosticMessage TRUE_1;
    public static final DiagnosticMessage MAIN_HANDLER;
    public static final DiagnosticMessage DEFAULT_PROVIDER;
    public static final DiagnosticMessage SURFACE_COLORS_INSTANCE;
    public static final DiagnosticMessage TRUE_2;
    public static final DiagnosticMessage EVENT_TYPE_DESCRIPTOR;
    public static final DiagnosticMessage GET_CONTENT_INTENT;
    public static final DiagnosticMessage FALSE_CONST;
    public static final DiagnosticMessage UNIT_1;
    public static final DiagnosticMessage UNIT_2;
    public static final DiagnosticMessage UNIT_3;
    public static final DiagnosticMessage SCROLL_SWIPE_NO_TARGET;
    public static final DiagnosticMessage TAP_NO_TARGET;

    static {
        // Every constant passes arity 0 to LambdaBase, matching the zero-argument invoke.
        RUM_CRASH_UNREGISTERED = new DiagnosticMessage(0, 0);
        SDK_UNEXPECTED_STATE = new DiagnosticMessage(0, 1);
        PEEK_BODY_FAILED_1 = new DiagnosticMessage(0, 2);
        PEEK_BODY_FAILED_2 = new DiagnosticMessage(0, 3);
        PEEK_BODY_FAILED_3 = new DiagnosticMessage(0, 4);
        NDK_RUM_UNREGISTERED_1 = new DiagnosticMessage(0, 5);
        NDK_RUM_UNREGISTERED_2 = new DiagnosticMessage(0, 6);
        NDK_CRASH_INVALID_FIELDS = new DiagnosticMessage(0, 7);
        ANR_NO_TRACE = new DiagnosticMessage(0, 8);
        LOGS_UNREGISTERED_WRITE = new DiagnosticMessage(0, 9);
        RUM_ERROR_LOG_UNREGISTERED = new DiagnosticMessage(0, 10);
        VIEW_IDS_UNREADABLE = new DiagnosticMessage(0, 11);
        NDK_DIRECTORY_READ_ERROR = new DiagnosticMessage(0, 12);
        LOGS_NDK_UNREGISTERED = new DiagnosticMessage(0, 13);
        RUM_NDK_UNREGISTERED_3 = new DiagnosticMessage(0, 14);
        OS_ARCH = new DiagnosticMessage(0, 15);
        EMPTY_MAP = new DiagnosticMessage(0, 16);
        TRUE_1 = new DiagnosticMessage(0, 17);
        MAIN_HANDLER = new DiagnosticMessage(0, 18);
        DEFAULT_PROVIDER = new DiagnosticMessage(0, 19);
        SURFACE_COLORS_INSTANCE = new DiagnosticMessage(0, 20);
        TRUE_2 = new DiagnosticMessage(0, 21);
        EVENT_TYPE_DESCRIPTOR = new DiagnosticMessage(0, 22);
        GET_CONTENT_INTENT = new DiagnosticMessage(0, 23);
        FALSE_CONST = new DiagnosticMessage(0, 24);
        UNIT_1 = new DiagnosticMessage(0, 25);
        UNIT_2 = new DiagnosticMessage(0, 26);
        UNIT_3 = new DiagnosticMessage(0, 27);
        SCROLL_SWIPE_NO_TARGET = new DiagnosticMessage(0, 28);
        TAP_NO_TARGET = new DiagnosticMessage(0, 29);
    }

    /**
     * Callers outside this class could pass any kind; a number outside 0 to 28 gives the
     * tap-target text.
     */
    public DiagnosticMessage(int arity, int kind) {
        super(arity);
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        // Kinds 2, 3 and 4 return the same text, as do 5, 6 and 14, and 17 and 21 both give
        // Boolean.TRUE; callers tell them apart only by which constant they hold.
        switch (kind) {
            case 0: return "RUM feature is not registered, won't report crash as RUM event.";
            case 1: return "Datadog SDK is in an unexpected state due to an ongoing crash. Some events could be lost.";
            case 2: return "Unable to peek response body.";
            case 3: return "Unable to peek response body.";
            case 4: return "Unable to peek response body.";
            case 5: return "RUM feature is not registered, won't report NDK crash info as RUM error.";
            case 6: return "RUM feature is not registered, won't report NDK crash info as RUM error.";
            case 7: return "RUM feature received a NDK crash event where one or more mandatory (timestamp, signalName, stacktrace, message, lastViewEvent) fields are either missing or have wrong type.";
            case 8: return "Last known exit reason has no trace information attached, cannot report fatal ANR.";
            case 9: return "Requested to write log, but Logs feature is not registered.";
            case 10: return "Requested to forward error log to RUM, but RUM feature is not registered.";
            case 11: return "Cannot read application, session, view IDs data from view event.";
            case 12: return "Error while trying to read the NDK crash directory";
            case 13: return "Logs feature is not registered, won't report NDK crash info as log.";
            case 14: return "RUM feature is not registered, won't report NDK crash info as RUM error.";
            case 15: {
                // The system property can be absent, so null is replaced with the text "unknown".
                String archName = System.getProperty("os.arch");
                return archName != null ? archName : "unknown";
            }
            // A new LinkedHashMap on each call, so callers never share the map.
            case 16: return new LinkedHashMap();
            case 17: return Boolean.TRUE;
            // Each call creates a new Handler bound to the main Looper.
            case 18: return new Handler(Looper.getMainLooper());
            case 19: return new Dp(0);
            case 20: return SurfaceColors.INSTANCE;
            case 21: return Boolean.TRUE;
            case 22: {
                EventType2[] events = EventType2.values();
                // Serial names are matched to the enum constants by position, so index 0 gets
                // "track" and index 4 gets "group".
                String[] serialNames = {"track", "screen", "alias", "identify", "group"};
                // Every slot is null, so the annotation loop below never runs for these constants.
                Annotation[][] annotations = {null, null, null, null, null};

                Intrinsics.checkNotNullParameter(events, "values");
                // The builder is sized from the number of enum constants, not from the five serial
                // names.
                EnumDescriptorBuilder builder = new EnumDescriptorBuilder("com.segment.analytics.kotlin.core.EventType", events.length);
                int index = 0;
                for (EventType2 event : events) {
                    int i = index;
                    // Falls back to the constant's own name when no serial name is given
                    String serialName = (String) ArrayAccess.getOrNull(i, serialNames);
                    if (serialName == null) {
                        serialName = event.name();
                    }
                    // Each element is added with false as its second argument, in the order of
                    // EventType2.values().
                    builder.addElement(serialName, false);
                    Annotation[] elemAnnotations = (Annotation[]) ArrayAccess.getOrNull(i, annotations);
                    if (elemAnnotations != null) {
                        for (Annotation a : elemAnnotations) {
                            builder.pushAnnotation(a);
                        }
                    }
                    index++;
                }
                // The serializer gets the same type name, the constant array and the finished
                // builder, so element order matches the enum order.
                return new ObjectSerializer("com.segment.analytics.kotlin.core.EventType", events, builder);
            }
            case 23: {
                // Builds a picker request for openable content of any MIME type with the
                // local-only extra set to true.
                Intent intent = new Intent("android.intent.action.GET_CONTENT");
                intent.setType("*/*");
                intent.addCategory("android.intent.category.OPENABLE");
                intent.putExtra("android.intent.extra.LOCAL_ONLY", true);
                return intent;
            }
            case 24: return Boolean.FALSE;
            case 25: return Unit.INSTANCE;
            case 26: return Unit.INSTANCE;
            case 27: return Unit.INSTANCE;
            case 28: return "We could not find a valid target for the SCROLL or SWIPE event. The DecorView was empty and either transparent or not clickable for this Activity.";
            // Shared by kind 29 and any kind that no other case matches.
            default: return "We could not find a valid target for the TAP event. The DecorView was empty and either transparent or not clickable for this Activity.";
        }
    }
}

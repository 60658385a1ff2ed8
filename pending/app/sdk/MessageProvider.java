/*
 * A zero-argument function whose shared constants each carry a kind number, and invoke switches on
 * that number to produce a value. Depending on the kind, the value is a fixed diagnostic message,
 * a newly built object, a shared default, Unit or null. Kind 14 builds a map describing the
 * runtime from system properties. The last constant, and any unlisted kind, returns a newly
 * constructed and prepared ConfiguredBuilder.
 */
package app.sdk;

import java.util.LinkedHashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class MessageProvider extends LambdaBase implements ZeroArgFunction {

    /**
     * Each constant is built once with arity 0. The second argument is the case number in invoke,
     * so changing a number changes what that constant returns.
     */
    public static final MessageProvider noViewMessage = new MessageProvider(0, 0);
    public static final MessageProvider stopViewContextMessage = new MessageProvider(0, 1);
    public static final MessageProvider unitValue = new MessageProvider(0, 2);
    public static final MessageProvider updateActionMessage = new MessageProvider(0, 3);
    public static final MessageProvider emptyAttributes = new MessageProvider(0, 4);
    public static final MessageProvider noValue = new MessageProvider(0, 5);
    public static final MessageProvider emptyValue = new MessageProvider(0, 6);
    public static final MessageProvider storeFactory = new MessageProvider(0, 7);
    public static final MessageProvider absentValue = new MessageProvider(0, 8);
    public static final MessageProvider sha256Message = new MessageProvider(0, 9);
    public static final MessageProvider sourceFactory = new MessageProvider(0, 10);
    public static final MessageProvider sinkFactory = new MessageProvider(0, 11);
    public static final MessageProvider unitValueTwo = new MessageProvider(0, 12);
    public static final MessageProvider noOpDefault = new MessageProvider(0, 13);
    public static final MessageProvider osInfoTags = new MessageProvider(0, 14);
    public static final MessageProvider coreConfigMessage = new MessageProvider(0, 15);
    public static final MessageProvider telemetryLimitMessage = new MessageProvider(0, 16);
    public static final MessageProvider globalTracerMessage = new MessageProvider(0, 17);
    public static final MessageProvider themeDefault = new MessageProvider(0, 18);
    public static final MessageProvider defaultStyleValue = new MessageProvider(0, 19);
    public static final MessageProvider zeroDuration = new MessageProvider(0, 20);
    public static final MessageProvider accentColorValue = new MessageProvider(0, 21);
    public static final MessageProvider threadInterruptMessage = new MessageProvider(0, 22);
    public static final MessageProvider uncaughtExceptionMessage = new MessageProvider(0, 23);
    public static final MessageProvider interruptStateMessage = new MessageProvider(0, 24);
    public static final MessageProvider negativeSleepMessage = new MessageProvider(0, 25);
    public static final MessageProvider tracingHostsMessage = new MessageProvider(0, 26);
    public static final MessageProvider tracerMessage = new MessageProvider(0, 27);
    public static final MessageProvider featureMessage = new MessageProvider(0, 28);
    public static final MessageProvider builderDefault = new MessageProvider(0, 29);
    public final int kind;

    public MessageProvider(int arity, int kind) {
        super(arity);
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                return "A RUM event was detected, but no view is active. To track views automatically, try calling the RumConfiguration.Builder.useViewTrackingStrategy() method.\nYou can also track views manually using the RumMonitor.startView() and RumMonitor.stopView() methods.";
            case 1:
                return "Trying to update global RUM context when StopView event arrived, but the context doesn't reference this view.";
            case 2:
                // Kinds 2 and 12 return Unit, while kinds 5, 6 and 8 return null.
                return Unit.INSTANCE;
            case 3:
                return "Trying to update active action in the global RUM context, but the context doesn't reference this view.";
            case 4:
                return new KeyMap(new LinkedHashMap());
            case 5:
                return null;
            case 6:
                return null;
            case 7:
                return new DefaultStore();
            case 8:
                return null;
            case 9:
                return "Cannot generate SHA-256 hash.";
            case 10:
                return new DefaultSource();
            case 11:
                return new DefaultSink();
            case 12:
                return Unit.INSTANCE;
            case 13:
                return NoOpDefaults.shared;
            case 14:
                // os.version is read on every call; if the property is absent, the not-null check
                // throws.
                String osVersion = System.getProperty("os.version");

                // Prefers the first "android" followed by two digits, falls back to the first run
                // of digits, and otherwise keeps the whole string. "5.10.66-android12-9" gives
                // "android12", and "3.18.71" gives "3".
                Pattern compile = Pattern.compile("android[0-9][0-9]");
                Intrinsics.checkNotNullExpressionValue(compile, "compile(...)");
                Intrinsics.checkNotNullExpressionValue(osVersion, "osVersion");
                Matcher matcher = compile.matcher(osVersion);
                Intrinsics.checkNotNullExpressionValue(matcher, "matcher(...)");
                MatchResultImpl mr = ArrayCopier.findMatch(matcher, 0, osVersion);
                if (mr != null) {
                    String group = mr.matcher.group();
                    Intrinsics.checkNotNullExpressionValue(group, "group(...)");
                    osVersion = group;
                } else {
                    Pattern compile2 = Pattern.compile("[0-9]+");
                    Intrinsics.checkNotNullExpressionValue(compile2, "compile(...)");
                    Matcher matcher2 = compile2.matcher(osVersion);
                    Intrinsics.checkNotNullExpressionValue(matcher2, "matcher(...)");
                    MatchResultImpl mr2 = ArrayCopier.findMatch(matcher2, 0, osVersion);
                    if (mr2 != null) {
                        String group2 = mr2.matcher.group();
                        Intrinsics.checkNotNullExpressionValue(group2, "group(...)");
                        osVersion = group2;
                    }
                }
                // Builds a four-entry map: os joins os.name and the trimmed version with "-",
                // interpreter joins java.vendor and java.version, and the library entries are
                // constants.
                return BoundsChecker.mapOf(new NamedIndex[]{new NamedIndex("os", System.getProperty("os.name") + "-" + osVersion), new NamedIndex("interpreter", System.getProperty("java.vendor") + "-" + System.getProperty("java.version")), new NamedIndex("library", "analytics.kotlin"), new NamedIndex("library_version", "1.16.3")});

            case 15:
                return "One of the mandatory parameters for core configuration telemetry reporting is either missing or have a wrong type.";
            case 16:
                return "Max number of telemetry events per session reached, rejecting.";
            case 17:
                return "GlobalTracer class exists in the runtime classpath, but there is an error invoking isRegistered method";
            case 18:

                return ThemeDefaults.defaultValue;
            case 19:
                return ThemeDefaults2.defaultStyle;
            case 20:
                return new qG0(0L);
            case 21:
                return ThemeDefaults3.accentColor;

            case 22:
                return "Thread was unable to set its own interrupted state";
            case 23:
                return "Uncaught exception during the task execution";
            case 24:
                return "Thread was unable to set its own interrupted state";
            case 25:
                return "Thread tried to sleep for a negative amount of time";
            case 26:
                return "You added a TracingInterceptor to your OkHttpClient, but you did not specify any first party hosts. Your requests won't be traced.\nTo set a list of known hosts, you can use the Configuration.Builder::setFirstPartyHosts() method.";
            case 27:
                return "You added a TracingInterceptor to your OkHttpClient, but you didn't register any Tracer. We automatically created a local tracer for you.";
            case 28:
                return "You added a TracingInterceptor to your OkHttpClient, but you did not enable the TracingFeature. Your requests won't be traced.";
            default:
                // A new builder is created in default mode and prepared before it is handed out.
                ConfiguredBuilder builder = new ConfiguredBuilder(BuilderMode.DEFAULT);
                builder.prepare();
                return builder;
        }
    }

}

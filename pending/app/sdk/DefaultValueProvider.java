package app.sdk;

import java.util.regex.Pattern;

/**
 * Each instance returns a value chosen by index. Every constant here uses arity 0. Indexes with no
 * case, including 29, fall to the default and give Boolean.FALSE.
 */
public final class DefaultValueProvider extends LambdaBase implements Function0 {
    public static final DefaultValueProvider PROVIDER_0 = new DefaultValueProvider(0, 0);
    public static final DefaultValueProvider PROVIDER_1 = new DefaultValueProvider(0, 1);
    public static final DefaultValueProvider PROVIDER_2 = new DefaultValueProvider(0, 2);
    public static final DefaultValueProvider PROVIDER_3 = new DefaultValueProvider(0, 3);
    public static final DefaultValueProvider PROVIDER_4 = new DefaultValueProvider(0, 4);
    public static final DefaultValueProvider PROVIDER_5 = new DefaultValueProvider(0, 5);
    public static final DefaultValueProvider PROVIDER_6 = new DefaultValueProvider(0, 6);
    public static final DefaultValueProvider PROVIDER_7 = new DefaultValueProvider(0, 7);
    public static final DefaultValueProvider PROVIDER_8 = new DefaultValueProvider(0, 8);
    public static final DefaultValueProvider PROVIDER_9 = new DefaultValueProvider(0, 9);
    public static final DefaultValueProvider PROVIDER_10 = new DefaultValueProvider(0, 10);
    public static final DefaultValueProvider PROVIDER_11 = new DefaultValueProvider(0, 11);
    public static final DefaultValueProvider PROVIDER_12 = new DefaultValueProvider(0, 12);
    public static final DefaultValueProvider PROVIDER_13 = new DefaultValueProvider(0, 13);
    public static final DefaultValueProvider PROVIDER_14 = new DefaultValueProvider(0, 14);
    public static final DefaultValueProvider PROVIDER_15 = new DefaultValueProvider(0, 15);
    public static final DefaultValueProvider PROVIDER_16 = new DefaultValueProvider(0, 16);
    public static final DefaultValueProvider PROVIDER_17 = new DefaultValueProvider(0, 17);
    public static final DefaultValueProvider PROVIDER_18 = new DefaultValueProvider(0, 18);
    public static final DefaultValueProvider PROVIDER_19 = new DefaultValueProvider(0, 19);
    public static final DefaultValueProvider PROVIDER_20 = new DefaultValueProvider(0, 20);
    public static final DefaultValueProvider PROVIDER_21 = new DefaultValueProvider(0, 21);
    public static final DefaultValueProvider PROVIDER_22 = new DefaultValueProvider(0, 22);
    public static final DefaultValueProvider PROVIDER_23 = new DefaultValueProvider(0, 23);
    public static final DefaultValueProvider PROVIDER_24 = new DefaultValueProvider(0, 24);
    public static final DefaultValueProvider PROVIDER_25 = new DefaultValueProvider(0, 25);
    public static final DefaultValueProvider PROVIDER_26 = new DefaultValueProvider(0, 26);
    public static final DefaultValueProvider PROVIDER_27 = new DefaultValueProvider(0, 27);
    public static final DefaultValueProvider PROVIDER_28 = new DefaultValueProvider(0, 28);
    public static final DefaultValueProvider PROVIDER_29 = new DefaultValueProvider(0, 29);
    public final int index;

    public DefaultValueProvider(int arity, int index) {
        super(arity);
        this.index = index;
    }

    @Override
    public final Object invoke() {
        switch (this.index) {
            case 0:
                // Cases 0, 3, 10, 11, 13 and 15 build a new object on every call. String and
                // Boolean results are shared constants.
                return new IntHolder(12);
            case 1:
                return "Cannot copy ByteArray, dest doesn't have enough space";
            case 2:
                return "Cannot copy ByteArray, src doesn't have enough data";
            case 3:
                return Pattern.compile("[-/ ]");
            case 4:
                return "We couldn't register a Network Callback, the network information reported will be less accurate.";
            // Cases 4 to 6 return the same message, as do cases 7 to 9.
            case 5:
                return "We couldn't register a Network Callback, the network information reported will be less accurate.";
            case 6:
                return "We couldn't register a Network Callback, the network information reported will be less accurate.";
            case 7:
                return "We couldn't unregister the Network Callback";
            case 8:
                return "We couldn't unregister the Network Callback";
            case 9:
                return "We couldn't unregister the Network Callback";
            case 10:
                PathWrapper newPathWrapper = SdkUtils.newPathWrapper();
                newPathWrapper.setFillType(1);
                return newPathWrapper;
            case 11:
                return ColorSchemes.create(0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, -1);
            case 12:
                return Boolean.TRUE;
            case 13:
                return ColorLocalKey.create(0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 4095);
            case 14:
                return "Internal operation failed on ComponentPredicate";
            case 15:
                return new LayoutNodeImpl(true, 2, 0);
            case 16:
                // Cases 16, 17 and 28 yield null.
                return null;
            case 17:
                return null;
            case 18:
                // Cases 18 to 27 rely on notProvided throwing. If it ever returned, throw null
                // would raise NullPointerException instead.
                CompositionLocalErrors.notProvided("LocalAutofillTree");
                throw null;
            case 19:
                CompositionLocalErrors.notProvided("LocalClipboardManager");
                throw null;
            case 20:
                CompositionLocalErrors.notProvided("LocalDensity");
                throw null;
            case 21:
                CompositionLocalErrors.notProvided("LocalFocusManager");
                throw null;
            case 22:
                CompositionLocalErrors.notProvided("LocalFontFamilyResolver");
                throw null;
            case 23:
                CompositionLocalErrors.notProvided("LocalFontLoader");
                throw null;
            case 24:
                CompositionLocalErrors.notProvided("LocalGraphicsContext");
                throw null;
            case 25:
                CompositionLocalErrors.notProvided("LocalHapticFeedback");
                throw null;
            case 26:
                CompositionLocalErrors.notProvided("LocalInputManager");
                throw null;
            case 27:
                CompositionLocalErrors.notProvided("LocalLayoutDirection");
                throw null;
            case 28:
                return null;
            default:
                return Boolean.FALSE;
        }
    }
}

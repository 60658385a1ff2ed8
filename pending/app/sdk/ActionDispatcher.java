/*
 * Packs thirty single-argument functions into one class: each shared constant carries a kind from
 * 0 to 29, and invoke switches on that kind to run one small body. The bodies fall into a few
 * groups: file queries, JSON builder setup, conversions between a packed word and two floats,
 * focus settings, and fixed results for animation, offset and size callbacks. The only state an
 * instance adds is the final kind, so one constant gives the same answer for the same argument on
 * every call.
 */
package app.sdk;

import java.io.File;

import kotlin.jvm.functions.Function1;

public final class ActionDispatcher extends LambdaBase implements Function1 {
    /**
     * Every constant passes 1 to the base constructor and a distinct kind; kind 29 has no case of
     * its own and reaches the default branch.
     */
    public static final ActionDispatcher FUNCTION_0 = new ActionDispatcher(1, 0);
    public static final ActionDispatcher FUNCTION_1 = new ActionDispatcher(1, 1);
    public static final ActionDispatcher FUNCTION_2 = new ActionDispatcher(1, 2);
    public static final ActionDispatcher FUNCTION_3 = new ActionDispatcher(1, 3);
    public static final ActionDispatcher FUNCTION_4 = new ActionDispatcher(1, 4);
    public static final ActionDispatcher FUNCTION_5 = new ActionDispatcher(1, 5);
    public static final ActionDispatcher FUNCTION_6 = new ActionDispatcher(1, 6);
    public static final ActionDispatcher FUNCTION_7 = new ActionDispatcher(1, 7);
    public static final ActionDispatcher FUNCTION_8 = new ActionDispatcher(1, 8);
    public static final ActionDispatcher FUNCTION_9 = new ActionDispatcher(1, 9);
    public static final ActionDispatcher FUNCTION_10 = new ActionDispatcher(1, 10);
    public static final ActionDispatcher FUNCTION_11 = new ActionDispatcher(1, 11);
    public static final ActionDispatcher FUNCTION_12 = new ActionDispatcher(1, 12);
    public static final ActionDispatcher FUNCTION_13 = new ActionDispatcher(1, 13);
    public static final ActionDispatcher FUNCTION_14 = new ActionDispatcher(1, 14);
    public static final ActionDispatcher FUNCTION_15 = new ActionDispatcher(1, 15);
    public static final ActionDispatcher FUNCTION_16 = new ActionDispatcher(1, 16);
    public static final ActionDispatcher FUNCTION_17 = new ActionDispatcher(1, 17);
    public static final ActionDispatcher FUNCTION_18 = new ActionDispatcher(1, 18);
    public static final ActionDispatcher FUNCTION_19 = new ActionDispatcher(1, 19);
    public static final ActionDispatcher FUNCTION_20 = new ActionDispatcher(1, 20);
    public static final ActionDispatcher FUNCTION_21 = new ActionDispatcher(1, 21);
    public static final ActionDispatcher FUNCTION_22 = new ActionDispatcher(1, 22);
    public static final ActionDispatcher FUNCTION_23 = new ActionDispatcher(1, 23);
    public static final ActionDispatcher FUNCTION_24 = new ActionDispatcher(1, 24);
    public static final ActionDispatcher FUNCTION_25 = new ActionDispatcher(1, 25);
    public static final ActionDispatcher FUNCTION_26 = new ActionDispatcher(1, 26);
    public static final ActionDispatcher FUNCTION_27 = new ActionDispatcher(1, 27);
    public static final ActionDispatcher FUNCTION_28 = new ActionDispatcher(1, 28);
    public static final ActionDispatcher FUNCTION_29 = new ActionDispatcher(1, 29);
    /**
     * Fixed at construction; any value outside 0 to 28 takes the default branch, which expects a
     * FocusTarget argument.
     */
    public final int kind;

    @Override
    public final Object invoke(Object obj) {
        // Each case casts the argument to the type it expects, so the wrong type throws
        // ClassCastException even in cases that then ignore the value.
        switch (this.kind) {
            case 0:
                return FocusTargets.handle(obj);
            case 1:
                StateValue value = (StateValue) obj;
                return Boolean.TRUE;
            case 2:
                DrawerPosition position = (DrawerPosition) obj;
                return Boolean.TRUE;
            case 3:
                ActionScope scope = (ActionScope) obj;
                return UnitValue.INSTANCE;
            case 4:
                // Kind 4 turns on lenient parsing, ignoring of unknown keys and encoding of
                // default values on the JSON builder it receives, after a null check on that
                // builder.
                JsonConfigBuilder builder = (JsonConfigBuilder) obj;
                ContentInvoker2.checkNotNullParameter(builder, "$this$Json");
                builder.ignoreUnknownKeys = true;
                builder.isLenient = true;
                builder.encodeDefaults = true;
                return UnitValue.INSTANCE;
            case 5:
                ColorValue color = (ColorValue) obj;
                // Kind 5 splits the packed color word into two floats; kind 6 below packs two
                // floats back into one word.
                return new FloatVector2(ColorValue.unpackFirst(color.packed), ColorValue.unpackSecond(color.packed));
            case 6:
                FloatVector2 vector = (FloatVector2) obj;
                return new ColorValue(PackingUtils.packFloats(vector.first, vector.second));
            case 7:
                TransitionScope transition = (TransitionScope) obj;
                // Kind 7 returns a default spec built from fixed arguments and kind 16 a shared
                // spring spec; neither reads the transition scope.
                return DispatcherFactory.defaultSpec(0.0f, null, 7);
            // The argument is unboxed, so a non-Number fails, and a boxed 0 comes back whatever
            // its value; kinds 10, 11 and 13 do the same.
            case 8:
                ((Number) obj).intValue();
                return 0;
            case 9:
                PackedOffset offset = (PackedOffset) obj;
                // Builds an offset with both packed components zero, whatever offset came in; kind
                // 12 does the same.
                long packed = DispatcherFactory.packInts(0, 0);
                return new PackedOffset(packed);
            case 10:
                ((Number) obj).intValue();
                return 0;
            case 11:
                ((Number) obj).intValue();
                return 0;
            case 12:
                PackedOffset offset2 = (PackedOffset) obj;
                long packed2 = DispatcherFactory.packInts(0, 0);
                return new PackedOffset(packed2);
            case 13:
                ((Number) obj).intValue();
                return 0;
            case 14:
                // Negates before dividing, and Java integer division truncates toward zero: 7
                // gives -7 / 2 = -3, and -5 gives 5 / 2 = 2.
                return -((Number) obj).intValue() / 2;
            case 15:
                return -((Number) obj).intValue() / 2;
            case 16:
                TransitionScope transition2 = (TransitionScope) obj;
                return AnimationDefaults.intSpring;
            case 17:
                File file = (File) obj;
                // Kinds 17 to 23 each null-check the File, then return one query or side effect:
                // readable, writable, delete, exists, is directory, length in bytes, mkdirs.
                ContentInvoker2.checkNotNullParameter(file, "$this$safeCall");
                return Boolean.valueOf(file.canRead());
            case 18:
                File file2 = (File) obj;
                ContentInvoker2.checkNotNullParameter(file2, "$this$safeCall");
                return Boolean.valueOf(file2.canWrite());
            case 19:
                File file3 = (File) obj;
                ContentInvoker2.checkNotNullParameter(file3, "$this$safeCall");
                return Boolean.valueOf(file3.delete());
            case 20:
                File file4 = (File) obj;
                ContentInvoker2.checkNotNullParameter(file4, "$this$safeCall");
                return Boolean.valueOf(file4.exists());
            case 21:
                File file5 = (File) obj;
                ContentInvoker2.checkNotNullParameter(file5, "$this$safeCall");
                return Boolean.valueOf(file5.isDirectory());
            case 22:
                File file6 = (File) obj;
                ContentInvoker2.checkNotNullParameter(file6, "$this$safeCall");
                return Long.valueOf(file6.length());
            case 23:
                File file7 = (File) obj;
                ContentInvoker2.checkNotNullParameter(file7, "$this$safeCall");
                return Boolean.valueOf(file7.mkdirs());
            case 24:
                ActionScope scope2 = (ActionScope) obj;
                return UnitValue.INSTANCE;
            case 25:
                ActionScope scope3 = (ActionScope) obj;
                return UnitValue.INSTANCE;
            // Kind 26 marks the focus configuration as not focusable.
            case 26:
                ((FocusConfig) obj).setCanFocus(false);
                return UnitValue.INSTANCE;
            case 27:
                int direction = ((FocusDirectionValue) obj).value;
                // Kinds 27 and 28 return the default requester whatever the direction value is.
                return FocusRequesters.DEFAULT;
            case 28:
                int direction2 = ((FocusDirectionValue) obj).value;
                return FocusRequesters.DEFAULT;
            default:
                return FocusTargets.handleTarget((FocusTarget) obj);
        }
    }

    /**
     * The first argument goes to the base class; the second selects the body that invoke runs.
     */
    public ActionDispatcher(int i, int i2) {
        super(i);
        this.kind = i2;
    }
}

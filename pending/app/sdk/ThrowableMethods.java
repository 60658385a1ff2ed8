package app.sdk;

import java.lang.reflect.Method;

/**
 * Finds Throwable.addSuppressed(Throwable) reflectively when the class loads. The field stays null
 * if no such method exists.
 */
public abstract class ThrowableMethods {

    public static final Method addSuppressedMethod;

    static {
        Method method;
        Method[] methods = Throwable.class.getMethods();
        Intrinsics.u(methods);
        int i = 0;
        int i2 = 0;
        while (true) {
            if (i2 >= methods.length) {
                method = null;
                break;
            }
            method = methods[i2];
            if (Intrinsics.n(method.getName(), "addSuppressed")) {
                Class<?>[] parameterTypes = method.getParameterTypes();
                Intrinsics.x(parameterTypes, "getParameterTypes(...)");
                // Only an overload with exactly one parameter of type Throwable is accepted; other
                // parameter lists are skipped.
                Object singleType = parameterTypes.length == 1 ? parameterTypes[0] : null;
                if (Intrinsics.n(singleType, Throwable.class)) {
                    break;
                }
            }
            i2++;
        }
        addSuppressedMethod = method;
        int length = methods.length;
        // getSuppressed is searched for, but the result is not kept
        for (; i < length && !Intrinsics.n(methods[i].getName(), "getSuppressed"); i++) {
        }
    }
}

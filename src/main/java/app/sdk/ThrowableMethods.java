/*
 * Finds Throwable's public addSuppressed(Throwable) method once by reflection when the class loads
 * and keeps it in addSuppressedMethod, or null if no match is found.
 */
package app.sdk;

import kotlin.jvm.internal.Intrinsics;

import java.lang.reflect.Method;

public abstract class ThrowableMethods {

    public static final Method addSuppressedMethod;

    static {
        Method method;
        // The search stops at the first method named addSuppressed whose only parameter type is
        // Throwable. If nothing matches, the loop runs past the end and method is left null.
        Method[] methods = Throwable.class.getMethods();
        Intrinsics.checkNotNull(methods);
        int i = 0;
        int i2 = 0;
        while (true) {
            if (i2 >= methods.length) {
                method = null;
                break;
            }
            method = methods[i2];
            if (Intrinsics.areEqual(method.getName(), "addSuppressed")) {
                Class<?>[] parameterTypes = method.getParameterTypes();
                Intrinsics.checkNotNullExpressionValue(parameterTypes, "getParameterTypes(...)");
                // A method with any other number of parameters yields null here, so it never
                // matches.
                Object singleType = parameterTypes.length == 1 ? parameterTypes[0] : null;
                if (Intrinsics.areEqual(singleType, Throwable.class)) {
                    break;
                }
            }
            i2++;
        }
        addSuppressedMethod = method;
        int length = methods.length;
        // getSuppressed is searched for, but the result is not kept
        for (; i < length && !Intrinsics.areEqual(methods[i].getName(), "getSuppressed"); i++) {
        }
    }
}

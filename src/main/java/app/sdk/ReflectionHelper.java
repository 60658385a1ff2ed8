package app.sdk;

import java.lang.reflect.Method;

/**
 * Calls a public no-argument method by name, for platform methods that older releases lack.
 */
public final class ReflectionHelper {
    private ReflectionHelper() {
    }

    /** Returns the method's result, or fallback when the method is missing or fails. */
    public static Object invokeMethod(Object target, String methodName, Object fallback) {
        try {
            // getMethod finds public methods only, inherited ones included, and no arguments are
            // passed.
            Method method = target.getClass().getMethod(methodName);
            method.setAccessible(true);
            return method.invoke(target);
        } catch (Exception e) {
            // Any failure returns fallback: a null target, a missing method, or an exception
            // thrown by the method itself.
            return fallback;
        }
    }

    public static Object invokeOrDefault(Object target, String methodName, Object fallback) {
        return invokeMethod(target, methodName, fallback);
    }
}

/*
 * Creates objects by calling a wrapped static method with the requested class and Object.class,
 * after MethodInvoker.checkInstantiable has been given the class.
 */
package app.sdk;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class StaticMethodInvoker extends MethodInvoker {
    public final Method method;

    public StaticMethodInvoker(Method method) {
        this.method = method;
    }

    @Override
    public final Object newInstance(Class cls) throws InvocationTargetException, IllegalAccessException {
        MethodInvoker.checkInstantiable(cls);
        // The null receiver makes this a static call; an exception thrown by the method arrives
        // wrapped in InvocationTargetException.
        return method.invoke(null, new Object[]{cls, Object.class});
    }
}

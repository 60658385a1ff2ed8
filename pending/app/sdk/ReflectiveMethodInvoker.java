/*
 * Calls a reflected static method with the target class and the stored prefix length, after the
 * inherited checkClass has run; exceptions thrown by the method arrive wrapped in
 * InvocationTargetException.
 */
package app.sdk;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class ReflectiveMethodInvoker extends MethodInvoker {
  public final Method method;
  public final int prefixLength;

  public ReflectiveMethodInvoker(Method method, int prefixLength) {
    this.method = method;
    this.prefixLength = prefixLength;
  }

  @Override public final Object callWith(Class<?> cls)
      throws IllegalAccessException, InvocationTargetException {
    checkClass(cls);
    return method.invoke(null, cls, prefixLength);
  }
}

/*
 * Chooses once, when the class loads, a reflective way to create instances and exposes it as
 * INSTANCE for allocateInstance calls. The lookups are tried in a fixed order:
 * Unsafe.allocateInstance, then ObjectStreamClass.newInstance with the constructor id of Object,
 * then ObjectInputStream.newInstance. The first one whose lookups all succeed is wrapped in its
 * matching subclass, and FallbackAllocator is used when all three fail.
 */
package app.sdk;

import java.io.ObjectInputStream;
import java.io.ObjectStreamClass;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public abstract class ObjectAllocator {

    public static final ObjectAllocator INSTANCE;

    static {
        ObjectAllocator allocator;

        try {
            // Unsafe is reached through its theUnsafe static field, which must be made accessible
            // first.
            Class<?> unsafeClass = Class.forName("sun.misc.Unsafe");
            Field field = unsafeClass.getDeclaredField("theUnsafe");
            field.setAccessible(true);
            Object unsafe = field.get(null);
            Method allocateInstance = unsafeClass.getMethod("allocateInstance", Class.class);
            allocator = new UnsafeAllocator(allocateInstance, unsafe);
        } catch (Exception e) {
            try {
                Method getConstructorId =
                        ObjectStreamClass.class.getDeclaredMethod("getConstructorId", Class.class);
                getConstructorId.setAccessible(true);
                // The id is that of Object's constructor; it is fetched once here and kept by the
                // allocator.
                int constructorId = (Integer) getConstructorId.invoke(null, Object.class);
                Method newInstance =
                        ObjectStreamClass.class.getDeclaredMethod("newInstance", Class.class, int.class);
                newInstance.setAccessible(true);
                allocator = new ObjectStreamAllocator(newInstance, constructorId);
            } catch (Exception e1) {
                try {
                    Method newInstance =
                            ObjectInputStream.class.getDeclaredMethod("newInstance", Class.class, Class.class);
                    newInstance.setAccessible(true);
                    allocator = new ObjectInputStreamAllocator(newInstance);
                } catch (Exception e2) {
                    // Every failure path ends in an assignment, so INSTANCE is never null.
                    allocator = new FallbackAllocator();
                }
            }
        }

        INSTANCE = allocator;
    }

    /**
     * Subclasses may throw the reflective exceptions from Method.invoke to the caller.
     */
    public abstract Object allocateInstance(Class c)
            throws IllegalAccessException, InvocationTargetException;
}

/*
 * Exposes construction of a DefaultConstructed as a zero-argument Producer, and the shared
 * INSTANCE returns a new object each time invoke() is called.
 */
package app.sdk;

// Function reference to the no-argument constructor of DefaultConstructed
public final class DefaultConstructorInvoker extends FunctionReferenceBase implements Producer {
    public static final DefaultConstructorInvoker INSTANCE = new DefaultConstructorInvoker(0, DefaultConstructed.class, "<init>", "<init>()V", 0);

    public DefaultConstructorInvoker(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object invoke() {
        return new DefaultConstructed();
    }
}

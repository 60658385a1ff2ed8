/*
 * Exposes UUID.randomUUID as one shared no-argument function object, so code that expects a
 * Function0 can use the static instance. Each invoke returns a new random UUID.
 */
package app.sdk;

import java.util.UUID;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

// Function reference to UUID::randomUUID.
public final class RandomUuidFunction extends FunctionReferenceImpl implements Function0 {
    public static final RandomUuidFunction instance = new RandomUuidFunction(0, UUID.class, "randomUUID", "randomUUID()Ljava/util/UUID;", 0);

    @Override
    public final Object invoke() {
        return UUID.randomUUID();
    }

    public RandomUuidFunction(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}

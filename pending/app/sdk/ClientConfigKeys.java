/*
 * Declares two static keys: a named call-context key and a typed client-config key. The static
 * block builds type information for the typed key from the ClientPluginRegistry class. Where it
 * can, it also adds a full type that has that class with one default projection as its argument.
 */
package app.sdk;

import java.util.Collections;
import java.util.List;

public abstract class ClientConfigKeys {
    public static final NamedKey callContextKey = new NamedKey("call-context");
    public static final TypedKey clientConfigKey;

    static {
        TypeClassRef clientConfigKClass = ReflectionSupport.classOf(ClientPluginRegistry.class);
        // Stays null unless typeOf returns normally.
        TypeRef s = null;
        try {
            TypeProjection companion = TypeProjection.defaultProjection;
            TypeClassRef arg = ReflectionSupport.classOf(ClientPluginRegistry.class);
            List listOf = Collections.singletonList(companion);
            ReflectionSupport.factory.getClass();
            s = TypeFactory.typeOf(arg, listOf);
        } catch (Throwable th) {
            // the key is created without a full type when it cannot be built
        }
        TypeInfoHolder type = new TypeInfoHolder(clientConfigKClass, s);
        clientConfigKey = new TypedKey("client-config", type);
    }
}

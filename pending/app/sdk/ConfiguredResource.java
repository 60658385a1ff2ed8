/*
 * A Closeable that holds a key, a config and a completion callback. Closing it runs whatever
 * closeAction currently holds, which starts as an AppScope(5).
 */
package app.sdk;

import java.io.Closeable;

import kotlin.jvm.functions.Function1;

public final class ConfiguredResource implements Closeable {
    public final ResourceKey key;
    public final Object config;
    public final Function1 onCompletion;
    /**
     * The field is public and non-final, so replacing it changes what close() runs.
     */
    public Function0 closeAction;

    public ConfiguredResource(ResourceKey resourceKey, Object configurableRef, Function1 onCompletion) {
        Checks.checkNotNullParameter(resourceKey, "key");
        Checks.checkNotNullParameter(configurableRef, "config");
        this.key = resourceKey;
        this.config = configurableRef;
        // Unlike key and config, onCompletion is not checked and may be null.
        this.onCompletion = onCompletion;
        this.closeAction = new AppScope(5);
    }

    @Override // java.io.Closeable, java.lang.AutoCloseable
    public final void close() {
        this.closeAction.invoke();
    }
}

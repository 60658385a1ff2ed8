package app.sdk;

import dagger.Lazy;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

/**
 * A provider that builds its value on the first get() and hands out that same value afterwards:
 * the graph's lazy bindings and the dagger.Lazy fields that the injectors fill are these.
 */
public final class LazyProvider<T> implements Provider<T>, Lazy<T> {
    private final Lazy<T> delegate;

    private LazyProvider(Lazy<T> delegate) {
        this.delegate = delegate;
    }

    /** Wraps provider so that it is asked once, on first use; a LazyProvider is returned as is. */
    @SuppressWarnings("unchecked")
    public static <T> LazyProvider<T> lazy(Provider<T> provider) {
        if (provider instanceof LazyProvider) {
            return (LazyProvider<T>) provider;
        }
        return new LazyProvider<>(DoubleCheck.lazy(provider));
    }

    @Override
    public T get() {
        return delegate.get();
    }
}

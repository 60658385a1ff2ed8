/*
 * Adapts a BaseSaveableStateStore to the SaveableStateStore interface by forwarding canBeSaved,
 * consumeRestored and registerProvider unchanged to the delegate. The owner is kept in a public
 * field and is not read by these methods.
 */
package app.sdk;

public final class DelegatingMapper implements SaveableStateStore {
    public final StoreOwner owner;
    public final BaseSaveableStateStore delegate;

    public DelegatingMapper(BaseSaveableStateStore delegate, StoreOwner owner) {
        this.owner = owner;
        this.delegate = delegate;
    }

    @Override
    public final boolean canBeSaved(Object obj) {
        return this.delegate.canBeSaved(obj);
    }

    @Override
    public final Object consumeRestored(String str) {
        return this.delegate.consumeRestored(str);
    }

    @Override
    public final SaveableEntry registerProvider(String str, Producer provider) {
        return this.delegate.registerProvider(str, provider);
    }
}

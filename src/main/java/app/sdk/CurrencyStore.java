package app.sdk;

/**
 * The received gift card repository, as the screens get it from the service registry
 * (CallUtils.create(CurrencyStore.class)); CurrencyStoreImpl holds the gift service it calls.
 */
public interface CurrencyStore {
}

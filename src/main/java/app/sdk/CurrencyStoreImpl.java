package app.sdk;

/** The received gift card repository over the backend's gift endpoints. */
public final class CurrencyStoreImpl implements CurrencyStore {
    /**
     * The service is fixed at construction; the repository holds no other state.
     */
    public final GiftService service;

    public CurrencyStoreImpl(GiftService service) {
        this.service = service;
    }
}

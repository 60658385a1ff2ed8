package app.sdk;

import java.util.UUID;

/** The purchase in progress, as analytics names it: one id for all the checkout steps of one purchase. */
public interface PurchaseSession extends EmptyMarker8 {
    String getPurchaseInstanceId();

    /** The purchase of this id, or a new purchase (a random id) when none is known. */
    static PurchaseSession of(String purchaseInstanceId) {
        // A null id starts a new purchase; passing the same id again keeps later steps in that
        // purchase.
        String id = purchaseInstanceId != null ? purchaseInstanceId : UUID.randomUUID().toString();
        // The id is fixed once, so every call returns the same value, even a random one.
        return () -> id;
    }
}

package mdi.sdk;

import com.peltenor.peltenor.model.Customer;
import com.peltenor.peltenor.model.Wallet;

/**
 * The app's session state (the Application's k): the signed-in customer as the app last loaded
 * them, with their wallet, so a change the backend accepted (a card's note) shows without a reload.
 */
public final class jf6 implements zr7 {
    private Customer customer;

    /** The signed-in customer as last loaded; null before the wallet has loaded. */
    public Customer d() {
        return customer;
    }

    /** Keeps the wallet the backend just gave for the signed-in customer. */
    public void setWallet(Wallet wallet) {
        // A wallet that arrives before any customer is loaded gets a new, empty customer to hold
        // it.
        if (customer == null) {
            customer = new Customer();
        }
        // Only the wallet is replaced; the customer's other fields stay as they were.
        customer.wallet = wallet;
    }
}

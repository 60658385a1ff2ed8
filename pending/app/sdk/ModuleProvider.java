/*
 * Produces an object on demand by passing the wrapped provider to a module factory method picked
 * by kind.
 */
package app.sdk;

import com.stripe.android.customersheet.injection.CustomerSheetViewModelModule;
import com.stripe.android.customersheet.injection.StripeCustomerAdapterModule;
import com.stripe.android.paymentsheet.injection.PaymentSheetCommonModule;

public final class ModuleProvider implements ValueProvider2 {
    public final int kind;
    public final ValueProvider2 provider;

    public ModuleProvider(ValueProvider2 valueProvider2, int kind) {
        this.kind = kind;
        this.provider = valueProvider2;
    }

    @Override
    public final Object get() {
        // Kind 0 builds through the customer sheet view model module, and any kind other than 0 or
        // 1 through the customer adapter module; nothing is cached, so each get() calls the
        // factory again.
        switch (kind) {
            case 0:
                return CustomerSheetViewModelModule.Companion.a(provider);
            case 1:
                return ((PaymentSheetCommonModule.Companion)null).a(provider);
            default:
                return StripeCustomerAdapterModule.Companion.a(provider);
        }
    }
}

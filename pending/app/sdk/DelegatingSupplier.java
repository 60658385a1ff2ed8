/*
 * Supplies an object on demand, and kind picks how the stored delegate produces it. The delegate
 * must match the type that its kind expects, or get() fails with a ClassCastException.
 */
package app.sdk;

import com.stripe.android.core.networking.NetworkTypeDetector;
import com.stripe.android.view.CardWidgetViewModel;

public final class DelegatingSupplier implements InstanceProvider {
    public final Object delegate;
    public final int kind;

    public DelegatingSupplier(Object delegate, int i) {
        this.kind = i;
        this.delegate = delegate;
    }

    @Override // app.sdk.InstanceProvider
    public final Object get() {
        // Kind 0 expects a CardWidgetViewModel.Factory. Any other value expects a
        // NetworkTypeDetector.
        switch (this.kind) {
            case 0:
                return CardWidgetViewModel.Factory.a((CardWidgetViewModel.Factory) this.delegate);
            default:
                return ((NetworkTypeDetector) this.delegate).invoke();
        }
    }
}

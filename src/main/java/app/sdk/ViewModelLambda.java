/*
 * Zero-argument function bound to the activity: variant 0 returns its default view-model provider
 * factory, and any other variant returns its view-model store.
 */
package app.sdk;

import au.com.peltenor.ui.paymentMethods.SavedCreditCardActivity;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ViewModelLambda extends Lambda implements Function0 {
    /**
     * Fixed at construction; chooses which of the two objects invoke returns.
     */
    public final int $r8$classId;
    public final SavedCreditCardActivity $this_viewModels;

    public ViewModelLambda(SavedCreditCardActivity savedCreditCardActivity, int i) {
        super(0);
        this.$r8$classId = i;
        this.$this_viewModels = savedCreditCardActivity;
    }

    @Override // app.sdk.Function0
    public final Object invoke() {
        switch (this.$r8$classId) {
            case 0:
                return this.$this_viewModels.getDefaultViewModelProviderFactory();
            default:
                return this.$this_viewModels.getViewModelStore();
        }
    }
}

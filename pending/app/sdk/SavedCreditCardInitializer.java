/*
 * Two-variant Function0 bound to a SavedCreditCardActivity. Variant 0 reads the
 * INTENT_EXTRA_ADVANCE_TO_SCREEN string extra and maps it by key to AdvanceTargetOne or
 * AdvanceTargetTwo. Any other variant starts from the activity's default view-model creation
 * extras and adds a factory entry under ViewModelKeys.FACTORY_KEY, built from a
 * SavedCreditCardActivityCallback.
 */
package app.sdk;

import au.com.peltenor.ui.paymentMethods.SavedCreditCardActivity;

public final class SavedCreditCardInitializer implements Function0 {
    // Selects which value this lambda produces
    public final int variant;
    public final SavedCreditCardActivity activity;

    public SavedCreditCardInitializer(SavedCreditCardActivity savedCreditCardActivity, int i) {
        this.variant = i;
        this.activity = savedCreditCardActivity;
    }

    @Override
    public final Object invoke() {
        AdvanceTarget advanceTarget;
        SavedCreditCardActivity savedCreditCardActivity = this.activity;
        switch (this.variant) {
            case 0:
                int i = SavedCreditCardActivity.NO_RESULT;
                String stringExtra = savedCreditCardActivity.getIntent().getStringExtra("INTENT_EXTRA_ADVANCE_TO_SCREEN");
                // A missing extra yields null. An extra matching neither key throws
                // IllegalArgumentException naming the value, so each accepted target must be
                // matched here.
                if (stringExtra != null) {
                    if (stringExtra.equals(AdvanceTargetOne.INSTANCE.getKey())) {
                        advanceTarget = AdvanceTargetOne.INSTANCE;
                    } else if (stringExtra.equals(AdvanceTargetTwo.INSTANCE.getKey())) {
                        advanceTarget = AdvanceTargetTwo.INSTANCE;
                    } else {
                        throw new IllegalArgumentException("No implementation for ".concat(stringExtra));
                    }
                } else {
                    advanceTarget = null;
                }
                return advanceTarget;
            default:
                int i2 = SavedCreditCardActivity.NO_RESULT;
                CreationExtras defaultViewModelCreationExtras = savedCreditCardActivity.getDefaultViewModelCreationExtras();
                SavedCreditCardActivityCallback resultCallback2 = new SavedCreditCardActivityCallback(savedCreditCardActivity, 1);
                Intrinsics.checkNotNullParameter(defaultViewModelCreationExtras, "<this>");
                // Wraps the defaults in a MutableCreationExtras so that an entry can be put into
                // its map.
                CreationExtras mutableCreationExtras = new MutableCreationExtras(defaultViewModelCreationExtras);
                SwitchableSingleton switchableSingleton = ViewModelKeys.FACTORY_KEY;
                // The callback is wrapped in DispatchLambda2 with variant 11, and that wrapper is
                // stored as the factory entry.
                DispatchLambda2 dispatchLambda2 = new DispatchLambda2(resultCallback2, 11);
                mutableCreationExtras.map.put(switchableSingleton, dispatchLambda2);
                return mutableCreationExtras;
        }
    }
}

/*
 * Holds the onboarding form fields, loading and error flags, and five observable registries, where
 * resultView is the same object as _resultState. When the fraud manager is already initialized,
 * construction launches a coroutine that updates fraud data with the flow name onboarding.
 * resetFields returns form and registry state to the start.
 */
package app.sdk;

public final class OnboardingViewModel extends FailureViewModel {
    public final ModuleConfig repository;
    public final EventTracker fraudManager;
    public final HookRegistry<Boolean> _stateA;
    public final HookRegistry<Boolean> _stateB;
    public final HookRegistry<Boolean> _resultState;
    public final HookRegistry<Boolean> resultView;
    public final HookRegistry<String> _stateC;

    public String firstName = "";
    public String lastName = "";
    public String email = "";
    public String phone = "";
    public String postcode = "";
    public String address = "";
    public boolean isLoading;
    public String errorMessage;
    public boolean hasError;

    public OnboardingViewModel(ModuleConfig repository, EventTracker fraudManager) {
        this.repository = repository;
        this.fraudManager = fraudManager;
        HookRegistry<Boolean> hookRegistry = new HookRegistry<>();
        this._stateA = hookRegistry;
        HookRegistry<Boolean> hookRegistry2 = new HookRegistry<>();
        this._stateB = hookRegistry2;
        HookRegistry<Boolean> hookRegistry3 = new HookRegistry<>();
        this._resultState = hookRegistry3;
        // resultView and _resultState are one object, so a value set on _resultState is exactly
        // what resultView observers receive.
        this.resultView = hookRegistry3;
        HookRegistry<String> hookRegistry4 = new HookRegistry<>();
        this._stateC = hookRegistry4;
        // fraudManager must actually be a WalletSessionController, or this cast throws
        // ClassCastException during construction.
        WalletSessionController controller = (WalletSessionController) fraudManager;
        if (controller.initialized) {
            UpdateFraudData data = new UpdateFraudData();
            data.flowName = null;
            data.flowName = "onboarding";
            // Runs only when the controller is initialized; otherwise no onboarding flow name is
            // sent for this view model.
            CoroutineLauncher.launch(controller, null, null, new UpdateOptionsCoroutine(data, controller, null), 3);
        }
    }

    // Clears the entered fields except the phone number
    public final void resetFields() {
        this.firstName = "";
        this.lastName = "";
        this.email = "";
        this.postcode = "";
        this.address = "";
        // Flags go back to false, while the result and text registries go to null, meaning no
        // value, so observers see the reset.
        this._stateA.setValue(false);
        this._stateB.setValue(false);
        this._resultState.setValue(null);
        this._stateC.setValue(null);
    }
}

/*
 * Runs the delete-account screen. The starting state has no details, and the constructor moves it
 * to FEATURE_ENABLED when the DELETE_ACCOUNT flag is on. handleEvent turns each event or action
 * into one of three things: a state reducer, an effect for the UI, or a block handed to ifb.S0
 * with ncb.V0(this). A delete request first reads the eligibility held in the current state, and
 * only a VALID_FOR_DELETION status goes on to launch the request. Request blocks are built by
 * launchWithCallbacks from this view model and DeleteAccountCallback objects, which differ only by
 * their integer argument.
 */
package com.peltenor.settingsflow.screen.myaccount;

import com.peltenor.flowdata.customer.data.CustomerRepository;
import com.peltenor.flowdata.settings.accountdetails.deleteaccount.data.DeleteAccountRepository;

import mdi.sdk.DeleteAccountAction;
import mdi.sdk.DeleteAccountActionEvent;
import mdi.sdk.DeleteAccountBackAction;
import mdi.sdk.DeleteAccountCallback;
import mdi.sdk.DeleteAccountCancelAction;
import mdi.sdk.DeleteAccountCloseEvent;
import mdi.sdk.DeleteAccountConfirmAction;
import mdi.sdk.DeleteAccountContinueAction;
import mdi.sdk.DeleteAccountDeleteAction;
import mdi.sdk.DeleteAccountDetails;
import mdi.sdk.DeleteAccountEffects;
import mdi.sdk.DeleteAccountEvent;
import mdi.sdk.DeleteAccountHelpAction;
import mdi.sdk.DeleteAccountLoadEvent;
import mdi.sdk.DeleteAccountReducers;
import mdi.sdk.DeleteAccountRequestBlock;
import mdi.sdk.DeleteAccountRetryAction;
import mdi.sdk.DeleteAccountSubmitAction;
import mdi.sdk.DeleteAccountUiState;
import mdi.sdk.DeletionEligibility;
import mdi.sdk.DeletionStatus;
import mdi.sdk.FeatureFlag;
import mdi.sdk.FeatureManager;
import mdi.sdk.LoadAccountDetailsBlock;
import mdi.sdk.MviViewModel;
import mdi.sdk.UiEvent;
import mdi.sdk.UiState;
import mdi.sdk.cz3;
import mdi.sdk.ifb;
import mdi.sdk.ncb;
import mdi.sdk.tsa;

public final class DeleteAccountViewModel extends MviViewModel {

    /**
     * Both repositories are stored without a tsa.D0 check. featureManager is checked but not kept,
     * since it is only needed once in the constructor.
     */
    public final CustomerRepository customerRepository;
    public final DeleteAccountRepository deleteAccountRepository;

    @Override
    public final UiState initialState() {
        // The final field is the details object that handleEvent reads for eligibility. It starts
        // as null, so a delete action before anything has loaded is treated as not eligible.
        return new DeleteAccountUiState(false, null, null);
    }

    public DeleteAccountViewModel(CustomerRepository customerRepository, FeatureManager featureManager, DeleteAccountRepository deleteAccountRepository) {
        tsa.D0(featureManager, "featureManager");
        this.customerRepository = customerRepository;
        this.deleteAccountRepository = deleteAccountRepository;
        // The flag is read only once, at construction, so a later change to it has no effect on
        // this instance.
        if (featureManager.isFeatureEnabled(FeatureFlag.DELETE_ACCOUNT)) {
            setState(DeleteAccountReducers.FEATURE_ENABLED);
        }
    }

    /**
     * The block takes finalStateUpdate before initialStateUpdate, which is the reverse of this
     * method's parameter order. Submit passes null as finalStateUpdate.
     */
    public final void launchWithCallbacks(
            cz3 initialStateUpdate,
            cz3 finalStateUpdate
    ) {
        ifb.S0(ncb.V0(this), null, 0, new DeleteAccountRequestBlock(this, finalStateUpdate, initialStateUpdate, null), 3);
    }

    @Override
    public final void onEvent(UiEvent uiEvent) {
        // Any UiEvent that is not a DeleteAccountEvent fails on this cast.
        handleEvent((DeleteAccountEvent) uiEvent);
    }

    public final void handleEvent(DeleteAccountEvent event) {
        tsa.D0(event, "event");

        if (event instanceof DeleteAccountActionEvent) {
            DeleteAccountActionEvent event2 = (DeleteAccountActionEvent) event;
            DeleteAccountContinueAction firstAction = DeleteAccountContinueAction.INSTANCE;
            DeleteAccountAction action = event2.action;
            // Each action is compared with tsa.s0 against a singleton INSTANCE. An action that
            // matches no branch does nothing.
            if (tsa.s0(action, firstAction)) {
                sendEffect(DeleteAccountEffects.CONTINUE);
            } else if (tsa.s0(action, DeleteAccountRetryAction.INSTANCE)) {
                ifb.S0(ncb.V0(this), null, 0, new LoadAccountDetailsBlock(this, null), 3);
            } else if (tsa.s0(action, DeleteAccountCancelAction.INSTANCE) || tsa.s0(action, DeleteAccountBackAction.INSTANCE)) {
                sendEffect(DeleteAccountEffects.BACK);
            } else if (tsa.s0(action, DeleteAccountSubmitAction.INSTANCE)) {
                // Submit uses callback kind 2 and has no final callback.
                launchWithCallbacks(new DeleteAccountCallback(this, 2), null);
            } else if (tsa.s0(action, DeleteAccountHelpAction.INSTANCE)) {
                sendEffect(DeleteAccountEffects.HELP);
            } else if (tsa.s0(action, DeleteAccountDeleteAction.INSTANCE)) {
                // The null-safe chain treats missing details, missing eligibility or a null status
                // all as not valid. For example, details present with eligibility null gives
                // valueStatus null, which takes the NOT_ELIGIBLE path.
                DeleteAccountDetails uiState = ((DeleteAccountUiState) this.state.a.getValue()).details;
                DeletionEligibility value = uiState != null ? uiState.eligibility : null;
                DeletionStatus valueStatus = value != null ? value.status : null;
                if (valueStatus != DeletionStatus.VALID_FOR_DELETION) {
                    setState(DeleteAccountReducers.NOT_ELIGIBLE);
                    sendEffect(DeleteAccountEffects.SHOW_NOT_ELIGIBLE);
                } else {
                    // SHOW_DELETING is sent before the request is launched, so the UI reacts
                    // before any result arrives.
                    sendEffect(DeleteAccountEffects.SHOW_DELETING);
                    launchWithCallbacks(
                            new DeleteAccountCallback(this, 3),
                            new DeleteAccountCallback(this, 4)
                    );
                }
            } else if (tsa.s0(action, DeleteAccountConfirmAction.INSTANCE)) {
                // The state becomes CONFIRMING before the request starts, and the request uses
                // callbacks 0 and 1.
                setState(DeleteAccountReducers.CONFIRMING);
                launchWithCallbacks(
                        new DeleteAccountCallback(this, 0),
                        new DeleteAccountCallback(this, 1)
                );
            }
        } else if (tsa.s0(event, DeleteAccountLoadEvent.INSTANCE)) {
            // A load event and a retry action launch the same LoadAccountDetailsBlock.
            ifb.S0(ncb.V0(this), null, 0, new LoadAccountDetailsBlock(this, null), 3);
        } else if (tsa.s0(event, DeleteAccountCloseEvent.INSTANCE)) {
            sendEffect(DeleteAccountEffects.CLOSE);
        }
    }
}

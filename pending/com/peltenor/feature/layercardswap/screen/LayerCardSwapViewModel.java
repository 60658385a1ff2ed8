/*
 * Routes each screen event to a state change, a one-shot effect or a background task, all driven
 * from handleEvent. Events that need data read the card from the current LayerCardSwapState held
 * in uiState's state flow, then launch a task in this view model's coroutine scope. Partial keep
 * is gated by a feature flag and sets a loading state before its task starts. Confirm swap needs a
 * card in state and sets a missing-card state otherwise. All other events map straight to prebuilt
 * reducers and effects, or to ones built from the event.
 */
package com.peltenor.feature.layercardswap.screen;

import com.peltenor.appconfig.remote.RemoteConfigDataSource;
import com.peltenor.flowdata.customer.data.CustomerRepository;
import com.peltenor.flowdata.exchange.data.ExchangeRepository;
import com.peltenor.flowdata.sku.SkuRemoteDataSource;
import com.peltenor.peltenor.R;

import java.math.BigDecimal;
import java.util.Locale;

import mdi.sdk.FeatureFlag;
import mdi.sdk.LayerCardSwapInputChangedEvent;
import mdi.sdk.FeatureManager;
import mdi.sdk.LayerCardSwapResultEvent;
import mdi.sdk.FeatureFlags;
import mdi.sdk.LayerCardSwapOpenDetailsEvent;
import mdi.sdk.DefaultContent;
import mdi.sdk.ViewModelEffect;
import mdi.sdk.LayerCardSwapReducers;
import mdi.sdk.LayerCardSwapHelpEvent;
import mdi.sdk.LayerCardSwapEvent;
import mdi.sdk.LayerCardSwapEffects;
import mdi.sdk.LayerCardSwapState;
import mdi.sdk.EventReducer;
import mdi.sdk.PartialKeepTask;
import mdi.sdk.LayerCardSwapCard;
import mdi.sdk.ConfirmSwapTask;
import mdi.sdk.CoroutineLauncher;
import mdi.sdk.EventEffect;
import mdi.sdk.ViewModelReducer;
import mdi.sdk.ViewModelScopes;
import mdi.sdk.LayerCardSwapInitEvent;
import mdi.sdk.LayerCardSwapRetryEvent;
import mdi.sdk.BaseViewModel;
import mdi.sdk.RuntimeChecks;
import mdi.sdk.LayerCardSwapConfirmSwapEvent;
import mdi.sdk.OwnerEffect;
import mdi.sdk.LayerCardSwapCloseEvent;
import mdi.sdk.ViewEvent;
import mdi.sdk.LayerCardSwapBackEvent;
import mdi.sdk.ViewState;
import mdi.sdk.LayerCardSwapSelectOptionEvent;
import mdi.sdk.LayerCardSwapPartialKeepEvent;
import mdi.sdk.LayerCardSwapDismissErrorEvent;

public final class LayerCardSwapViewModel extends BaseViewModel {
    public final ExchangeRepository exchangeRepository;
    public final CustomerRepository customerRepository;
    public final RemoteConfigDataSource remoteConfigDataSource;
    public final FeatureManager featureManager;
    public final SkuRemoteDataSource skuRemoteDataSource;
    public final Locale locale;

    /**
     * Only remoteConfig, featureManager and locale are null-checked here; the repositories and SKU
     * data source are stored exactly as given.
     */
    public LayerCardSwapViewModel(ExchangeRepository exchangeRepository, CustomerRepository customerRepository, RemoteConfigDataSource remoteConfig, FeatureManager featureManager, SkuRemoteDataSource skuRemoteDataSource, Locale locale) {
        RuntimeChecks.checkParameterNotNull(remoteConfig, "remoteConfig");
        RuntimeChecks.checkParameterNotNull(featureManager, "featureManager");
        RuntimeChecks.checkParameterNotNull(locale, "locale");
        this.exchangeRepository = exchangeRepository;
        this.customerRepository = customerRepository;
        this.remoteConfigDataSource = remoteConfig;
        this.featureManager = featureManager;
        this.skuRemoteDataSource = skuRemoteDataSource;
        this.locale = locale;
    }

    @Override
    public final void handleEvent(ViewEvent baseEvent) {
        String cardId;
        FeatureFlag enableFeatureFlags;
        // The cast comes before the null check, so a non-LayerCardSwapEvent fails with
        // ClassCastException, and a null passes the cast and then fails checkParameterNotNull.
        LayerCardSwapEvent event = (LayerCardSwapEvent) baseEvent;
        RuntimeChecks.checkParameterNotNull(event, "event");
        if (event instanceof LayerCardSwapInitEvent) {
            setState(new ViewModelReducer(22, this, event));
        } else if (event instanceof LayerCardSwapResultEvent) {
            setEffect(new ViewModelEffect(8, event, this));
        } else if (event instanceof LayerCardSwapPartialKeepEvent) {
            enableFeatureFlags = FeatureFlags.PARTIAL_KEEP_FEATURE_FLAG;
            // With the flag off, the event is turned into an effect and the method returns, so
            // state is not set to loading and no task runs.
            if (!this.featureManager.isFeatureEnabled(enableFeatureFlags)) {
                setEffect(new EventEffect(event, 0));
                return;
            } else {
                // amount stays null when no card is in state, and the task receives that null.
                BigDecimal amount = null;
                LayerCardSwapCard currentCard = ((LayerCardSwapState) this.uiState.stateFlow.getValue()).card;
                if (currentCard != null) {
                    cardId = currentCard.id;
                } else {
                    cardId = null;
                }
                // A missing card or card id becomes the empty string, so the task always gets a
                // non-null id; for example, with no card in state the task is launched with "" and
                // a null amount.
                if (cardId == null) {
                    cardId = "";
                }
                LayerCardSwapCard selectedCard = ((LayerCardSwapState) this.uiState.stateFlow.getValue()).card;
                if (selectedCard != null) {
                    amount = selectedCard.value;
                }
                // Loading is set before launch so the screen shows it for the whole time the task
                // runs.
                setState(LayerCardSwapReducers.LOADING);
                CoroutineLauncher.launch(ViewModelScopes.getScope(this), null, 0, new PartialKeepTask(this, cardId, amount, null), 3);
            }
        } else if (event instanceof LayerCardSwapConfirmSwapEvent) {
            // Confirm swap needs a card in state; without one only the missing-card state is set
            // and no task starts.
            if (((LayerCardSwapState) this.uiState.stateFlow.getValue()).card == null) {
                setState(LayerCardSwapReducers.MISSING_CARD);
                return;
            }
            CoroutineLauncher.launch(ViewModelScopes.getScope(this), null, 0, new ConfirmSwapTask(this, null), 3);
        } else if (event instanceof LayerCardSwapBackEvent) {
            setEffect(LayerCardSwapEffects.BACK);
        } else if (event instanceof LayerCardSwapCloseEvent) {
            setEffect(LayerCardSwapEffects.CLOSE);
        } else if (event instanceof LayerCardSwapDismissErrorEvent) {
            setState(LayerCardSwapReducers.DISMISS_ERROR);
        } else if (event instanceof LayerCardSwapOpenDetailsEvent) {
            setEffect(new OwnerEffect(this, 1));
        } else if (event instanceof LayerCardSwapHelpEvent) {
            setEffect(LayerCardSwapEffects.HELP);
        } else if (event instanceof LayerCardSwapSelectOptionEvent) {
            setEffect(new EventEffect(event, 1));
        } else if (event instanceof LayerCardSwapInputChangedEvent) {
            setState(new EventReducer(event, 2));
        } else if (RuntimeChecks.areEqual(event, LayerCardSwapRetryEvent.INSTANCE)) {
            setState(LayerCardSwapReducers.RETRY);
            setEffect(LayerCardSwapEffects.RETRY);
        }
    }

    @Override
    public final ViewState createInitialState() {
        // The starting state uses R.string.empty for every text slot and the default content
        // object.
        DefaultContent defaultValue = DefaultContent.INSTANCE;
        return new LayerCardSwapState(null, R.string.empty, R.string.empty, R.string.empty, R.string.empty, R.string.empty, R.string.empty, R.string.empty, defaultValue, null);
    }
}

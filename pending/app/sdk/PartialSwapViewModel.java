/*
 * View model for the partial swap screen that turns each incoming event either into a state
 * reduction or into a coroutine, launched in the view model scope, that carries an action. Feature
 * flags choose between swap statuses, and between a direct keep request and a denomination fetch
 * for the current SKU. Remote config provides the base URL for the terms link. The initial state
 * starts with empty string resources.
 */
package app.sdk;

import com.peltenor.appconfig.remote.RegionConfigParam;
import com.peltenor.appconfig.remote.RemoteConfigDataSource;
import com.peltenor.flowdata.exchange.data.ExchangeRepository;
import com.peltenor.flowdata.sku.SkuRemoteDataSource;
import com.peltenor.peltenor.R;

import java.math.BigDecimal;
import java.util.Locale;

public final class PartialSwapViewModel extends MviViewModel {
    public final ExchangeRepository exchangeRepository;
    public final AccountStore walletRepository;
    public final RemoteConfigDataSource remoteConfig;
    public final FeatureManager featureManager;
    public final SkuRemoteDataSource skuRepository;
    public final Locale locale;

    public PartialSwapViewModel(ExchangeRepository exchangeRepository, AccountStore accountStore, RemoteConfigDataSource remoteConfigDataSource, FeatureManager featureManager, SkuRemoteDataSource skuRepository, Locale locale) {
        this.exchangeRepository = exchangeRepository;
        this.walletRepository = accountStore;
        this.remoteConfig = remoteConfigDataSource;
        this.featureManager = featureManager;
        this.skuRepository = skuRepository;
        this.locale = locale;
    }

    @Override
    public final MviState createInitialState() {
        // Every text slot starts as the empty string resource, with SERVER_CODE as the error
        // category.
        return new PartialSwapState(null, R.string.empty, R.string.empty, R.string.empty, R.string.empty, R.string.empty, R.string.empty, R.string.empty, ErrorCategory.SERVER_CODE, null);
    }

    @Override
    public final void handleEvent(MviEvent s) {
        PartialSwapEvent event = (PartialSwapEvent) s;
        // Submitting only reduces state; the reducer receives both this view model and the event.
        if (event instanceof SubmitSwapEvent) {
            reduceState(new DispatchLambda(15, this, event));
        } else {
            boolean z = event instanceof SelectItemEvent;
            FeatureManager featureManager = this.featureManager;
            if (z) {
                String str = ((SelectItemEvent) event).uid;
                // The flag is read on each selection, so a flag change affects the next request.
                SwapStatus status = featureManager.isFeatureEnabled(PartialSwapFlags.PARTIAL_SWAP_FEATURE_FLAG) ? SwapStatusEnabled.INSTANCE : SwapStatusDisabled.INSTANCE;
                SwapRequest action = new SwapRequest(str, status);
                // Each navigation-style action goes out through the same launch call, with a
                // ViewModelLaunchBlock holding this view model and the action.
                CoroutineHelpers.launch(CoroutineHelpers.viewModelScope(this), null, null, new ViewModelLaunchBlock(this, action, null), 3);
                return;
            }
            boolean z2 = event instanceof KeepItemEvent;
            // The current state is read from the state flow's value at each check, not cached.
            StateReader stateReader = this.stateReader;
            if (z2) {
                // With partial keep off, the item uid is sent straight as a keep request; with it
                // on, the current SKU's denominations are fetched instead.
                if (!featureManager.isFeatureEnabled(PartialSwapFlags.PARTIAL_KEEP_FEATURE_FLAG)) {
                    String str2 = ((KeepItemEvent) event).uid;
                    KeepRequest action2 = new KeepRequest(str2);
                    CoroutineHelpers.launch(CoroutineHelpers.viewModelScope(this), null, null, new ViewModelLaunchBlock(this, action2, null), 3);
                    return;
                } else {
                    SkuState skuState = ((PartialSwapState) ((ObservableState) stateReader.stateFlow).getValue()).skuState;
                    String skuUid;
                    if (skuState != null) {
                        skuUid = skuState.skuUid;
                    } else {
                        skuUid = null;
                    }
                    // A missing SKU state or uid becomes an empty string for the fetch, while a
                    // missing amount stays null.
                    String str3 = skuUid == null ? "" : skuUid;
                    SkuState skuState2 = ((PartialSwapState) ((ObservableState) stateReader.stateFlow).getValue()).skuState;
                    BigDecimal bigDecimal = skuState2 != null ? skuState2.amount : null;
                    // The uid and amount are read before this reduction, so the fetch uses the SKU
                    // state as it was when the event arrived.
                    reduceState(new UiEvent(27));
                    CoroutineHelpers.launch(CoroutineHelpers.viewModelScope(this), null, null, new SkuDenominationsFetchContinuation(this, str3, bigDecimal, null), 3);
                    return;
                }
            } else if (event instanceof ContinueEvent) {
                // Continuing without SKU state only reduces state; with a SKU state, the exchange
                // is opened in a coroutine.
                if (((PartialSwapState) ((ObservableState) stateReader.stateFlow).getValue()).skuState == null) {
                    reduceState(new UiEvent(26));
                } else {
                    CoroutineHelpers.launch(CoroutineHelpers.viewModelScope(this), null, null, new OpenExchangeContinuation(this, null), 3);
                }
            } else if (event instanceof ShowFaqEvent) {
                PartialSwapAction action3 = PartialSwapAction.FIRST;
                CoroutineHelpers.launch(CoroutineHelpers.viewModelScope(this), null, null, new ViewModelLaunchBlock(this, action3, null), 3);
            } else if (event instanceof ShowHelpEvent) {
                PartialSwapAction action4 = PartialSwapAction.SECOND;
                CoroutineHelpers.launch(CoroutineHelpers.viewModelScope(this), null, null, new ViewModelLaunchBlock(this, action4, null), 3);
            } else if (event instanceof ErrorEvent) {
                reduceState(new UiEvent(25));
            } else if (event instanceof OpenTermsEvent) {
                RegionConfigParam regionConfigParam = RegionConfigParam.BASE_URL;
                // The base URL is looked up on each event, so the terms link follows the current
                // remote config.
                String str4 = this.remoteConfig.getString(regionConfigParam.getKey());
                TermsOfSaleAction action5 = new TermsOfSaleAction(CollectionsUtil.joinPath(str4, "policies/terms-of-sale/"));
                CoroutineHelpers.launch(CoroutineHelpers.viewModelScope(this), null, null, new ViewModelLaunchBlock(this, action5, null), 3);
            } else if (event instanceof ShowContactEvent) {
                PartialSwapAction action6 = PartialSwapAction.FOURTH;
                CoroutineHelpers.launch(CoroutineHelpers.viewModelScope(this), null, null, new ViewModelLaunchBlock(this, action6, null), 3);
            } else if (event instanceof OpenDocumentEvent) {
                OpenPdfAction action7 = new OpenPdfAction(((OpenDocumentEvent) event).url);
                CoroutineHelpers.launch(CoroutineHelpers.viewModelScope(this), null, null, new ViewModelLaunchBlock(this, action7, null), 3);
            } else if (event instanceof SelectedDenominationClick) {
                // Denomination clicks pass the whole event into the reducer.
                reduceState(new DenominationUiEvent(event, 28));
            } else if (event.equals(ClosePartialSwap.INSTANCE)) {
                reduceState(new UiEvent(24));
                ReloadAction action8 = ReloadAction.INSTANCE;
                CoroutineHelpers.launch(CoroutineHelpers.viewModelScope(this), null, null, new ViewModelLaunchBlock(this, action8, null), 3);
            } else {
                // Any event type not matched above throws.
                throw new IllegalSizeException();
            }
        }
    }
}

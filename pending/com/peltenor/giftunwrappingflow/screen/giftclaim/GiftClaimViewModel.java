/*
 * Holds the starting state and navigation arguments for the gift claim screen. The constructor
 * builds a placeholder UI state with zero amounts and the default locale's currency, publishes it
 * through a single state holder, and reads the gift identifiers from saved state. Effects sent
 * into the channel reach observers through the effects flow.
 */
package com.peltenor.giftunwrappingflow.screen.giftclaim;

import com.peltenor.appconfig.remote.RemoteConfigDataSource;
import com.peltenor.flowcore.common.model.Gift;
import com.peltenor.flowdata.customer.data.CustomerLocalDataSource;
import com.peltenor.flowdata.gift.data.GiftRepository;

import java.math.BigDecimal;
import java.util.Currency;
import java.util.Locale;

import mdi.sdk.AppDispatcher;
import mdi.sdk.BaseViewModel;
import mdi.sdk.Channels;
import mdi.sdk.EmptyItems;
import mdi.sdk.EventChannel;
import mdi.sdk.EventFlow;
import mdi.sdk.FlowUtils;
import mdi.sdk.GiftClaimUiState;
import mdi.sdk.GiftValue;
import mdi.sdk.MutableStateHolder;
import mdi.sdk.SavedState;
import mdi.sdk.SdkIntrinsics;
import mdi.sdk.StateFlows;

public final class GiftClaimViewModel extends BaseViewModel {
    public RemoteConfigDataSource remoteConfigDataSource;
    public final CustomerLocalDataSource customerLocalData;
    public final AppDispatcher eventBus;
    /**
     * The effects flow below is built from this same channel, so whatever is sent here is what
     * collectors of effects receive.
     */
    public final EventChannel effectChannel = Channels.channel(-2, null, 6);
    public final EventFlow effects = FlowUtils.receiveAsFlow(effectChannel);
    public final String giftBlob;
    public final String giftUuid;
    public final GiftRepository repository;
    public final MutableStateHolder mutableUiState;
    /**
     * This is the same object as mutableUiState, so an update written through one is visible
     * through the other.
     */
    public final MutableStateHolder uiState;
    public final String pinStatus;
    public final Gift gift;

    public GiftClaimViewModel(SavedState savedState, GiftRepository repository, CustomerLocalDataSource customerLocalDataSource) {
        SdkIntrinsics.checkNotNullParameter(savedState, "savedState");
        SdkIntrinsics.checkNotNullParameter(customerLocalDataSource, "customerLocalDataSource");
        this.repository = repository;
        this.customerLocalData = customerLocalDataSource;
        this.eventBus = new AppDispatcher();
        BigDecimal bigDecimal = BigDecimal.ZERO;
        SdkIntrinsics.checkNotNullExpressionValue(bigDecimal, "ZERO");
        // Currency.getInstance throws IllegalArgumentException when the default locale has no
        // supported country, and construction then fails.
        Currency defaultCurrency = Currency.getInstance(Locale.getDefault());
        SdkIntrinsics.checkNotNullExpressionValue(defaultCurrency, "getInstance(...)");
        Currency defaultCurrency2 = Currency.getInstance(Locale.getDefault());
        SdkIntrinsics.checkNotNullExpressionValue(defaultCurrency2, "getInstance(...)");
        // The placeholder has its flag false, two null fields, and a value with empty strings,
        // zero for both amounts and the default currency in both currency slots.
        MutableStateHolder state = StateFlows.mutableStateFlow(new GiftClaimUiState(false, null, null, new GiftValue("", "", bigDecimal, bigDecimal, defaultCurrency, defaultCurrency2, EmptyItems.INSTANCE)));
        this.mutableUiState = state;
        this.uiState = state;
        // These keys must match the ones the caller stored; each value is cast, so a value of the
        // wrong type throws ClassCastException here.
        this.giftUuid = (String) savedState.get("uuid");
        this.giftBlob = (String) savedState.get("blob");
        this.pinStatus = (String) savedState.get("pin_status");
        this.gift = (Gift) savedState.get("gift");
    }
}

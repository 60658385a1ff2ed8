/*
 * Creates a fresh CardDetailsRemoteDataSource per get() call, fetching its CardService from the
 * provider each time; a provider value of another type fails the cast.
 */
package com.peltenor.flowdata.wallet.data;

import com.peltenor.flowdata.card.data.CardService;

import app.sdk.ScopedOwner;
import app.sdk.ValueProvider2;

public final class CardDetailsRemoteDataSource_Factory implements ScopedOwner {
    private ValueProvider2 apiProvider;

    public CardDetailsRemoteDataSource_Factory(ValueProvider2 apiProvider) {
        this.apiProvider = apiProvider;
    }

    @Override
    public final Object get() {
        CardService api = (CardService) apiProvider.get();
        return new CardDetailsRemoteDataSource(api);
    }
}

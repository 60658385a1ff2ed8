/*
 * Builds a CheckoutRepository from three injected dependencies: the promo-code remote source, an
 * order source and an Android Context. The Context is not passed through as is;
 * CallUtils.fromContext turns it into the repository's third argument. get() pulls each value from
 * its provider and assembles the repository inline, while the static createCheckoutRepository does
 * the same from values already in hand.
 */
package com.peltenor.flowdata.di;

import android.content.Context;

import com.peltenor.flowdata.payment.CheckoutRepository;
import com.peltenor.flowdata.payment.promocode.data.ApplyPromoCodeRemoteDataSource;

import app.sdk.OrderDataSource;
import app.sdk.ScopedOwner;
import app.sdk.ValueProvider2;
import kotlin.jvm.internal.Intrinsics;
import app.sdk.CallUtils;

public final class FlowDataModule_Companion_ProvidesBFCheckoutRepositoryFactory implements ScopedOwner {
    private ValueProvider2 applyPromoCodeRemoteDataSourceProvider;
    private ValueProvider2 contextProvider;
    private ValueProvider2 orderDataSourceProvider;

    /**
     * Parameters come as promo source, order source, then context, which differs from the field
     * declaration order, so providers must be passed in this order.
     */
    public FlowDataModule_Companion_ProvidesBFCheckoutRepositoryFactory(ValueProvider2 applyPromoCodeRemoteDataSourceProvider, ValueProvider2 orderDataSourceProvider, ValueProvider2 contextProvider) {
        this.applyPromoCodeRemoteDataSourceProvider = applyPromoCodeRemoteDataSourceProvider;
        this.orderDataSourceProvider = orderDataSourceProvider;
        this.contextProvider = contextProvider;
    }

    public static CheckoutRepository createCheckoutRepository(ApplyPromoCodeRemoteDataSource applyPromoCodeRemoteDataSource, OrderDataSource orderDataSource, Context context) {
        FlowDataModule.Companion.getClass();
        Intrinsics.checkNotNullParameter(applyPromoCodeRemoteDataSource, "applyPromoCodeRemoteDataSource");
        Intrinsics.checkNotNullParameter(orderDataSource, "orderDataSource");
        Intrinsics.checkNotNullParameter(context, "context");
        return new CheckoutRepository(applyPromoCodeRemoteDataSource, orderDataSource, CallUtils.fromContext(context));
    }

    @Override
    public final Object get() {
        // All three providers are read in the static method's argument order, and every value is
        // fetched before any null check runs.
        ApplyPromoCodeRemoteDataSource applyPromoCodeRemoteDataSource = (ApplyPromoCodeRemoteDataSource) this.applyPromoCodeRemoteDataSourceProvider.get();
        OrderDataSource orderDataSource = (OrderDataSource) this.orderDataSourceProvider.get();
        Context context = (Context) this.contextProvider.get();
        FlowDataModule.Companion.getClass();
        Intrinsics.checkNotNullParameter(applyPromoCodeRemoteDataSource, "applyPromoCodeRemoteDataSource");
        Intrinsics.checkNotNullParameter(orderDataSource, "orderDataSource");
        Intrinsics.checkNotNullParameter(context, "context");
        // This is the same construction as createCheckoutRepository, so a change to one must be
        // repeated in the other.
        return new CheckoutRepository(applyPromoCodeRemoteDataSource, orderDataSource, CallUtils.fromContext(context));
    }
}

/*
 * Groups provider methods on one static Companion: one asks Retrofit to build the customer service
 * interface, and the other returns a customer store held in a nested class.
 */
package com.peltenor.flowdata.di;

public abstract class FlowDataModule {
    public static final Companion Companion = new Companion();

    public static final class Companion {
        public final com.peltenor.flowdata.customer.data.CustomerService provideCustomerService(retrofit2.Retrofit retrofit) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(retrofit, "retrofit");
            return retrofit.create(com.peltenor.flowdata.customer.data.CustomerService.class);
        }

        /** One in-memory customer store, shared by whoever asks for it. */
        public final com.peltenor.flowdata.customer.data.CustomerLocalDataSource provideCustomerLocalDataSource() {
            return CustomerLocalDataSourceHolder.INSTANCE;
        }
    }

    private static final class CustomerLocalDataSourceHolder {
        /**
         * The holder is initialized on first access, once and thread-safely, so concurrent first
         * calls still share one instance.
         */
        static final com.peltenor.flowdata.customer.data.CustomerLocalDataSource INSTANCE =
                new com.peltenor.flowdata.customer.data.CustomerLocalDataSource();
    }
}

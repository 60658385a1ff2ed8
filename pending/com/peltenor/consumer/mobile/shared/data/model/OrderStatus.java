package com.peltenor.consumer.mobile.shared.data.model;

import kotlinx.serialization.KSerializer;

import app.sdk.DefaultConstructorMarker;
import app.sdk.EnumEntries;
import app.sdk.EnumEntriesFactory;
import app.sdk.EnumSerializerFactory;
import app.sdk.FlagsDecoder;
import app.sdk.LazyHolder;
import app.sdk.LazyMode;
import app.sdk.Serializable2;
import app.sdk.ValueProvider;

@Serializable2
public enum OrderStatus {
    /**
     * Without serial names, the constants travel by their Java names, so renaming one changes what
     * is read and written.
     */
    CANCELLED,
    PENDING_DELIVERY,
    PENDING_FULFILLMENT,
    PENDING_PAYMENT,
    FAILED,
    PENDING_REVIEW,
    AWAITING_PAYMENT,
    COMPLETED,
    DRAFT,
    RECEIVED,
    PROCESSING;

    private static final EnumEntries ENTRIES;
    public static final Companion Companion = new Companion(null);;
    /**
     * The serializer is created lazily in publication mode, so racing threads may each build one,
     * but only one is kept for later calls.
     */
    private static final LazyHolder cachedSerializerDelegate = FlagsDecoder.lazy(LazyMode.PUBLICATION, new ValueProvider(27));

    public static EnumEntries getEntries() {
        return ENTRIES;
    }

    private static final KSerializer lazySerializer() {
        // Built from values(), so the serializer covers every constant in declaration order.
        return EnumSerializerFactory.createEnumSerializer("com.peltenor.consumer.mobile.shared.data.model.OrderStatus", values());
    }

    public static KSerializer buildSerializer() {
        return OrderStatus.lazySerializer();
    }

    public static final class Companion {
        private Companion() {
        }

        private final KSerializer getCachedSerializer() {
            return (KSerializer)OrderStatus.cachedSerializerDelegate.getValue();
        }

        public final KSerializer serializer() {
            return this.getCachedSerializer();
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    static {
        ENTRIES = EnumEntriesFactory.of(OrderStatus.values());
    }
}

/*
 * Lists eleven order states as a serializable enum. The Companion builds its serializer lazily on
 * the first call and reuses it after that, while buildSerializer creates a fresh one on every
 * call. ENTRIES holds the same constants in declaration order.
 */
package com.peltenor.consumer.mobile.shared.data.model;

import kotlinx.serialization.KSerializer;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.EnumsKt;

@Serializable
public enum OrderStatus {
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
     * In PUBLICATION mode, lazySerializer may run more than once if several threads ask for it at
     * the same time, but every caller then receives the first stored result.
     */
    private static final Lazy cachedSerializerDelegate = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, OrderStatus::lazySerializer);

    public static EnumEntries getEntries() {
        return ENTRIES;
    }

    private static final KSerializer lazySerializer() {
        // The serializer is built from the serial name and the constant names, so renaming a
        // constant changes the text it reads and writes.
        return EnumsKt.createSimpleEnumSerializer("com.peltenor.consumer.mobile.shared.data.model.OrderStatus", values());
    }

    public static KSerializer buildSerializer() {
        // Skips the cache, so each call allocates a new serializer.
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
        ENTRIES = EnumEntriesKt.enumEntries(OrderStatus.values());
    }
}

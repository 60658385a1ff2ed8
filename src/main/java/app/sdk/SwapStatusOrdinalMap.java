/*
 * Maps each SwapStatus ordinal to a case number from 1 to 6, in the order SUBMITTED, PROCESSING,
 * COMPLETED, PENDING_FULFILLMENT, OUT_OF_STOCK, NO_MATCHING_DENOMINATION, so code can switch over
 * the enum.
 */
package app.sdk;

import au.com.peltenor.model.SwapStatus;

public abstract class SwapStatusOrdinalMap {
    // switch case index per SwapStatus ordinal; constants missing at runtime are skipped
    public static final int[] SWAP_STATUS_ORDINALS;

    static {
        // The array is sized by the enum's runtime value count; any ordinal not set below stays 0,
        // which matches none of the cases.
        int[] ordinals = new int[SwapStatus.values().length];
        try {
            ordinals[SwapStatus.SUBMITTED.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            ordinals[SwapStatus.PROCESSING.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            ordinals[SwapStatus.COMPLETED.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            ordinals[SwapStatus.PENDING_FULFILLMENT.ordinal()] = 4;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            ordinals[SwapStatus.OUT_OF_STOCK.ordinal()] = 5;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            ordinals[SwapStatus.NO_MATCHING_DENOMINATION.ordinal()] = 6;
        } catch (NoSuchFieldError ignored) {
        }
        SWAP_STATUS_ORDINALS = ordinals;
    }
}

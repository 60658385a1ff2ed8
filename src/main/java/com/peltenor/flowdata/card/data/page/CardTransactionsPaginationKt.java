/*
 * Holds one public constant, PAGE_STEP, fixed at 1.
 */
package com.peltenor.flowdata.card.data.page;

public final class CardTransactionsPaginationKt {
   public static final int PAGE_STEP = 1;
}

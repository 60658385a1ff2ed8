/*
 * Five fixed notification kinds named after order-resending outcomes, with their entries exposed
 * as a cached list.
 */
package com.peltenor.settingsflow.myorders.ui;

import kotlin.enums.EnumEntriesKt;
import kotlin.enums.EnumEntries;

public enum ResendingNotification {
   RESENDING_ORDER_SUCCESS,
   RESENDING_ORDER_FAILED,
   RESENDING_ORDER_FALLBACK_ERROR,
   RESENDING_ORDER_ON_QUEUE,
   RESENDING_ORDER_CUSTOMER_CARE;

   /**
    * Built once from values() when the class initializes, so getEntries returns the same list on
    * every call.
    */
   private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

   public static EnumEntries getEntries() {
      return $ENTRIES;
   }
}

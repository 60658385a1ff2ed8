/*
 * Immutable value holding two selector strings, read from JSON under "card_number_selector" and
 * "pin_number_selector", that AbstractCard carries as its balance-check autocomplete entry;
 * equality, hashing and toString cover both fields and accept null in either.
 */
package com.peltenor.flowcore.settings.wallet.data;

import com.peltenor.flowcore.common.model.AbstractPeltenorModel;

import kotlin.jvm.internal.Intrinsics;
import com.google.gson.annotations.SerializedName;
import app.sdk.StringBuilderHelper;

public final class CheckBalanceAutoCompleteDto extends AbstractPeltenorModel {
   public static final int $stable = 0;
   @SerializedName("card_number_selector")
   private final String cardNumberSelector;
   @SerializedName("pin_number_selector")
   private final String pinNumberSelector;

   public CheckBalanceAutoCompleteDto(String cardNumberSelector, String pinNumberSelector) {
      this.cardNumberSelector = cardNumberSelector;
      this.pinNumberSelector = pinNumberSelector;
   }

   public final String getCardNumberSelector() {
      return this.cardNumberSelector;
   }

   public final String getPinNumberSelector() {
      return this.pinNumberSelector;
   }

   @Override
   public String toString() {
      return StringBuilderHelper.concatAll("CheckBalanceAutoCompleteDto(cardNumberSelector=", this.cardNumberSelector, ", pinNumberSelector=", this.pinNumberSelector, ")");
   }

   @Override
   public boolean equals(Object other) {
      if(this == other) {
         return true;
      } else if(!(other instanceof CheckBalanceAutoCompleteDto)) {
         return false;
      } else {
         CheckBalanceAutoCompleteDto dto = (CheckBalanceAutoCompleteDto)other;
         if(!Intrinsics.areEqual(this.cardNumberSelector, dto.cardNumberSelector)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.pinNumberSelector, dto.pinNumberSelector);
         }
      }
   }

   @Override
   public int hashCode() {
      String selector = this.cardNumberSelector;
      int pinHash = 0;
      int cardHash;
      if(selector == null) {
         cardHash = 0;
      } else {
         cardHash = selector.hashCode();
      }

      selector = this.pinNumberSelector;
      if(selector != null) {
         pinHash = selector.hashCode();
      }

      return cardHash * 31 + pinHash;
   }
}
